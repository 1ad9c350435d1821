/*
 * Shows a small modal dialog with an optional title, a description, a positive button and a
 * negative button that is only made visible on request. The constructor styles the window and
 * wires both buttons to companion handlers, which invoke whatever listeners setContent last
 * stored. Clicks never dismiss the dialog by themselves, so the listeners have to do that.
 */
package net.peltevia.peltevia.view.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.Window

import net.peltevia.peltevia.databinding.DialogLightBinding

class LightDialog(context: Context) : Dialog(context) {

    private lateinit var binding: DialogLightBinding
    private var positiveListener: (() -> Unit)? = null

    private var negativeListener: (() -> Unit)? = null

    init {
        //Remove title bar
        this.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // A light dim of 0.2 keeps the screen behind visible, and touches outside the dialog do
        // not cancel it.
        this.window?.setDimAmount(0.2f)
        this.setCanceledOnTouchOutside(false)
        // Inflating and setting the content must come after requestWindowFeature, because Android
        // throws if a window feature is requested once content has been added.
        binding = DialogLightBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        binding.let { b ->
            b.positiveButton.setOnClickListener { onPositiveClick(this, it) }
            b.negativeButton.setOnClickListener { onNegativeClick(this, it) }
        }
    }

    companion object {
        private fun onPositiveClick(model: LightDialog, view: View) {
            model.positiveListener?.invoke()
        }

        private fun onNegativeClick(model: LightDialog, view: View) {
            model.negativeListener?.invoke()
        }
    }

    fun setContent(
        title: String?,
        description: String?,
        positive: String?,
        negative: String?,
        positiveListener: () -> Unit,
        negativeListener: (() -> Unit)?,
    ) {
        binding.run {
            this.title.text = title
            // A null or empty title hides the title view completely instead of leaving an empty
            // line.
            if (title.isNullOrEmpty()) {
                this.title.visibility = View.GONE
            } else {
                this.title.visibility = View.VISIBLE
            }
            this.description.text = description
            this.positiveButton.text = positive
            this@LightDialog.positiveListener = positiveListener
            this@LightDialog.negativeListener = negativeListener
            // When negative is null, the button's visibility stays as the layout or an earlier
            // call left it, while the stored negative listener is still replaced, possibly with
            // null.
            if (negative != null) {
                this.negativeButton.text = negative
                this.negativeButton.visibility = View.VISIBLE
            }
        }
    }
}
