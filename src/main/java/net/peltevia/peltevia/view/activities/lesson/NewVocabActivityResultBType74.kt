/*
 * A no-argument callback with an empty invoke, which has no effect.
 */
package net.peltevia.peltevia.view.activities.lesson

internal object NewVocabActivityResultBType74 : Function0<Unit> {
    override fun invoke() {

    }
}
