/*
 * The backend stand-in's operations for the conversation screens: a chapter's
 * conversation (its video, intro, script and the learner's lines) with a record its attempts are
 * logged under. A conversation is a content of a chapter of the main screens' data and opens as its
 * chapter does (free, premium or unlocked with a key). Its record is kept with the lessons' records
 * (lesson_records), so the lessons' completion, logging, streak and feedback operations serve it too.
 * Choose-your-adventure: a run (cya_runs) plays the adventure's videos, each answer leading to the
 * next video (cya_video_loads); the logged answers make its summary. Seeded from conversation_*.json
 * and cya_contents.json. Reviews: the user's studied expressions and words (review_items), paged by
 * the last row shown, newest or oldest first, and the ones saved (review_bookmarks). Statistics: the
 * lessons the user finished (main_results) and the lines the user said (content_logs), with scores.
 */
package net.peltevia.stub

import com.google.gson.JsonArray
import com.google.gson.JsonObject

object ConversationHandlers {
    fun register(server: BackendServer) {
        server.handle("get_conversation_detail", ::conversationDetail)
        server.handle("get_choose_adventure", ::chooseAdventure)
        server.handle("load_video", ::loadVideo)
        server.handle("choose_adventure_logging") { call ->
            call.data.table("cya_logs").add(call.body.deepCopy().apply { add("user_seq", call.user().get("user_seq")) })
            Reply.ok()
        }
        server.handle("complete_choose_adventure", ::completeAdventure)
        server.handle("get_choose_adventure_summary", ::adventureSummary)
        server.handle("get_expression_reviews") { call -> reviews(call, "EXPRESSION") }
        server.handle("get_general_reviews") { call -> reviews(call, "GENERAL") }
        server.handle("get_expression_bookmarks") { call -> bookmarks(call, "EXPRESSION") }
        server.handle("get_general_bookmarks") { call -> bookmarks(call, "GENERAL") }
        server.handle("get_review_bookmark_count") { call -> Reply.item(count(call, call.user().get("user_seq").asLong, call.string("type"))) }
        server.handle("set_review_bookmark", ::setBookmark)
        server.handle("get_my_statistics", ::statistics)
    }

    private fun conversationDetail(call: Call): JsonObject {
        val user = call.user()
        val userSeq = user.get("user_seq").asLong
        val seq = call.string("seq_conv")
        val conversation = call.data.find("conversation_contents") { it.get("seq").asString == seq }
            ?: throw Refused("not.found.record", "no such conversation")
        if (!isOpen(call, userSeq, seq)) throw Refused("locked.content", "This conversation is for premium members")
        val reply = conversation.deepCopy()
        reply.addProperty("content_seq", seq)
        reply.addProperty("video_url", "${LessonHandlers.mediaUrl}/${reply.remove("video").asString}")
        reply.addProperty("feedback_done", call.data.rows("content_feedback").any {
            it.get("user_seq").asLong == userSeq && it.getAsJsonObject("feedback")?.get("content_id")?.asString == seq
        })
        if (call.bool("summary_only") == true) {
            // The summary of the last finished attempt: each line with the score it was last given.
            val last = records(call, userSeq, seq).lastOrNull { it.get("complete")?.asBoolean == true }
            if (last != null) scores(call, last.get("record_seq").asString, reply.getAsJsonArray("user_subscripts"))
        } else {
            val record = JsonObject().apply {
                addProperty("record_seq", call.data.nextSeq("lesson_records", "record_seq").toString())
                addProperty("user_seq", userSeq)
                addProperty("seq_less", seq)
                addProperty("kind", "conv")
            }
            call.data.table("lesson_records").add(record)
            reply.addProperty("record_history_seq", record.get("record_seq").asString)
        }
        return Reply.item(reply)
    }

    private fun records(call: Call, userSeq: Long, seq: String?) =
        call.data.rows("lesson_records").filter { it.get("user_seq").asLong == userSeq && it.get("seq_less").asString == seq }

    /** Puts on each line the score of its last logged attempt under the record. */
    private fun scores(call: Call, recordSeq: String, lines: JsonArray) {
        val logs = call.data.rows("content_logs").filter { it.get("recordHistorySeq")?.asString == recordSeq }
        lines.map { it.asJsonObject }.forEach { line ->
            logs.lastOrNull { it.get("subtitleSeq")?.asString == line.get("subtitle_seq")?.asString }
                ?.let { line.add("score", it.get("score")) }
        }
    }

    /** As the main screens tell: the content's chapter is free, the user is premium or spent a key on it. */
    fun isOpen(call: Call, userSeq: Long, contentSeq: String?): Boolean {
        val content = call.data.find("main_contents") { it.get("seq").asString == contentSeq } ?: return false
        val chapter = content.get("chapter_seq").asString
        return call.data.find("main_chapters") { it.get("seq").asString == chapter }?.get("free")?.asBoolean == true ||
            PremiumHandlers.premiumEnd(call.data, userSeq) != null ||
            call.data.rows("main_unlocks").any { it.get("user_seq").asLong == userSeq && it.get("chapter_seq").asString == chapter }
    }

    private fun adventure(call: Call, contentId: Long?) =
        call.data.find("cya_contents") { it.get("content_id").asLong == contentId } ?: throw Refused("not.found.record", "no such adventure")

    /** A video of the adventure as the app plays it: its address, and each answer's next video's address. */
    private fun videoJson(adventure: JsonObject, videoId: Long?, loadId: Long): JsonObject {
        val video = adventure.getAsJsonArray("videos").map { it.asJsonObject }.firstOrNull { it.get("video_id").asLong == videoId }
            ?: throw Refused("not.found.record", "no such video")
        return video.deepCopy().apply {
            addProperty("video_url", "${LessonHandlers.mediaUrl}/${remove("video").asString}")
            addProperty("video_load_history_id", loadId)
            groups(this).forEach { group ->
                val next = adventure.getAsJsonArray("videos").map { it.asJsonObject }.first { it.get("video_id").asLong == group.get("next_video_id").asLong }
                group.addProperty("next_video_url", "${LessonHandlers.mediaUrl}/${next.get("video").asString}")
            }
        }
    }

    private fun groups(video: JsonObject) = video.getAsJsonArray("time_lines").map { it.asJsonObject }
        .flatMap { it.getAsJsonArray("subtitles")?.map { s -> s.asJsonObject }.orEmpty() }
        .flatMap { it.getAsJsonArray("pass_conditions_groups")?.map { g -> g.asJsonObject }.orEmpty() }

    private fun load(call: Call, runId: Long, videoId: Long): Long {
        val id = call.data.nextSeq("cya_video_loads", "video_load_history_id")
        call.data.table("cya_video_loads").add(JsonObject().apply {
            addProperty("video_load_history_id", id)
            addProperty("cya_id", runId)
            addProperty("video_id", videoId)
        })
        return id
    }

    /** A new run of the adventure, from its first video. Open as its unit is: free, premium or unlocked with a key. */
    private fun chooseAdventure(call: Call): JsonObject {
        val userSeq = call.user().get("user_seq").asLong
        val adventure = adventure(call, call.long("content_id"))
        val unit = adventure.get("unit_seq").asString
        if (adventure.get("free")?.asBoolean != true && PremiumHandlers.premiumEnd(call.data, userSeq) == null &&
            call.data.rows("main_unlocks").none { it.get("user_seq").asLong == userSeq && it.get("chapter_seq").asString == unit }
        ) throw Refused("locked.content", "This adventure is for premium members")
        val runId = call.data.nextSeq("cya_runs", "cya_id")
        call.data.table("cya_runs").add(JsonObject().apply {
            addProperty("cya_id", runId)
            addProperty("user_seq", userSeq)
            add("content_id", adventure.get("content_id"))
        })
        val first = adventure.get("first_video").asLong
        return Reply.item(JsonObject().apply {
            addProperty("study_id", runId)
            addProperty("cya_id", runId)
            add("video", videoJson(adventure, first, load(call, runId, first)))
        })
    }

    /** The video an answer of the current video leads to; any other is refused. */
    private fun loadVideo(call: Call): JsonObject {
        val userSeq = call.user().get("user_seq").asLong
        val run = call.data.find("cya_runs") { it.get("cya_id").asLong == call.long("cya_id") && it.get("user_seq").asLong == userSeq }
            ?: throw Refused("not.found.record", "no such adventure run")
        val adventure = adventure(call, run.get("content_id").asLong)
        val current = videoJson(adventure, call.long("current_video_id"), 0)
        val group = groups(current).firstOrNull { it.get("id").asLong == call.long("pass_condition_subtitle_id") }
        if (group == null || group.get("next_video_id").asLong != call.long("next_id")) throw Refused("invalid.video", "no answer leads there")
        val next = call.long("next_id")!!
        return Reply.item(videoJson(adventure, next, load(call, run.get("cya_id").asLong, next)))
    }

    private fun completeAdventure(call: Call): JsonObject {
        val userSeq = call.user().get("user_seq").asLong
        val run = call.data.find("cya_runs") { it.get("cya_id").asLong == call.long("cya_id") && it.get("user_seq").asLong == userSeq }
            ?: throw Refused("not.found.record", "no such adventure run")
        run.addProperty("score", call.int("score"))
        run.addProperty("complete", true)
        return Reply.ok()
    }

    /** The last finished run: the turn of each video played, passed or not, with the answer heard last. */
    private fun adventureSummary(call: Call): JsonObject {
        val userSeq = call.user().get("user_seq").asLong
        val adventure = adventure(call, call.long("content_id"))
        val run = call.data.rows("cya_runs").lastOrNull {
            it.get("user_seq").asLong == userSeq && it.get("content_id").asLong == adventure.get("content_id").asLong && it.get("complete")?.asBoolean == true
        }
        val logs = call.data.rows("cya_logs").filter { run != null && it.get("contentStartHistoryId")?.asLong == run.get("cya_id").asLong }
        val turns = logs.groupBy { it.get("videoLoadHistoryId")?.asLong }.values
        val results = JsonArray()
        turns.forEach { attempts ->
            val last = attempts.last()
            results.add(JsonObject().apply {
                add("text", last.get("keywords"))
                add("sub_text", last.get("userKeywords"))
                addProperty("score", attempts.maxOf { it.get("score")?.asInt ?: 0 })
            })
        }
        val correct = turns.count { attempts -> attempts.any { it.get("isSuccess")?.asBoolean == true } }
        return Reply.item(JsonObject().apply {
            add("title", adventure.get("title"))
            addProperty("total_count", turns.size)
            addProperty("correct_count", correct)
            addProperty("correct_rate", if (turns.isEmpty()) 0.0 else correct.toDouble() / turns.size)
            add("results", results)
            addProperty("is_feedback", call.data.rows("content_feedback").any {
                it.get("user_seq").asLong == userSeq && it.getAsJsonObject("feedback")?.get("content_id")?.asString == adventure.get("content_id").asString
            })
        })
    }

    private const val REVIEW_PAGE = 20

    private fun reviewJson(item: JsonObject, bookmark: JsonObject?) = item.deepCopy().apply {
        remove("user_seq")
        remove("type")
        bookmark?.let { add("bookmark_id", it.get("bookmark_id")) }
    }

    private fun userBookmarks(call: Call, userSeq: Long, type: String?) =
        call.data.rows("review_bookmarks").filter { it.get("user_seq").asLong == userSeq && it.get("type").asString == type }

    /** One page of the user's reviews of a kind, after the row (load id, id) the last page ended on. */
    private fun reviews(call: Call, type: String): JsonObject {
        val userSeq = call.user().get("user_seq").asLong
        val newest = call.string("sort") != "OLDEST"
        val order = compareBy<JsonObject>({ it.get("load_id").asLong }, { it.get("id").asLong })
        var items = call.data.rows("review_items").filter { it.get("user_seq").asLong == userSeq && it.get("type").asString == type }
            .sortedWith(if (newest) order.reversed() else order)
        val after = call.long("id")
        if (after != null) items = items.dropWhile { it.get("id").asLong != after }.drop(1)
        val marks = userBookmarks(call, userSeq, type)
        return Reply.item(JsonObject().apply {
            add("contents", JsonArray().apply {
                items.take(REVIEW_PAGE).forEach { item -> add(reviewJson(item, marks.firstOrNull { it.get("id").asLong == item.get("id").asLong })) }
            })
            addProperty("has_next", items.size > REVIEW_PAGE)
        })
    }

    /** One page of the saved reviews of a kind, in the order they were saved, after the bookmark next_id. */
    private fun bookmarks(call: Call, type: String): JsonObject {
        val userSeq = call.user().get("user_seq").asLong
        val newest = call.string("sort") != "OLDEST"
        var marks = userBookmarks(call, userSeq, type).sortedBy { it.get("bookmark_id").asLong }.let { if (newest) it.reversed() else it }
        val after = call.long("next_id")
        if (after != null) marks = marks.dropWhile { it.get("bookmark_id").asLong != after }.drop(1)
        return Reply.item(JsonObject().apply {
            add("contents", JsonArray().apply {
                marks.take(REVIEW_PAGE).forEach { mark ->
                    call.data.find("review_items") { it.get("id").asLong == mark.get("id").asLong }?.let { add(reviewJson(it, mark)) }
                }
            })
            addProperty("has_next", marks.size > REVIEW_PAGE)
        })
    }

    private fun count(call: Call, userSeq: Long, type: String?) = JsonObject().apply { addProperty("count", userBookmarks(call, userSeq, type).size) }

    /** Saves one of the user's reviews, or takes it out of the saved ones; answers the new count. */
    private fun setBookmark(call: Call): JsonObject {
        val userSeq = call.user().get("user_seq").asLong
        val type = call.string("type")
        val id = call.long("id")
        call.data.find("review_items") { it.get("id").asLong == id && it.get("user_seq").asLong == userSeq && it.get("type").asString == type }
            ?: throw Refused("not.found.record", "no such review")
        val table = call.data.table("review_bookmarks")
        table.removeAll { it.asJsonObject.let { m -> m.get("user_seq").asLong == userSeq && m.get("id").asLong == id } }
        if (call.bool("bookmarked") == true) table.add(JsonObject().apply {
            addProperty("bookmark_id", call.data.nextSeq("review_bookmarks", "bookmark_id"))
            addProperty("user_seq", userSeq)
            addProperty("type", type)
            addProperty("id", id)
        })
        return Reply.item(count(call, userSeq, type))
    }

    /** The score's icon: 100 (90 and up), 70 (70 to 89) or 0. */
    private fun band(score: Int) = if (score >= 90) "100" else if (score >= 70) "70" else "0"

    private fun statistics(call: Call): JsonObject {
        val userSeq = call.user().get("user_seq").asLong
        val expressions = JsonArray()
        call.data.rows("main_results").filter { it.get("user_seq").asLong == userSeq }.forEach { result ->
            val content = call.data.find("main_contents") { it.get("seq").asString == result.get("content_seq").asString && it.get("kind").asString == "lesson" }
                ?: return@forEach
            val chapter = call.data.find("main_chapters") { it.get("seq").asString == content.get("chapter_seq").asString }
            val score = result.get("score")?.asInt ?: 0
            expressions.add(JsonObject().apply {
                addProperty("content_type", "LESSON")
                add("unit_type", chapter?.get("title"))
                add("title", content.get("title"))
                add("title_kr", content.get("title_kr"))
                addProperty("has_cover", false)
                addProperty("score", score)
                addProperty("image_code", band(score))
            })
        }
        // Each line said, with the score of its last attempt.
        val pronunciations = JsonArray()
        call.data.rows("content_logs").filter { it.get("user_seq").asLong == userSeq && it.get("contentType")?.asString == "CONVERSATION" }
            .groupBy { it.get("subtitleSeq")?.asString }.values.map { it.last() }.forEach { log ->
                val score = log.get("score")?.asInt ?: 0
                pronunciations.add(JsonObject().apply {
                    addProperty("content_type", "CONVERSATION")
                    add("title", log.get("keywords"))
                    add("title_kr", log.get("userKeywords"))
                    addProperty("has_cover", false)
                    addProperty("score", score)
                    addProperty("image_code", band(score))
                })
            }
        return Reply.item(JsonObject().apply {
            add("learned_expressions", expressions)
            add("learned_pronunciations", pronunciations)
        })
    }
}
