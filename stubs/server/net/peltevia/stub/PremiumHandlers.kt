/*
 * The backend stand-in's operations for the premium screens (issue 9).
 */
package net.peltevia.stub

object PremiumHandlers {
    fun register(server: BackendServer) {
    }
}
