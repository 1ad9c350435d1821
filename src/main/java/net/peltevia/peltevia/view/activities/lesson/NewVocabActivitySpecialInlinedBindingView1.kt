/*
 * Wraps DataBindingUtil.setContentView as a callable: each invocation inflates the stored layout
 * into the stored activity's content view and returns the generated binding for that layout.
 */
package net.peltevia.peltevia.view.activities.lesson

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import net.peltevia.peltevia.view.activities.base.BaseActivity

class NewVocabActivitySpecialInlinedBindingView1(
    private val activity: BaseActivity,
    private val layoutId: Int
) : () -> ViewDataBinding {
    override fun invoke(): ViewDataBinding {
        return DataBindingUtil.setContentView<ViewDataBinding>(
            activity,
            layoutId
        )
    }
}
