package net.peltevia.peltevia.viewModel

import android.content.Context
import android.view.View
import net.peltevia.peltevia.R
import net.peltevia.peltevia.databinding.ViewSettingItemBinding

/**
 * Fills the my-page menu rows: row n gets the n-th title of R.array.setting_menu_titles and the
 * n-th icon. The last row (delete account) is set apart in the warning colour with no arrow.
 */
class SettingMenuAdapter(private val context: Context?, private val language: String?) {
    /**
     * Without a context there are no titles. Every row then gets a null title, and no row counts
     * as last.
     */
    private val titles = context?.resources?.getStringArray(R.array.setting_menu_titles) ?: emptyArray()
    private val icons = context?.resources?.obtainTypedArray(R.array.setting_menu_icons)

    fun bindItem(item: ViewSettingItemBinding, index: Int) {
        item.titleText.text = titles.getOrNull(index)
        // An id of 0 is skipped, so the row keeps the image from its layout.
        icons?.getResourceId(index, 0)?.takeIf { it != 0 }?.let { item.leadingIcon.setImageResource(it) }
        val last = index == titles.size - 1
        item.trailingIcon.visibility = if (last) View.INVISIBLE else View.VISIBLE
        item.bottomDivider.visibility = if (last) View.GONE else View.VISIBLE
        if (last && context != null) item.titleText.setTextColor(context.getColor(R.color.setting_warning))
    }
}
