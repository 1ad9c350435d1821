/*
 * The backend stand-in's operations for the main screens: the home (current unit, its
 * chapter cards, the banner, the keys and the event popup), the units, a chapter's lessons and
 * conversation, spending a key on a locked chapter, the event popup's button reports and the
 * branded content. Seeded from main_*.json; the user's own state is kept in main_users (current
 * unit, keys), main_unlocks (chapters opened with a key) and main_results (finished contents),
 * all keyed by user_seq.
 */
package net.peltevia.stub

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject

object MainHandlers {
    fun register(server: BackendServer) {
        server.handle("get_home", ::home)
        server.handle("get_unit_data") { call ->
            val user = call.user()
            val unit = unit(call, call.string("unit_seq"))
            Reply.item(obj("data" to obj("item" to obj("unitInfo" to unitJson(call, user, unit)), "list" to chapterList(call, user, unit))))
        }
        server.handle("get_unit_list") { call ->
            val user = call.user()
            Reply.item(obj("data" to obj("list" to JsonArray().apply { units(call).forEach { add(unitJson(call, user, it)) } })))
        }
        server.handle("get_key_data") { call -> Reply.item(obj("today_unlock_key" to keys(state(call, call.user())))) }
        server.handle("get_chapter_detail", ::chapterDetail)
        server.handle("use_key", ::useKey)
        server.handle("post_event_button_click") { call ->
            call.data.table("main_event_clicks").add(obj("user_seq" to call.user().get("user_seq"), "button_id" to call.body.get("id")))
            Reply.ok()
        }
        server.handle("get_branded_list") { call ->
            call.user()
            Reply.list(JsonArray().apply { call.data.rows("main_branded").forEach { add(obj("key_id" to it.get("key_id"), "title" to it.get("title"))) } })
        }
        server.handle("get_branded") { call ->
            call.user()
            val branded = call.data.find("main_branded") { it.get("key_id")?.asString == call.string("key") }
                ?: throw Refused("not.found.record", "no branded content ${call.string("key")}")
            Reply.item(obj("ad" to branded.get("ad"), "story" to branded.get("story"), "units" to branded.get("units")))
        }
        server.handle("branded_ad_click") { call ->
            call.data.table("main_ad_clicks").add(obj("user_seq" to call.user().get("user_seq"), "key" to call.body.get("key")))
            Reply.ok()
        }
    }

    /** The home: the user's current unit with its chapters, the banner, the keys and the event popup. */
    private fun home(call: Call): JsonObject {
        val user = call.user()
        val unit = unit(call, state(call, user).get("current_unit").asString)
        val chapters = chapters(call, unit)
        val banner = chapters.firstOrNull { done(call, user, it).let { d -> d > 0 && d < contents(call, it).size } }?.let { it to "doing" }
            ?: chapters.firstOrNull { enabled(call, user, it) && done(call, user, it) == 0 }?.let { it to "new" }
        val item = obj(
            "unit" to unitJson(call, user, unit),
            "unitAll" to JsonArray().apply { units(call).forEach { add(unitJson(call, user, it)) } },
            "ctsBanner" to banner?.let { (chapter, type) ->
                obj("seq" to chapter.get("seq"), "unitTitle" to unit.get("title"), "unitIndex" to chapter.get("odr"), "bannerType" to type)
            },
            "releaseId" to call.data.rows("main_releases").lastOrNull()?.get("release_id"),
            "eventPopup" to call.data.rows("main_event_popups").firstOrNull(),
        )
        return Reply.item(obj("data" to obj("item" to item, "list" to chapterList(call, user, unit), "todayKeyCount" to keys(state(call, user)))))
    }

    private fun chapterDetail(call: Call): JsonObject {
        val user = call.user()
        val chapter = chapter(call, call.string("chapter_seq"))
        val unit = unit(call, chapter.get("unit_seq").asString)
        val contents = contents(call, chapter).map { content ->
            val result = result(call, user, content.get("seq").asString)
            content.get("kind").asString to obj(
                "seq" to content.get("seq"), "title" to content.get("title"), "titleKr" to content.get("title_kr"),
                "image" to content.get("image"), "movieRunningTime" to content.get("running_time"),
                "score" to result?.get("score"), "completed" to (result != null),
            )
        }
        val scores = contents(call, chapter).mapNotNull { result(call, user, it.get("seq").asString)?.get("score")?.asInt }
        val detail = obj(
            "chapter" to obj(
                "seq" to chapter.get("seq"), "title" to chapter.get("title"), "unitTitle" to unit.get("title"),
                "image" to chapter.get("image"), "index" to chapter.get("odr"),
                "score" to if (scores.isEmpty()) null else scores.sum() / scores.size,
                "enabled" to enabled(call, user, chapter), "soon" to chapter.get("soon"),
            ),
            "lesson" to JsonArray().apply { contents.filter { it.first == "lesson" }.forEach { add(it.second) } },
            "conversation" to JsonArray().apply { contents.filter { it.first == "conv" }.forEach { add(it.second) } },
        )
        return Reply.item(obj("data" to detail))
    }

    /** Spends one of the user's keys on a locked chapter; an open chapter costs nothing. */
    private fun useKey(call: Call): JsonObject {
        val user = call.user()
        val chapter = chapter(call, call.string("content_id"))
        val state = state(call, user)
        if (!enabled(call, user, chapter)) {
            val used = state.get("used_key_count").asInt
            if (state.get("key_count").asInt - used <= 0) throw Refused("not.enough.key", "no keys left")
            state.addProperty("used_key_count", used + 1)
            call.data.table("main_unlocks").add(obj("user_seq" to user.get("user_seq"), "chapter_seq" to chapter.get("seq")))
        }
        return Reply.item(obj("today_unlock_key" to keys(state)))
    }

    private fun units(call: Call) = call.data.rows("main_units").sortedBy { it.get("odr").asInt }

    private fun unit(call: Call, seq: String?) =
        call.data.find("main_units") { it.get("seq").asString == seq } ?: throw Refused("not.found.record", "no unit $seq")

    private fun chapters(call: Call, unit: JsonObject) =
        call.data.rows("main_chapters").filter { it.get("unit_seq").asString == unit.get("seq").asString }.sortedBy { it.get("odr").asInt }

    private fun chapter(call: Call, seq: String?) =
        call.data.find("main_chapters") { it.get("seq").asString == seq } ?: throw Refused("not.found.record", "no chapter $seq")

    private fun contents(call: Call, chapter: JsonObject) =
        call.data.rows("main_contents").filter { it.get("chapter_seq").asString == chapter.get("seq").asString }.sortedBy { it.get("odr").asInt }

    private fun result(call: Call, user: JsonObject, contentSeq: String) =
        call.data.find("main_results") { it.get("user_seq").asLong == user.get("user_seq").asLong && it.get("content_seq").asString == contentSeq }

    private fun done(call: Call, user: JsonObject, chapter: JsonObject) =
        contents(call, chapter).count { result(call, user, it.get("seq").asString) != null }

    /** The user's own main state (current unit and keys); a user without one starts at the first unit with no keys. */
    private fun state(call: Call, user: JsonObject): JsonObject =
        call.data.find("main_users") { it.get("user_seq").asLong == user.get("user_seq").asLong }
            ?: obj("user_seq" to user.get("user_seq"), "current_unit" to units(call).first().get("seq"), "key_count" to 0, "used_key_count" to 0)
                .also { call.data.table("main_users").add(it) }

    private fun keys(state: JsonObject) = obj("key_count" to state.get("key_count"), "used_key_count" to state.get("used_key_count"))

    /** Premium is the server's order check: a completed order whose term has not ended. */
    private fun premium(call: Call, user: JsonObject) = PremiumHandlers.premiumEnd(call.data, user.get("user_seq").asLong) != null

    /** A chapter is open when it is free, the user is premium, or the user spent a key on it. */
    private fun enabled(call: Call, user: JsonObject, chapter: JsonObject): Boolean =
        chapter.get("free")?.asBoolean == true || premium(call, user) ||
            call.data.find("main_unlocks") { it.get("user_seq").asLong == user.get("user_seq").asLong && it.get("chapter_seq").asString == chapter.get("seq").asString } != null

    private fun unitJson(call: Call, user: JsonObject, unit: JsonObject): JsonObject {
        val chapters = chapters(call, unit)
        return obj(
            "seq" to unit.get("seq"), "title" to unit.get("title"), "titleLocal" to unit.get("title_local"),
            "iconImage" to unit.get("icon_image"), "image" to unit.get("image"), "color" to unit.get("color"), "odr" to unit.get("odr"),
            "total" to chapters.size, "completed" to chapters.count { done(call, user, it).let { d -> d > 0 && d == contents(call, it).size } },
        )
    }

    private fun chapterList(call: Call, user: JsonObject, unit: JsonObject) = JsonArray().apply {
        chapters(call, unit).forEach { chapter ->
            val contents = contents(call, chapter)
            val done = done(call, user, chapter)
            add(obj(
                "seq" to chapter.get("seq"), "title" to chapter.get("title"), "image" to chapter.get("image"),
                "cardImage" to chapter.get("card_image"), "odr" to chapter.get("odr"), "total" to contents.count { it.get("kind").asString == "lesson" },
                "convSeq" to contents.firstOrNull { it.get("kind").asString == "conv" }?.get("seq"),
                "soon" to chapter.get("soon"), "open" to enabled(call, user, chapter),
                "labelName" to when { done in 1 until contents.size -> "Studying"; chapter.get("free")?.asBoolean == true -> "Free"; else -> null },
                "completes" to JsonArray().apply {
                    contents.forEach { add(obj("contentSeq" to it.get("seq"), "odr" to it.get("odr"), "contentComplete" to (result(call, user, it.get("seq").asString) != null))) }
                },
            ))
        }
    }

    private fun obj(vararg pairs: Pair<String, Any?>) = JsonObject().apply {
        pairs.forEach { (key, value) ->
            when (value) {
                null -> {}
                is JsonElement -> add(key, value)
                is Number -> addProperty(key, value)
                is Boolean -> addProperty(key, value)
                else -> addProperty(key, value.toString())
            }
        }
    }
}
