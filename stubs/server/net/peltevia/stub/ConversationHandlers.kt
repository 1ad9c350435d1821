/*
 * The backend stand-in's operations for the conversation screens (issue 6): a chapter's
 * conversation (its video, intro, script and the learner's lines) with a record its attempts are
 * logged under. A conversation is a content of a chapter of the main screens' data and opens as its
 * chapter does (free, premium or unlocked with a key). Its record is kept with the lessons' records
 * (lesson_records), so the lessons' completion, logging, streak and feedback operations serve it too.
 * Seeded from conversation_*.json.
 */
package net.peltevia.stub

import com.google.gson.JsonArray
import com.google.gson.JsonObject

object ConversationHandlers {
    fun register(server: BackendServer) {
        server.handle("get_conversation_detail", ::conversationDetail)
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
}
