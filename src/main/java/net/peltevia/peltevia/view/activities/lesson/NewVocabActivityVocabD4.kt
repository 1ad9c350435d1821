/*
 * Clears the selected state of the ViewVocabDBinding's a view and then calls the activity's
 * startSTT.
 */
package net.peltevia.peltevia.view.activities.lesson

import net.peltevia.peltevia.databinding.ViewVocabDBinding

internal class NewVocabActivityVocabD4(
    private val binding: ViewVocabDBinding,
    private val activity: NewVocabActivity
) : () -> Unit {
    override fun invoke() {
        binding.a.isSelected = false
        activity.startSTT()
    }
}
