/*
 * One-shot layout listener: once the audio container is measured, it widens the progress bar to
 * the container's width and scales it from 0 to 1 across the player's duration. The bar shows
 * while animating and hides on end or cancel.
 */
package net.peltevia.peltevia.view.activities

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.media.MediaPlayer
import android.view.View
import android.view.ViewTreeObserver

class CreateAudioLayoutListener(
    private val activity: ConversationActivity,
    private val player: MediaPlayer
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // Removes itself first, so later layout passes never start a second animation; the width
        // read next is only valid after layout.
        binding(activity).audioPanel.audioContainer.viewTreeObserver.removeOnGlobalLayoutListener(this)

        // 진행 애니메이션 설정
        binding(activity).audioPanel.audioProgress.layoutParams.width = binding(activity).audioPanel.audioContainer.width
        // A left-edge pivot makes the bar grow rightward, e.g. at half the duration it covers the
        // container's left half.
        binding(activity).audioPanel.audioProgress.pivotX = 0.0f

        val animatorSet = AnimatorSet()
        animatorSet.play(ObjectAnimator.ofFloat(binding(activity).audioPanel.audioProgress, View.SCALE_X, 0.0f, 1.0f))
        // MediaPlayer duration is in milliseconds, the animator's unit, so a 4000 ms clip gives a
        // four-second sweep.
        animatorSet.duration = player.duration.toLong()
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) { }

            override fun onAnimationEnd(animation: Animator) {
                binding(activity).audioPanel.audioProgress.visibility = View.GONE
            }

            override fun onAnimationCancel(animation: Animator) {
                binding(activity).audioPanel.audioProgress.visibility = View.GONE
            }

            override fun onAnimationStart(animation: Animator) {
                binding(activity).audioPanel.audioProgress.visibility = View.VISIBLE
            }
        })
        animatorSet.start()
    }
}
