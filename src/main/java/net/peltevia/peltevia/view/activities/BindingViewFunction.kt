/*
 * Wraps DataBindingUtil.setContentView as a no-argument function; set activity and layoutId before
 * invoking it.
 */
package net.peltevia.peltevia.view.activities

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

class BindingViewFunction: () -> ViewDataBinding{
    lateinit var activity: BasicActivity
    var layoutId = 0


    override fun invoke(): ViewDataBinding {
        return DataBindingUtil.setContentView(activity,layoutId)
    }


}
