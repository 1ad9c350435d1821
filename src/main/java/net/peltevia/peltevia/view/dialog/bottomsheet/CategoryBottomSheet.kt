/*
 * Builds one tappable row per category in a shared sheet layout and marks each row selected from
 * the category's own flag. A tap rewrites the flags across the whole list held by the caller, then
 * calls the action and closes the sheet.
 */
package net.peltevia.peltevia.view.dialog.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import net.peltevia.peltevia.R
import net.peltevia.peltevia.modelKt.CommunityCategory

/** Lets the user pick a post's category; the chosen one becomes the only selected one. */
class CategoryBottomSheet(
    private val categories: ArrayList<CommunityCategory>,
    private val action: (CommunityCategory) -> Unit,
) : BaseBottomSheet() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.bottom_sheet_community, container, false).apply {
            findViewById<TextView>(R.id.sheet_title).setText(R.string.community_category_title)
            val rows = findViewById<LinearLayout>(R.id.sheet_rows)
            for (category in categories) {
                val row = inflater.inflate(R.layout.item_sheet_row, rows, false) as TextView
                row.text = category.name
                row.isSelected = category.isSelected
                row.setOnClickListener {
                    // This is an identity comparison, so only the tapped object ends up selected
                    // even if categories compare equal. The caller's list is changed in place.
                    categories.forEach { it.isSelected = it === category }
                    action(category)
                    dismiss()
                }
                rows.addView(row)
            }
        }
}
