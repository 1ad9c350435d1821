package net.peltevia.peltevia.interfaced

interface CompletionListener<T> {
    /**
     * desc has no default and must always be passed; response and isSuccess default to null and
     * false.
     */
    fun completion(response: Any? = null, isSuccess: Boolean = false, desc: String)
}
