/*
 * Draws a horizontal bar as a light-gray rounded track that fills the whole canvas, with a green
 * rounded fill on top whose width is progress hundredths of that width. setValue stores the value
 * and invalidates the view so onDraw repaints it.
 */
package net.peltevia.peltevia.view.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.view.View

class CustomProgressBar(context: Context) : View(context) {

    private var progress = 0

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // 뒤에 깔리는 회색바
        val backgroundPaint = Paint()
        backgroundPaint.color = Color.LTGRAY
        backgroundPaint.style = Paint.Style.FILL
        backgroundPaint.isAntiAlias = true
        val canvasRect = RectF(0F, 0F, canvas.width.toFloat(), canvas.height.toFloat())
        canvas.drawRoundRect(canvasRect, 30F, 30F, backgroundPaint)
        // 채워지는 초록바
        val progressPaint = Paint()
        progressPaint.color = Color.GREEN
        progressPaint.style = Paint.Style.FILL
        progressPaint.isAntiAlias = true
        // This is one percent of the width: with a 300 px canvas and progress 40, the fill is 3 ×
        // 40 = 120 px wide.
        val progressDivide = (canvasRect.width() / 100)
        val progressRect = RectF(0F, 0F, progressDivide * progress, canvas.clipBounds.bottom.toFloat())
        canvas.drawRoundRect(progressRect, 30F, 30F, progressPaint)
    }

    fun setValue(value: Int) {
        progress = value
        this.invalidate()
    }
}
