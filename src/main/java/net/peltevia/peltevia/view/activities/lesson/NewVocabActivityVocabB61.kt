/*
 * Applies the activity's markListItemNeutral to the binding's b view and then its d view, changing
 * nothing else.
 */
package net.peltevia.peltevia.view.activities.lesson

import net.peltevia.peltevia.databinding.ViewVocabBBinding

internal class NewVocabActivityVocabB61(
    private val activity: NewVocabActivity,
    private val binding: ViewVocabBBinding
) : () -> Unit {
    override fun invoke() {
        activity.markListItemNeutral(binding.b)
        activity.markListItemNeutral(binding.d)
    }
}
