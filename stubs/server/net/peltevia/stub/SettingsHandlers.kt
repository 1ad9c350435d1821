/*
 * The backend stand-in's operations for the settings screens: notices (paged, by the
 * app's language), FAQ entries and their categories, one notice or FAQ entry, the terms and
 * privacy pages, the account (user name, referrer id, password, log-out and deletion), the
 * subtitle options, the app language and the notification choices. Notices, FAQ entries, pages,
 * categories and referrer ids come from the settings_* data files; the user's choices are kept
 * per user (user_seq) in tables of their own.
 */
package net.peltevia.stub

import com.google.gson.JsonArray
import com.google.gson.JsonObject

object SettingsHandlers {
    private val languages = setOf("EN", "JA", "VI", "PT", "TW", "KO")

    fun register(server: BackendServer) {
        server.handle("get_notice_list", ::noticeList)
        server.handle("get_faq_list") { call ->
            call.user()
            Reply.item(JsonObject().apply { add("data", rowsOf(call.data.rows("settings_notices").filter { kind(it) == "faq" })) })
        }
        server.handle("get_notice_detail") { call ->
            call.user()
            val notice = call.data.find("settings_notices") { it.get("notice_seq")?.asString == call.string("notice_seq") }
                ?: throw Refused("not.found.record", "no such notice")
            Reply.item(JsonObject().apply { add("data", notice) })
        }
        server.handle("get_notice") { call ->
            val page = call.data.find("settings_policies") { it.get("policy_type")?.asString == call.string("policy_type") }
                ?: throw Refused("not.found.record", "no such page")
            Reply.item(JsonObject().apply { add("data", page) })
        }
        server.handle("update_user_name", ::updateUserName)
        server.handle("update_referrer_id") { call ->
            val user = call.user()
            val id = call.string("referrer_id")
            call.data.find("settings_referrer_codes") { it.get("referrer_id")?.asString.equals(id, ignoreCase = true) }
                ?: throw Refused("not.found.record.coupon", "unknown referrer id")
            user.addProperty("referrer_id", id)
            Reply.ok()
        }
        server.handle("update_password") { call ->
            val user = call.user()
            val new = call.string("new_password")
            if (user.get("password")?.asString != call.string("current_password")) throw Refused("not.same.passwd", "current password is wrong")
            if (new.isNullOrEmpty()) throw Refused("check.param", "new password missing")
            if (new == call.string("current_password")) throw Refused("check.passwd.same", "new password equals the current one")
            user.addProperty("password", new)
            Reply.ok()
        }
        server.handle("logout") { call -> call.user(); Reply.ok() }
        server.handle("unsubscribe") { call ->
            val user = call.user()
            call.data.table("users").remove(user)
            Reply.ok()
        }
        server.handle("update_korean_level") { call ->
            saveOptions(call, "show_korean" to call.int("show_korean")?.let { it == 1 },
                "show_local" to call.int("show_local")?.let { it == 1 },
                "show_romanization" to call.int("show_romanization")?.let { it == 1 })
        }
        server.handle("update_subtitle_option") { call ->
            saveOptions(call, "show_korean" to call.bool("is_origin_track"),
                "show_local" to call.bool("is_translation"),
                "show_romanization" to call.bool("is_pronunciation"))
        }
        server.handle("update_language") { call ->
            val user = call.user()
            val language = call.string("language")
            if (language !in languages) throw Refused("check.param", "unknown language $language")
            user.addProperty("language", language)
            Reply.ok()
        }
        server.handle("save_notification_setting") { call ->
            val row = userRow(call, "settings_notifications")
            listOf("push", "night_push", "marketing").forEach { key -> call.bool(key)?.let { row.addProperty(key, it) } }
            Reply.ok()
        }
    }

    private fun kind(row: JsonObject) = row.get("kind")?.asString

    private fun rowsOf(list: List<JsonObject>) = JsonArray().apply { list.forEach { add(it) } }

    /** Notices for the app's language (and those for every language), newest first, page by page (from 1). */
    private fun noticeList(call: Call): JsonObject {
        call.user()
        val page = call.int("page") ?: 1
        val size = call.int("size") ?: 20
        if (page < 1 || size < 1) throw Refused("check.param", "page and size start at 1")
        val language = call.string("language")
        val notices = call.data.rows("settings_notices")
            .filter { kind(it) == "notice" }
            .filter { language == null || it.get("language") == null || it.get("language").asString == language }
            .sortedByDescending { it.get("date").asString }
        return Reply.list(rowsOf(notices.drop((page - 1) * size).take(size)))
    }

    /** The user name: 2 to 16 letters, digits, "_" or "."; no one else's (letter case aside). */
    private fun updateUserName(call: Call): JsonObject {
        val user = call.user()
        val name = call.string("user_name") ?: ""
        if (name.length !in 2..16 || !name.all { it.isLetterOrDigit() || it == '_' || it == '.' }) {
            throw Refused("check.username", "user name not allowed")
        }
        val taken = call.data.find("users") { it !== user && it.get("name")?.asString.equals(name, ignoreCase = true) }
        if (taken != null) throw Refused("already.username", "user name taken")
        user.addProperty("name", name)
        return Reply.ok()
    }

    /** The signed-in user's row of a per-user table, made on first use. */
    private fun userRow(call: Call, table: String): JsonObject {
        val seq = call.user().get("user_seq").asLong
        return call.data.find(table) { it.get("user_seq")?.asLong == seq }
            ?: JsonObject().apply { addProperty("user_seq", seq); call.data.table(table).add(this) }
    }

    private fun saveOptions(call: Call, vararg values: Pair<String, Boolean?>): JsonObject {
        val row = userRow(call, "settings_subtitle_options")
        values.forEach { (key, value) -> if (value == null) throw Refused("check.param", "$key missing") else row.addProperty(key, value) }
        return Reply.ok()
    }
}
