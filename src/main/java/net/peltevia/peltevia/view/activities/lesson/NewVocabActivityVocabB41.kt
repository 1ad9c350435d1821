/*
 * Sets the selected state on the binding's e view each time it is invoked.
 */
package net.peltevia.peltevia.view.activities.lesson

import net.peltevia.peltevia.databinding.ViewVocabBBinding

internal class NewVocabActivityVocabB41(
    private val binding: ViewVocabBBinding
) : () -> Unit {
    override fun invoke() {
        binding.e.isSelected = true
    }
}
