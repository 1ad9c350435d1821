/*
 * Draws a full faint track ring, with an arc on top for progress/max that starts at the top and
 * runs clockwise. Both progress setters replace max, cancel any running animation, and then either
 * jump or animate from the current value. The finish listener fires once the target is reached. It
 * does not fire when an animation is cancelled, and setCurrentProgress never fires it.
 */
package net.peltevia.peltevia.view.views.circularprogress

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * A ring that fills to progress/max. setProgress moves there over the set duration (at once when
 * it is 0) and then tells the finish listener where it stopped.
 */
class CircularProgressIndicator @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {
    fun interface OnProgressFinishListener {
        fun onProgressFinish(progress: Double, maxProgress: Double)
    }

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE; color = Color.argb(60, 128, 128, 128)
    }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE; strokeCap = Paint.Cap.ROUND; color = Color.rgb(0x3D, 0x7B, 0xF7)
    }
    private val oval = RectF()
    private var progress = 0.0
    private var max = 100.0
    private var duration = 0L
    private var animator: ValueAnimator? = null
    private var listener: OnProgressFinishListener? = null

    fun setOnProgressFinishListener(listener: OnProgressFinishListener?) {
        this.listener = listener
    }

    fun setDuration(duration: Long) {
        this.duration = duration
    }

    fun setProgressColor(color: Int) {
        progressPaint.color = color
        invalidate()
    }

    /** Shows progress at once, without telling the listener. */
    fun setCurrentProgress(current: Double) {
        // Cancelling stops a running animation from overwriting this value, and its cancelled flag
        // keeps it from reporting a finish.
        animator?.cancel()
        progress = current
        invalidate()
    }

    fun setProgress(current: Double, maxProgress: Double) = setProgressWithAnimation(current, maxProgress, duration > 0)

    fun setProgressWithAnimation(current: Double, maxProgress: Double, animate: Boolean) {
        animator?.cancel()
        max = maxProgress
        if (!animate || duration <= 0) {
            progress = current
            invalidate()
            listener?.onProgressFinish(current, maxProgress)
            return
        }
        // Starts from whatever is on screen, including a point reached midway through a cancelled
        // run. For example, cancelling at 30 and asking for 80 animates from 30 to 80.
        animator = ValueAnimator.ofFloat(progress.toFloat(), current.toFloat()).setDuration(duration).apply {
            addUpdateListener { progress = (it.animatedValue as Float).toDouble(); invalidate() }
            addListener(object : android.animation.AnimatorListenerAdapter() {
                // ValueAnimator calls onAnimationEnd after onAnimationCancel, so this
                // per-animation flag is what stops a cancelled run from reporting a finish.
                private var cancelled = false
                override fun onAnimationCancel(animation: android.animation.Animator) { cancelled = true }
                override fun onAnimationEnd(animation: android.animation.Animator) {
                    if (!cancelled) listener?.onProgressFinish(current, maxProgress)
                }
            })
            start()
        }
    }

    override fun onDraw(canvas: Canvas) {
        // The stroke is 8% of the shorter side, and the oval is inset by that amount. For example,
        // a 200 px view gets 16 px strokes on an oval from 16 to 184.
        val stroke = minOf(width, height) * 0.08f
        trackPaint.strokeWidth = stroke
        progressPaint.strokeWidth = stroke
        oval.set(stroke, stroke, width - stroke, height - stroke)
        canvas.drawArc(oval, 0f, 360f, false, trackPaint)
        // Nothing is drawn when max is 0, which avoids dividing by zero. As an example, 25 of 100
        // sweeps 90 degrees.
        if (max > 0) canvas.drawArc(oval, -90f, (360 * progress / max).toFloat(), false, progressPaint)
    }
}
