/*
 * Paints a translucent shade above and below a clear horizontal band. The setters only store
 * values, so refresh must be called to redraw.
 */
package net.peltevia.peltevia.view.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/** Dims the video with a colour, leaving a band of focusWidth dp at focusY clear. */
class FocusView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val paint = Paint().apply { color = Color.argb(120, 0, 0, 0) }
    private var focusWidth = 0
    private var focusY = 0

    fun setFocusWidth(width: Int) {
        focusWidth = width
    }

    fun setFocusY(y: Int) {
        focusY = y
    }

    fun setColorBg(color: Int) {
        // Only the colour changes; the alpha stays fixed at 120.
        paint.color = Color.argb(120, Color.red(color), Color.green(color), Color.blue(color))
    }

    fun refresh() = invalidate()

    override fun onDraw(canvas: Canvas) {
        if (focusWidth <= 0) return
        // focusWidth is in dp, while focusY is used as pixels. For example, a width of 40 at
        // density 2.5 leaves a clear band 100 px tall starting at focusY.
        val band = focusWidth * resources.displayMetrics.density
        canvas.drawRect(0f, 0f, width.toFloat(), focusY.toFloat(), paint)
        canvas.drawRect(0f, focusY + band, width.toFloat(), height.toFloat(), paint)
    }
}
