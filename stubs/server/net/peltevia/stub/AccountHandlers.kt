/*
 * The backend stand-in's operations for the account screens (issue 3).
 */
package net.peltevia.stub

object AccountHandlers {
    fun register(server: BackendServer) {
    }
}
