package app.navigation;

import java.time.Clock;

/**
 * The re-verification schedule's per-device numbers: a non-negative hash of the device key, and the hour and
 * half-hour slots a device's daily check may start in (the original tables are not in the tree: four hours spread
 * over the day, sixteen half-hour offsets).
 */
public final class VktDecoder {
    public static final int[] hourSlots = {9, 12, 15, 18};
    public static final int[] halfHourSlots = {0, 1, 2, 3, 4, 5, 0, 1, 2, 3, 4, 5, 0, 1, 2, 3};

    private VktDecoder() {
    }

    public static int hashOf(String id) {
        return id.hashCode() & 0x7fffffff;
    }

    public static long timestampOf(Clock clock) {
        return clock.millis();
    }
}
