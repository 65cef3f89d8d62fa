package app.navigation;

/**
 * Adds nothing to ButtonScope. It serves only as a marker type.
 */
public interface ExtendedListener extends ButtonScope {
}
