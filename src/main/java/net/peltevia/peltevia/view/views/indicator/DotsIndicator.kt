/*
 * Mirrors a RecyclerView as a row of 6 dp dots and rebuilds every dot on each scroll and each full
 * data change. The filled dot is the first visible item, which matches the page in view when pages
 * fill the width. Call attachTo after the list has its adapter, because the data observer
 * registers only on that adapter.
 */
package net.peltevia.peltevia.view.views.indicator

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import net.peltevia.peltevia.util.dpToPx

/** One dot per page of a horizontal list, the page in view filled, the others faint. */
class DotsIndicator(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    private var list: RecyclerView? = null

    init {
        gravity = Gravity.CENTER
    }

    /** Follows [list]'s pages; with [snap] the list also stops on whole pages. */
    fun attachTo(list: RecyclerView, snap: Boolean) {
        this.list = list
        if (snap) PagerSnapHelper().attachToRecyclerView(list)
        list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) = update()
        })
        list.adapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            // Only onChanged is overridden, so range notifications such as insertions do not
            // rebuild the dots until the next scroll.
            override fun onChanged() = update()
        })
        update()
    }

    private fun update() {
        val count = list?.adapter?.itemCount ?: 0
        // This is -1 before the list has laid out any item, so no dot is filled until a later
        // update.
        val current = (list?.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: 0
        removeAllViews()
        val size = 6f.dpToPx().toInt()
        for (i in 0 until count) addView(View(context).apply {
            background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(if (i == current) 0xFF6C4CF1.toInt() else 0xFFD0D0DC.toInt())
            }
            layoutParams = LayoutParams(size, size).apply { setMargins(size / 2, 0, size / 2, 0) }
        })
    }
}
