/*
 * The backend stand-in's operations for the vocab screens (issue 7).
 */
package net.peltevia.stub

object VocabHandlers {
    fun register(server: BackendServer) {
    }
}
