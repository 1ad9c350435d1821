/*
 * Shows a cancelable confirmation with a title, a message, and cancel and confirm buttons, and
 * reports the choice through resultCallback. The confirm button passes 1 and the cancel button
 * passes 0 before closing. onDestroyView also passes 0, so the callback also hears of a close that
 * did not come from either button. Title and message are read only in onViewCreated.
 */
package net.peltevia.peltevia.view.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import i6.ChallengeDialogBinding

class ChallengeDialog : DialogFragment() {
    private lateinit var binding: ChallengeDialogBinding
    private var title: String? = null
    private var message: String? = null
    /**
     * Should be assigned before the view is destroyed or a button is clicked. Otherwise
     * results are ignored.
     */
    private var resultCallback: (resultCode: Int) -> Unit = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        this.isCancelable = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ChallengeDialogBinding.inflate(inflater, container, false)

        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        return binding.root
    }

    override fun onDestroyView() {
        resultCallback.invoke(0)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.titleText.text = title
        binding.messageText.text = message

        // Checks the view's text after it is assigned, so a null and an empty string both count as
        // missing.
        if (binding.titleText.text.isNullOrEmpty()) {
            binding.titleText.visibility = View.GONE
        } else if (binding.messageText.text.isNullOrEmpty()) {
            binding.messageText.visibility = View.GONE
        }

        // Each button delivers its result before dismissing, while the view still exists.
        binding.cancelButton.setOnClickListener {
            resultCallback.invoke(0)
            dialog?.dismiss()
        }
        binding.confirmButton.setOnClickListener {
            resultCallback.invoke(1)
            dialog?.dismiss()
        }
    }
}
