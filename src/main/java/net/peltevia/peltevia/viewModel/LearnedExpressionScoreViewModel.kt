package net.peltevia.peltevia.viewModel

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import net.peltevia.peltevia.adpater.LearnedExpressionAdapter
import net.peltevia.peltevia.adpater.ScoreAdapter
import net.peltevia.peltevia.modelKt.LearnedExpressionsAndPronunciations
import net.peltevia.peltevia.viewModel.base.BaseEventData
import net.peltevia.peltevia.viewModel.base.BaseViewModel
import net.peltevia.peltevia.viewModel.base.Event

/** The learned expressions' or pronunciations' scores: the list (from the selected row) and back ("back"). */
class LearnedExpressionScoreViewModel : BaseViewModel() {
    fun onBackClick() {
        event.value = Event(BaseEventData("back"))
    }

    /** The learned expressions under a header with their count, the selected one in view. */
    fun bindExpressions(recyclerView: RecyclerView, items: ArrayList<LearnedExpressionsAndPronunciations>, selectedIndex: Int) {
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        // The count passed is the list's size at bind time.
        recyclerView.adapter = LearnedExpressionAdapter(items, items.size)
        recyclerView.scrollToPosition(selectedIndex)
    }

    /** The pronunciations under a header with the lines passed of all and their rate, the selected one in view. */
    fun bindStatistics(
        recyclerView: RecyclerView, selectedIndex: Int, correctCount: Int, totalCount: Int,
        items: ArrayList<LearnedExpressionsAndPronunciations>
    ) {
        // Integer percent, rounded down, and 0 when there are no lines: 7 of 9 gives 77.
        val percent = if (totalCount == 0) 0 else correctCount * 100 / totalCount
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        // The items are copied into a new list, so later changes to items do not reach the
        // adapter.
        recyclerView.adapter = ScoreAdapter(ArrayList<Any>(items), correctCount, percent, totalCount)
        recyclerView.scrollToPosition(selectedIndex)
    }
}
