/*
 * Broadcasts events to current collectors of events; post returns at once, and the emit runs in a
 * coroutine on the default dispatcher.
 */
package net.peltevia.peltevia.eventbus

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

object SharedFlow {
    /**
     * With no replay or buffer, an event posted while nobody collects is lost, and late
     * subscribers see only later events.
     */
    private val mutableEvents = MutableSharedFlow<Any?>()
    val events = mutableEvents.asSharedFlow()

    private val scope = CoroutineScope(Dispatchers.Default)

    fun post(event: Any) {
        scope.launch { mutableEvents.emit(event) }
    }
}
