/*
 * Inflates the conversation screen layout as the activity's content view and attaches the shared
 * window-insets listener to its root before returning the binding; each invoke call sets the
 * content view again.
 */
package net.peltevia.peltevia.view.activities.lesson

import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import net.peltevia.peltevia.databinding.ActivityConversationSubBinding
import net.peltevia.peltevia.view.activities.base.BaseActivity
import net.peltevia.peltevia.view.activities.base.BaseInsetsListener

class ConversationBindingProvider(
    private val activity: BaseActivity,
    private val layoutId: Int,
) : () -> ActivityConversationSubBinding {
    override fun invoke(): ActivityConversationSubBinding {
        val binding = DataBindingUtil.setContentView<ActivityConversationSubBinding>(activity, layoutId)

        ViewCompat.setOnApplyWindowInsetsListener(binding.root, BaseInsetsListener.getInsetsListener())

        return binding
    }
}
