// Stand-in for the app's REST backend: profile, my page, settings, address, friends, notices, home,
// present boxes, collection items, QR events and stamp rallies, other customers and blocks,
// questionnaires, shipments and subscription plans (CustomerRepository and neighbours).
package server

private val itemGroups = listOf("gifts", "goods", "decorations", "videos", "images", "audios", "movies", "meet_tickets")

/** Collection group of a present box / QR event item type. */
fun groupOf(itemType: String?) = when (itemType) {
    "GiftItem" -> "gifts"; "GoodItem" -> "goods"; "DecorationItem" -> "decorations"; "VideoItem" -> "videos"
    "ImageItem" -> "images"; "AudioItem" -> "audios"; "MeetTicket", "MasterMeetTicket" -> "meet_tickets"
    "ContentErc1155", "ContentErc721" -> "nfts"; else -> null
}

/** Gives the customer what a present / QR event / prize item of [itemType] stands for. */
fun Store.grant(c: Customer, itemType: String?, name: String?, amount: Int, extra: Map<String, Any?> = emptyMap()) {
    when (itemType) {
        "FreeCoin" -> c.freeCoins += amount
        "PaidCoin" -> c.paidCoins += amount
        "SpecialChat" -> extra.int("source_id")?.let { c.ownedSpecialChats.merge(it, amount, Int::plus) }
        else -> grantItem(c, groupOf(itemType) ?: "decorations", mapOf("name" to name, "title" to name) + extra, amount)
    }
}

fun Store.isPaid(c: Customer) = c.profile["customer_type"] in listOf("normal_paid", "test_paid")

fun Store.functionActive(name: String) = seed["function_settings"].recs().any { it["name"] == name && it["is_active"] == true }

fun customerRoutes(api: ApiServer) = with(api.store) {
    // profile and my page
    api.route("GET", "v1/customer/profile") { c -> self(c.me) }
    api.route("PUT", "v1/customer/profile") { c ->
        val me = c.me
        c.str("nickname")?.let { if (it.isBlank()) invalid("nickname is required"); me.profile["nickname"] = it }
        c.str("bio")?.let { me.profile["comment"] = it }
        saveUpload(c.files["avatar_attributes[file]"])?.let { me.profile["avatar_url"] = it }
        val ids = c.all("sns_accounts_attributes[]id")
        val types = c.all("sns_accounts_attributes[]sns_type")
        val snsIds = c.all("sns_accounts_attributes[]sns_id")
        if (types.isNotEmpty()) me.profile["sns"] = types.indices.map { i ->
            rec("id" to (ids.getOrNull(i)?.ifEmpty { null } ?: "s${nextId()}"), "sns_type" to types[i], "sns_id" to snsIds.getOrNull(i))
        }
        self(me)
    }
    api.route("GET", "v1/customer/mypage") { c ->
        rec("customer" to self(c.me), "coin_balance" to coins(c.me), "subscription_plan" to c.me.subscriptionPlan,
            "fail_renew_alert" to (c.me.subscriptionPlan["in_retry_period"] == true), "home_wallpaper" to c.me.homeWallpaper)
    }
    api.route("GET", "v1/customer/setting") { c ->
        rec("customer" to self(c.me), "subscription_plan" to c.me.subscriptionPlan, "address" to c.me.address.takeIf { it.isNotEmpty() })
    }
    api.route("GET", "v1/customer/address") { c -> c.me.address }
    api.route("PUT", "v1/customer/address") { c ->
        listOf("delivery_name", "delivery_email", "post_code", "delivery_prefecture", "municipality", "house_number",
            "building_name", "phone").forEach { key -> c.str(key)?.let { c.me.address[key] = it } }
        c.me.address
    }
    val xStates = mutableMapOf<String, String>()
    api.route("GET", "v1/customer/authenticate_x/input") { c ->
        val state = randomToken()
        xStates[state] = c.me.id
        rec("oauth_url" to "${baseUrl}x/authorize?state=$state")
    }
    // X's sign-in page cannot be had: this page links an X account to the customer who asked for it.
    api.route("GET", "x/authorize") { c ->
        val customer = customer(xStates.remove(c.need("state")) ?: invalid("Unknown state"))
        @Suppress("UNCHECKED_CAST")
        val sns = (customer.profile["sns"] as? List<Any?>).orEmpty().recs().filter { it["sns_type"] != "x" }
        customer.profile["sns"] = sns + rec("id" to "s${nextId()}", "sns_type" to "x", "sns_id" to (customer.nickname ?: customer.id))
        Raw("text/html", "<html><body>X account linked. Return to the app.</body></html>".toByteArray())
    }
    api.route("PUT", "v1/customer/remove_sns_accounts") { c ->
        val id = c.need("id")
        val sns = (c.me.profile["sns"] as? List<*>).recs()
        if (sns.none { it["id"] == id }) notFound("sns account")
        c.me.profile["sns"] = sns.filter { it["id"] != id }
        rec("code" to 200, "message" to "OK")
    }
    api.route("POST", "v1/translate") { c ->
        // No translation engine stands behind this: the text comes back as it is stored.
        val id = c.need("model_id")
        val field = c.need("field")
        val text = when (c.need("model_type")) {
            "Customer" -> customer(id).profile.str("comment")
            "TimelineComment" -> list("timeline_comments").firstOrNull { it.str("id") == id }?.str(field)
            "ShopProductComment" -> list("shop_comments").firstOrNull { it.str("id") == id }?.str(field)
            "BbsComment" -> list("bbs_comments").firstOrNull { it.str("id") == id }?.str(field)
            "BbsThread" -> list("bbs_threads").firstOrNull { it.str("id") == id }?.str("title")
            else -> null
        } ?: notFound("translation source")
        rec("code" to 200, "message" to text)
    }
    api.route("POST", "v1/customer/artist_messages") { c ->
        if (!functionActive("artist_messages")) throw ApiException(403, "E0000403", "Messages are closed")
        c.me.messages += rec("body" to c.need("body"), "sent_at" to iso(now()))
        ok()
    }
    api.route("POST", "v1/customer/devices") { c ->
        val token = c.need("fcm_token")
        c.me.devices.removeAll { it["fcm_token"] == token }
        c.me.devices += rec("fcm_token" to token, "voip_token" to c.str("voip_token"), "os_version" to c.str("os_version"))
        ok()
    }

    // friends
    api.route("GET", "v1/customer/friends") { c ->
        val owner = c.str("customer_id")?.let { customer(it) } ?: c.me
        owner.friends.mapNotNull { customers[it] }.map { rec("id" to it.id, "nickname" to it.nickname, "avatar_url" to it.avatar) }
    }
    api.route("POST", "v1/customer/friends") { c ->
        val key = c.need("customer_id")
        val other = customers.values.firstOrNull { it.id == key || it.profile["nfc_token"] == key } ?: notFound("customer", "E0000001")
        if (other.id == c.me.id) invalid("You cannot add yourself")
        if (other.id !in c.me.friends && c.me.friends.size >= 99) invalid("Friend limit reached")
        link(c.me.id, other.id)
        rec("nickname" to other.nickname, "avatar_url" to other.avatar)
    }

    // other customers
    api.route("GET", "v1/customer/other_profile/{id}") { c -> c.me; publicProfile(customer(c.need("id"))) }
    api.route("POST", "v1/customer/other_profile/{id}/report") { c ->
        val other = customer(c.need("id"))
        list("reports") += rec("by" to c.me.id, "customer_id" to other.id, "reason" to c.need("reason"), "note" to c.str("note"))
        ok()
    }
    api.route("POST", "v1/customer/other_profile/{id}/block") { c ->
        val other = customer(c.need("id"))
        if (other.id == c.me.id) invalid("You cannot block yourself")
        c.me.blocked += other.id
        ok()
    }
    api.route("DELETE", "v1/customer/other_profile/{id}/unblock") { c ->
        if (!c.me.blocked.remove(c.need("id"))) notFound("blocked customer")
        ok()
    }
    api.route("GET", "v1/customer/blocked_customers") { c -> c.me.blocked.mapNotNull { customers[it] }.map { publicProfile(it) } }

    // notices
    fun notice(me: Customer, n: Rec) = rec("id" to n["id"], "title" to n["title"], "body" to n["body"], "start_at" to n["start_at"],
        "read_at" to me.readNotices[n.int("id")], "pinned" to (n["pinned"] ?: false), "is_birthday_message" to (n["is_birthday_message"] ?: false))
    fun visibleNotices(categoryId: Int?) = list("notices")
        .filter { (millis(it["start_at"]) ?: 0) <= now() && (categoryId == null || it.int("category_id") == categoryId) }
        .sortedWith(compareByDescending<Rec> { it["pinned"] == true }.thenByDescending { millis(it["start_at"]) })
    api.route("GET", "v1/customer/notice/categories") { c -> c.me; list("notice_categories") }
    api.route("GET", "v2/customer/notices") { c ->
        val all = visibleNotices(c.int("category_id"))
            .filter { c.bool("unread") != true || it.int("id") !in c.me.readNotices }
        val offset = c.int("last_index") ?: 0
        rec("notices" to all.drop(offset).take(20).map { notice(c.me, it) }, "has_more_items" to (all.size > offset + 20),
            "has_unread" to visibleNotices(null).any { it.int("id") !in c.me.readNotices })
    }
    api.route("GET", "v1/customer/notices/{id}") { c ->
        val n = visibleNotices(null).firstOrNull { it.int("id") == c.int("id") } ?: notFound("notice")
        c.me.readNotices.putIfAbsent(n.int("id")!!, iso(now()))
        notice(c.me, n)
    }
    api.route("POST", "v2/customer/notices/mark_as_read") { c ->
        val ids = c.all("ids").map { it.toDouble().toInt() }
        visibleNotices(c.int("category_id")).filter { ids.isEmpty() || it.int("id") in ids }
            .forEach { c.me.readNotices.putIfAbsent(it.int("id")!!, iso(now())) }
        ok()
    }

    // home
    api.route("GET", "v1/customer/home_popup") { c ->
        list("home_popups").firstOrNull { it.str("id") !in c.me.readPopups && (millis(it["end_at"]) ?: Long.MAX_VALUE) > now() }
    }
    api.route("POST", "v1/customer/home_popup/{id}/read") { c ->
        list("home_popups").firstOrNull { it.str("id") == c.str("id") } ?: notFound("home popup")
        c.me.readPopups += c.need("id")
        ok()
    }
    api.route("GET", "v1/customer/home_event") { c ->
        c.me
        list("home_events").filter { (millis(it["end_at"]) ?: Long.MAX_VALUE) > now() }.minByOrNull { millis(it["start_at"]) ?: 0 }
    }
    api.route("GET", "v1/customer/home_top_items") { c ->
        c.me
        list("home_top_items").filter { (millis(it["end_at"]) ?: Long.MAX_VALUE) > now() }
    }
    api.route("GET", "v1/home_menu") { c ->
        val me = c.me
        val live = obj("livestream")
        val scratch = list("scratch_events").filter { (millis(it["end_at"]) ?: Long.MAX_VALUE) > now() }.minByOrNull { millis(it["start_at"]) ?: 0 }
        val soldOut = scratch?.let { ev -> ev["scratch"].asRec()["prize_groups"].recs().all { (it.int("remain") ?: 0) == 0 } } ?: false
        rec("livestream_time" to live?.get("schedule_start_at"), "is_livestreaming" to (live?.get("status") == "live"),
            "has_new_timeline" to list("timeline_posts").any { (millis(it["public_at"]) ?: 0) in (me.timelineReadAt + 1)..now() },
            "meet_time" to meetTickets(me).mapNotNull { it["start_at"] as? String }.minByOrNull { millis(it) ?: 0 },
            "scratch_time" to scratch?.let { if ((millis(it["start_at"]) ?: 0) > now()) it["start_at"] else it["end_at"] },
            "scratch_status" to scratch?.let { if (soldOut) "sold_out" else if ((millis(it["start_at"]) ?: 0) > now()) "standby" else "in_progress" },
            "has_new_questionnaire" to list("questionnaires").any {
                it.int("id") !in me.answeredQuestionnaires && (millis(it["start_at"]) ?: 0) in (me.questionnairesReadAt + 1)..now()
            })
    }
    api.route("GET", "v1/customer/function_settings") { c -> c.me; seed["function_settings"] }
    api.route("GET", "v1/app_version_check") { _ -> seed["app_version"] }

    // present boxes
    api.route("GET", "v1/customer/present_boxes") { c -> c.me.presents }
    api.route("PUT", "v1/customer/present_boxes/receive") { c ->
        val id = c.int("id")
        val targets = c.me.presents.filter { (id == null || it.int("id") == id) && it["receive_status"] == "available" && groupOf(it.str("item_type")) != "nfts" }
        if (id != null && targets.isEmpty()) notFound("present")
        targets.forEach { p ->
            grant(c.me, p.str("item_type"), p.str("item_name"), p.int("amount") ?: 1, p["item"]?.asRec() ?: emptyMap())
            c.me.presents.remove(p)
        }
        ok()
    }
    api.route("PUT", "v1/customer/present_boxes/receive/nft") { c ->
        val p = c.me.presents.firstOrNull { it.int("id") == c.int("id") && groupOf(it.str("item_type")) == "nfts" } ?: notFound("present")
        if (c.me.profile["wallet_creation_status"] != "completed") invalid("Wallet is not created", "E0800000")
        p["receive_status"] = "pending"
        val request = blockchainRequest(c.me, "transfer_nft", p)
        rec("request_status" to request["request_status"], "request_id" to request["id"])
    }

    // collection
    api.route("GET", "v2/customer/items") { c ->
        val me = c.me
        rec(*itemGroups.map { g -> g to me.items.filter { it["group"] == g } }.toTypedArray(), "nfts" to nftCollections(me))
    }
    api.route("GET", "v2/customer/movie_playback") { c ->
        val item = c.me.items.firstOrNull { it.int("id") == c.int("item_id") && it["group"] in listOf("movies", "videos") }
            ?: notFound("item")
        item.int("shop_product_id")?.let { id ->
            if (productJson(c.me, product(id))["status"] !in listOf("purchased", "renting", "in_free_view_period"))
                throw ApiException(403, "E9727000", "The rental has ended")
        }
        item["playback_url"] ?: rec("id" to item["id"], "hls" to item["url"], "dash" to null)
    }
    api.route("POST", "v1/customer/qr_events/{id}") { c -> receiveEvent(c.me, c.need("id"), c.str("code")) }
    // BelveTixCodeViewModel.submitCode sends the stamp's event id as code and the typed code as description.
    api.route("POST", "v1/customer/qr_events/input_code") { c -> receiveEvent(c.me, c.need("code"), c.str("description")) }
    api.route("GET", "v1/customer/stamp_rallies") { c -> list("stamp_rallies").map { stampRally(c.me, it, false) } }
    api.route("GET", "v1/customer/stamp_rallies/{id}") { c ->
        stampRally(c.me, list("stamp_rallies").firstOrNull { it.int("id") == c.int("id") } ?: notFound("stamp rally"), true)
    }

    // questionnaires
    api.route("GET", "v1/customer/questionnaires") { c ->
        val paid = isPaid(c.me)
        list("questionnaires").filter {
            (millis(it["start_at"]) ?: 0) <= now() && when (it["target"]) { "paid_customers" -> paid; "free_customers" -> !paid; else -> true }
        }.map { q -> q.toMutableMap().apply { put("is_answered", q.int("id") in c.me.answeredQuestionnaires) } }
    }
    api.route("POST", "v1/customer/questionnaires/mark_all_as_read") { c -> c.me.questionnairesReadAt = now(); ok() }

    // shipments: goods bought in the shop wait here to be shipped
    api.route("GET", "v1/customer/shipment_request_targets") { c -> list("shipments").filter { it["customer_id"] == c.me.id } }
    api.route("GET", "v1/customer/shipment_request_targets/{id}") { c ->
        list("shipments").firstOrNull { it["customer_id"] == c.me.id && it.int("id") == c.int("id") } ?: notFound("shipment")
    }

    // subscription plans (bought on the web or in the store; the app only shows them)
    fun products(c: Call) = rec("subscription_products" to seed["subscription_products"], "subscription_plan" to c.me.subscriptionPlan)
    api.route("GET", "v1/customer/subscription_products") { c -> products(c) }
    api.route("POST", "v1/customer/subscription/app_subscribe") { c ->
        c.me
        // Store receipts can't be checked against the store from here: none is accepted.
        invalid("Receipt could not be verified", "E0200002")
    }
    api.route("GET", "v1/shopify/published_collections") { c -> c.me; list("shopify_collections") }
}

/** QR / NFC / input-code events: each code gives its items once per customer. */
fun Store.receiveEvent(me: Customer, id: String, code: String?): List<Rec> {
    val event = list("qr_events").firstOrNull { it.str("id") == id && (it["code"] == null || it["code"] == code) }
        ?: invalid("Code is invalid", "E0100015")
    if (!functionActive("qr_events")) throw ApiException(403, "E0000403", "QR events are closed")
    if (!me.receivedQrCodes.add("$id:$code")) invalid("Already received", "E0100015")
    val items = event["items"].recs()
    items.forEach { grant(me, it.str("item_type"), it.str("item_name"), it.int("amount") ?: 1, mapOf("thumbnail" to it["thumbnail"])) }
    return items
}

fun Store.stampRally(me: Customer, rally: Rec, withItems: Boolean): Rec {
    val items = rally["items"].recs().map { item ->
        val obtained = me.receivedQrCodes.any { it.startsWith("${item.str("qr_event_id")}:") }
        item.apply {
            put("status", if (obtained) "obtained" else if ((millis(item["start_at"]) ?: 0) > now()) "scheduled" else "in_progress")
            put("can_use", rally["paid_member_only"] != true || isPaid(me))
        }
    }
    return rally.toMutableMap().apply {
        put("total", items.size)
        put("total_obtained", items.count { it["status"] == "obtained" })
        if (withItems) put("items", items) else remove("items")
    }
}
