/*
 * Sets up the units list and routes its taps: the key and back buttons become events naming them,
 * while a lesson tap goes straight to the caller's callback.
 */
package net.peltevia.peltevia.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import net.peltevia.peltevia.adpater.ExpressionsAdapter
import net.peltevia.peltevia.modelKt.StoryLessonData
import net.peltevia.peltevia.modelKt.StoryUnitData
import net.peltevia.peltevia.viewModel.base.BaseEventData
import net.peltevia.peltevia.viewModel.base.BaseViewModel
import net.peltevia.peltevia.viewModel.base.Event

/** The expressions screen: its list of units and their lessons, the key counter, and back ("back", "key"). */
class ExpressionsViewModel : BaseViewModel() {
    /**
     * Starts true, so the key counter shows until the screen hides it.
     */
    val useKeyVisibility = MutableLiveData(true)

    fun onKeyClick() {
        event.value = Event(BaseEventData("key"))
    }

    fun onBackClick() {
        event.value = Event(BaseEventData("back"))
    }

    /**
     * The lesson may be null; it and its position reach action unchanged.
     */
    fun setupList(recyclerView: RecyclerView, units: ArrayList<StoryUnitData>, action: (StoryLessonData?, Int) -> Unit) {
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = ExpressionsAdapter(units) { lesson, position -> action(lesson, position) }
    }
}
