package app.navigation;

/** Lets the digit keys through to the engine while the 9-key panel is shown. */
public final class DigitGate {
    public boolean enabled;
    public DigitGateListener listener = digit -> digit >= '0' && digit <= '9';

    public boolean isEnabled() {
        return enabled;
    }
}
