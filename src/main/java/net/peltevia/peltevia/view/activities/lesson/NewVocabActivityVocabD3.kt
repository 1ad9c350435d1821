/*
 * Marks the a view of the given ViewVocabDBinding as selected on every invocation.
 */
package net.peltevia.peltevia.view.activities.lesson

import net.peltevia.peltevia.databinding.ViewVocabDBinding

internal class NewVocabActivityVocabD3(
    private val binding: ViewVocabDBinding
) : () -> Unit {
    override fun invoke() {
        binding.a.isSelected = true
    }
}
