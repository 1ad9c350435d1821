package net.peltevia.peltevia.util

interface Unregistrar {
    /**
     * Unregister a listener from Activity
     */
    fun unregister()
}
