package net.peltevia.peltevia.interfaced

interface CompletionListener<in T> {
    /**
     * desc must always be passed; isSuccess defaults to false.
     */
    fun onCompletion(response: T?, isSuccess: Boolean = false, desc: String?)
}
