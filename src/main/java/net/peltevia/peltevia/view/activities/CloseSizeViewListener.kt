/*
 * Hides the lesson panel when an animation finishes normally, and leaves it visible when that
 * animation was cancelled first.
 */
package net.peltevia.peltevia.view.activities

import android.animation.Animator
import android.view.View
import kotlin.jvm.internal.Ref

class CloseSizeViewListener(private val cancelled: Ref.BooleanRef, private val activity: LessonActivity) : Animator.AnimatorListener {
    override fun onAnimationStart(animator: Animator) {}
    override fun onAnimationEnd(animator: Animator) {
        if (!cancelled.element) {
            activity.binding.panel.visibility = View.INVISIBLE
        }
    }
    override fun onAnimationCancel(animator: Animator) {
        // The flag lives in a shared Ref and nothing here resets it, so once cancelled it stays
        // true.
        cancelled.element = true
    }
    override fun onAnimationRepeat(animator: Animator) {}
}
