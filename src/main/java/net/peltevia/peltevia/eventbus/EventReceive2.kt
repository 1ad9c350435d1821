package net.peltevia.peltevia.eventbus

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

// Runs the block directly, or on the given dispatcher when one is set.
suspend inline fun eventReceive2(
    item: Any?,
    dispatcher: CoroutineDispatcher?,
    noinline block: (Any?) -> Unit,
) = if (dispatcher == null) block.invoke(item) else
    withContext(dispatcher) { block.invoke(item) }
