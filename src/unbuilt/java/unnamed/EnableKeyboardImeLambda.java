/*
 * Coroutine body that reads the URI the activity was launched with and acts on the first path
 * segment of that URI. One matching segment opens the input-method settings, and another shows the
 * system input-method picker. SetupScreen builds the body with the URI, the view model and the
 * context, then hands it to LaunchedEffect keyed on the URI. create copies those three values into
 * a new instance for each run, and invoke chains create into invokeSuspend.
 */
package unnamed;

import common.CoroutineScope;
import common.DebugMetadata;
import app.navigation.Function2;
import app.navigation.Intrinsics;
import app.navigation.ResultUtils;
import common.SetupViewModel;
import app.navigation.StringResources;
import app.navigation.SuspendLambda;
import app.navigation.Unit;
import common.UriPathSegments;

import android.content.Context;
import android.net.Uri;

import kotlin.coroutines.Continuation;

@DebugMetadata(c = "SetupComponentKt$enableKeyboardIme$1$1", f = "SetupComponent.kt", l = {}, m = "invokeSuspend")
public final class EnableKeyboardImeLambda extends SuspendLambda implements Function2 {
    // These captured values are set once in the constructor and passed unchanged into every copy
    // that create makes.
    public final Context $context;
    public final SetupViewModel $setupViewModel;
    public final Uri $uri;

    public EnableKeyboardImeLambda(Uri uri, SetupViewModel setupViewModel, Context context, Continuation<? super EnableKeyboardImeLambda> continuation) {
        super(2, (Continuation) continuation);
        this.$uri = uri;
        this.$setupViewModel = setupViewModel;
        this.$context = context;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        SetupViewModel setupViewModel = this.$setupViewModel;
        return (Continuation<Unit>) (Continuation) new EnableKeyboardImeLambda(this.$uri, setupViewModel, this.$context,
                (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // The scope argument is only cast for create, and the body uses the captured fields alone.
        return ((EnableKeyboardImeLambda) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result$iv) {
        // Rethrows if the resumed value carries a failure. The body has no suspension points, so
        // it runs straight through to Unit.
        ResultUtils.throwOnFailure(result$iv);
        Uri uri = this.$uri;
        // The URI is null when the context is not an Activity or its intent has no data, and then
        // the lambda does nothing.
        if (uri != null) {
            // The first path segment of the launch URI selects the action
            UriPathSegments stringBuilder$iv = new UriPathSegments(uri);
            // Guards the get(0) below, so an empty segment list matches neither action.
            if (stringBuilder$iv.getSegments().size() > 0) {
                String step = (String) stringBuilder$iv.getSegments().get(0);
                if (Intrinsics.areEqual((Object) step, (Object) StringResources.decode(3522693))) {
                    SetupViewModel.openImeSettings(this.$context);
                } else if (Intrinsics.areEqual((Object) step, (Object) StringResources.decode(3522332))) {
                    // The picker is reached through the view model's input method manager field. A
                    // first segment that matches neither string falls through with no effect.
                    this.$setupViewModel.imm.showInputMethodPicker();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
