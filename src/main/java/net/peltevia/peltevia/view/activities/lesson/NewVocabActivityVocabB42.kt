/*
 * Clears the selected state on the binding's e view each time it runs, with no other effect.
 */
package net.peltevia.peltevia.view.activities.lesson

import net.peltevia.peltevia.databinding.ViewVocabBBinding

internal class NewVocabActivityVocabB42(
    private val binding: ViewVocabBBinding
) : () -> Unit {
    override fun invoke() {
        binding.e.isSelected = false
    }
}
