// TEMP shared (issue 10): util/BindingAdapterKt.kt is not in the build yet; this holds only the
// adapter the year-end bindings call, copied from it. Delete this file when BindingAdapterKt.kt
// comes in.
@file:JvmName("BindingAdapterKt")

package net.peltevia.peltevia.util

import android.graphics.drawable.GradientDrawable
import android.view.View

fun setBorderBackground(view: View, colorInt: Int, radius: Int, strokeColor: Int?, strokeWidth: Int?) {
    val drawable = GradientDrawable().apply {
        setColor(view.context.getColorCompat(colorInt))
        if (strokeColor != null && strokeWidth != null) {
            setStroke(strokeWidth, view.context.getColorCompat(strokeColor))
        }
        cornerRadius = radius.toFloat().dpToPx()
    }
    view.background = drawable
}

// TEMP vocab (issue 7): setImageUrl copied from util/BindingAdapterKt.kt (the vocabulary pager's
// word image), and bindMeaningText, written there too.
fun setImageUrl(view: android.widget.ImageView, url: String?) {
    if (url != null && url.isValidUrl()) {
        with(ImageLoader) { view.loadUrl(url) }
    }
}

fun bindMeaningText(view: android.widget.TextView, meaning: String?) {
    view.visibility = if (meaning.isNullOrEmpty()) View.GONE else View.VISIBLE
}
