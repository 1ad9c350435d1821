/*
 * A no-argument callback that finishes the NewVocabActivity it holds.
 */
package net.peltevia.peltevia.view.activities.lesson

internal class NewVocabActivityGetData11(val activity: NewVocabActivity) :
    Function0<Unit> {
    override fun invoke() {
        activity.finish()
    }
}
