package net.peltevia.peltevia.util

import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DimenRes
import androidx.annotation.FontRes
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2

// Helpers of the word exercise screen.

/**
 * Lets the neighbouring pages show at the sides: the pages are inset by start and end pixels and
 * kept apart by the margin dimen (the offset dimen is how far a neighbour shows).
 */
fun ViewPager2.setPagerPadding(start: Int, end: Int, @DimenRes margin: Int, @DimenRes offset: Int) {
    (getChildAt(0) as? RecyclerView)?.apply {
        // ViewPager2's first child is its internal RecyclerView. The offset is added to both
        // sides, so a neighbour shows that far in: 8 dp start plus a 24 dp offset gives 32 dp of
        // inset on the left.
        setPadding(start + resources.getDimensionPixelOffset(offset), 0, end + resources.getDimensionPixelOffset(offset), 0)
        // Without this the neighbouring pages are cut off at the padding edge.
        clipToPadding = false
    }
    // Replaces any transformer set earlier.
    setPageTransformer(MarginPageTransformer(resources.getDimensionPixelOffset(margin)))
}

/** The speak button's pulse while a word is being spoken; end runs when it is over. */
fun ImageView.startSpeakAnimation(end: () -> Unit) {
    // 300 ms out and 300 ms back, so end runs after about 600 ms.
    animate().scaleX(1.2f).scaleY(1.2f).setDuration(300).withEndAction {
        animate().scaleX(1f).scaleY(1f).setDuration(300).withEndAction(end).start()
    }.start()
}

fun TextView.setFontRes(@FontRes font: Int) {
    // ResourcesCompat.getFont loads the font synchronously on the calling thread.
    typeface = ResourcesCompat.getFont(context, font)
}
