package app.navigation

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/** The app's one settings store (a Preferences DataStore); every settings page reads and writes it. */
private val Context.appSettingsDataStore: DataStore<Preferences> by preferencesDataStore(name = "settings")

fun getSettingsDataStore(context: Context): DataStore<Preferences> = context.applicationContext.appSettingsDataStore
