/*
 * Hides the second reply text when its view animation ends and clears the finished animation from
 * the view; start and repeat need no handling.
 */
package net.peltevia.peltevia.view.activities.lesson

import android.view.View
import android.view.animation.Animation

class HideReplyAnimationListener(
    private val activity: ConversationActivitySub,
) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {}

    override fun onAnimationEnd(animation: Animation) {
        activity.getBinding().textReplyTwo.visibility = View.GONE
        activity.getBinding().textReplyTwo.clearAnimation()
    }

    override fun onAnimationRepeat(animation: Animation) {}
}
