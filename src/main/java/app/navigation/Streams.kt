package app.navigation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/** A flow's current value, read at once. */
object Streams {
    @JvmStatic
    fun <T> snapshot(flow: Flow<T>): Snapshot<T> = Snapshot(runBlocking { flow.first() })
}

class Snapshot<T>(private val current: T) {
    fun value(): T = current
}

/** Hands a snapshot's value to an observer. */
class SnapshotWatcher<T>(private val snapshot: Snapshot<T>) {
    fun watch(observer: (T) -> Unit) = observer(snapshot.value())
}

class IgnoringObserver<T> : (T) -> Unit {
    override fun invoke(value: T) {}
}
