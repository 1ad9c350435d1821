/*
 * Hides the lesson's bottom panel when the animation ends, but not after a cancel. Android calls
 * onAnimationEnd after onAnimationCancel, and by then the caller-shared flag is already set. This
 * class never clears that flag.
 */
package net.peltevia.peltevia.view.activities.lesson

import android.animation.Animator
import android.view.View
import kotlin.jvm.internal.Ref

class CloseSizeViewListener(
    private val isCancelled: Ref.BooleanRef,
    private val sub: LessonActivitySub
):Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        if (!isCancelled.element) sub.getBindingOf().bottomPanel.visibility = View.INVISIBLE
    }

    override fun onAnimationCancel(animation: Animator) {
        isCancelled.element = true
    }

    override fun onAnimationStart(animation: Animator) {
    }
}
