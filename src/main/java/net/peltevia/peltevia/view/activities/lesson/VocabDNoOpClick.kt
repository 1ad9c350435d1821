/*
 * Click handler that takes a View and does nothing with it.
 */
package net.peltevia.peltevia.view.activities.lesson

import android.view.View

object VocabDNoOpClick : (View)->Unit {
    override fun invoke(view: View) {
    }
}
