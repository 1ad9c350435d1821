package net.peltevia.peltevia.view.views.stack

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

/**
 * A stack of cards (its children, the first added on top): nextCard() puts the top card away and
 * shows the one under it, telling the listener the new position. While enabled, a tap turns it.
 */
class CardStackView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private var listener: OnChangeListener? = null
    var position = 0
        private set

    init {
        // While disabled, taps do nothing.
        setOnClickListener { if (isEnabled) nextCard() }
    }

    fun setOnChangeListener(listener: OnChangeListener?) {
        this.listener = listener
    }

    /** Adds the cards, the first on top, and starts at the first. */
    fun setCards(cards: List<View>) {
        removeAllViews()
        // Reversed, so the first card is added last and FrameLayout draws it on top.
        cards.asReversed().forEach { addView(it) }
        position = 0
    }

    fun nextCard() {
        // The last card is never put away; further calls do nothing.
        if (position >= childCount - 1) return
        // Card at position p is child childCount-1-p. With 3 cards, position 0 is child 2.
        getChildAt(childCount - 1 - position).visibility = View.GONE
        // The listener gets the new position and the card count.
        position++
        listener?.onPositionChanged(position, childCount)
    }
}
