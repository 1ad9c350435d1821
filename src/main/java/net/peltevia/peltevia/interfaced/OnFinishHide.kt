package net.peltevia.peltevia.interfaced

/** Told when a view that hides itself after a while has hidden. */
interface OnFinishHide {
    fun onFinishHide()
}
