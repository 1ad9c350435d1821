/*
 * Clears the selected state of the binding's e view and then calls the activity's startSTT, in
 * that order.
 */
package net.peltevia.peltevia.view.activities.lesson

import net.peltevia.peltevia.databinding.ViewVocabBBinding

internal class NewVocabActivityVocabB2(
    private val binding: ViewVocabBBinding,
    private val activity: NewVocabActivity
) : () -> Unit {
    override fun invoke() {
        binding.e.isSelected = false
        activity.startSTT()
    }
}
