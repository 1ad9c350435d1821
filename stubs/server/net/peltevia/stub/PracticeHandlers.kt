/*
 * The backend stand-in's operations for the practice screen: a practice content's groups
 * of words (each with its stage level, its order and its audio), the score of a finished practice
 * and the summary of the user's last one. A practice belongs to a chapter of the main screens'
 * data and opens as that chapter does (free, premium or unlocked with a key). Group audio is served
 * from stubs/server/media like the lesson videos.
 */
package net.peltevia.stub

import com.google.gson.JsonArray
import com.google.gson.JsonObject

object PracticeHandlers {
    fun register(server: BackendServer) {
        server.handle("get_practice_groups", ::getPracticeGroups)
        server.handle("save_score_practice", ::saveScorePractice)
        server.handle("get_practice_summary", ::getPracticeSummary)
    }

    private fun content(call: Call): JsonObject {
        val seq = call.user().get("user_seq").asLong
        val content = call.data.find("practice_contents") { it.get("content_id").asLong == call.long("content_id") }
            ?: throw Refused("not.found.record", "no such content")
        val chapter = call.data.find("main_chapters") { it.get("seq").asString == content.get("chapter_seq").asString }!!
        val open = chapter.get("free")?.asBoolean == true || PremiumHandlers.premiumEnd(call.data, seq) != null ||
            call.data.rows("main_unlocks").any { it.get("user_seq").asLong == seq && it.get("chapter_seq").asString == chapter.get("seq").asString }
        if (!open) throw Refused("locked.content", "This content is for premium members")
        return content
    }

    /** The groups as stored (the app orders them); each word with the forms of it that count when heard. */
    private fun getPracticeGroups(call: Call): JsonObject {
        val groups = JsonArray()
        for (group in content(call).getAsJsonArray("groups").map { it.asJsonObject }) {
            groups.add(JsonObject().apply {
                for (key in listOf("seq", "order", "level", "words")) add(key, group.get(key))
                addProperty("audioUrl", "${LessonHandlers.mediaUrl}/${group.get("audio").asString}")
            })
        }
        return Reply.list(groups)
    }

    /** The finished practice with each group's score; the answer is the request as saved. */
    private fun saveScorePractice(call: Call): JsonObject {
        val seq = call.user().get("user_seq").asLong
        content(call)
        call.data.table("practice_scores").add(call.body.deepCopy().apply { addProperty("user_seq", seq) })
        return Reply.item(call.body)
    }

    /**
     * The user's last saved practice of the content: each group's line (in stage and group order)
     * with the grade image of its score (curriculum_100 from 90, curriculum_70 from 70, else
     * curriculum_0); a group counts as answered from 70.
     */
    private fun getPracticeSummary(call: Call): JsonObject {
        val seq = call.user().get("user_seq").asLong
        val content = content(call)
        val saved = call.data.rows("practice_scores").lastOrNull { it.get("user_seq").asLong == seq && it.get("content_id").asLong == content.get("content_id").asLong }
            ?: throw Refused("not.found.record", "no finished practice")
        val scores = saved.getAsJsonArray("groups").map { it.asJsonObject }
            .associate { it.get("seq").asLong to (it.get("score")?.takeUnless { s -> s.isJsonNull }?.asInt ?: 0) }
        val groups = content.getAsJsonArray("groups").map { it.asJsonObject }
            .sortedWith(compareBy({ it.get("level").asInt }, { it.get("order").asInt }))
        val sentences = JsonArray()
        for (group in groups) {
            val score = scores[group.get("seq").asLong] ?: 0
            sentences.add(JsonObject().apply {
                add("reading", group.get("reading"))
                add("translation", group.get("translation"))
                addProperty("audioUrl", "${LessonHandlers.mediaUrl}/${group.get("audio").asString}")
                addProperty("image", if (score >= 90) "_100" else if (score >= 70) "_70" else "_0")
            })
        }
        val answered = groups.count { (scores[it.get("seq").asLong] ?: 0) >= 70 }
        return Reply.item(JsonObject().apply {
            add("title", content.get("title"))
            add("subject", content.get("subject"))
            addProperty("answerCount", answered)
            addProperty("sentenceCount", groups.size)
            add("sentences", sentences)
            addProperty("passRatio", if (groups.isEmpty()) 0.0 else answered.toDouble() / groups.size)
        })
    }
}
