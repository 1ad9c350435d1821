/*
 * The backend stand-in's operations for the lesson screens (issue 5).
 */
package net.peltevia.stub

object LessonHandlers {
    fun register(server: BackendServer) {
    }
}
