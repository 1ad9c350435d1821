/*
 * Wraps a Unit-returning function, so invoking this object simply runs the wrapped action.
 */
package net.peltevia.peltevia.view.activities

class MainInvokeAction(private val action: Function0<Unit>) : Function0<Unit> {
    fun invokeAction() {
        action.invoke()
    }

    override fun invoke() {
        invokeAction()
    }
}
