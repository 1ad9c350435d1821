/*
 * The backend stand-in's operations for the lesson screens: a lesson's content (its video,
 * popups, lines and their words) with a record to log under, the line logs, completion, the streak
 * and feedback. Each lesson is a content of a chapter of the main screens' data: it opens as its
 * chapter does (free, premium or unlocked with a key), and finishing it counts as a finished content
 * there. Lesson videos are served from stubs/server/media by a small HTTP server of its own.
 */
package net.peltevia.stub

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.time.LocalDate

object LessonHandlers {
    fun register(server: BackendServer) {
        server.handle("get_lesson_content", ::getLessonContent)
        server.handle("content_complete", ::contentComplete)
        server.handle("content_logging") { call -> record(call, "content_logs") }
        server.handle("feedback_cts") { call -> record(call, "content_feedback") }
        server.handle("send_error_log") { call -> record(call, "error_logs") }
        server.handle("send_streak", ::sendStreak)
    }

    /** The address of the lesson videos (served once per run, on a free port of 127.0.0.1). */
    val mediaUrl: String by lazy {
        val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        http.createContext("/media/") { exchange ->
            val file = File(System.getProperty("peltevia.stub.media", "stubs/server/media"), exchange.requestURI.path.substringAfterLast('/'))
            if (!file.isFile) {
                exchange.sendResponseHeaders(404, -1)
            } else {
                exchange.responseHeaders.add("Content-Type", "video/mp4")
                exchange.sendResponseHeaders(200, file.length())
                exchange.responseBody.use { out -> file.inputStream().use { it.copyTo(out) } }
            }
            exchange.close()
        }
        http.executor = java.util.concurrent.Executors.newCachedThreadPool { r -> Thread(r, "media-stand-in").apply { isDaemon = true } }
        http.start()
        "http://127.0.0.1:${http.address.port}/media"
    }

    private fun getLessonContent(call: Call): JsonObject {
        val user = call.user()
        val lesson = call.data.find("lesson_contents") { it.get("seq").asString == call.string("seq_less") }
            ?: throw Refused("not.found.record", "no such lesson")
        // The lesson is a content of a chapter of the main screens (main_contents, main_chapters).
        val content = call.data.find("main_contents") { it.get("seq").asString == lesson.get("seq").asString }!!
        val chapter = call.data.find("main_chapters") { it.get("seq").asString == content.get("chapter_seq").asString }!!
        if (!isOpen(call, user, chapter)) throw Refused("locked.content", "This lesson is for premium members")
        val record = JsonObject().apply {
            addProperty("record_seq", call.data.nextSeq("lesson_records", "record_seq").toString())
            addProperty("user_seq", user.get("user_seq").asLong)
            addProperty("seq_less", lesson.get("seq").asString)
        }
        call.data.table("lesson_records").add(record)
        return Reply.item(lesson.deepCopy().apply {
            addProperty("title", content.get("title").asString)
            addProperty("video_url", "$mediaUrl/${remove("video").asString}")
            addProperty("record_seq", record.get("record_seq").asString)
            addProperty("locked", false)
            add("next_cts", next(call, content))
        })
    }

    /** The chapter's next content after this one, or the chapter's end. */
    private fun next(call: Call, content: JsonObject): JsonObject {
        val chapter = content.get("chapter_seq").asString
        val next = call.data.rows("main_contents").filter { it.get("chapter_seq").asString == chapter }
            .sortedBy { it.get("odr").asInt }.firstOrNull { it.get("odr").asInt > content.get("odr").asInt }
            ?: return JsonObject().apply { addProperty("chapter_end", 1) }
        return JsonObject().apply {
            addProperty("type", if (next.get("kind").asString == "conv") "conv" else "less")
            addProperty("seq_chap", chapter)
            addProperty("seq_next", next.get("seq").asString)
        }
    }

    /** As the main screens tell: a chapter is open when it is free, the user is premium (a completed order) or spent a key on it. */
    private fun isOpen(call: Call, user: JsonObject, chapter: JsonObject): Boolean =
        chapter.get("free")?.asBoolean == true ||
            PremiumHandlers.premiumEnd(call.data, user.get("user_seq").asLong) != null ||
            call.data.rows("main_unlocks").any {
                it.get("user_seq").asLong == user.get("user_seq").asLong && it.get("chapter_seq").asString == chapter.get("seq").asString
            }

    private fun contentComplete(call: Call): JsonObject {
        val user = call.user()
        val record = call.data.find("lesson_records") {
            it.get("record_seq").asString == call.string("seq_record") && it.get("user_seq").asLong == user.get("user_seq").asLong
        } ?: throw Refused("not.found.record", "no such lesson record")
        record.addProperty("score", call.int("score"))
        record.addProperty("complete", true)
        // A finished content, as the main screens count them.
        val seq = record.get("seq_less").asString
        call.data.table("main_results").removeAll { it.asJsonObject.let { r -> r.get("user_seq").asLong == user.get("user_seq").asLong && r.get("content_seq").asString == seq } }
        call.data.table("main_results").add(JsonObject().apply {
            add("user_seq", user.get("user_seq"))
            addProperty("content_seq", seq)
            addProperty("score", call.int("score"))
        })
        return Reply.ok()
    }

    /** Today counts once; the streak is the run of days up to today on which a content was finished. */
    private fun sendStreak(call: Call): JsonObject {
        val user = call.user()
        val seq = user.get("user_seq").asLong
        val today = LocalDate.now()
        val days = call.data.table("streak_days")
        if (call.data.rows("streak_days").none { it.get("user_seq").asLong == seq && it.get("date").asString == today.toString() }) {
            days.add(JsonObject().apply {
                addProperty("user_seq", seq)
                addProperty("date", today.toString())
                addProperty("cts_seq", call.string("cts_seq"))
                addProperty("cts_type", call.string("cts_type"))
            })
        }
        val dates = call.data.rows("streak_days").filter { it.get("user_seq").asLong == seq }.map { it.get("date").asString }.toSet()
        var running = 0
        while (dates.contains(today.minusDays(running.toLong()).toString())) running++
        val streak = JsonObject().apply {
            addProperty("streakStatus", "RUNNING")
            addProperty("runningDays", running)
            addProperty("lastAttendanceDateTime", today.toString())
        }
        return Reply.item(JsonObject().apply { add("streaks", JsonArray().apply { add(streak) }) })
    }

    private fun record(call: Call, table: String): JsonObject {
        val user = call.user()
        call.data.table(table).add(call.body.deepCopy().apply { add("user_seq", user.get("user_seq")) })
        return Reply.ok()
    }
}
