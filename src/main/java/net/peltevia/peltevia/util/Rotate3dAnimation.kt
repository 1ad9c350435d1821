/*
 * Animation that spins the target one full turn about the Y axis using a Camera. The camera's Z
 * offset shrinks to zero as the animation runs.
 */
package net.peltevia.peltevia.util

import android.graphics.Camera
import android.view.animation.Animation
import android.view.animation.Transformation

class Rotate3dAnimation : Animation() {
    private var fromDegrees : Float?=null
    private var toDegrees : Float?=null
    private var depth : Float?=null
    private var camera : Camera?=null

    override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
        // Rotation grows linearly with time: at 0.25 the view is turned 90 degrees, and at 1.0 it
        // has turned a full 360.
        val degrees = 360 * interpolatedTime
        val centerX = fromDegrees ?: 0.0f
        val centerY = toDegrees ?: 0.0f
        val depthZ = depth ?: 0.0f

        camera?.save()
        // The Z offset starts at depth and falls linearly to zero; for example, depth 300 at time
        // 0.5 gives 150.
        camera?.translate(0.0f, 0.0f, depthZ * (1.0f - interpolatedTime))
        camera?.rotateY(degrees)
        camera?.getMatrix(t?.matrix)
        camera?.restore()

        // The pre and post translations move the rotation pivot to (centerX, centerY) instead of
        // the origin.
        t?.apply { matrix?.preTranslate(-centerX, -centerY) }
        t?.apply { matrix?.postTranslate(centerX, centerY) }
    }

    override fun initialize(width: Int, height: Int, parentWidth: Int, parentHeight: Int) {
        super.initialize(width, height, parentWidth, parentHeight)
        // The camera is created here, so until initialize runs, the safe calls skip every camera
        // step.
        camera = Camera()
    }
}
