/*
 * Hides the size view when an animation ends normally, using a shared flag so that a cancelled
 * animation leaves the view as it is.
 */
package net.peltevia.peltevia.view.activities

import android.animation.Animator
import android.view.View
import kotlin.jvm.internal.Ref

class LessonActivitySubCloseSizeViewListener(private val cancelled: Ref.BooleanRef, private val sub: LessonActivitySub) :
        Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) {

    }

    override fun onAnimationEnd(animation: Animator) {
        if (!cancelled.element) {
            sub.binding.sizeView.visibility = View.INVISIBLE
        }
    }

    override fun onAnimationCancel(animation: Animator) {
        // Android also calls onAnimationEnd after a cancel, so this flag is what stops the hide.
        cancelled.element = true
    }

    override fun onAnimationStart(animation: Animator) {

    }
}
