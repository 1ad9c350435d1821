/*
 * Once the container has been laid out, animates the progress bar from zero to full width over the
 * media player's duration. It shows the bar while the animation runs and hides it again when the
 * animation ends or is cancelled.
 */
package net.peltevia.peltevia.view.activities

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.media.MediaPlayer
import android.view.View
import android.view.ViewTreeObserver

class AudioLayoutListener(
    private val activity: ConversationActivitySub,
    private val player: MediaPlayer
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // Remove listener to avoid being called multiple times.
        activity.binding.container.viewTreeObserver.removeOnGlobalLayoutListener(this)
        // The container's width is only known after layout, which is why this runs in a global
        // layout callback; read earlier, the width would be 0.
        activity.binding.progressBar.layoutParams.width = activity.binding.container.width
        // With the pivot at the left edge, scaling from 0 to 1 makes the bar grow rightward
        // instead of from its centre.
        activity.binding.progressBar.pivotX = 0f
        val set = AnimatorSet()

        set.play(ObjectAnimator.ofFloat(activity.binding.progressBar, View.SCALE_X, 0f, 1f))

        // The player's duration is in milliseconds, so the bar reaches full width as playback
        // would reach its end.
        set.duration = player.duration.toLong()
        set.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                activity.binding.progressBar.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animator) {
                activity.binding.progressBar.visibility = View.GONE
            }

            override fun onAnimationCancel(animation: Animator) {
                activity.binding.progressBar.visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animator) {}
        })

        set.start()
    }
}
