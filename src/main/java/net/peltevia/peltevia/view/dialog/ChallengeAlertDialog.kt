/*
 * Shows a cancelable alert with a title, a message, a subtitle and an OK button that closes it.
 * The three public properties are read only in onViewCreated, so they must be set before the
 * dialog is shown; later changes do not reach the screen.
 */
package net.peltevia.peltevia.view.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import i6.ChallengeAlertDialogBinding

class ChallengeAlertDialog : DialogFragment() {
    private lateinit var binding: ChallengeAlertDialogBinding
    var title: String? = null
    var message: String? = null
    var subtitle: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Lets the back key close the alert as well as the OK button.
        this.isCancelable = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ChallengeAlertDialogBinding.inflate(inflater, container, false)

        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.titleText.text = title
        // Turns the two-character sequence backslash-n into a real line break, so the text a\nb
        // shows on two lines.
        binding.messageText.text = message?.replace("\\n", "\n")
        binding.subtitleText.text = subtitle?.replace("\\n", "\n")

        if (title.isNullOrEmpty()) {
            binding.titleText.visibility = View.GONE
        } else if (message.isNullOrEmpty()) {
            binding.messageText.visibility = View.GONE
        } else if (subtitle.isNullOrEmpty()) {
            binding.subtitleText.visibility = View.GONE
        }

        binding.okButton.setOnClickListener {
            dialog?.dismiss()
        }
    }
}
