package net.peltevia.peltevia.view.views

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/** The microphone circle: grows with the voice level (scale in percent) and takes the result's colour. */
class VoiceView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs) {
    fun setScale(scale: Float) {
        // The scale is in percent: 100 is normal size, and 150 is 1.5 times.
        scaleX = scale / 100f
        scaleY = scale / 100f
    }

    fun setChangeColor(color: Int) {
        // This tints the background, not the image.
        backgroundTintList = ColorStateList.valueOf(color)
    }
}
