/*
 * Builds an error report line from an error result and hands the builder's whole text to the
 * reporter when invoked as a no-argument function. The caller supplies the state, the
 * StringBuilder to append into, the reporter and the Android context. Any text already in the
 * builder is sent along with the new line. A non-empty message adds its text and a blank line,
 * while an empty one adds only the code.
 */
package app.navigation;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorMessageTask implements Function0 {
    public final StringBuilder builder;
    public final ErrorReporter2 errorReporter;
    public final Context context;
    public final ResultState state;

    public ErrorMessageTask(ResultState state, StringBuilder builder, ErrorReporter2 errorReporter, Context context) {
        this.state = state;
        this.builder = builder;
        this.errorReporter = errorReporter;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        StringBuilder sb;
        // The cast throws ClassCastException unless the state passed in is an Error; callers
        // must only schedule this task for error results.
        ResultState.Error errorState = (ResultState.Error) this.state;
        // An empty message still produces a line with the fixed prefix and code, ended by one
        // newline.
        if (errorState.message.length() > 0) {
            this.builder.append("錯誤訊息 : " + errorState.message + " code: 100");
            sb = this.builder;
            sb.append('\n');
            sb.append("");
            sb.append('\n');
        } else {
            this.builder.append("錯誤訊息 : code: 100");
            sb = this.builder;
            sb.append('\n');
        }
        String sb3 = this.builder.toString();
        Intrinsics.checkNotNullExpressionValue(sb3, "toString(...)");
        this.errorReporter.report(this.context, sb3);
        return Unit.INSTANCE;
    }
}
