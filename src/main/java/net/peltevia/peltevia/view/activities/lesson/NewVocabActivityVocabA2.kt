/*
 * Supplies a stateless View callback that ignores the view and does nothing.
 */
package net.peltevia.peltevia.view.activities.lesson

import android.view.View

internal object NewVocabActivityVocabA2 : (View) -> Unit {
    override operator fun invoke(view: View) {
        // Intentionally does nothing.
    }
}
