/*
 * Wraps a View and an EmojiSelectListener as a ViewProvider, forwarding CoroutineContextHolder to
 * delegate; acquire passes currentJob.replaceSession a factory building a ProviderSession from
 * block, plus an action running that session with listener.
 */
package app.navigation

import android.view.View
import java.util.concurrent.atomic.AtomicReference

class EmojiViewWrapper(view: View,
                       val listener: EmojiSelectListener,
                       private val delegate: CoroutineContextHolder): ViewProvider, CoroutineContextHolder by delegate {

    override val view = view

    val currentJob = AtomicReference<Any?>(null)

    override suspend fun acquire(block: ProviderBlock): Nothing =
        currentJob.replaceSession(
            { _ -> ProviderSession(block, this) },
            { session -> session.run(listener) }
        )
}
