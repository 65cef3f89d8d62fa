/*
 * Callable that turns one string-array resource into a list of EmojiRawData entries, so a page
 * load can be handed to an executor.
 */
package app.navigation;

import android.content.res.Resources;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/** Loads a symbol page: a string array, one symbol an item. */
public class PageLoader implements Callable<List<Object>> {
    private final int pageId;
    private final Resources resources;

    public PageLoader(int pageId, Resources resources) {
        this.pageId = pageId;
        this.resources = resources;
    }

    @Override
    public List<Object> call() {
        List<Object> page = new ArrayList<>();
        // Each array item becomes one entry in the same order; an empty array gives an empty list.
        for (String symbol : resources.getStringArray(pageId)) {
            page.add(new EmojiRawData(symbol, 0, null));
        }
        return page;
    }
}
