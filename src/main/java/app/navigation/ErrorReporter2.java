package app.navigation;

/** The settings graph's actions object, passed to the home menu; nothing reads it yet. */
public final class ErrorReporter2 {
}
