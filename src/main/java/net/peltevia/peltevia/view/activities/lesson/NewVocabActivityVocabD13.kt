/*
 * Clears the selected state of the ViewVocabDBinding's a view, not b, each time it runs.
 */
package net.peltevia.peltevia.view.activities.lesson

import net.peltevia.peltevia.databinding.ViewVocabDBinding

internal class NewVocabActivityVocabD13(
    private val binding: ViewVocabDBinding
) : () -> Unit {
    override fun invoke() {
        binding.a.isSelected = false
    }
}
