/*
 * Calls the activity's startSTT when invoked, skipping the call whenever its isGrade flag is true.
 */
package net.peltevia.peltevia.view.activities.lesson

internal class NewVocabActivityVocabA1OnChange1(
    private val activity: NewVocabActivity
) : () -> Unit {
    override fun invoke() {
        if (!activity.isGrade) {
            activity.startSTT()
        }
    }
}
