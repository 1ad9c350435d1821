/*
 * Marks the a view of the given ViewVocabCBinding as selected on each invocation.
 */
package net.peltevia.peltevia.view.activities.lesson

import net.peltevia.peltevia.databinding.ViewVocabCBinding

internal class NewVocabActivityVocabC11(
    private val binding: ViewVocabCBinding
) : () -> Unit {
    override fun invoke() {
        binding.a.isSelected = true
    }
}
