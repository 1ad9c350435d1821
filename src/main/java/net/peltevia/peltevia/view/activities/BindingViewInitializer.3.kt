package net.peltevia.peltevia.view.activities

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import net.peltevia.peltevia.view.activities.base.BaseActivity

/**
 * Used as a lazy factory, so the layout is inflated and set as the content view on first invoke.
 */
class BindingViewInitializer(private val activity: BaseActivity, private val layoutId: Int) : Function0<ViewDataBinding> {
    override fun invoke(): ViewDataBinding {
        return DataBindingUtil.setContentView(activity, layoutId)
    }
}
