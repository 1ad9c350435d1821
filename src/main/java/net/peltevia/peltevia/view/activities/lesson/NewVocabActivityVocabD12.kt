/*
 * Clears the selected state of the ViewVocabDBinding's b view whenever it is invoked.
 */
package net.peltevia.peltevia.view.activities.lesson

import net.peltevia.peltevia.databinding.ViewVocabDBinding

internal class NewVocabActivityVocabD12(
    private val binding: ViewVocabDBinding
) : () -> Unit {
    override fun invoke() {
        binding.b.isSelected = false
    }
}
