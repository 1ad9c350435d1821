/*
 * Provides a stateless no-argument callback whose invocation has no effect.
 */
package net.peltevia.peltevia.view.activities.lesson

internal object NewVocabActivityStartSTT2 : () -> Unit {
    override fun invoke() {
        // Intentionally does nothing.
    }
}
