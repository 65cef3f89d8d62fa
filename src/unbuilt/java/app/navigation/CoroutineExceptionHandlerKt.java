/*
 * Sends an exception raised in a job context to that context's exception handler when one is
 * present, and otherwise to SyncMonitor's uncaught-exception path. If the handler itself throws,
 * the result goes down that path too.
 */
package app.navigation;

public final class CoroutineExceptionHandlerKt {
    public static final void handleCoroutineException(JobContext context, Throwable exception) {
        // Unwraps a WrappedException so the handler sees the inner exception.
        if (exception instanceof WrappedException) {
            exception = ((WrappedException) exception).original;
        }
        try {
            ExceptionHandler handler = context.get(ExceptionHandler.Key.INSTANCE);
            if (handler != null) {
                handler.handleException(context, exception);
                return;
            }
        } catch (Throwable handlerException) {
            // If the handler rethrew the same exception, that exception is reported as is.
            // Otherwise the handler's failure is wrapped as the main exception, with the original
            // attached as suppressed.
            if (exception != handlerException) {
                RuntimeException runtimeException = new RuntimeException("Exception while trying to handle coroutine exception", handlerException);
                Exceptions.addSuppressed(runtimeException, exception);
                exception = runtimeException;
            }
            SyncMonitor.handleUncaughtException(context, exception);
            return;
        }
        SyncMonitor.handleUncaughtException(context, exception);
    }
}
