/*
 * The backend stand-in's operations for the app's start: the version check, sign-in by deep-link
 * code, the signed-in user, UTM and remind-push reports, and feedback.
 */
package net.peltevia.stub

import com.google.gson.JsonObject

object StartHandlers {
    fun register(server: BackendServer) {
        server.handle("check_init", ::checkInit)
        server.handle("login", ::login)
        server.handle("get_me", ::getMe)
        server.handle("save_utm_info") { call -> record(call, "utm_reports") }
        server.handle("remind_push") { call -> record(call, "remind_push_reports") }
        server.handle("save_feedback") { call -> record(call, "feedback", call.user()) }
    }

    /** An update is required when the app's version is below the lowest version the data allows. */
    private fun checkInit(call: Call): JsonObject {
        val app = call.data.rows("app").first()
        val version = call.headers["Peltevia-Appversion"] ?: "0"
        val required = compareVersions(version, app.get("min_version").asString) < 0
        return Reply.item(JsonObject().apply {
            add("data", JsonObject().apply {
                addProperty("update_type", if (required) "REQUIRED" else "NONE")
                add("force_update", app.get("force_update"))
            })
        })
    }

    /** Sign-in by the code a dynamic link carries, or by email and password. */
    private fun login(call: Call): JsonObject {
        val user = when {
            call.string("referral_code") != null -> call.data.find("users") {
                it.get("referral_code")?.asString == call.string("referral_code") &&
                    it.get("cross_key")?.asString == call.string("cross_key")
            } ?: throw Refused("not.found.record", "no user for this link")
            else -> call.data.find("users") { it.get("email")?.asString == call.string("email") }
                ?.takeIf { it.get("password")?.asString == call.string("password") }
                ?: throw Refused("not.same.email.or.passwd", "email or password is wrong")
        }
        val token = call.data.issueToken(user.get("user_seq").asLong)
        return Reply.item(JsonObject().apply {
            add("data", JsonObject().apply {
                addProperty("token", token)
                addProperty("payment_required", user.get("payment_required")?.asBoolean ?: false)
                addProperty("is_new_user", user.get("is_new_user")?.asBoolean ?: false)
            })
        })
    }

    private fun getMe(call: Call): JsonObject = Reply.item(publicUser(call.user()))

    /** A user as the app sees it: the record less its password and sign-in codes. */
    fun publicUser(user: JsonObject): JsonObject = user.deepCopy().apply {
        listOf("password", "cross_key", "referral_code").forEach { remove(it) }
    }

    private fun record(call: Call, table: String, user: JsonObject? = null): JsonObject {
        call.data.table(table).add(call.body.deepCopy().apply { user?.let { add("user_seq", it.get("user_seq")) } })
        return Reply.ok()
    }

    fun compareVersions(a: String, b: String): Int {
        val x = a.split('.').map { it.toIntOrNull() ?: 0 }
        val y = b.split('.').map { it.toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(x.size, y.size)) {
            val c = (x.getOrElse(i) { 0 }).compareTo(y.getOrElse(i) { 0 })
            if (c != 0) return c
        }
        return 0
    }
}
