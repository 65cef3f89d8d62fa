/*
 * Value object holding the wait, in milliseconds, before the next request. It is equal to any
 * AbstractLogResponse that reports the same wait.
 */
package app.navigation;

public final class LogResponse extends AbstractLogResponse {
    public final long nextRequestWaitMillis;

    public LogResponse(long nextRequestWaitMillis) {
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }

    @Override
    public long getNextRequestWaitMillis() {
        return nextRequestWaitMillis;
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // The check is against the abstract type, so a different subclass with the same wait
        // compares equal.
        if (!(o instanceof AbstractLogResponse)) {
            return false;
        }
        AbstractLogResponse other = (AbstractLogResponse) o;
        return nextRequestWaitMillis == other.getNextRequestWaitMillis();
    }

    public int hashCode() {
        long value = this.nextRequestWaitMillis;
        // Folds the high 32 bits into the low ones and XORs with 1000003; for example, a wait of 0
        // hashes to 1000003.
        return (int) ((value >>> 32) ^ value) ^ 1000003;
    }

    public String toString() {
        return "LogResponse{nextRequestWaitMillis=" + nextRequestWaitMillis + "}";
    }
}
