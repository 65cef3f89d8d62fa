/*
 * Suspend block for an effect that copies the captured value into the slider's position state. It
 * returns Unit at once and never suspends, and it ignores the scope and continuation it receives.
 */
package app.navigation;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * AvatarRow's effect: the slider takes the caller's value again whenever that value changes.
 */
public final class AvatarEffectLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final float value;
    public final MutableState position;

    public AvatarEffectLambda(float value, MutableState position, Continuation continuation) {
        this.value = value;
        this.position = position;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // Writing the state recomposes whatever reads position, and because value is fixed per
        // instance, each new value needs a new instance.
        this.position.setValue(this.value);
        return Unit.INSTANCE;
    }
}
