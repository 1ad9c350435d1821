/*
 * Shows a feedback form whose background and text colours are chosen from lightMode when the view
 * is built, so setLightMode must be called before the sheet is shown. The send button reports the
 * typed text once. For any other way of closing, onDismiss reports a null, unsent result. Unlike
 * BaseBottomSheet children, this sheet keeps the default expansion.
 */
package net.peltevia.peltevia.view.dialog.bottomsheet

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import net.peltevia.peltevia.R

/**
 * Asks for written feedback, on a light or a dark sheet. The action gets the text and whether it
 * was sent (false when the sheet is closed without sending).
 */
class FeedbackBottomSheet(private val action: (String?, Boolean) -> Unit) : BottomSheetDialogFragment() {
    private var lightMode = true
    /**
     * Set before dismiss() on send, so the onDismiss that follows does not call the action a
     * second time.
     */
    private var sent = false

    fun setLightMode(lightMode: Boolean) {
        this.lightMode = lightMode
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.bottom_sheet_feedback, container, false).apply {
            val background = if (lightMode) R.color.sheet_light_background else R.color.sheet_dark_background
            val textColor = if (lightMode) R.color.sheet_light_text else R.color.sheet_dark_text
            setBackgroundColor(ContextCompat.getColor(context, background))
            findViewById<TextView>(R.id.feedback_title).setTextColor(ContextCompat.getColor(context, textColor))
            val input = findViewById<EditText>(R.id.feedback_input)
            input.setTextColor(ContextCompat.getColor(context, textColor))
            findViewById<Button>(R.id.feedback_send).setOnClickListener {
                sent = true
                action(input.text.toString(), true)
                dismiss()
            }
        }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal, including the one that send triggers. The sent flag limits this
        // call to closes without sending.
        if (!sent) action(null, false)
    }
}
