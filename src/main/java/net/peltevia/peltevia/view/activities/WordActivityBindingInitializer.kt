/*
 * Invoking this function object sets the activity's content view to the given layout and returns
 * the resulting binding.
 */
package net.peltevia.peltevia.view.activities

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

class WordActivityBindingInitializer(private val activity: BasicActivity, private val layoutId: Int) :
    () -> ViewDataBinding {
    override fun invoke() = DataBindingUtil.setContentView<ViewDataBinding>(activity, layoutId)
}
