package net.peltevia.peltevia.view.activities

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import net.peltevia.peltevia.view.activities.base.BaseActivity

/**
 * Deferred so the layout is inflated and set as content only when first invoked.
 * Used as a lazy factory: the content view is set only when the binding is first requested.
 */
class BindingViewInitializer(
    private val activity: BaseActivity,
    private val layoutId: Int
) : Function0<ViewDataBinding> {

    /**
     * Calling this replaces the activity's content view, so it should run once per activity.
     */
    override fun invoke(): ViewDataBinding {
        return DataBindingUtil.setContentView(activity, layoutId)
    }
}
