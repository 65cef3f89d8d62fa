package app.navigation

/** The keys of the app's settings store (see SettingsDataStore.kt), as the code names them. */
object SettingsKey {
}
