package net.peltevia.peltevia.viewModel.base

/**
 * A one-shot event carried by LiveData: its content is handed out once, so a screen that is
 * recreated does not act on it again.
 */
open class Event(private val content: Any?) {
    var hasBeenHandled = false
        private set

    /**
     * Hands out the content once; later calls return null, which also comes back when the content
     * itself is null.
     */
    fun getContentIfNotHandled(): Any? {
        if (hasBeenHandled) return null
        hasBeenHandled = true
        return content
    }

    fun peekContent(): Any? = content
}
