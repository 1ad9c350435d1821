/*
 * Once the action row is laid out, sizes the bottom divider to the row's width and scales it in
 * from the left edge over the audio clip's duration.
 */
package net.peltevia.peltevia.view.activities.lesson

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.media.MediaPlayer
import android.view.View
import android.view.ViewTreeObserver

class DividerLayoutListener(
    private val activity: ConversationActivitySub,
    private val player: MediaPlayer,
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        with(activity.getBinding()) {
            // Removed first so that later layout passes don't restart the animation. The width
            // read next is only known after layout.
            linearActions.viewTreeObserver.removeOnGlobalLayoutListener(this@DividerLayoutListener)
            viewDividerBottom.layoutParams.width = linearActions.width
            viewDividerBottom.pivotX = 0f
            val animatorSet = AnimatorSet()
            animatorSet.play(ObjectAnimator.ofFloat(viewDividerBottom, View.SCALE_X, 0f, 1f))
            // The duration is in milliseconds, so a 3000 ms clip grows the divider over 3 seconds.
            animatorSet.setDuration(player.duration.toLong())
            animatorSet.addListener(DividerAnimatorListener(activity))
            animatorSet.start()
        }
    }
}
