/*
 * The backend stand-in's operations for the conversation screens (issue 6).
 */
package net.peltevia.stub

object ConversationHandlers {
    fun register(server: BackendServer) {
    }
}
