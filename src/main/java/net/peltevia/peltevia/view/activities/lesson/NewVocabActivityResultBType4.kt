/*
 * A no-argument callback whose invoke is empty, so calling it does nothing.
 */
package net.peltevia.peltevia.view.activities.lesson

internal object NewVocabActivityResultBType4 : Function0<Unit> {
    override fun invoke() {

    }
}
