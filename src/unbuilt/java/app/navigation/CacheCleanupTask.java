/*
 * Runs one upkeep pass over an LMLZENM cache while holding its monitor, and returns -1 on every
 * path. Failures are recorded as flags on the cache instead of being thrown.
 */
package app.navigation;

import java.io.IOException;

public final class CacheCleanupTask extends q10 {
    public final LMLZENM cache;

    public CacheCleanupTask(LMLZENM cache, String taskRunner) {
        super(taskRunner);
        this.cache = cache;
    }

    @Override
    public final long UNZSMEU() {
        synchronized (cache) {
            // Nothing runs unless KLRDBXJ is set and FJGDZEJ is clear.
            if (!cache.KLRDBXJ || cache.FJGDZEJ) {
                return -1;
            }
            try {
                cache.GUDQHSW();
            } catch (IOException ignored) {
                cache.SHPABJS = true;
            }

            try {
                // BUXEBLT is reset to zero only after CYRGAJZ returns without an IOException.
                if (cache.SBFVMMS()) {
                    cache.CYRGAJZ();
                    cache.BUXEBLT = 0;
                }
            } catch (IOException e) {
                cache.UPPAVYS = true;
                cache.CGLGBSZ = ErrorReporter.ZECXNNB(new DLUYMWV());
            }
        }
        return -1;
    }
}
