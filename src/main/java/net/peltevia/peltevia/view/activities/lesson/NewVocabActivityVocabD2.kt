/*
 * On a view event, fills the binding's g and f text from the wrapper's content, shows b, gives h
 * and f one background color, clicks b, then posts a delayed message 19 holding the binding.
 */
package net.peltevia.peltevia.view.activities.lesson

import android.os.Message
import android.view.View
import net.peltevia.peltevia.R
import net.peltevia.peltevia.databinding.ViewVocabDBinding
import net.peltevia.peltevia.modelKt.NewVocabWrapper
import net.peltevia.peltevia.util.resolveColor

internal class NewVocabActivityVocabD2(
    private val binding: ViewVocabDBinding,
    private val wrapper: NewVocabWrapper,
    private val activity: NewVocabActivity
) : (View) -> Unit {
    override operator fun invoke(view: View) {
        binding.b.visibility = View.VISIBLE
        // Missing content or text becomes an empty string.
        binding.g.text = wrapper.getContent()?.getText().orEmpty()
        binding.f.text = String.format(
            activity.getString(R.string.L3),
            wrapper.getContent()?.getReading()
        )
        // Hides f when the reading is null or empty, so the formatted label shows only when a
        // reading exists.
        binding.f.visibility = when (wrapper.getContent()?.getReading().isNullOrEmpty()) {
            true -> View.GONE
            false -> View.VISIBLE
        }
        binding.h.setBackgroundColor(resolveColor(activity, R.color.l0))
        binding.f.setBackgroundColor(resolveColor(activity, R.color.l0))
        binding.b.performClick()
        // Drops any pending message 19 first so only one stays queued; the new one fires after
        // 3000 ms.
        if (activity.resultHandler.hasMessages(19)) {
            activity.resultHandler.removeMessages(19)
        }
        activity.resultHandler.sendMessageDelayed(Message().apply {
            this.what = 19
            this.obj = binding
        }, 3000)
    }
}
