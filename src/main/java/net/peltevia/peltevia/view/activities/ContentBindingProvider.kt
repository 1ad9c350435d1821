/*
 * Creates a data binding by setting the given layout as the activity's content view; each
 * invocation replaces the content and returns a new binding.
 */
package net.peltevia.peltevia.view.activities

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import net.peltevia.peltevia.view.activities.base.BaseActivity

class ContentBindingProvider(private val activity: BaseActivity, private val layoutId: Int) :
    Function0<ViewDataBinding> {
    override operator fun invoke(): ViewDataBinding {
        return DataBindingUtil.setContentView(activity, layoutId)
    }

}
