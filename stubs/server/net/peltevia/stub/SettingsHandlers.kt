/*
 * The backend stand-in's operations for the settings screens (issue 8).
 */
package net.peltevia.stub

object SettingsHandlers {
    fun register(server: BackendServer) {
    }
}
