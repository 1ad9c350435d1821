/*
 * Each call sets layoutId as the activity's content view through DataBindingUtil and returns the
 * new binding. Calling it twice replaces the screen again.
 */
package net.peltevia.peltevia.view.activities.lesson

import androidx.databinding.DataBindingUtil
import net.peltevia.peltevia.databinding.ActivityLessonSubBinding
import net.peltevia.peltevia.view.activities.base.BaseActivity

class LessonBindingProvider(
    private val activity: BaseActivity,
    private val layoutId: Int
):()-> ActivityLessonSubBinding {
    override fun invoke(): ActivityLessonSubBinding = DataBindingUtil.setContentView(
        activity,
        layoutId
    )
}
