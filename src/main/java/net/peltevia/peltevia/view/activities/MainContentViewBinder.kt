/*
 * Defers content-view setup: invoking it inflates the given layout into the activity through data
 * binding and returns the resulting binding.
 */
package net.peltevia.peltevia.view.activities

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import net.peltevia.peltevia.view.activities.base.BaseActivity

class MainContentViewBinder(
    private val activity: BaseActivity,
    private val layoutId: Int
) : () -> ViewDataBinding {
    override fun invoke(): ViewDataBinding {
        return DataBindingUtil.setContentView(activity, layoutId)
    }
}
