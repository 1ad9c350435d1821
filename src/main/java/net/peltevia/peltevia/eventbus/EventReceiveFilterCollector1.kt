/*
 * Forwards each non-null value to the wrapped collector; a null is dropped without error.
 */
package net.peltevia.peltevia.eventbus

import kotlinx.coroutines.flow.FlowCollector

class EventReceiveFilterCollector1(private val collector: FlowCollector<Any?>) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        value?.let { collector.emit(it) }
    }
}
