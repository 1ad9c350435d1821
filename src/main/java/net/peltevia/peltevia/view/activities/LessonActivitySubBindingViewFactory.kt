/*
 * Supplies a data binding on demand: each invoke sets the given layout as the activity's content
 * view and returns that binding.
 */
package net.peltevia.peltevia.view.activities

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import net.peltevia.peltevia.view.activities.base.BaseActivity

class LessonActivitySubBindingViewFactory(private val activity: BaseActivity, private val layoutId: Int) :
        kotlin.jvm.functions.Function0<ViewDataBinding>{
    override fun invoke(): ViewDataBinding = DataBindingUtil.setContentView(activity, layoutId)
}
