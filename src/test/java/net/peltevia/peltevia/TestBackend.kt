package net.peltevia.peltevia

import net.peltevia.host.AppHost
import net.peltevia.stub.BackendServer

/** The backend stand-in the tests share: reset to its seeded data for each test. */
object TestBackend {
    /**
     * Started on first use and shared by every test; fresh() resets it rather than starting
     * another.
     */
    private val server: BackendServer by lazy { BackendServer.start() }

    fun fresh(): BackendServer {
        server.reset()
        // Set again on each fresh() call, after the reset.
        System.setProperty("peltevia.backend", server.url)
        return server
    }

    /** A dynamic link that signs the seeded user in, as the app's sign-in links do. */
    const val SIGN_IN_LINK = "https://peltevia.page.link/?link=https%3A%2F%2Fpeltevia.app%2Flogin%3Fcs%3Dc7f3a9%26us%3Dmina%26lang%3DEN"

    fun host() = AppHost()
}
