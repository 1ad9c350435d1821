/*
 * Clears the selected state of a list item's check view and changes nothing else.
 */
package net.peltevia.peltevia.view.activities.lesson

import net.peltevia.peltevia.databinding.ItemVocabListBinding

internal class NewVocabActivitySelectTypeBChild3(
    private val binding: ItemVocabListBinding
) : Function0<Unit> {
    override fun invoke() {
        binding.itemCheck.isSelected = false
    }
}
