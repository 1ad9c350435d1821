/*
 * Provides a shared, stateless callback that does nothing when invoked.
 */
package net.peltevia.peltevia.view.activities.lesson

internal object NewVocabActivitySetChangeViewSize3 : () -> Unit {
    override fun invoke() {
        // Intentionally does nothing.
    }
}
