// Stand-in for the app's REST backend: the artist's timeline (posts, likes, comments, reports,
// questionnaire "anket" answers) and the comment threads it shares with shop products.
package server

private fun Store.comments(scope: String) = list(if (scope.startsWith("post:")) "timeline_comments" else "shop_comments")

fun Store.comment(scope: String, id: Int?): Rec =
    comments(scope).firstOrNull { it["scope"] == scope && it.int("id") == id } ?: notFound("comment", "E9724100")

fun Store.ownComment(me: Customer, scope: String, id: Int?): Rec = comment(scope, id).also {
    if (it["commenter_id"] != me.id || it["deleted_by"] != null) throw ApiException(403, "E0000403", "Not your comment")
}

@Suppress("UNCHECKED_CAST")
private fun Rec.ids(key: String): MutableList<String> = (this[key] as? MutableList<String>) ?: mutableListOf<String>().also { put(key, it) }

/** A comment (timeline or product) as the app's Comments.Comment JSON, with its replies. */
fun Store.commentJson(me: Customer, cm: Rec): Rec {
    val deleted = cm["deleted_by"] != null
    val likes = cm.ids("liked_by")
    return rec("id" to cm["id"], "commenter" to person(cm.str("commenter_id")), "likes_count" to likes.size,
        "liked" to (me.id in likes), "artist_liked" to (obj("artist")!!.str("id") in likes),
        "reported" to (me.id in cm.ids("reported_by")), "of_blocked_customer" to (cm.str("commenter_id") in me.blocked),
        "body" to if (deleted) null else cm["body"], "is_edited" to (cm["is_edited"] == true),
        "is_your_comment" to (cm["commenter_id"] == me.id), "deleted_by" to cm["deleted_by"], "created_at" to cm["created_at"],
        "updated_at" to cm["updated_at"], "is_pinned" to (cm["is_pinned"] == true), "image_url" to cm["image_url"],
        "replies" to comments(cm.str("scope")!!).filter { it["scope"] == cm["scope"] && it.int("parent_id") == cm.int("id") }
            .sortedBy { it.int("id") }.map { commentJson(me, it) },
        "mention" to cm.str("mention_id")?.let { person(it) }, "idParent" to cm["parent_id"])
}

/** Top-level comments newest first: those older than [leastId], or page [page] of 20. */
fun Store.commentPage(me: Customer, scope: String, leastId: Int?, page: Int?): Rec {
    val all = comments(scope).filter { it["scope"] == scope && it["parent_id"] == null && (leastId == null || it.int("id")!! < leastId) }
        .sortedByDescending { it.int("id") }
    val from = ((page ?: 1) - 1).coerceAtLeast(0) * 20
    return rec("deleted_comment_text" to "This comment has been deleted.", "of_blocked_customer_text" to "This comment is from a blocked user.",
        "has_more_items" to (all.size > from + 20), "comments" to all.drop(from).take(20).map { commentJson(me, it) })
}

fun Store.postComment(me: Customer, scope: String, body: String, parentId: Int?, mentionId: String?, imageUrl: String?): Rec {
    if (body.isBlank()) invalid("body is required")
    val parent = parentId?.let { comment(scope, it) }
    val time = iso(now())
    val cm = rec("id" to nextId(), "scope" to scope, "commenter_id" to me.id, "body" to body,
        "parent_id" to (parent?.get("parent_id") ?: parent?.get("id")), "mention_id" to (mentionId ?: parent?.get("commenter_id")?.takeIf { parent["parent_id"] != null }),
        "created_at" to time, "updated_at" to time, "image_url" to imageUrl)
    comments(scope) += cm
    return cm
}

fun Store.like(me: Customer, target: Rec, on: Boolean) {
    if (target["deleted_by"] != null) notFound("comment", "E9724100")
    val likes = target.ids("liked_by")
    if (on && me.id !in likes) likes += me.id
    if (!on) likes.remove(me.id)
}

fun Store.report(me: Customer, target: Rec, reason: String, note: String?) {
    target.ids("reported_by").apply { if (me.id !in this) add(me.id) }
    list("reports") += rec("by" to me.id, "target" to target["id"], "reason" to reason, "note" to note)
}

private fun Store.post(id: Int?): Rec =
    list("timeline_posts").firstOrNull { it.int("id") == id && (millis(it["public_at"]) ?: 0) <= now() } ?: notFound("post", "E0500006")

private fun Store.canView(me: Customer, p: Rec) = p["audiences_can_view"] != "paid" || isPaid(me)

fun Store.postJson(me: Customer, p: Rec): Rec {
    val scope = "post:${p["id"]}"
    val canUse = canView(me, p)
    val answers = list("anket_answers").filter { it["post_id"] == p["id"] }
    val mine = answers.firstOrNull { it["customer_id"] == me.id }
    val anket = p["anket"]?.asRec()?.let { a ->
        a.toMutableMap().apply {
            put("is_answered", mine != null)
            put("is_schedule_ended", (millis(a["schedule_end_at"]) ?: Long.MAX_VALUE) < now())
            put("free_answer_content", mine?.get("answer_content"))
            put("answers", a["answers"].recs().map { ans ->
                val n = answers.count { it["answer_id"] == ans["id"] }
                ans.apply {
                    put("rate", if (answers.isEmpty()) 0.0 else n * 100.0 / answers.size)
                    put("is_your_answer", mine?.get("answer_id") == ans["id"])
                }
            })
        }
    }
    return p.toMutableMap().apply {
        remove("liked_by")
        put("liked", me.id in p.ids("liked_by"))
        put("likes_count", p.ids("liked_by").size)
        put("comments_count", comments(scope).count { it["scope"] == scope && it["deleted_by"] == null })
        put("can_use", canUse)
        put("can_edit", false)
        put("anket", anket)
        if (!canUse) { put("content", null); put("video", null); put("images", emptyList<Any>()) }
    }
}

fun timelineRoutes(api: ApiServer) = with(api.store) {
    fun visible() = list("timeline_posts").filter { (millis(it["public_at"]) ?: 0) <= now() }.sortedByDescending { it.int("id") }
    val display = rec("is_display_comments_count" to true, "is_display_likes_count" to true, "is_display_elapsed_public_time" to true)

    api.route("GET", "v1/timeline/posts") { c ->
        val least = c.int("least_post_id")
        val all = visible().filter { least == null || it.int("id")!! < least }
        rec("pinned_posts" to if (least == null) visible().filter { it["pinned"] == true }.map { postJson(c.me, it) } else emptyList(),
            "others" to all.filter { it["pinned"] != true }.take(10).map { postJson(c.me, it) }, "can_view" to true,
            "has_more_items" to (all.count { it["pinned"] != true } > 10), "is_display_for_free_customer" to true) + display
    }
    api.route("GET", "v2/timeline/posts") { c ->
        val all = visible()
        val index = when {
            c.int("least_post_id") != null -> all.indexOfFirst { it.int("id")!! < c.int("least_post_id")!! }.let { if (it < 0) all.size else it }
            c.int("first_post_id") != null -> (all.indexOfFirst { it.int("id")!! <= c.int("first_post_id")!! }.let { if (it < 0) all.size else it } - 10).coerceAtLeast(0)
            c.int("current_post_id") != null -> (all.indexOfFirst { it.int("id") == c.int("current_post_id") } - 4).coerceAtLeast(0)
            else -> 0
        }
        val end = if (c.int("first_post_id") != null) all.indexOfFirst { it.int("id")!! <= c.int("first_post_id")!! }.let { if (it < 0) all.size else it }
        else minOf(index + 10, all.size)
        rec("posts" to all.subList(index, end).map { postJson(c.me, it) }, "can_view" to true,
            "has_previous_items" to (index > 0), "has_next_items" to (end < all.size)) + display
    }
    api.route("GET", "v1/timeline/post_movies") { c ->
        val least = c.int("least_post_id")
        val all = visible().filter { (it["video"] != null || it["youtube_id"] != null) && (least == null || it.int("id")!! < least) }
        rec("posts" to all.take(20).map { p ->
            rec("id" to p["id"], "can_use" to canView(c.me, p), "youtube_id" to p["youtube_id"], "thumbnail" to p["thumbnail"],
                "is_display_for_free_customer" to p["is_display_for_free_customer"], "url" to if (canView(c.me, p)) p["video"] else null)
        }, "can_view" to true, "has_next_items" to (all.size > 20))
    }
    api.route("GET", "v1/timeline/post_photos") { c ->
        val least = c.int("least_post_id")
        val all = visible().filter { it["images"].recs().isNotEmpty() && (least == null || it.int("id")!! < least) }
        rec("posts" to all.take(20).map { p ->
            rec("id" to p["id"], "can_use" to canView(c.me, p), "image" to p["images"].recs().first()["attachment_url"],
                "has_more_images" to (p["images"].recs().size > 1), "is_display_for_free_customer" to p["is_display_for_free_customer"])
        }, "can_view" to true, "has_next_items" to (all.size > 20))
    }
    api.route("POST", "v1/timeline/posts/mark_all_as_read") { c -> c.me.timelineReadAt = now(); ok() }
    api.route("GET", "v1/timeline/posts/{postId}") { c -> postJson(c.me, post(c.int("postId"))) }
    api.route("POST", "v1/timeline/posts/{postId}/like") { c ->
        post(c.int("postId")).ids("liked_by").apply { if (c.me.id !in this) add(c.me.id) }
        ok()
    }
    api.route("DELETE", "v1/timeline/posts/{postId}/unlike") { c -> post(c.int("postId")).ids("liked_by").remove(c.me.id); ok() }
    api.route("GET", "v1/timeline/posts/{postId}/comments") { c ->
        post(c.int("postId"))
        commentPage(c.me, "post:${c.int("postId")}", c.int("least_comment_id"), null)
    }
    api.route("POST", "v1/timeline/posts/{postId}/comments") { c ->
        val p = post(c.int("postId"))
        if (!canView(c.me, p) || p["reason_cant_comment"] != null) throw ApiException(403, "E0000403", "Comments are closed")
        commentJson(c.me, postComment(c.me, "post:${p["id"]}", c.need("body"), c.int("reply_to"), c.str("mention_id"), null))
    }
    api.route("GET", "v1/timeline/posts/{postId}/comments/{commentId}") { c ->
        commentJson(c.me, comment("post:${c.int("postId")}", c.int("commentId")))
    }
    api.route("DELETE", "v1/timeline/posts/{postId}/comments/{commentId}") { c ->
        ownComment(c.me, "post:${c.int("postId")}", c.int("commentId"))["deleted_by"] = "Customer"
        ok()
    }
    api.route("POST", "v1/timeline/posts/{postId}/comments/{commentId}/like") { c ->
        like(c.me, comment("post:${c.int("postId")}", c.int("commentId")), true); ok()
    }
    api.route("DELETE", "v1/timeline/posts/{postId}/comments/{commentId}/unlike") { c ->
        like(c.me, comment("post:${c.int("postId")}", c.int("commentId")), false); ok()
    }
    api.route("POST", "v1/timeline/posts/{postId}/comments/{commentId}/report") { c ->
        report(c.me, comment("post:${c.int("postId")}", c.int("commentId")), c.need("reason"), c.str("note")); ok()
    }
    fun answer(c: Call, editing: Boolean): Rec {
        val p = post(c.int("postId"))
        val anket = p["anket"]?.asRec() ?: notFound("questionnaire")
        if ((millis(anket["schedule_end_at"]) ?: Long.MAX_VALUE) < now()) invalid("The questionnaire has ended")
        val answers = list("anket_answers")
        val mine = answers.firstOrNull { it["post_id"] == p["id"] && it["customer_id"] == c.me.id }
        if (editing == (mine == null)) invalid(if (editing) "Not answered yet" else "Already answered")
        val answerId = c.int("timeline_anket_answer_id")
        if (answerId != null && anket["answers"].recs().none { it.int("id") == answerId }) notFound("answer")
        if (answerId == null && c.str("answer_content").isNullOrBlank()) invalid("answer_content is required")
        answers.remove(mine)
        answers += rec("post_id" to p["id"], "customer_id" to c.me.id, "answer_id" to answerId?.toLong(), "answer_content" to c.str("answer_content"))
        return ok()
    }
    api.route("POST", "v1/timeline/posts/{postId}/anket_answer") { c -> answer(c, false) }
    api.route("PUT", "v1/timeline/posts/{postId}/anket_answer") { c -> answer(c, true) }
}
