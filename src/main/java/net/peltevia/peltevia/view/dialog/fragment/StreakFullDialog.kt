/*
 * A dialog at 85% of the screen width. setText and setImage only store values, which are applied
 * in onCreateView, so both must be called before the dialog is shown. The confirm button only
 * dismisses.
 */
package net.peltevia.peltevia.view.dialog.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import net.peltevia.peltevia.R

/** The streak reached by finishing a content: its title, message, image and a confirm button. */
class StreakFullDialog : BaseDialogFragment(widthRatio = 0.85f) {
    private var title: String? = null
    private var message: String? = null
    private var confirm: String? = null
    private var imageUrl: String? = null

    fun setText(title: String?, message: String?, confirm: String?) {
        this.title = title
        this.message = message
        this.confirm = confirm
    }

    fun setImage(imageUrl: String?) {
        this.imageUrl = imageUrl
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_streak_full, container, false).apply {
            findViewById<TextView>(R.id.streak_title).text = title
            findViewById<TextView>(R.id.streak_message).text = message
            // With a null URL the image view keeps whatever the layout gives it. Here this is the
            // inflated root view, so Glide is started from the view rather than from the fragment.
            imageUrl?.let { Glide.with(this).load(it).into(findViewById<ImageView>(R.id.streak_image)) }
            findViewById<Button>(R.id.streak_confirm).apply {
                text = confirm
                setOnClickListener { dismiss() }
            }
        }
}
