package net.peltevia.peltevia.view.views

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import java.text.DecimalFormat

/** A number that counts up from 0 to its value when shown (see countTo). */
class CountAnimationTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    /** Counts from 0 up to value over duration ms, with thousands separators ("1,234"). */
    fun countTo(value: Int, duration: Long = 1000L) {
        // "###,###" groups by thousands, so 1234567 shows as "1,234,567". The separator comes from
        // the default locale.
        val format = DecimalFormat("###,###")
        // A negative value counts down from 0.
        ValueAnimator.ofInt(0, value).apply {
            this.duration = duration
            addUpdateListener { text = format.format(it.animatedValue as Int) }
        }.start()
    }
}
