package app.navigation;

import kotlin.jvm.functions.Function2;

/** The fixed parts of a product card: it has no supporting line. */
public final class ItemCardParts {
    public static final Function2 ITEM_CONTENT = null;

    private ItemCardParts() {
    }
}
