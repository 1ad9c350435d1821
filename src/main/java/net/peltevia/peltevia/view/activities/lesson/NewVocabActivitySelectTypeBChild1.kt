/*
 * Marks a vocabulary list item as selected. It tints the item's card background and text with the
 * selected colours, resolved through getColorCompat on the activity, and sets the check view's
 * selected state to true.
 */
package net.peltevia.peltevia.view.activities.lesson

import net.peltevia.peltevia.R
import net.peltevia.peltevia.databinding.ItemVocabListBinding
import net.peltevia.peltevia.util.getColorCompat

internal class NewVocabActivitySelectTypeBChild1(
    private val binding: ItemVocabListBinding,
    private val activity : NewVocabActivity
) : Function0<Unit> {
    override fun invoke() {
        binding.itemCard.setCardBackgroundColor(activity.getColorCompat(R.color.vocab_selected_background))
        binding.itemText.setTextColor(activity.getColorCompat(R.color.vocab_selected_text))
        binding.itemCheck.isSelected = true
    }
}
