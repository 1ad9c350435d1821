/*
 * Callable that clears the vocab item's selection by setting its selectable view unselected.
 */
package net.peltevia.peltevia.view.activities.lesson

import net.peltevia.peltevia.databinding.ViewVocabDBinding

class ClearVocabSelected(private val binding: ViewVocabDBinding) : ()->Unit {
    override fun invoke() {
        binding.selectableView.isSelected = false
    }
}
