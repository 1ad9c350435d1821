/*
 * An animation listener whose three callbacks are all empty, so attaching it has no effect.
 */
package net.peltevia.peltevia.view.activities

import android.view.animation.Animation

class MainAnimationListener : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {
    }

    override fun onAnimationEnd(animation: Animation) {
    }

    override fun onAnimationRepeat(animation: Animation) {
    }
}
