/*
 * Provides a stateless View callback whose body ignores its argument entirely.
 */
package net.peltevia.peltevia.view.activities.lesson

import android.view.View

internal object NewVocabActivityVocabB7 : (View) -> Unit {
    override operator fun invoke(view: View) {
        // Intentionally does nothing.
    }
}
