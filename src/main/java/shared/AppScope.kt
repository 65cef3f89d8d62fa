package shared

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** The app-wide scope; it runs on the main thread, so its jobs may set LiveData values. */
object AppScope : CoroutineScope {
    override val coroutineContext = SupervisorJob() + Dispatchers.Main
}
