/*
 * Hides the conversation overlay and clears its animation when an animation using this listener
 * finishes; start and repeat callbacks do nothing.
 */
package net.peltevia.peltevia.view.activities

import android.view.View
import android.view.animation.Animation

class ConversationAnimationListener(
    private val activity: ConversationActivitySub
) : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation) {
    }

    override fun onAnimationEnd(animation: Animation) {
        activity.binding.overlay.visibility = View.GONE
        activity.binding.overlay.clearAnimation()
    }

    override fun onAnimationRepeat(animation: Animation) {
    }
}
