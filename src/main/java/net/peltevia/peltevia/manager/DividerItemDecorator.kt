package net.peltevia.peltevia.manager

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws [divider] (its intrinsic size is the line's thickness) between a list's items. With
 * [orientation] VERTICAL (1) a line goes below each row of [columns] items and, in a grid, between
 * the columns; with HORIZONTAL (0) a line goes right of each item. The last row (or item) gets one
 * only when [includeLast].
 */
class DividerItemDecorator(
    private val orientation: Int,
    private val divider: Drawable,
    private val columns: Int,
    private val includeLast: Boolean
) : RecyclerView.ItemDecoration() {

    /**
     * Shared by getItemOffsets and onDraw, so the drawn lines fill exactly the space reserved.
     */
    private fun offsets(view: View, parent: RecyclerView, outRect: Rect) {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        if (position == RecyclerView.NO_POSITION) return
        if (orientation == RecyclerView.HORIZONTAL) {
            if (position < count - 1 || includeLast) outRect.right = divider.intrinsicWidth
            return
        }
        // First index of the last row; columns must be at least 1. With count 7 and columns 3: 6 -
        // 6 % 3 = 6. Count 6 gives 3.
        val lastRowStart = count - 1 - (count - 1) % columns
        if (position < lastRowStart || includeLast) outRect.bottom = divider.intrinsicHeight
        // No line goes right of a row's last column: with 3 columns, positions 2, 5 and 8 get
        // none.
        if (columns > 1 && position % columns != columns - 1) outRect.right = divider.intrinsicWidth
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        offsets(view, parent, outRect)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val space = Rect()
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            // offsets sets only the sides it needs, so the rect is cleared for each child.
            space.setEmpty()
            offsets(child, parent, space)
            if (space.bottom > 0) {
                divider.setBounds(child.left, child.bottom, child.right + space.right, child.bottom + space.bottom)
                divider.draw(c)
            }
            if (space.right > 0) {
                divider.setBounds(child.right, child.top, child.right + space.right, child.bottom)
                divider.draw(c)
            }
        }
    }
}
