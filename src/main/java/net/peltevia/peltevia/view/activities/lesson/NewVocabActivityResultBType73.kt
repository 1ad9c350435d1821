/*
 * A no-argument callback that calls advanceContentStatic on the activity it holds.
 */
package net.peltevia.peltevia.view.activities.lesson

internal class NewVocabActivityResultBType73(val activity: NewVocabActivity) :
    Function0<Unit> {
    override fun invoke() {
        activity.advanceContentStatic()
    }
}
