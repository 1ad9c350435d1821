package net.peltevia.peltevia.premium

import com.android.billingclient.api.StoreStandIn
import com.google.gson.JsonObject
import net.peltevia.peltevia.TestBackend
import net.peltevia.peltevia.util.UserShareds
import net.peltevia.stub.BackendServer
import org.robolectric.RuntimeEnvironment

/** The premium tests' start: a fresh backend and store, and a signed-in user (the seeded one, or a new one). */
object PremiumTestKit {
    fun signedIn(newUser: Boolean = false): BackendServer {
        val backend = TestBackend.fresh()
        StoreStandIn.reset()
        val seq = if (newUser) 2L else 1L
        if (newUser) backend.data.table("users").add(JsonObject().apply {
            addProperty("user_seq", 2); addProperty("email", "new@peltevia.test"); addProperty("name", "New"); addProperty("language", "EN")
        })
        UserShareds.getInstance(RuntimeEnvironment.getApplication()).token = backend.data.issueToken(seq)
        return backend
    }
}
