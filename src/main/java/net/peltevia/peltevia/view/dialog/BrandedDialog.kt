/*
 * Shows a branded dialog whose text is painted with a two-colour gradient, in a window 90% as wide
 * as the display. onCreateView inflates the layout, clears the window background, dims what lies
 * behind and wraps the layout's text in a GradientSpan. onResume sizes the window, and
 * onViewCreated makes the close button dismiss. On dismissal the caller's action runs, then
 * userShareds, if given, is told the branded dialog no longer shows.
 */
package net.peltevia.peltevia.view.dialog

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import android.graphics.LinearGradient
import android.graphics.Shader
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import net.peltevia.peltevia.R
import net.peltevia.peltevia.databinding.BrandedDialogBinding
import net.peltevia.peltevia.util.UserShareds

/**
 * Dismissal runs action first, then clears the showing flag on userShareds if one was given.
 */
class BrandedDialog(
    private val userShareds: UserShareds?,
    private val action: () -> Unit
) : DialogFragment() {
    private lateinit var binding: BrandedDialogBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BrandedDialogBinding.inflate(LayoutInflater.from(context))

        // A transparent window background lets the layout's own shape show at its edges, and 0.7
        // darkens the screen behind the dialog.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setDimAmount(0.7f)

        // Takes the text already set by the layout, so the gradient covers whatever string the
        // layout supplies.
        val text = binding.brandText.text.toString()
        val color1 = ContextCompat.getColor(binding.root.context, R.color.aquamarine)
        val color2 = ContextCompat.getColor(binding.root.context, R.color.carolina_blue)
        val spannable = SpannableString.valueOf(text)
        spannable.setSpan(
            GradientSpan(color1, color2),
            0,
            text.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        binding.brandText.text = spannable

        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        action()
        userShareds?.setBrandedDialogShowing(false)
    }

    override fun onResume() {
        val windowManager = context?.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val size = Point()
        windowManager.defaultDisplay.getSize(size)
        super.onResume()
        val layoutParams = dialog?.window?.attributes
        // For a display 1080 px wide this gives 972 px; only the width is changed, the height
        // stays as the window has it.
        layoutParams?.width = (size.x * 0.9).toInt()
        dialog?.window?.attributes = layoutParams as WindowManager.LayoutParams
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.closeButton.setOnClickListener {
            this.dismiss()
        }
    }
}

/** Paints a text with a left-to-right gradient between two colours. */
class GradientSpan(private val startColor: Int, private val endColor: Int) : CharacterStyle(), UpdateAppearance {
    /**
     * The gradient runs from x = 0 to eight times the text size and then mirrors, so at a 40 px
     * text size the colours go from start to end over 320 px and back over the next 320 px.
     */
    override fun updateDrawState(paint: TextPaint) {
        paint.shader = LinearGradient(0f, 0f, paint.textSize * 8, 0f, startColor, endColor, Shader.TileMode.MIRROR)
    }
}
