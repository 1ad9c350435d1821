/*
 * Runs the supplied function first and then clears the check view's selection, so the item ends up
 * unchecked whatever the function did.
 */
package net.peltevia.peltevia.view.activities.lesson

import net.peltevia.peltevia.databinding.ItemVocabListBinding

internal class NewVocabActivitySelectTypeBChild2(
    private val function : () -> Unit,
    private val binding: ItemVocabListBinding
) : Function0<Unit> {
    override fun invoke() {
        function()
        binding.itemCheck.isSelected = false
    }
}
