/*
 * Receives true when the soft keyboard opens and false when it closes.
 */
package net.peltevia.peltevia.util

interface KeyboardVisibilityEventListener {
    fun onVisibilityChanged(isOpen: Boolean)
}
