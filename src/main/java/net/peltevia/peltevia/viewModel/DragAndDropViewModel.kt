/*
 * Builds a word puzzle: layoutWords splits an answer string into one or two rows of letter slots,
 * and each word view the user clicks fills the first free slot. placedViews holds one entry per
 * letter slot, null while the slot is empty, indexed by the slot tag set at layout time. Each
 * placement calls notifyResult, which reports whether every slot is filled along with the placed
 * texts joined in order; clicking a filled slot empties it and reports false with an empty string.
 * layoutWords must run first, since it sets answer and sizes placedViews.
 */
package net.peltevia.peltevia.viewModel

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import net.peltevia.peltevia.R
import net.peltevia.peltevia.databinding.ItemWordTopBinding
import net.peltevia.peltevia.databinding.ItemWordViewBinding
import net.peltevia.peltevia.util.Dlog
import net.peltevia.peltevia.util.getColorCompat
import net.peltevia.peltevia.viewModel.base.BaseViewModel

class DragAndDropViewModel(
    private val resultCallback: (Boolean, String) -> Unit,
) : BaseViewModel() {

    /**
     * One entry per non-space character of answer, in order; layoutWords clears and refills it.
     */
    private val placedViews by lazy { ArrayList<View?>() }

    var resultText = MutableLiveData("")
        private set

    private var answer: String = ""

    /**
     * Result is true only when no slot is null, and the text joins the placed views in slot order;
     * e.g. slots holding "C", "A", "T" report (true, "CAT").
     */
    private fun notifyResult() {
        val sb = StringBuffer()
        var result = true
        for (v in placedViews) {
            if (v != null) {
                val b = DataBindingUtil.bind<ItemWordViewBinding>(v)
                val t = b?.textView?.text
                sb.append(t)
            } else {
                result = false
            }
        }
        resultCallback(
            result,
            sb.toString(),
        )
    }

    /**
     * A selected word view is already placed, so a second click does nothing.
     */
    fun onWordClick(view: View) {
        if (view.isSelected) return

        // index among the letter slots, spaces excluded
        var slot = 0
        // Walks answer indices because slot views use the character index as their id, while slot
        // counts only letters to index placedViews.
        for (i in answer.indices) {
            if (answer[i].toString() == " ") continue

            // The lookup searches only the clicked view's grandparent, so slots outside it are
            // never found and are skipped.
            val tv = DataBindingUtil.bind<ItemWordTopBinding>(
                (view.parent.parent as View).findViewById<View>(i),
            )?.titleView

            // The first slot not yet selected takes the word's text; the loop stops after one
            // placement.
            if (tv != null && !tv.isSelected) {
                tv.text =
                    DataBindingUtil.bind<ItemWordViewBinding>(view)?.textView?.text
                tv.isSelected = true
                tv.isPressed = false
                tv.setTextColor(view.context.getColorCompat(R.color.L))
                placedViews[slot] = view
                view.isSelected = true
                notifyResult()
                break
            }
            slot++
        }
    }

    fun layoutWords(parentView: LinearLayoutCompat, answerString: String?, parentWidth: Int) {
        val context = parentView.context
        answer = answerString ?: ""

        val topWordsParent = parentView.getChildAt(0) as LinearLayoutCompat
        val bottomWordsParent = parentView.getChildAt(1) as LinearLayoutCompat
        val letterWidth = context.resources.getDimensionPixelOffset(R.dimen.n)
        var spaceWidth = context.resources.getDimensionPixelOffset(R.dimen.a)
        val letterMargin = context.resources.getDimensionPixelOffset(R.dimen.r)

        var childCount = 0
        var viewWidth = 0
        var top = 0
        var bottom = 0

        // Measures widths to find top, the index of the first letter that does not fit on the
        // first row; an overflowing space never starts the second row. With parentWidth 100,
        // letters 20, spaces 10, margin 5 and "AB CD", the width reaches 20, 45, 60 and 85. D
        // would then need 90 < 80, so top = 4.
        answerString.orEmpty().forEachIndexed { index, c ->
            if (viewWidth != 0) viewWidth += letterMargin
            val w = if (c.toString() == " " || c.toString() == "") spaceWidth else letterWidth

            Dlog.debug("viewWidth : $viewWidth  parentWidth : $parentWidth  top : $top  bottom : $bottom   $w")

            if (viewWidth < parentWidth - (if (c.toString() == " " || c.toString() == "") spaceWidth else letterWidth)) {
                viewWidth += if (c.toString() == " " || c.toString() == "") spaceWidth else letterWidth
            } else if (top == 0) {
                if (c.toString() != " " && c.toString() != "") {
                    top = index
                    viewWidth = 0
                }
            } else {
                // Each later overflow sets bottom again, so it ends at the last overflowing index.
                bottom = index
            }
        }

        // No wrap means every character stays on the top row.
        if (top == 0) {
            top = answerString?.length ?: 0
        }

        topWordsParent.removeAllViews()
        bottomWordsParent.removeAllViews()
        placedViews.clear()

        answerString.orEmpty().forEachIndexed { index, c ->
            val params = LinearLayoutCompat.LayoutParams(letterWidth, letterWidth)

            // The character just before a row break gets no end margin, and a space there is
            // dropped; in the example, C at index 3 ends the top row without a margin.
            if (index == top - 1 || index == bottom - 1) {
                if (c.toString() == " " || c.toString() == "") return@forEachIndexed
            } else if (c.toString() != " " || c.toString() != "") {
                params.setMarginEnd(letterMargin)
            }

            if (c.toString() != " " && c.toString() != "") {
                // Indices from top onward go to the second row.
                val vg = if (index >= top) bottomWordsParent else topWordsParent
                val b = DataBindingUtil.inflate<ItemWordTopBinding>(LayoutInflater.from(context), R.layout.item_word_top, vg, false)
                b.root.layoutParams = params
                // tag is the slot index into placedViews; id is the character index that
                // onWordClick searches for.
                b.root.tag = childCount
                b.root.id = index
                b.titleView.text = c.toString()
                // Clicking a filled slot frees its word view for reuse and restores the slot's
                // letter and color; the result is reset to false even when the slot was already
                // empty.
                b.root.setOnClickListener {
                    val tag = it.tag as Int
                    placedViews.getOrNull(tag)?.let { v ->
                        v.isSelected = false
                        placedViews[tag] = null
                        b.titleView.isSelected = false
                        b.titleView.setTextColor(context.getColorCompat(R.color.v))
                        b.titleView.text = c.toString()
                    }
                    resultCallback(false, "")
                }
                vg.addView(b.root)
                placedViews.add(null)
                ++childCount
            } else {
                // Spaces become plain spacer views with no slot, so they take no placedViews
                // entry.
                params.width = spaceWidth
                val vg = if (index >= top) bottomWordsParent else topWordsParent
                val v = View(context).apply {
                    layoutParams = params
                    id = index
                }
                vg.addView(v)
            }
        }

        // A row with no children is hidden so it takes no space.
        topWordsParent.visibility =
            if (topWordsParent.childCount == 0) {
                View.GONE
            } else {
                View.VISIBLE
            }
        bottomWordsParent.visibility =
            if (bottomWordsParent.childCount == 0) {
                View.GONE
            } else {
                View.VISIBLE
            }
    }

}
