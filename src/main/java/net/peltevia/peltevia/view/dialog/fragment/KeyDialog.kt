/*
 * Shows a key dialog whose mode is fixed by isUnlock at construction. The flag chooses the icon
 * and the button text, and in locked mode it also restyles the confirm button. In locked mode,
 * confirming closes the dialog and then runs onConfirm. In unlocked mode, the button only closes
 * it.
 */
package net.peltevia.peltevia.view.dialog.fragment

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import net.peltevia.peltevia.R
import net.peltevia.peltevia.databinding.DialogKeyBinding
import net.peltevia.peltevia.util.getScreenWidth
import net.peltevia.peltevia.util.getKeyButtonText
import net.peltevia.peltevia.util.ifOrElse
import net.peltevia.peltevia.util.getColorCompat

class KeyDialog(private val isUnlock: Boolean = false) : BaseDialogFragment(widthRatio = 0.9f) {

    private lateinit var binding: DialogKeyBinding

    /**
     * Runs only in locked mode, after the dialog has been dismissed from the confirm button.
     */
    var onConfirm: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DialogKeyBinding.inflate(inflater)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
        return binding.root
    }

    /**
     * The width is set again on every resume to 90% of the screen width, for example 1080 px gives
     * 972 px.
     */
    override fun onResume() {
        super.onResume()
        val params = dialog?.window?.attributes
        val deviceWidth = getScreenWidth()
        params?.width = (deviceWidth * 0.9).toInt()
        dialog?.window?.attributes = params as WindowManager.LayoutParams
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Locked mode replaces the confirm button's background and text color; unlocked mode keeps
        // the layout's own styling.
        if (!isUnlock) {
            binding.confirmButton.setBackgroundResource(R.drawable.bg_key_button)
            binding.confirmButton.setTextColor(binding.root.context.getColorCompat(R.color.key_button_text))
        }
        binding.confirmButton.setOnClickListener {
            // Dismissal comes first, so onConfirm runs once the dialog is already closing.
            dismiss()
            if (!isUnlock) onConfirm?.invoke()
        }
        // Icon and button label follow the same flag as the confirm behaviour.
        binding.closeImage.setImageResource(ifOrElse(isUnlock, R.drawable.ic_key_unlocked, R.drawable.ic_key_locked))
        binding.firstText.text = binding.root.context.getString(R.string.key_dialog_title)
        binding.confirmButton.text = binding.root.context.getKeyButtonText(isUnlock)
    }

}
