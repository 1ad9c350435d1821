/*
 * Clears the selected state of the binding's e view each time it is invoked.
 */
package net.peltevia.peltevia.view.activities.lesson

import net.peltevia.peltevia.databinding.ViewVocabBBinding

internal class NewVocabActivityVocabB3(
    private val binding: ViewVocabBBinding
) : () -> Unit {
    override fun invoke() {
        binding.e.isSelected = false
    }
}
