/*
 * Makes a vertical RecyclerView smooth scroll end with the target item lined up at the top of the
 * list.
 */
package net.peltevia.peltevia.util

import android.content.Context

import androidx.recyclerview.widget.LinearSmoothScroller

class StartScrollTopSmoothScroller(context: Context) : LinearSmoothScroller(context) {

    override fun getVerticalSnapPreference(): Int {
        return SNAP_TO_START  // 타겟 아이템을 위쪽에 정렬
    }

}
