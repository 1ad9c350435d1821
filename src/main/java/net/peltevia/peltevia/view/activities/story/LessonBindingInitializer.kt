package net.peltevia.peltevia.view.activities.story

import net.peltevia.peltevia.databinding.ActivityLessonBinding
import net.peltevia.peltevia.view.activities.base.BaseActivity

class LessonBindingInitializer(
    private val activity: BaseActivity,
    private val layoutId: Int,
) : Function0<ActivityLessonBinding> {
    /**
     * Reading value builds the binding through BaseActivity, which also sets the content view.
     */
    override fun invoke(): ActivityLessonBinding {
        // sets the content view and its window insets listener through BaseActivity
        return activity.bindingView<ActivityLessonBinding>(layoutId).value
    }
}
