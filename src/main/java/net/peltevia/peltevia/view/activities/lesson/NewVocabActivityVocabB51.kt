/*
 * Passes the binding's b view and then its d view to the activity's markListItemNeutral, so both
 * get the same neutral marking.
 */
package net.peltevia.peltevia.view.activities.lesson

import net.peltevia.peltevia.databinding.ViewVocabBBinding

internal class NewVocabActivityVocabB51(
    private val activity: NewVocabActivity,
    private val binding: ViewVocabBBinding
) : () -> Unit {
    override fun invoke() {
        activity.markListItemNeutral(binding.b)
        activity.markListItemNeutral(binding.d)
    }
}
