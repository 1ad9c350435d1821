/*
 * Callable that marks the vocab item's selectable view selected; the clear callables undo it.
 */
package net.peltevia.peltevia.view.activities.lesson

import net.peltevia.peltevia.databinding.ViewVocabDBinding

class MarkVocabSelected (private val binding: ViewVocabDBinding) : Function0<Unit> {
    override fun invoke() { binding.selectableView.isSelected = true }
}
