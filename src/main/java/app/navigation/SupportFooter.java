/*
 * Item content for a lazy list, invoked with the item scope, a Composer and change flags, that
 * renders one contact entry with a fixed support email line and a service-hours line. Its click
 * action is a ContactAction built from the stored theme and context and cached in the composition,
 * so it survives recomposition.
 */
package app.navigation;

import android.content.Context;
import android.content.res.Resources.Theme;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class SupportFooter implements Function3 {
    public final Theme theme;
    public final Context context;

    public SupportFooter(Theme theme, Context context) {
        this.theme = theme;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LazyItemScope lazyItemScope = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        // Change flags from the caller; only bits 0 and 4 (mask 17) are tested below, and 16 means
        // bit 4 set with bit 0 clear.
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
        // Recompose unless nothing changed and the composer is allowed to skip
        if ((intValue & 17) != 16 || !composer.getSkipping()) {
            Modifier.Companion $this$Column = Modifier.Companion;
            composer.startReplaceableGroup(1147642737);
            Theme theme = this.theme;
            boolean invalid$iv = composer.changed(theme);
            Context context = this.context;
            // The non-short-circuit | makes both changed calls run on every pass, so the composer
            // records the current theme and context each time.
            boolean invalid$iv2 = invalid$iv | composer.changed(context);
            Object it2 = composer.rememberedValue();
            // Example: on first composition the slot holds the empty marker, so a ContactAction is
            // created and stored; later passes reuse it until the theme or context differs.
            if (invalid$iv2 || it2 == Composer.Companion.getEmpty()) {
                it2 = new ContactAction(theme, context, 1);
                composer.updateRememberedValue(it2);
            }
            Function0 onClick = (Function0) it2;
            composer.endReplaceableGroup();
            PickerComposablesKt.ContactItem($this$Column, "客戶服務電郵: support@contact.example", "服務時間: 星期一至五 (GMT+8)09:00~18:00, 公眾假期休息", false, null, null, null, onClick, composer, 438, 248);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
