package app.navigation;

/** The purchase data the settings graph hands to the purchase pages; those pages read nothing from it yet. */
public final class Repository {
}
