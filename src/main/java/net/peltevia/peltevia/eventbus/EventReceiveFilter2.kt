/*
 * Hides null values from whoever collects the upstream flow, passing every other value through in
 * order.
 */
package net.peltevia.peltevia.eventbus

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EventReceiveFilter2(private val upstream: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(EventReceiveFilterCollector2(collector))
    }
}
