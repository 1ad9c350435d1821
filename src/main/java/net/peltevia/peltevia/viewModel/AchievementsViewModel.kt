/*
 * Gives the screen a vertical list of its achievements and turns each tap into an event carrying
 * that tap's name, which the screen observes and acts on.
 */
package net.peltevia.peltevia.viewModel

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import net.peltevia.peltevia.adpater.AchievementsAdapter
import net.peltevia.peltevia.modelKt.Achievement
import net.peltevia.peltevia.viewModel.base.BaseEventData
import net.peltevia.peltevia.viewModel.base.BaseViewModel
import net.peltevia.peltevia.viewModel.base.Event

/** The achievements screen: its list and the tap "back". */
class AchievementsViewModel : BaseViewModel() {
    /**
     * Each call replaces whatever layout manager and adapter the view had before.
     */
    fun bindList(view: RecyclerView, list: ArrayList<Achievement>) {
        view.layoutManager = LinearLayoutManager(view.context)
        view.adapter = AchievementsAdapter(list)
    }

    fun onClick(type: String) {
        event.value = Event(BaseEventData(type))
    }
}
