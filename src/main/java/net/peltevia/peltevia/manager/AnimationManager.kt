package net.peltevia.peltevia.manager

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import net.peltevia.peltevia.view.views.CountAnimationTextView

/**
 * The year-end review's animations: counting numbers, growing bars, a fading text and twinkling
 * particles.
 */
class AnimationManager {
    fun startCountAnimation(view: CountAnimationTextView, value: Int) = view.countTo(value)

    /** Grows the view's height from from to to pixels. */
    fun startBarAnimation(view: View, from: Int, to: Int) {
        ValueAnimator.ofInt(from, to).apply {
            duration = 800L
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener {
                // Setting layoutParams again makes the view lay out at the new height on each
                // frame.
                view.layoutParams = view.layoutParams.apply { height = it.animatedValue as Int }
            }
        }.start()
    }

    /** Fades the view in. */
    fun startTextAnimation(view: View) {
        ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f).apply { duration = 1200L }.start()
    }

    /** Lets the view twinkle: it fades out and in again, three times. */
    fun startParticleAnimation(view: View) {
        ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0.3f).apply {
            duration = 900L
            repeatMode = ValueAnimator.REVERSE
            // Five repeats give six 900 ms passes that reverse each time. That is three fades out
            // and back, ending at full alpha after 5.4 s.
            repeatCount = 5
        }.start()
    }
}
