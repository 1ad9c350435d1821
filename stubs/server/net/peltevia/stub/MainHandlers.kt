/*
 * The backend stand-in's operations for the main screens (issue 4).
 */
package net.peltevia.stub

object MainHandlers {
    fun register(server: BackendServer) {
    }
}
