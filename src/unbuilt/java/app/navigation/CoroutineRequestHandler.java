/*
 * Request handler that runs each request as a RequestJob through SuspendRunner, with success and
 * failure callbacks bound to this handler. It returns either the coroutine suspension marker or
 * Unit.
 */
package app.navigation;

public class CoroutineRequestHandler extends RequestHandlerBase {
    public CoroutineRequestHandler(RequestFactory factory, RequestCache cache, boolean enabled,
            String conflationKey, RequestRecorder requestRecorder, UnitAction unitAction) {
        super(factory, cache, enabled, conflationKey, requestRecorder, unitAction);
    }

    public CoroutineRequestHandler() {
        super(null, null, false, null, null, null);
        throw null;
    }

    @Override
    public final Object handleRequest(Request request, Continuation continuation) {
        SuccessHandler handleSuccess = new SuccessHandler(this, null);
        FailureHandler handleFailure = new FailureHandler(1, this);
        RequestDefaults.Companion companion = RequestDefaults.Companion;
        // SuspendRunner yields COROUTINE_SUSPENDED when the job has not finished. Any other value
        // is the job's own result, which this method does not pass on.
        Object result = SuspendRunner.run(new RequestJob(request, handleSuccess, handleFailure,
                new RequestWrapper(request), null), continuation);
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Report Unit unless the call suspended.
        if (result != suspended) {
            result = Unit.INSTANCE;
        }
        // After the step above, result can only be the suspension marker, which is returned so the
        // caller resumes later, or Unit.
        if (result == suspended) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
