/*
 * Runs as a coroutine body. It installs the dictionary files for the context, then has the shared
 * Composer2 engine load the dictionary for its current input mode and dictionary option.
 */
package app.navigation;

import android.content.Context;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Installs and loads the engine's dictionary off the key path. */
public final class BackgroundInitTask implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final Context context;

    public BackgroundInitTask(Context context, Continuation<?> completion) {
        this.context = context;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // Runs before the load, in the same coroutine.
        DictionaryInstaller.install(context);
        Composer2 engine = Composer2.INSTANCE;
        engine.loadDictionary(engine.state.inputMode, engine.dictionaryOption);
        return Unit.INSTANCE;
    }
}
