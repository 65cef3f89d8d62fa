/*
 * Builds the English settings screen as a full-size lazy list. It reads preferences from the
 * settings DataStore and maps each emission into a SettingsUiState.Loaded via
 * BigramPredictionFlow. It passes that state, the store, a DictionaryManager and the
 * contacts-permission state to SettingsListContent, which fills the list.
 */
package app.navigation

import android.Manifest
import android.content.pm.PackageManager
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.transform

/** Settings → English: the typing options, read from and written to the app's settings store. */
@Composable
fun EnglishSettings() {
    val context = LocalContext.current
    // The store is remembered so that recompositions reuse one instance instead of looking it up
    // again.
    val settings = remember { getSettingsDataStore(context) }
    val prefsState = remember {
        // The transformed flow is remembered, so collectAsState keeps its subscription across
        // recompositions; before the first emission the state is null.
        settings.data.transform { prefs ->
            BigramPredictionFlow<Preferences>(FlowCollector { emit(SettingsUiState.Loaded(prefs, context.resources, it)) }, context.resources).emit(prefs)
        }
    }.collectAsState(null)
    val dictionaryManager = remember { DictionaryManager(context) }
    val contactsState = remember {
        // This starts from whether READ_CONTACTS is already granted; being mutable, it can be
        // updated later without rebuilding the screen.
        mutableStateOf(ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED)
    }
    // The cast turns SettingsListContent into the LazyListScope receiver lambda that LazyColumn
    // expects.
    @Suppress("UNCHECKED_CAST")
    val content = SettingsListContent(prefsState, settings, context, dictionaryManager, contactsState) as LazyListScope.() -> Unit
    LazyColumn(Modifier.fillMaxSize(), content = content)
}
