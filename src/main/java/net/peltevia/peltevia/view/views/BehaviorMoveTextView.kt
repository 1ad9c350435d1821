/*
 * Loads two dimensions, two floats and a string from XML attributes into public mutable fields of
 * a text view.
 */
package net.peltevia.peltevia.view.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import net.peltevia.peltevia.R

class BehaviorMoveTextView(context: Context, set: AttributeSet?, i: Int) : AppCompatTextView(context, set, i) {

    var mLastMarginTop: Float = 0f
    var mStartYPosition: Float = 0f
    var mLastTextSize: Float = 0f
    var mStartTextSize: Float = 0f
    var position: String = ""

    /**
     * Only this constructor reads attributes; the three-argument one leaves all fields at their
     * defaults.
     */
    constructor(context: Context, set: AttributeSet?) : this(context, set, 0) {
        context.obtainStyledAttributes(set, R.styleable.BehaviorMoveTextView).apply {
            // Indexes follow the styleable's attribute order; missing values become zero.
            mLastMarginTop = this.getDimension(0, 0f)
            mStartYPosition = this.getDimension(3, 0f)
            mLastTextSize = this.getFloat(1, 0f)
            mStartTextSize = this.getFloat(2, 0f)
            position = this.getString(4) ?: ""
        }.recycle()
    }
}
