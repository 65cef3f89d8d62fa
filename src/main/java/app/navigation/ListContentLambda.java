/*
 * Fills a LazyColumn with the given strings. When invoked with the list scope, it adds one item
 * per string, with null keys, and TextRowContent composes every row from the same list.
 */
package app.navigation;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/** The records list: one text row per record. */
public final class ListContentLambda implements Function1<LazyListScope, Unit> {
    public final int kind;
    public final List<String> strings;

    public ListContentLambda(int kind, List<String> strings) {
        this.kind = kind;
        this.strings = strings;
    }

    @Override
    public final Unit invoke(LazyListScope $this$LazyColumn) {
        // The count is read when invoke runs, so an empty list adds no rows.
        $this$LazyColumn.items(strings.size(), null, index -> null, (Function4) new ComposableLambdaImpl(-632812321, true, new TextRowContent(strings)));
        return Unit.INSTANCE;
    }
}
