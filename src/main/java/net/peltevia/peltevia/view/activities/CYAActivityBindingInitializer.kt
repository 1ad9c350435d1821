/*
 * Callable that sets the given layout as the activity's content view only when invoked, and
 * returns the generic data binding.
 */
package net.peltevia.peltevia.view.activities

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import net.peltevia.peltevia.view.activities.base.BaseActivity

internal class CYAActivityBindingInitializer(
    private val activity: BaseActivity,
    private val layoutId: Int
) : () -> ViewDataBinding {
    override fun invoke() = DataBindingUtil.setContentView<ViewDataBinding>(activity, layoutId)
}
