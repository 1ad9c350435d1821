package net.peltevia.peltevia.view.dialog.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * Parent of the app's dialog fragments. The window takes the given share of the screen's width
 * and height (0 leaves that side to its content), or the whole screen when isFullScreen.
 */
open class BaseDialogFragment(
    private val isFullScreen: Boolean = false,
    private val widthRatio: Float = 0f,
    private val heightRatio: Float = 0f,
) : DialogFragment() {

    /**
     * The size is set in onStart, because the dialog window exists only once the dialog is shown.
     */
    override fun onStart() {
        super.onStart()
        val window = dialog?.window ?: return
        val metrics = resources.displayMetrics
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Example: widthRatio 0.85 on a 1080 px wide screen gives 918 px.
        val width = if (isFullScreen) ViewGroup.LayoutParams.MATCH_PARENT
        else if (widthRatio > 0f) (metrics.widthPixels * widthRatio).toInt() else ViewGroup.LayoutParams.WRAP_CONTENT
        val height = if (isFullScreen) ViewGroup.LayoutParams.MATCH_PARENT
        else if (heightRatio > 0f) (metrics.heightPixels * heightRatio).toInt() else ViewGroup.LayoutParams.WRAP_CONTENT
        window.setLayout(width, height)
    }

    /** Shows the dialog unless the screen has already saved its state. */
    override fun showNow(manager: FragmentManager, tag: String?) {
        // Showing after state is saved would throw IllegalStateException, so the call is skipped
        // silently.
        if (!manager.isStateSaved) super.showNow(manager, tag)
    }
}
