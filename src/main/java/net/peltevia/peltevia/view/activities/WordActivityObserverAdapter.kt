/*
 * Wraps a lambda as a LiveData Observer.
 */
package net.peltevia.peltevia.view.activities

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class WordActivityObserverAdapter(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) = function(value)

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equality and hash come from the wrapped function, so two adapters around the same lambda
     * count as equal, for example when an observer is removed.
     */
    override fun equals(other: Any?): Boolean = if (other is Observer<*> && other is FunctionAdapter) functionDelegate == other.functionDelegate else false

    override fun hashCode(): Int = functionDelegate.hashCode()
}
