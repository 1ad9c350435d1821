/*
 * Callback that reports a position together with the total count.
 */
package net.peltevia.peltevia.view.views.stack

interface OnChangeListener {
    fun onPositionChanged(position: Int, total: Int)
}
