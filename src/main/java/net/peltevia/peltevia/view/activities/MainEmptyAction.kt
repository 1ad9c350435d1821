/*
 * A shared no-op action: its single INSTANCE fits anywhere a () -> Unit is expected.
 */
package net.peltevia.peltevia.view.activities

class MainEmptyAction private constructor() : () -> Unit {

    fun doNothing() {
    }

    override fun invoke() {
        doNothing()
    }

    companion object {
        val INSTANCE = MainEmptyAction()
    }
}
