/*
 * A coroutine body that loads SymbolMap's shared symbol table from the given context. It ignores
 * the completion argument and returns Unit once loading returns.
 */
package app.navigation;

import android.content.Context;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Loads the symbol map that extends the engine's output. */
public final class ExtensionLoadTask implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final Context context;

    public ExtensionLoadTask(Context context, Continuation<?> completion) {
        this.context = context;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // The load runs directly inside invoke with no suspension, so whichever dispatcher runs
        // this task is blocked until SymbolMap.load returns.
        SymbolMap.INSTANCE.load(context);
        return Unit.INSTANCE;
    }
}
