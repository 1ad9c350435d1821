/*
 * Forwards each invocation unchanged to the no-argument callback supplied at construction.
 */
package net.peltevia.peltevia.view.activities.lesson

internal class NewVocabActivityStartAudio1(
    private val callback: () -> Unit
) : () -> Unit {
    override fun invoke() {
        callback.invoke()
    }
}
