/*
 * Shows the bottom divider when its animator starts and hides it on end or cancel, so the line is
 * visible only while its scale animation runs.
 */
package net.peltevia.peltevia.view.activities.lesson

import android.animation.Animator
import android.view.View

class DividerAnimatorListener(
    private val activity: ConversationActivitySub,
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        activity.getBinding().viewDividerBottom.visibility = View.VISIBLE
    }

    override fun onAnimationEnd(animation: Animator) {
        activity.getBinding().viewDividerBottom.visibility = View.GONE
    }

    override fun onAnimationCancel(animation: Animator) {
        activity.getBinding().viewDividerBottom.visibility = View.GONE
    }

    override fun onAnimationRepeat(animation: Animator) {}
}
