/*
 * Shows one switch, set from the flag passed in, and reports every change straight to onChange.
 * The sheet keeps no state of its own and stays open after a change.
 */
package net.peltevia.peltevia.view.dialog.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SwitchCompat
import net.peltevia.peltevia.R

/** The review list's options: whether the rows show their bookmark buttons. */
class ReviewDetailOptionBottomSheet(
    private val bookmarkVisible: Boolean,
    private val onChange: (Boolean) -> Unit
) : BaseBottomSheet() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.bottom_sheet_review_option, container, false).apply {
            findViewById<SwitchCompat>(R.id.review_option_bookmark).apply {
                // Set before the listener is attached, so the initial value does not call
                // onChange.
                isChecked = bookmarkVisible
                setOnCheckedChangeListener { _, checked -> onChange(checked) }
            }
        }
}
