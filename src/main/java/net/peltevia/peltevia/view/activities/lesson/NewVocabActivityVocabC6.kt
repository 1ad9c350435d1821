/*
 * Supplies a stateless View callback that accepts a view and does nothing.
 */
package net.peltevia.peltevia.view.activities.lesson

import android.view.View

internal object NewVocabActivityVocabC6 : (View) -> Unit {
    override operator fun invoke(view: View) {
        // Intentionally does nothing.
    }
}
