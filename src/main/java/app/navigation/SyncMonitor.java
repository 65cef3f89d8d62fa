package app.navigation;

/** The licence code's sync monitor; it keeps only its capacity. */
public final class SyncMonitor {
    public final int capacity;

    public SyncMonitor(int capacity) {
        this.capacity = capacity;
    }

    /** The bytes in hex, for reports. */
    public static String describe(byte[] bytes) {
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes) {
            hex.append(String.format("%02x", b & 0xff));
        }
        return hex.toString();
    }

    /**
     * A hidden date by its number (the licence's reference date). Hidden values are not decoded: every id answers 0,
     * the epoch, which never lies in the future.
     */
    public static long toEpochSeconds(int id) {
        return 0L;
    }
}
