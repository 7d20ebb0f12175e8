// Stand-in for the app's REST backend: the fan board (BBS) with threads, follows, comments, likes,
// reports, search, rules to accept and posting restrictions (BbsRepository endpoints). No translation engine stands
// behind translated_title / translated_body: a record's stored translation, else its text as stored (as POST v1/translate).
package server

/** A policy (rules / terms) with the customer's acceptance time. */
fun Store.policy(me: Customer, key: String): Rec? = obj(key)?.apply {
    put("accepted_at", if ("$key:${this["id"]}" in me.acceptedPolicies) me.policiesAcceptedAt["$key:${this["id"]}"] ?: this["publish_at"] else null)
}

fun Store.acceptPolicy(me: Customer, key: String, id: Int?): Rec {
    val p = obj(key)?.takeIf { it.int("id") == id } ?: notFound("policy")
    me.acceptedPolicies += "$key:${p["id"]}"
    me.policiesAcceptedAt["$key:${p["id"]}"] = iso(now())
    return ok()
}

fun bbsRoutes(api: ApiServer) = with(api.store) {
    fun restrictedUntil(me: Customer) = list("bbs_restrictions").filter { it["customer_id"] == me.id }
        .mapNotNull { it["end_at"] as? String }.firstOrNull { (millis(it) ?: 0) > now() }
    fun checkCanPost(me: Customer) {
        restrictedUntil(me)?.let { throw ApiException(403, "E0400001", "Posting is restricted", mapOf("end_at" to it)) }
        if (policy(me, "bbs_rules")?.get("accepted_at") == null) throw ApiException(403, "E0400002", "Accept the rules first")
    }
    fun thread(id: Int?) = list("bbs_threads").firstOrNull { it.int("id") == id && it["deleted"] != true } ?: notFound("thread")
    fun threadComments(id: Int?) = list("bbs_comments").filter { it.int("thread_id") == id }.sortedByDescending { it.int("id") }
    fun ownThread(me: Customer, id: Int?) = thread(id).also {
        if (it["creator_id"] != me.id) throw ApiException(403, "E0000403", "Not your thread")
    }
    fun threadJson(me: Customer, t: Rec): Rec {
        val comments = threadComments(t.int("id"))
        return rec("id" to t["id"], "creator" to person(t.str("creator_id")), "comments_count" to comments.count { it["deleted_by"] == null },
            "title" to t["title"], "last_comment_content" to comments.firstOrNull { it["deleted_by"] == null }?.get("body"),
            "created_at" to t["created_at"], "updated_at" to (comments.firstOrNull()?.get("created_at") ?: t["created_at"]),
            "is_pinned" to (t["is_pinned"] == true), "of_blocked_customer" to (t.str("creator_id") in me.blocked),
            "translated_title" to (t["translated_title"] ?: t["title"]), "is_followed" to (t.int("id") in me.followedThreads),
            "is_unread" to ((millis(comments.firstOrNull()?.get("created_at")) ?: 0) > (me.readThreads[t.int("id")] ?: 0)))
    }
    fun threads(me: Customer) = list("bbs_threads").filter { it["deleted"] != true }.map { threadJson(me, it) }
        .sortedWith(compareByDescending<Rec> { it["is_pinned"] == true }.thenByDescending { millis(it["updated_at"]) })
    fun reply(me: Customer, cm: Rec) = rec("id" to cm["id"], "commenter" to person(cm.str("commenter_id")),
        "of_blocked_customer" to (cm.str("commenter_id") in me.blocked), "body" to if (cm["deleted_by"] == null) cm["body"] else null,
        "created_at" to cm["created_at"], "updated_at" to cm["updated_at"], "deleted_by" to cm["deleted_by"],
        "translated_body" to if (cm["deleted_by"] == null) cm["translated_body"] ?: cm["body"] else null)
    fun commentJson(me: Customer, cm: Rec): Rec {
        @Suppress("UNCHECKED_CAST") val likes = (cm["liked_by"] as? List<String>).orEmpty()
        return reply(me, cm).apply { putAll(rec("reply_to" to list("bbs_comments").filter { it.int("id") == cm.int("reply_to") }.map { reply(me, it) },
            "likes_count" to likes.size, "liked" to (me.id in likes), "is_edited" to false,
            "reported" to ((cm["reported_by"] as? List<*>)?.contains(me.id) == true))) }
    }
    fun comment(threadId: Int?, id: Int?) = list("bbs_comments").firstOrNull { it.int("thread_id") == threadId && it.int("id") == id }
        ?: notFound("comment", "E9724100")
    fun page(me: Customer, t: Rec, comments: List<Rec>, more: Boolean) = rec("deleted_comment_text" to "This comment has been deleted.",
        "of_blocked_customer_text" to "This comment is from a blocked user.", "comments" to comments.map { commentJson(me, it) },
        "first_comment_id" to threadComments(t.int("id")).lastOrNull()?.get("id"), "has_more_items" to more, "thread" to threadJson(me, t),
        "first_unread_artist_comment_id" to null)
    fun searchResult(me: Customer, all: List<Rec>, offset: Int?) = rec("total" to all.size, "threads" to all.drop(offset ?: 0).take(20),
        "has_more_items" to (all.size > (offset ?: 0) + 20), "is_disable_topic_creation" to (restrictedUntil(me) != null))
    fun artistComment(me: Customer, cm: Rec): Rec {
        val t = list("bbs_threads").first { it.int("id") == cm.int("thread_id") }
        return rec("id" to cm["id"], "thread_id" to t["id"], "thread_title" to t["title"], "commenter" to person(cm.str("commenter_id")),
            "body" to cm["body"], "created_at" to cm["created_at"], "on_your_thread" to (t["creator_id"] == me.id))
    }

    api.route("GET", "v1/bbs/threads") { c ->
        val all = threads(c.me)
        val offset = c.int("last_index") ?: 0
        val others = all.filter { it["is_followed"] != true }
        rec("followings" to if (offset == 0) all.filter { it["is_followed"] == true } else emptyList(),
            "others" to others.drop(offset).take(20), "has_more_items" to (others.size > offset + 20),
            "is_disable_topic_creation" to (restrictedUntil(c.me) != null))
    }
    api.route("POST", "v1/bbs/threads") { c ->
        checkCanPost(c.me)
        val title = c.need("title")
        val t = rec("id" to nextId(), "creator_id" to c.me.id, "title" to title, "created_at" to iso(now()))
        list("bbs_threads") += t
        c.str("description")?.takeIf { it.isNotBlank() }?.let {
            list("bbs_comments") += rec("id" to nextId(), "thread_id" to t["id"], "commenter_id" to c.me.id, "body" to it,
                "created_at" to iso(now()), "updated_at" to iso(now()))
        }
        c.me.followedThreads += t.int("id")!!
        threadJson(c.me, t)
    }
    api.route("PUT", "v1/bbs/threads/{id}") { c -> ownThread(c.me, c.int("id"))["title"] = c.need("title"); ok() }
    api.route("DELETE", "v1/bbs/threads/{id}") { c -> ownThread(c.me, c.int("id"))["deleted"] = true; ok() }
    api.route("POST", "v1/bbs/threads/{id}/follow") { c -> thread(c.int("id")); c.me.followedThreads += c.int("id")!!; ok() }
    api.route("DELETE", "v1/bbs/threads/{id}/unfollow") { c -> thread(c.int("id")); c.me.followedThreads -= c.int("id")!!; ok() }
    api.route("POST", "v1/bbs/threads/mark_as_read") { c ->
        c.all("thread_ids").ifEmpty { list("bbs_threads").map { it.str("id")!! } }.forEach { c.me.readThreads[it.toDouble().toInt()] = now() }
        ok()
    }
    api.route("GET", "v1/bbs/threads/search") { c ->
        val found = searchResult(c.me, threads(c.me).filter { it.str("title")!!.contains(c.str("title") ?: "", true) }, c.int("last_index"))
        rec("followings" to emptyList<Any>(), "others" to found["threads"], "has_more_items" to found["has_more_items"],
            "is_disable_topic_creation" to found["is_disable_topic_creation"])
    }
    api.route("GET", "v2/bbs/threads/search") { c ->
        searchResult(c.me, threads(c.me).filter { it.str("title")!!.contains(c.str("title") ?: "", true) }, c.int("last_index"))
    }
    api.route("GET", "v2/bbs/threads/search_by_comment") { c ->
        val word = c.need("body")
        val ids = list("bbs_comments").filter { it["deleted_by"] == null && it.str("body")!!.contains(word, true) }.map { it.int("thread_id") }.toSet()
        searchResult(c.me, threads(c.me).filter { it.int("id") in ids }, c.int("last_index"))
    }
    api.route("GET", "v2/bbs/threads/{id}/comments") { c ->
        val least = c.int("least_comment_id")
        val all = threadComments(thread(c.int("id")).int("id")).filter {
            it["deleted_by"] == null && it.str("body")!!.contains(c.str("body") ?: "", true) && (least == null || it.int("id")!! < least)
        }
        rec("comments" to all.take(20).map { artistComment(c.me, it) }, "has_more_items" to (all.size > 20), "total" to all.size)
    }
    api.route("GET", "v2/bbs/artist/comments") { c ->
        val least = c.int("least_comment_id")
        val artist = obj("artist")!!
        val all = list("bbs_comments").filter { it["commenter_id"] == artist["id"] && it["deleted_by"] == null && (least == null || it.int("id")!! < least) }
            .sortedByDescending { it.int("id") }
        rec("artist_nickname" to artist["nickname"], "comments" to all.take(20).map { artistComment(c.me, it) }, "has_more_items" to (all.size > 20))
    }
    api.route("GET", "v1/bbs/threads/{id}/comments") { c ->
        val t = thread(c.int("id"))
        val all = threadComments(t.int("id"))
        c.me.readThreads[t.int("id")!!] = now()
        val first = c.int("first_comment_id")
        val least = c.int("least_comment_id")
        when {
            least != null -> all.filter { it.int("id")!! < least }.let { page(c.me, t, it.take(20), it.size > 20) }
            first != null -> all.filter { it.int("id")!! > first }.let { page(c.me, t, it.takeLast(20), it.size > 20) }
            else -> page(c.me, t, all.take(20), all.size > 20)
        }
    }
    api.route("POST", "v1/bbs/threads/{id}/comments") { c ->
        val t = thread(c.int("id"))
        checkCanPost(c.me)
        c.int("reply_to")?.let { comment(t.int("id"), it) }
        val cm = rec("id" to nextId(), "thread_id" to t["id"], "commenter_id" to c.me.id, "body" to c.need("body"),
            "reply_to" to c.int("reply_to"), "created_at" to iso(now()), "updated_at" to iso(now()))
        list("bbs_comments") += cm
        commentJson(c.me, cm)
    }
    api.route("GET", "v1/bbs/threads/{id}/comments/{comment_id}") { c -> commentJson(c.me, comment(c.int("id"), c.int("comment_id"))) }
    api.route("GET", "v1/bbs/threads/{id}/comments/{comment_id}/relatives") { c ->
        val t = thread(c.int("id"))
        val target = comment(t.int("id"), c.int("comment_id")).int("id")!!
        val all = threadComments(t.int("id"))
        val newer = all.filter { it.int("id")!! > target }.takeLast(10)
        page(c.me, t, newer + all.filter { it.int("id")!! <= target }.take(11), all.count { it.int("id")!! > target } > 10)
    }
    api.route("DELETE", "v1/bbs/threads/{id}/comments/{comment_id}") { c ->
        val cm = comment(c.int("id"), c.int("comment_id"))
        if (cm["commenter_id"] != c.me.id || cm["deleted_by"] != null) throw ApiException(403, "E0000403", "Not your comment")
        cm["deleted_by"] = "Customer"
        ok()
    }
    api.route("POST", "v1/bbs/threads/{id}/comments/{comment_id}/like") { c -> like(c.me, comment(c.int("id"), c.int("comment_id")), true); ok() }
    api.route("DELETE", "v1/bbs/threads/{id}/comments/{comment_id}/unlike") { c -> like(c.me, comment(c.int("id"), c.int("comment_id")), false); ok() }
    api.route("POST", "v1/bbs/threads/{id}/comments/{comment_id}/report") { c ->
        report(c.me, comment(c.int("id"), c.int("comment_id")), c.need("reason"), c.str("note")); ok()
    }
    api.route("GET", "v1/bbs/rules") { c -> policy(c.me, "bbs_rules") }
    api.route("POST", "v1/bbs/rules/{id}/accept") { c -> acceptPolicy(c.me, "bbs_rules", c.int("id")) }
    api.route("GET", "v1/bbs/restriction") { c -> rec("end_at" to restrictedUntil(c.me)) }
}
