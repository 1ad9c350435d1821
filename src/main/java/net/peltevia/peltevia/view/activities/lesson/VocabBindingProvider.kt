/*
 * Inflates the vocab screen layout as the activity's content view and attaches the shared
 * window-insets listener to its root before returning the binding; each invoke call sets the
 * content view again.
 */
package net.peltevia.peltevia.view.activities.lesson

import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import net.peltevia.peltevia.databinding.ActivityVocabBinding
import net.peltevia.peltevia.view.activities.base.BaseActivity
import net.peltevia.peltevia.view.activities.base.BaseInsetsListener

class VocabBindingProvider(
    private val activity: BaseActivity,
    private val layoutId: Int,
) : () -> ActivityVocabBinding {
    override fun invoke(): ActivityVocabBinding {
        val binding = DataBindingUtil.setContentView<ActivityVocabBinding>(activity, layoutId)

        ViewCompat.setOnApplyWindowInsetsListener(binding.root, BaseInsetsListener.getInsetsListener())

        return binding
    }
}
