/*
 * A dialog whose texts and confirm callback are stored by setContent and setOnConfirmListener and
 * read in onCreateView, so both must be set before it is shown. Confirm only calls the listener
 * and leaves closing to it. Cancel just dismisses. Because it extends DialogFragment directly, it
 * gets none of BaseDialogFragment's sizing.
 */
package net.peltevia.peltevia.view.dialog.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import net.peltevia.peltevia.R

/**
 * A light message dialog: title, content, a confirm button and an optional cancel button.
 */
class WhiteAlertDialog : DialogFragment() {
    private var title: String? = null
    private var content: String? = null
    private var confirm: String? = null
    private var cancel: String? = null
    private var confirmListener: (() -> Unit)? = null

    fun setContent(title: String?, content: String?, confirm: String?, cancel: String?) {
        this.title = title
        this.content = content
        this.confirm = confirm
        this.cancel = cancel
    }

    fun setOnConfirmListener(listener: () -> Unit) {
        confirmListener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_white_alert, container, false).apply {
            findViewById<TextView>(R.id.alert_title).text = title
            findViewById<TextView>(R.id.alert_content).text = content
            findViewById<Button>(R.id.alert_confirm).apply {
                text = confirm
                // Without a listener, confirm does nothing and does not close the dialog.
                setOnClickListener { confirmListener?.invoke() }
            }
            findViewById<Button>(R.id.alert_cancel).apply {
                text = cancel
                // A null cancel text hides the button, giving a one-button dialog. Any non-null
                // text, even an empty one, keeps it visible.
                visibility = if (cancel == null) View.GONE else View.VISIBLE
                setOnClickListener { dismiss() }
            }
        }
}
