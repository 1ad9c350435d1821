/*
 * Turns touches into left or right swipe callbacks: onTouch feeds each event to a gesture
 * detector, whose fling check calls the overridable hooks.
 */
package net.peltevia.peltevia.util

import android.annotation.SuppressLint
import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

/** A touch listener that reports horizontal swipes (a fling of 100 px or more, mostly sideways). */
open class OnSwipeTouchListener(context: Context) : View.OnTouchListener {
    private val detector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        // True claims the down event, so onTouch keeps receiving the rest of the gesture.
        override fun onDown(e: MotionEvent): Boolean = true

        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            val dx = e2.x - (e1?.x ?: e2.x)
            val dy = e2.y - (e1?.y ?: e2.y)
            // E.g. dx 150, dy 40 swipes right; dx -80, or dx 120 with dy 200, is ignored.
            if (abs(dx) < 100 || abs(dx) < abs(dy)) return false
            if (dx > 0) onSwipeRight() else onSwipeLeft()
            return true
        }
    })

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean = detector.onTouchEvent(event)

    open fun onSwipeRight() {}

    open fun onSwipeLeft() {}
}
