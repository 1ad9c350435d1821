/*
 * Provides one shared click handler that does nothing when invoked with a view.
 */
package net.peltevia.peltevia.view.fragments

import android.view.View

object EmptyClickListener : (View) -> Unit {

    override fun invoke(view: View) {
        onEmptyClick(view)
    }

    fun onEmptyClick(v: View) {
        //빈 클릭 listener
    }
}
