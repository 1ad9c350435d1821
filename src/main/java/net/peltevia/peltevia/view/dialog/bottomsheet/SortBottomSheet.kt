/*
 * Pairs two fixed rows with the two ReviewSort values and wires both in one loop. On a tap, the
 * sheet closes before onSort runs.
 */
package net.peltevia.peltevia.view.dialog.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import net.peltevia.peltevia.R
import net.peltevia.peltevia.enums.ReviewSort
import net.peltevia.peltevia.interfaced.setOnSingleClickListener

/** The review list's order: newest or oldest first (the current one marked); a choice closes it. */
class SortBottomSheet(private val newestFirst: Boolean, private val onSort: (ReviewSort) -> Unit) : BaseBottomSheet() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.bottom_sheet_sort, container, false).apply {
            listOf(R.id.sort_newest to ReviewSort.NEWEST, R.id.sort_oldest to ReviewSort.OLDEST).forEach { (id, sort) ->
                findViewById<TextView>(id).apply {
                    // A row is selected when its sort matches the current order. With newestFirst
                    // true, NEWEST gives true == true and is marked, while OLDEST gives false ==
                    // true and is not.
                    isSelected = (sort == ReviewSort.NEWEST) == newestFirst
                    setOnSingleClickListener {
                        dismiss()
                        onSort(sort)
                    }
                }
            }
        }
}
