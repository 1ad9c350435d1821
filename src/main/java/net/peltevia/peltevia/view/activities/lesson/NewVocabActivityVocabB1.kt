/*
 * Marks the e view of the given ViewVocabBBinding as selected each time it is invoked.
 */
package net.peltevia.peltevia.view.activities.lesson

import net.peltevia.peltevia.databinding.ViewVocabBBinding

internal class NewVocabActivityVocabB1(
    private val binding: ViewVocabBBinding
) : () -> Unit {
    override fun invoke() {
        binding.e.isSelected = true
    }
}
