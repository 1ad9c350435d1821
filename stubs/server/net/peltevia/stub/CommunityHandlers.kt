/*
 * The backend stand-in's operations for the community screens (issue 10).
 */
package net.peltevia.stub

object CommunityHandlers {
    fun register(server: BackendServer) {
    }
}
