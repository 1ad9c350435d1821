/*
 * Hides the lesson popup when an animation ends without being cancelled. The cancel flag is a
 * shared BooleanRef, so once set it stays set until its owner resets it.
 */
package net.peltevia.peltevia.view.activities.story

import android.animation.Animator
import android.view.View.INVISIBLE
import kotlin.jvm.internal.Ref

class LessonCloseSizeListener(
    private val cancelled: Ref.BooleanRef,
    private val activity: LessonActivity,
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) { /* not needed */ }
    override fun onAnimationCancel(animation: Animator) { cancelled.element = true }
    override fun onAnimationEnd(animation: Animator) {
        if (!cancelled.element) {
            activity.peekBinding().linearPopup.visibility = INVISIBLE
        }
    }
    override fun onAnimationRepeat(animation: Animator) { /* not needed */ }
}
