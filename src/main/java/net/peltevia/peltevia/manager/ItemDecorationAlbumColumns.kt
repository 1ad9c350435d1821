package net.peltevia.peltevia.manager

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Leaves [spacePx] between a list's items: above each row but the first, or left of each item but
 * the first in a horizontal list.
 */
class ItemDecorationAlbumColumns(private val spacePx: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // NO_POSITION (-1) and the first item (0) get no space.
        if (parent.getChildAdapterPosition(view) <= 0) return
        // Only a horizontal LinearLayoutManager, or a subclass, spaces on the left; any other
        // layout spaces on top.
        if ((parent.layoutManager as? LinearLayoutManager)?.orientation == RecyclerView.HORIZONTAL) outRect.left = spacePx
        else outRect.top = spacePx
    }
}
