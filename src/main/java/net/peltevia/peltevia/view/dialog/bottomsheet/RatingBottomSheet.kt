package net.peltevia.peltevia.view.dialog.bottomsheet

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RatingBar
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import net.peltevia.peltevia.R

/**
 * Asks for a star rating. The action gets the rating and whether it was sent (false when the
 * sheet is closed without sending).
 */
class RatingBottomSheet(private val action: (Float?, Boolean) -> Unit) : BottomSheetDialogFragment() {
    private var rating: Float? = null
    private var isSetting = true
    private var sent = false

    fun setRating(rating: Float?) {
        this.rating = rating
    }

    /** Opened from the settings menu, or after finishing a content. */
    fun setIsSetting(isSetting: Boolean) {
        this.isSetting = isSetting
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.bottom_sheet_rating, container, false).apply {
            findViewById<TextView>(R.id.rating_title).setText(
                if (isSetting) R.string.rating_title_setting else R.string.rating_title_content
            )
            val bar = findViewById<RatingBar>(R.id.rating_bar)
            // With no rating given, the bar keeps its layout default.
            rating?.let { bar.rating = it }
            findViewById<Button>(R.id.rating_send).setOnClickListener {
                // Set before dismiss() so onDismiss does not report a second, unsent result.
                sent = true
                action(bar.rating, true)
                dismiss()
            }
        }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // A close without sending reports the rating passed to setRating, not the bar's value, so
        // stars changed but not sent are dropped.
        if (!sent) action(rating, false)
    }
}
