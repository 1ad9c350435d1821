/*
 * A two-button sheet whose texts are set through the chainable setText and kept in a four-slot
 * array, read by index when the view is built. The buttons never close the sheet themselves. Each
 * action receives the sheet so the caller can dismiss it.
 */
package net.peltevia.peltevia.view.dialog.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import net.peltevia.peltevia.R

/** A title, a message and two buttons; each button's action gets the sheet (to dismiss it). */
class TwoBottomSheet(
    private val firstAction: (BaseBottomSheet) -> Unit,
    private val secondAction: (BaseBottomSheet) -> Unit,
) : BaseBottomSheet() {
    /**
     * The slots hold title, content, first button and second button, in that order. Unset slots
     * stay null, and their views show empty text.
     */
    private var texts = arrayOf<String?>(null, null, null, null)

    fun setText(title: String?, content: String?, first: String?, second: String?): TwoBottomSheet {
        texts = arrayOf(title, content, first, second)
        return this
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.bottom_sheet_two, container, false).apply {
            findViewById<TextView>(R.id.two_sheet_title).text = texts[0]
            findViewById<TextView>(R.id.two_sheet_content).text = texts[1]
            findViewById<Button>(R.id.two_sheet_first).apply {
                text = texts[2]
                setOnClickListener { firstAction(this@TwoBottomSheet) }
            }
            findViewById<Button>(R.id.two_sheet_second).apply {
                text = texts[3]
                setOnClickListener { secondAction(this@TwoBottomSheet) }
            }
        }
}
