/*
 * The backend stand-in's operations for the vocab screens: a vocabulary content (its
 * words, each with its audio, written forms and the grade of the user's last answer) under a new
 * study record, the answers (learning records) and the content's completion. A vocabulary belongs
 * to a chapter of the main screens' data and opens as that chapter does (free, premium or unlocked
 * with a key). Word audio is served from stubs/server/media like the lesson videos.
 */
package net.peltevia.stub

import com.google.gson.JsonArray
import com.google.gson.JsonObject

object VocabHandlers {
    fun register(server: BackendServer) {
        server.handle("get_conversation", ::getConversation)
        server.handle("save_learning_record", ::saveLearningRecord)
        server.handle("complete_new_content", ::completeNewContent)
    }

    private fun getConversation(call: Call): JsonObject {
        val user = call.user()
        val seq = user.get("user_seq").asLong
        val content = call.data.find("vocab_contents") { it.get("content_id").asLong == call.long("content_id") }
            ?: throw Refused("not.found.record", "no such content")
        val chapter = call.data.find("main_chapters") { it.get("seq").asString == content.get("chapter_seq").asString }!!
        if (!isOpen(call, seq, chapter)) throw Refused("locked.content", "This content is for premium members")
        val record = JsonObject().apply {
            addProperty("id", call.data.nextSeq("vocab_records", "id"))
            addProperty("user_seq", seq)
            add("content_id", content.get("content_id"))
        }
        call.data.table("vocab_records").add(record)
        val learning = JsonArray()
        val exercise = JsonArray()
        for (word in content.getAsJsonArray("words").map { it.asJsonObject }) {
            val voiceUrl = "${LessonHandlers.mediaUrl}/${word.get("audio").asString}"
            learning.add(word.deepCopy().apply {
                remove("audio")
                remove("exercise_type")
                remove("phonetics")
                addProperty("voiceUrl", voiceUrl)
            })
            exercise.add(JsonObject().apply {
                for (key in listOf("wordSeq", "orderNo", "wordTitle", "wordTitleLanguage", "romanization", "correctAnswer", "examples")) add(key, word.get(key))
                addProperty("voiceUrl", voiceUrl)
                add("exerciseType", word.get("exercise_type"))
                add("phonetics", word.get("phonetics"))
                addProperty("score", lastGrade(call, seq, content, word))
            })
        }
        return Reply.item(JsonObject().apply {
            add("id", record.get("id"))
            add("vocab", JsonObject().apply {
                add("learningWordList", learning)
                add("exerciseWordList", exercise)
            })
        })
    }

    /** The grade of the user's latest answer to the word in this content, or null. */
    private fun lastGrade(call: Call, seq: Long, content: JsonObject, word: JsonObject): String? =
        call.data.rows("vocab_learning_records").lastOrNull {
            it.get("user_seq").asLong == seq && it.get("curriculumContentId")?.asLong == content.get("content_id").asLong &&
                it.get("wordSeq")?.asInt == word.get("wordSeq").asInt
        }?.get("resultGrade")?.takeUnless { it.isJsonNull }?.asString

    /** As the main screens tell: a chapter is open when it is free, the user is premium or spent a key on it. */
    private fun isOpen(call: Call, seq: Long, chapter: JsonObject): Boolean =
        chapter.get("free")?.asBoolean == true || PremiumHandlers.premiumEnd(call.data, seq) != null ||
            call.data.rows("main_unlocks").any { it.get("user_seq").asLong == seq && it.get("chapter_seq").asString == chapter.get("seq").asString }

    private fun saveLearningRecord(call: Call): JsonObject {
        val user = call.user()
        call.data.table("vocab_learning_records").add(call.body.deepCopy().apply { add("user_seq", user.get("user_seq")) })
        return Reply.ok()
    }

    /** The record finished with its score; result tells whether it is the user's first finish of the content. */
    private fun completeNewContent(call: Call): JsonObject {
        val seq = call.user().get("user_seq").asLong
        val record = call.data.find("vocab_records") { it.get("id").asLong == call.long("content_record_id") && it.get("user_seq").asLong == seq }
            ?: throw Refused("not.found.record", "no such study record")
        val first = call.data.rows("vocab_records").none {
            it.get("user_seq").asLong == seq && it.get("content_id") == record.get("content_id") && it.get("complete")?.asBoolean == true
        }
        record.addProperty("score", call.int("score"))
        record.addProperty("complete", true)
        return Reply.item(JsonObject().apply { addProperty("result", first) })
    }
}
