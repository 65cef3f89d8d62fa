/*
 * Tests one digit character code; DigitGate's default accepts only '0' through '9'.
 */
package app.navigation;

public interface DigitGateListener {
    boolean accept(int digit);
}
