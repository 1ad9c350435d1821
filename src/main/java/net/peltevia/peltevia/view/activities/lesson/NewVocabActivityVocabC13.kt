/*
 * Sets the ViewVocabCBinding's a view to unselected each time it runs; nothing else changes.
 */
package net.peltevia.peltevia.view.activities.lesson

import net.peltevia.peltevia.databinding.ViewVocabCBinding

internal class NewVocabActivityVocabC13(
    private val binding: ViewVocabCBinding
) : () -> Unit {
    override fun invoke() {
        binding.a.isSelected = false
    }
}
