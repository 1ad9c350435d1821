/*
 * The backend stand-in's operations for the community screens: posts with pictures and
 * categories, comments and replies with mentions, likes, the more-sheet's delete / block / report,
 * the notification inbox (paged by cursor), public profiles with follows, friend lists and search,
 * achievements and the year-end review. Everything is kept per user_seq in the community_* tables.
 */
package net.peltevia.stub

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import java.util.Base64

object CommunityHandlers {
    private const val PAGE = 20
    private const val MAX_IMAGES = 10

    fun register(server: BackendServer) {
        server.handle("get_community_detail", ::detail)
        server.handle("get_comments", ::comments)
        server.handle("submit_comment", ::submitComment)
        server.handle("like_community") { call -> toggle(call, "community_post_likes", "community_index", post(call).long("community_index"), "like") }
        server.handle("like_comment") { call -> toggle(call, "community_comment_likes", "comment_index", comment(call, call.long("comment_id")).long("comment_index"), null) }
        server.handle("delete_community", ::delete)
        server.handle("block_community") { call -> report(call, "community_blocks") }
        server.handle("report_community") { call -> report(call, "community_reports") }
        // One operation for every kind of category: "reg" gives those a new post may take; FAQ and
        // feedback categories are the settings' (settings_categories).
        server.handle("get_category") { call ->
            val type = call.string("type")
            if (type == "reg") Reply.item(obj("category_list" to categories(call, true)))
            else Reply.item(obj("category_list" to call.data.rows("settings_categories").filter { it.str("type") == type }))
        }
        server.handle("post_community") { call -> savePost(call, null) }
        server.handle("update_community") { call -> savePost(call, call.long("post_id")) }
        server.handle("get_notification_list", ::notifications)
        server.handle("get_friend_list", ::friendList)
        server.handle("search_friends", ::searchFriends)
        server.handle("get_user_info", ::userInfo)
        server.handle("add_friend", ::addFriend)
        server.handle("remove_friend", ::removeFriend)
        server.handle("get_achievements") { call -> call.user(); Reply.list(achievements(call, target(call))) }
        server.handle("get_year_end_settlement", ::yearEnd)
        server.handle("send_year_end_inner") { call ->
            call.data.table("community_year_end_reports").add(call.body.deepCopy().apply { add("user_seq", call.user().get("user_seq")) })
            Reply.ok()
        }
    }

    // region helpers
    private fun obj(vararg pairs: Pair<String, Any?>) = JsonObject().apply {
        for ((key, value) in pairs) add(key, json(value))
    }

    private fun json(value: Any?): JsonElement = when (value) {
        null -> JsonNull.INSTANCE
        is JsonElement -> value
        is String -> com.google.gson.JsonPrimitive(value)
        is Number -> com.google.gson.JsonPrimitive(value)
        is Boolean -> com.google.gson.JsonPrimitive(value)
        is List<*> -> JsonArray().apply { value.forEach { add(json(it)) } }
        else -> throw IllegalArgumentException("not JSON: $value")
    }

    private fun JsonObject.long(key: String): Long? = get(key)?.takeUnless { it.isJsonNull }?.asLong
    private fun JsonObject.str(key: String): String? = get(key)?.takeUnless { it.isJsonNull }?.asString
    private fun JsonObject.bool(key: String): Boolean = get(key)?.takeUnless { it.isJsonNull }?.asBoolean ?: false

    private fun me(call: Call): Long = call.user().long("user_seq")!!

    private fun profile(call: Call, userSeq: Long?): JsonObject? =
        call.data.find("community_profiles") { it.long("user_seq") == userSeq }

    private fun nickname(call: Call, userSeq: Long?): String? = profile(call, userSeq)?.str("nickname")
        ?: call.data.find("users") { it.long("user_seq") == userSeq }?.str("name")

    /** The profile asked for by user_id, or the signed-in user's own. */
    private fun target(call: Call): Long = call.string("user_id")?.takeIf { it.isNotBlank() }?.toLongOrNull() ?: me(call)

    private fun post(call: Call, id: Long? = call.long("community_id")): JsonObject =
        call.data.find("community_posts") { it.long("community_index") == id && !it.bool("deleted") }
            ?: throw Refused("not.found.record", "no such post")

    private fun comment(call: Call, id: Long?): JsonObject =
        call.data.find("community_comments") { it.long("comment_index") == id && it.long("community_index") == call.long("community_id") }
            ?: throw Refused("not.found.record", "no such comment")

    private fun remove(call: Call, table: String, predicate: (JsonObject) -> Boolean) {
        val rows = call.data.table(table)
        rows.filter { predicate(it.asJsonObject) }.forEach { rows.remove(it) }
    }

    private fun notify(call: Call, receiver: Long?, communityIndex: Long?, type: String) {
        val actor = me(call)
        if (receiver == null || receiver == actor) return
        call.data.table("community_notifications").add(obj(
            "seq" to call.data.nextSeq("community_notifications", "seq"), "user_seq" to receiver,
            "community_index" to communityIndex, "type" to type, "code" to 1, "actor_seq" to actor,
            "date" to System.currentTimeMillis() / 1000,
        ))
    }
    // endregion

    // region posts and comments
    private fun category(call: Call, id: String?) = call.data.find("community_categories") { it.str("id") == id }
        ?.let { obj("id" to it.str("id"), "name" to it.str("name"), "code" to it.str("code")) }

    private fun categories(call: Call, forNewPosts: Boolean) = call.data.rows("community_categories")
        .filter { !forNewPosts || it.bool("reg") }
        .map { obj("id" to it.str("id"), "name" to it.str("name"), "code" to it.str("code")) }

    /** A comment as the app sees it, with its reply count (its replies are fetched by page). */
    private fun commentJson(call: Call, row: JsonObject, viewer: Long): JsonObject {
        val index = row.long("comment_index")
        val author = row.long("user_seq")
        return obj(
            "comment_index" to index, "parent_index" to row.long("parent_index"), "user_index" to author,
            "user_active" to (profile(call, author) != null), "nickname" to nickname(call, author),
            "profile_image" to profile(call, author)?.str("profile_image"),
            "content" to row.str("content"), "mentions" to row.get("mentions"), "type" to "A",
            "blocked" to blocked(call, viewer, author),
            "is_liked" to call.data.rows("community_comment_likes").any { it.long("comment_index") == index && it.long("user_seq") == viewer },
            "like_count" to call.data.rows("community_comment_likes").count { it.long("comment_index") == index },
            "reply_count" to call.data.rows("community_comments").count { it.long("parent_index") == index },
        )
    }

    private fun blocked(call: Call, viewer: Long, author: Long?) =
        call.data.rows("community_blocks").any { it.long("user_seq") == viewer && it.long("blocked_seq") == author }

    /** A post's comments (parent null) or one comment's replies, after the comment lastId, oldest first. */
    private fun page(call: Call, communityIndex: Long?, parent: Long?, lastId: Long?, number: Int, viewer: Long) =
        call.data.rows("community_comments")
            .filter { it.long("community_index") == communityIndex && it.long("parent_index") == parent }
            .filter { lastId == null || it.long("comment_index")!! > lastId }
            .sortedBy { it.long("comment_index") }
            .take(number)
            .map { commentJson(call, it, viewer) }

    private fun detail(call: Call): JsonObject {
        val viewer = me(call)
        val post = post(call)
        val index = post.long("community_index")
        val author = post.long("user_seq")
        val comments = call.data.rows("community_comments").filter { it.long("community_index") == index }
        val content = post.str("content")
        return Reply.item(obj("data" to obj(
            "community_index" to index, "user_index" to author, "user_active" to (profile(call, author) != null),
            "nickname" to nickname(call, author), "profile_image" to profile(call, author)?.str("profile_image"),
            "type" to (post.str("type") ?: "A"), "category" to category(call, post.str("category_id")),
            "content" to content, "text" to content?.replace(Regex("@\\{([^}]*)\\}"), "@$1"),
            "is_liked" to call.data.rows("community_post_likes").any { it.long("community_index") == index && it.long("user_seq") == viewer },
            "is_commented" to comments.any { it.long("user_seq") == viewer },
            "like_count" to call.data.rows("community_post_likes").count { it.long("community_index") == index },
            "comment_count" to comments.size,
            "blocked" to blocked(call, viewer, author),
            "comments" to page(call, index, null, null, call.int("number") ?: PAGE, viewer),
            "images" to post.get("images"), "tags" to JsonArray(),
        )))
    }

    private fun comments(call: Call): JsonObject {
        val index = post(call).long("community_index")
        return Reply.item(obj("data" to page(call, index, call.long("parent_id"), call.long("last_id"), call.int("number") ?: PAGE, me(call))))
    }

    /** A comment, or a reply (to the comment's thread: a reply to a reply joins its parent's). */
    private fun submitComment(call: Call): JsonObject {
        val viewer = me(call)
        val post = post(call)
        val content = call.string("content")?.takeIf { it.isNotBlank() } ?: throw Refused("check.content", "the comment is empty")
        val replied = call.long("reply_comment_id")?.let { comment(call, it) }
        val parent = replied?.let { it.long("parent_index") ?: it.long("comment_index") }
        val mentions = Regex("@\\{([^}]*)\\}").findAll(content).mapNotNull { match ->
            call.data.find("community_profiles") { it.str("nickname") == match.groupValues[1] }
                ?.let { obj("user_seq" to it.long("user_seq"), "name" to it.str("nickname")) }
        }.toList()
        call.data.table("community_comments").add(obj(
            "comment_index" to call.data.nextSeq("community_comments", "comment_index"),
            "community_index" to post.long("community_index"), "parent_index" to parent, "user_seq" to viewer,
            "content" to content, "mentions" to mentions,
        ))
        if (replied != null) notify(call, replied.long("user_seq"), post.long("community_index"), "reply")
        else notify(call, post.long("user_seq"), post.long("community_index"), "comment")
        return Reply.ok()
    }

    /** Likes (like = true) or unlikes a post or a comment; liking twice counts once. */
    private fun toggle(call: Call, table: String, key: String, id: Long?, notice: String?): JsonObject {
        val viewer = me(call)
        val liked = call.data.rows(table).any { it.long(key) == id && it.long("user_seq") == viewer }
        if (call.bool("like") == true && !liked) {
            call.data.table(table).add(obj(key to id, "user_seq" to viewer))
            if (notice != null) notify(call, post(call).long("user_seq"), id, notice)
        } else if (call.bool("like") != true) {
            remove(call, table) { it.long(key) == id && it.long("user_seq") == viewer }
        }
        return Reply.ok()
    }

    /** Deletes the user's own post, or own comment (with its replies). */
    private fun delete(call: Call): JsonObject {
        val viewer = me(call)
        val commentId = call.long("comment_id")
        if (commentId != null) {
            val comment = comment(call, commentId)
            if (comment.long("user_seq") != viewer) throw Refused("not.owner", "only its writer may delete a comment")
            remove(call, "community_comments") { it.long("comment_index") == commentId || it.long("parent_index") == commentId }
        } else {
            val post = post(call)
            if (post.long("user_seq") != viewer) throw Refused("not.owner", "only its writer may delete a post")
            post.addProperty("deleted", true)
        }
        return Reply.ok()
    }

    /** Blocks or reports the writer of a post or comment; the app's own posts and one's own can't be. */
    private fun report(call: Call, table: String): JsonObject {
        val viewer = me(call)
        val post = post(call)
        val author = call.long("comment_id")?.let { comment(call, it).long("user_seq") } ?: post.long("user_seq")
        if (author == viewer) throw Refused("not.self", "one's own writing can't be blocked or reported")
        if (post.str("type") == "B" && call.long("comment_id") == null) throw Refused("not.allowed", "the app's own posts can't be")
        call.data.table(table).add(obj(
            "user_seq" to viewer, "blocked_seq" to author, "community_index" to post.long("community_index"),
            "comment_index" to call.long("comment_id"),
        ))
        return Reply.ok()
    }

    /** Writes a new post, or changes the user's own post postId: text, category and pictures. */
    private fun savePost(call: Call, postId: Long?): JsonObject {
        val viewer = me(call)
        val content = call.string("content")?.takeIf { it.isNotBlank() } ?: throw Refused("check.content", "the post is empty")
        val categoryId = call.string("category_id")
        if (call.data.none("community_categories") { it.str("id") == categoryId && it.bool("reg") }) throw Refused("check.category", "no such category")
        val post = if (postId == null) obj(
            "community_index" to call.data.nextSeq("community_posts", "community_index"), "user_seq" to viewer,
            "type" to "A", "images" to JsonArray(),
        ).also { call.data.table("community_posts").add(it) } else post(call, postId)
        if (post.long("user_seq") != viewer) throw Refused("not.owner", "only its writer may change a post")
        val images = post.getAsJsonArray("images")
        val deleted = call.body.getAsJsonArray("deleted_image_urls")?.map { it.asString }.orEmpty()
        images.filter { it.asJsonObject.str("image_url") in deleted }.forEach { images.remove(it) }
        val added = call.body.getAsJsonArray("images")?.map { it.asString }.orEmpty()
        if (images.size() + added.size > MAX_IMAGES) throw Refused("check.image.count", "a post takes up to 10 pictures")
        var number = images.maxOfOrNull { it.asJsonObject.str("image_url")!!.substringAfterLast('/').toInt() } ?: 0
        for (data in added) {
            val bytes = try { Base64.getDecoder().decode(data) } catch (e: IllegalArgumentException) { throw Refused("check.image", "not a picture") }
            val type = if (bytes.size > 3 && bytes[1] == 'P'.code.toByte()) "png" else "jpeg"
            images.add(obj(
                "image_url" to "community/${post.long("community_index")}/${++number}",
                "image_total_url" to "data:image/$type;base64,$data",
            ))
        }
        post.addProperty("content", content)
        post.addProperty("category_id", categoryId)
        return Reply.ok()
    }

    private fun BackendData.none(table: String, predicate: (JsonObject) -> Boolean) = rows(table).none(predicate)
    // endregion

    /** The user's inbox, newest first, by pages of 20; cursor -1 marks the last page. */
    private fun notifications(call: Call): JsonObject {
        val viewer = me(call)
        val cursor = call.long("cursor")
        val all = call.data.rows("community_notifications")
            .filter { it.long("user_seq") == viewer && (cursor == null || it.long("seq")!! < cursor) }
            .sortedByDescending { it.long("seq") }
        val page = all.take(PAGE)
        val next = if (all.size > PAGE) page.last().long("seq") else -1L
        return Reply.item(obj("data" to obj(
            "data" to page.map {
                obj("id" to it.long("community_index"), "type" to it.str("type"), "code" to it.long("code"),
                    "extra" to nickname(call, it.long("actor_seq")), "date" to it.long("date"))
            },
            "cursor" to next,
        )))
    }

    // region profiles and follows
    private fun follow(call: Call, follower: Long, target: Long?) =
        call.data.find("community_follows") { it.long("user_seq") == follower && it.long("target_seq") == target }

    /** A user of a list, with whether the signed-in user follows them. */
    private fun friendJson(call: Call, userSeq: Long?, viewer: Long): JsonObject {
        val profile = profile(call, userSeq)
        return obj(
            "user_seq" to userSeq.toString(), "nickname" to nickname(call, userSeq),
            "profile_image" to profile?.str("profile_image"), "teuitor" to profile?.bool("teuitor"),
            "streak" to profile?.long("streak"),
            "achievement" to call.data.rows("community_achievements").count { it.long("user_seq") == userSeq && completed(it) },
            "follow_status" to if (follow(call, viewer, userSeq) != null) "FOLLOW" else "NONE",
        )
    }

    /** Whom a user follows (type FOLLOWING) or who follows them (FOLLOW), by pages of 20 follows. */
    private fun friendList(call: Call): JsonObject {
        val viewer = me(call)
        val user = target(call)
        val following = call.string("type") == "FOLLOWING"
        val cursor = call.long("cursor")
        val all = call.data.rows("community_follows")
            .filter { (if (following) it.long("user_seq") else it.long("target_seq")) == user }
            .filter { cursor == null || it.long("friend_id")!! > cursor }
            .sortedBy { it.long("friend_id") }
        val page = all.take(PAGE)
        return Reply.item(obj(
            "cursor" to page.lastOrNull()?.long("friend_id"), "is_end" to (all.size <= PAGE),
            "list" to page.map { friendJson(call, if (following) it.long("target_seq") else it.long("user_seq"), viewer) },
        ))
    }

    /** Users whose nickname holds the keyword (any case), the signed-in user aside, by pages of 20. */
    private fun searchFriends(call: Call): JsonObject {
        val viewer = me(call)
        val keyword = call.string("keyword")?.trim().orEmpty()
        val lastId = call.long("last_id")
        val found = if (keyword.isEmpty()) emptyList() else call.data.rows("community_profiles")
            .filter { it.long("user_seq") != viewer && it.str("nickname")!!.contains(keyword, ignoreCase = true) }
            .sortedBy { it.long("user_seq") }
        val after = found.filter { lastId == null || it.long("user_seq")!! > lastId }
        val page = after.take(PAGE)
        return Reply.item(obj(
            "next_id" to page.lastOrNull()?.long("user_seq"), "has_more" to (after.size > PAGE),
            "friends" to page.map { friendJson(call, it.long("user_seq"), viewer) }, "total" to found.size,
        ))
    }

    private fun userInfo(call: Call): JsonObject {
        val viewer = me(call)
        val user = target(call)
        if (profile(call, user) == null && user != viewer) throw Refused("not.found.record", "no such user")
        val follow = follow(call, viewer, user)
        return Reply.item(obj(
            "user_seq" to user, "nickname" to nickname(call, user),
            "profile_image_url" to profile(call, user)?.str("profile_image"),
            "follow_status" to if (follow != null) "FOLLOW" else "NONE",
            "follow_data" to follow?.let { obj("friend_id" to it.long("friend_id")) },
            "follower_count" to call.data.rows("community_follows").count { it.long("target_seq") == user },
            "following_count" to call.data.rows("community_follows").count { it.long("user_seq") == user },
        ))
    }

    private fun addFriend(call: Call): JsonObject {
        val viewer = me(call)
        val user = call.string("user_seq")?.toLongOrNull()
        if (profile(call, user) == null) throw Refused("not.found.record", "no such user")
        if (user == viewer) throw Refused("not.self", "one can't follow oneself")
        val follow = follow(call, viewer, user) ?: obj(
            "friend_id" to call.data.nextSeq("community_follows", "friend_id"), "user_seq" to viewer, "target_seq" to user,
        ).also { call.data.table("community_follows").add(it) }
        return Reply.item(obj("follow_data" to obj("friend_id" to follow.long("friend_id"))))
    }

    private fun removeFriend(call: Call): JsonObject {
        val viewer = me(call)
        val id = call.long("id")
        call.data.find("community_follows") { it.long("friend_id") == id && it.long("user_seq") == viewer }
            ?: throw Refused("not.found.record", "no such follow")
        remove(call, "community_follows") { it.long("friend_id") == id }
        return Reply.ok()
    }
    // endregion

    private fun completed(row: JsonObject) = (row.long("current") ?: 0) >= (row.long("max") ?: 0)

    private fun achievements(call: Call, user: Long) = call.data.rows("community_achievements")
        .filter { it.long("user_seq") == user }
        .map { row ->
            row.deepCopy().apply {
                remove("user_seq")
                addProperty("status", if (completed(row)) "COMPLETE" else "PROGRESS")
            }
        }

    /** The app's totals of the year with the signed-in user's own statistics. */
    private fun yearEnd(call: Call): JsonObject {
        val viewer = me(call)
        val stats = call.data.find("community_year_end_users") { it.long("user_seq") == viewer }
            ?: throw Refused("not.found.record", "no year-end review for this user")
        return Reply.item(call.data.rows("community_year_end_totals").first().deepCopy().apply {
            add("annualUserStatistics", stats.deepCopy().apply { remove("user_seq") })
        })
    }
}
