package app.navigation;

/**
 * Outcome of a server request: an answer, a failure to reach the server, or an error the server reported; Reset when
 * the server no longer knows the licence.
 */
public abstract class ResultState<T> {
    public static final class Success<T> extends ResultState<T> {
        public final T data;

        public Success(T data) {
            this.data = data;
        }
    }

    public static final class Failed<T> extends ResultState<T> {
        public final Throwable cause;

        public Failed(Throwable cause) {
            this.cause = cause;
        }
    }

    public static final class Error<T> extends ResultState<T> {
        public final String message;

        public Error(String message) {
            this.message = message;
        }
    }

    public static final class Reset extends ResultState<Object> {
        public static final Reset INSTANCE = new Reset();

        private Reset() {
        }
    }
}
