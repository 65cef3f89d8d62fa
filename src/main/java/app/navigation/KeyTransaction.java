package app.navigation;

/** What one key press changed, for the service to act on afterwards. */
public final class KeyTransaction {
    public final KeyboardSettings settingsValues;
    /** The timing settings (the double-space period's timeout). */
    public final KeyboardSettings config;
    public final KeyInput event;
    public final long timestamp;
    public final int spaceState;
    public final int shiftState;
    public boolean didAffectContents;
    public boolean requiresUpdateSuggestions;
    public boolean requiresShiftUpdate;
    public boolean resetRequested;
    public boolean restartRequested;
    public boolean phraseCommitted;

    public KeyTransaction(KeyboardSettings settingsValues, KeyInput event, long timestamp, int spaceState, int shiftState) {
        this.settingsValues = settingsValues;
        this.config = settingsValues;
        this.event = event;
        this.timestamp = timestamp;
        this.spaceState = spaceState;
        this.shiftState = shiftState;
    }
}
