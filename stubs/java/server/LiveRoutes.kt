// Stand-in for the app's REST backend: live streams (schedule, policy, joining, gifts, special chats,
// reports, archives), meet tickets, scratch lotteries drawing from a prize pool, and wallet / NFT
// blockchain requests that complete after a few status polls.
package server

import kotlin.random.Random

fun Store.giftItem(id: Int?): Rec = list("gift_items").firstOrNull { it.int("id") == id } ?: notFound("gift item")
fun Store.specialChat(id: Int?): Rec = list("special_chats").firstOrNull { it.int("id") == id } ?: notFound("special chat")

/** Blockchain work (wallet creation, NFT transfer or mint) that completes on the second status poll. */
fun Store.blockchainRequest(me: Customer, type: String, subject: Map<String, Any?>): Rec =
    rec("id" to randomToken(), "customer_id" to me.id, "type" to type, "request_status" to "processing", "polls" to 0,
        "subject" to subject).also { list("blockchain_requests") += it }

/** The customer's meet tickets as MeetTicketResponse.Ticket JSON. */
fun Store.meetTickets(me: Customer): List<Rec> = list("meet_tickets").filter { it["customer_id"] == me.id && it["status"] != "completed" }
    .map { rec("id" to it["id"], "meet_id" to it["meet_id"], "meet_block_id" to it["block_id"], "slot_time" to it["slot_time"],
        "start_at" to it["start_at"], "end_at" to it["end_at"]) }

private fun seconds(isoDate: Any?) = (millis(isoDate) ?: 0) / 1000.0

fun scratchOf(e: Rec): Rec = e["scratch"].asRec().also { e["scratch"] = it }
fun groups(s: Rec): MutableList<Rec> = s["prize_groups"].recs().also { s["prize_groups"] = it }
fun pool(s: Rec): Rec = (s["pool"] ?: rec("status" to "off", "maxSize" to 0)).asRec().also { s["pool"] = it }
/** Ids of the fans who left the pool when their turn came, each keeping that turn for one draw. */
fun turns(s: Rec): List<Any?> = (s["turns"] as? List<*>).orEmpty()

/** Shares a scratch event's pool, current box and prize counts through the realtime database. */
fun Store.publishScratch(e: Rec) {
    val s = scratchOf(e)
    realtime("scratches/${s["id"]}/pool", pool(s))
    realtime("scratches/${s["id"]}/currentBox", s["current_box"])
    realtime("scratches/${s["id"]}/prizeGroups", groups(s).map {
        rec("id" to it["id"], "isSpecial" to it["is_prize_special"], "prizeType" to it["prize_type"], "order" to it["order"],
            "title" to it["title"], "amount" to it["amount"], "remain" to it["remain"])
    })
}

/** Shares the artist's live stream state and the scratch pools through the realtime database. */
fun Store.publishLive() {
    obj("livestream")?.let { l ->
        realtime("artist/livestream", rec("status" to l["status"], "artistId" to obj("artist")?.get("id"),
            "broastcastStartAt" to seconds(l["broastcast_start_at"]), "broastcastEndAt" to l["broastcast_end_at"]?.let { seconds(it) },
            "livestreamId" to l.int("id"), "scheduleStartAt" to seconds(l["schedule_start_at"]), "audiences" to l["audiences"],
            "isAudioDistribution" to (l["is_audio_distribution"] == true), "canCreatePoll" to false, "mute" to false, "countSpecialChat" to 0))
    }
    list("scratch_events").forEach { publishScratch(it) }
}

fun liveRoutes(api: ApiServer) = with(api.store) {
    fun live() = obj("livestream") ?: notFound("livestream")
    fun canView(me: Customer, l: Rec) = l["audiences"] != "PREMIUM" || isPaid(me)

    api.route("GET", "v1/livestreams/upcoming") { c ->
        obj("livestream")?.takeIf { it["status"] !in listOf("finished", "cancel") }?.let { l ->
            rec("id" to l["id"], "title" to l["title"], "status" to l.str("status")?.uppercase(), "standby_at" to l["standby_at"],
                "schedule_start_at" to l["schedule_start_at"], "broastcast_start_at" to l["broastcast_start_at"],
                "broastcast_emd_at" to l["broastcast_end_at"], "is_audio_distribution" to (l["is_audio_distribution"] == true),
                "banned_at" to null, "can_view" to canView(c.me, l))
        }
    }
    // only a policy the customer has yet to accept comes back; the app asks for it before the live
    api.route("GET", "v1/customer/livestream_policies") { c -> policy(c.me, "livestream_policy")?.takeIf { it["accepted_at"] == null } }
    api.route("POST", "v1/customer/livestream_policies/{id}/accept") { c -> acceptPolicy(c.me, "livestream_policy", c.int("id")) }
    api.route("GET", "v1/customer/ng_words") { c -> c.me; seed["ng_words"] }
    api.route("GET", "v1/customer/livestreams/config") { c -> c.me; rec("comment_max_length" to (live().int("comment_max_length") ?: 100)) }
    api.route("GET", "v1/customer/livestreams/archives") { c ->
        val items = list("shop_products").filter { it["product_type"] == "archive" }.map { productJson(c.me, it) }
        rec("has_more_items" to false, "items" to items)
    }
    fun gifts(c: Call) = list("gift_items").map { g ->
        g.toMutableMap().apply { put("owned_amount", c.me.ownedGifts[g.int("id")] ?: 0); put("latest_usage_time", g["latest_usage_time"]) }
    }
    api.route("GET", "v1/customer/livestreams/gift_items") { c -> gifts(c) }
    api.route("GET", "v1/customer/gift_items") { c -> gifts(c) }
    api.route("GET", "v1/customer/livestreams/special_chats") { c ->
        list("special_chats").map { s -> s.toMutableMap().apply { put("amount", c.me.ownedSpecialChats[s.int("id")] ?: 0) } }
    }
    api.route("POST", "v1/customer/livestreams/current") { c ->
        val l = live()
        if (l["status"] !in listOf("standby", "waiting", "live")) throw ApiException(404, "E0000404", "No livestream now")
        if (!canView(c.me, l)) throw ApiException(403, "E0000403", "This livestream is for members")
        if (policy(c.me, "livestream_policy")?.get("accepted_at") == null) throw ApiException(403, "E0000403", "Accept the policy first")
        realtime("livestream/${l["id"]}/joinedCustomers/${c.me.id}", rec("nickname" to (c.me.nickname ?: ""), "avatar" to c.me.avatar))
        // user_sig is only a random token here, unlike the app's backend, which gives a signature
        // that the video SDK checks before joining the room; user_sig and private_map_key for meet
        // stream_data are random tokens in the same way.
        rec("sdk_app_id" to l.str("sdk_app_id"), "user_id" to c.me.id, "user_sig" to randomToken(), "room_id" to l.int("room_id"),
            "role" to "audience", "app_scene" to "live")
    }
    api.route("POST", "v1/customer/livestreams/{id}/report") { c ->
        list("reports") += rec("by" to c.me.id, "livestream_target" to c.need("id"), "content" to c.need("report_content"))
        ok()
    }
    api.route("POST", "v1/customer/gift_items") { c ->
        val me = c.me
        val l = live()
        val gift = giftItem(c.int("gift_item_id"))
        val owned = me.ownedGifts[gift.int("id")] ?: 0
        if (gift["pay_type"] != "free" && owned < 1) invalid("You have none of this gift")
        if (gift["pay_type"] != "free") me.ownedGifts[gift.int("id")!!] = owned - 1
        gift["latest_usage_time"] = iso(now())
        realtime("livestream/${l["id"]}/giftItems/${nextId()}", rec("giftItemId" to gift.int("id"), "customerId" to me.id, "sentAt" to now() / 1000.0))
        gift.toMutableMap().apply { put("owned_amount", me.ownedGifts[gift.int("id")] ?: 0) }
    }
    api.route("POST", "v1/customer/special_chats") { c ->
        val me = c.me
        val l = live()
        val chat = specialChat(c.int("special_chat_id"))
        val comment = c.need("comment")
        if (seed["ng_words"].recs().any { comment.contains(it.str("word")!!, true) }) invalid("The comment has a word that can't be used")
        val owned = me.ownedSpecialChats[chat.int("id")] ?: 0
        if (owned < 1) invalid("Buy this special chat first")
        me.ownedSpecialChats[chat.int("id")!!] = owned - 1
        val id = nextId()
        realtime("livestream/${l["id"]}/specialChats/$id", rec("comment" to comment, "customerId" to me.id, "id" to id,
            "isConfirmed" to false, "senderName" to (me.nickname ?: ""), "sentAt" to now() / 1000.0, "specialChatId" to chat.int("id")))
        ok()
    }

    // meets
    api.route("GET", "v1/customer/meet/tickets") { c ->
        val mine = list("meet_tickets").filter { it["customer_id"] == c.me.id }
        mine.forEachIndexed { i, t ->
            realtime("meet/tickets/${t["id"]}", rec("id" to t.int("id"), "meetId" to t.int("meet_id"), "blockId" to t.int("block_id"),
                "order" to i + 1, "duration" to t.int("slot_time"), "customerId" to c.me.id, "nickName" to c.me.nickname,
                "status" to (t["status"] ?: "standby"), "customerStartAt" to seconds(t["start_at"]),
                "blockStartAt" to seconds(t["start_at"]), "blockEndAt" to seconds(t["end_at"]), "audience" to "ALL"))
        }
        rec("has_unassigned_tickets" to c.me.items.any { it["group"] == "meet_tickets" }, "available_tickets" to meetTickets(c.me))
    }
    api.route("GET", "v1/customer/meet/stream_data") { c ->
        val ticket = list("meet_tickets").filter { it["customer_id"] == c.me.id && it["status"] != "completed" && (millis(it["end_at"]) ?: 0) > now() }
            .minByOrNull { millis(it["start_at"]) ?: 0 } ?: notFound("meet ticket")
        rec("sdk_app_id" to obj("livestream")?.str("sdk_app_id"), "user_id" to c.me.id, "user_sig" to randomToken(),
            "room_id" to ticket.int("room_id"), "role" to "anchor", "private_map_key" to randomToken(), "app_scene" to "videocall")
    }

    // scratch
    fun event(id: Int?) = list("scratch_events").firstOrNull { it.int("id") == id } ?: notFound("scratch", "E0300002")
    fun eventJson(me: Customer, e: Rec): Rec {
        val s = scratchOf(e)
        val status = when {
            (millis(e["start_at"]) ?: 0) > now() -> "standby"
            (millis(e["end_at"]) ?: Long.MAX_VALUE) < now() -> "ended"
            groups(s).all { (it.int("remain") ?: 0) == 0 } -> "sold_out"
            else -> "public"
        }
        return e.toMutableMap().apply {
            put("status", status)
            put("scratch", s.toMutableMap().apply { put("can_draw", status == "public" && (e["paid_member_only"] != true || isPaid(me))) })
        }
    }
    fun rank(s: Rec) {
        @Suppress("UNCHECKED_CAST")
        val customers = (pool(s)["customers"] as? Map<String, Any?>).orEmpty().mapValues { it.value.asRec() }
            .entries.sortedBy { (it.value["lastActiveAt"] as? Number)?.toDouble() }
        val max = pool(s).int("maxSize") ?: 0
        pool(s)["customers"] = customers.mapIndexed { i, (id, cp) ->
            id to cp.apply { put("rank", i + 1); put("canScratchNow", i < max) }
        }.toMap()
        pool(s)["currentSize"] = customers.size
    }
    api.route("GET", "v1/scratches") { c ->
        rec("included_box_individual" to false, "included_box_all" to false, "included_probability" to true,
            "events" to list("scratch_events").map { eventJson(c.me, it) })
    }
    api.route("GET", "v1/scratches/{id}") { c -> event(c.int("id")).also { publishScratch(it) }.let { eventJson(c.me, it) } }
    api.route("GET", "v1/customer/scratch_policies") { c -> policy(c.me, "scratch_policy")?.takeIf { it["accepted_at"] == null } }
    api.route("POST", "v1/customer/scratch_policies/{id}/accept") { c -> acceptPolicy(c.me, "scratch_policy", c.int("id")) }
    api.route("POST", "v1/scratches/{id}/pool") { c ->
        val e = event(c.int("id"))
        val s = scratchOf(e)
        val p = pool(s)
        @Suppress("UNCHECKED_CAST")
        val customers = ((p["customers"] as? Map<String, Any?>) ?: emptyMap()).toMutableMap()
        when (c.need("action")) {
            "join" -> {
                if (p["status"] != "on") invalid("The pool is closed", "E0300007")
                customers.putIfAbsent(c.me.id, rec("requestedScratchCount" to 0, "lastActiveAt" to now() / 1000.0, "avatar" to (c.me.avatar ?: "")))
            }
            // a fan whose turn came leaves the pool before drawing: the turn is kept for that draw
            "leave" -> if (customers.remove(c.me.id)?.asRec()?.get("canScratchNow") == true) s["turns"] = turns(s) + c.me.id
            else -> invalid("Unknown action")
        }
        p["customers"] = customers
        rank(s)
        publishScratch(e)
        rec("max_size" to p["maxSize"], "current_size" to p["currentSize"], "rank" to (customers[c.me.id]?.asRec()?.get("rank")))
    }
    api.route("POST", "v1/scratches/{id}/coin_intents") { c ->
        val e = eventJson(c.me, event(c.int("id")))
        val s = e["scratch"].asRec()
        if (e["status"] != "public") throw ApiException(422, if (e["status"] == "sold_out") "E0300000" else "E0300002", "The scratch is not open")
        val multiple = when (c.need("draw_type")) { "single" -> false; "multiple" -> true; else -> invalid("Unknown draw_type") }
        if (multiple && s["is_enable_multiple"] != true) invalid("Multiple draw is not offered", "E0300001")
        val price = (if (multiple) s.int("multiple_draw_price") else s.int("single_draw_price")) ?: 0
        if (c.me.freeCoins + c.me.paidCoins < price) invalid("Not enough coins", "E0200001")
        val amount = if (multiple) s.int("multiple_draw_number") ?: 1 else 1
        val intent = rec("token" to randomToken(), "status" to "pending", "item_amount" to amount, "coin_amount" to price)
        list("coin_intents") += intent.toMutableMap().apply { put("customer_id", c.me.id); put("consumable_type", "scratch"); put("consumable_id", s["id"]) }
        intent
    }
    fun draw(c: Call, multiple: Boolean): Rec {
        val me = c.me
        val e = event(c.int("id"))
        val s = scratchOf(e)
        val intent = list("coin_intents").firstOrNull { it["token"] == c.need("coin_intent_token") && it["customer_id"] == me.id && it["consumable_type"] == "scratch" }
            ?: notFound("coin intent")
        if (intent["status"] != "pending" || intent.int("consumable_id") != s.int("id")) invalid("Coin intent was already used")
        val p = pool(s)
        if (p["status"] == "on" && (p["customers"] as? Map<*, *>)?.get(me.id)?.asRec()?.get("canScratchNow") != true && me.id !in turns(s))
            throw ApiException(422, "E0300007", "Wait for your turn in the pool")
        s["turns"] = turns(s) - me.id
        val count = intent.int("item_amount")!!
        if (groups(s).sumOf { g -> g["prizes"].recs().sumOf { it.int("remain") ?: 0 } } < count) throw ApiException(422, "E0300000", "Sold out")
        spend(me, intent.int("coin_amount")!!)
        intent["status"] = "used"
        val results = (1..count).map {
            val gs = groups(s)
            val candidates = gs.flatMap { g -> g["prizes"].recs().map { g to it } }.filter { (it.second.int("remain") ?: 0) > 0 }
            var pick = Random.nextInt(candidates.sumOf { it.second.int("remain")!! })
            val (group, prize) = candidates.first { pick -= it.second.int("remain")!!; pick < 0 }
            prize["remain"] = prize.int("remain")!! - 1
            group["remain"] = (group.int("remain") ?: 1) - 1
            val items = prize["items"].recs()
            items.forEach { grant(me, itemTypeOfPrize(it.str("item_type")), it.str("item_name"), it.int("amount") ?: 1,
                mapOf("thumbnail" to it["thumbnail"], "thumbnail_url" to it["thumbnail"], "attachment_url" to it["item_url"], "description" to it["item_description"])) }
            rec("prize_type" to group["prize_type"], "order" to group["order"], "title" to prize["title"], "amount" to 1, "items" to items)
        }
        publishScratch(e)
        val best = groups(s).firstOrNull { it["prize_type"] == results.minByOrNull { r -> r.int("order") ?: 99 }?.get("prize_type") }
        return rec("prizes" to if (multiple) results else results.first(),
            "first_effect_url" to (best?.get("first_effect_url") ?: "${baseUrl}files/effect_first.mp4"),
            "second_effect_url" to (best?.get("second_effect_url") ?: "${baseUrl}files/effect_second.mp4"))
    }
    api.route("POST", "v1/scratches/{id}/single_draw") { c -> draw(c, false) }
    api.route("POST", "v1/scratches/{id}/multiple_draw") { c -> draw(c, true) }

    // wallets and NFTs
    api.route("POST", "v1/customer/wallets") { c ->
        val me = c.me
        if (me.profile["wallet_creation_status"] == "completed") invalid("Wallet already exists")
        val existing = list("blockchain_requests").firstOrNull { it["id"] == me.walletRequestId && it["request_status"] == "processing" }
        val request = existing ?: blockchainRequest(me, "create_wallet", emptyMap())
        me.walletRequestId = request.str("id")
        me.profile["wallet_creation_status"] = "processing"
        rec("request_status" to "processing", "request_id" to request["id"])
    }
    api.route("POST", "v1/customer/blockchain_requests") { c ->
        val me = c.me
        val r = list("blockchain_requests").firstOrNull { it["id"] == c.need("request_id") && it["customer_id"] == me.id } ?: notFound("request")
        r["polls"] = r.int("polls")!! + 1
        val subject = r["subject"].asRec()
        if (r["request_status"] == "processing" && r.int("polls")!! >= 2) {
            r["request_status"] = "completed"
            when (r["type"]) {
                "create_wallet" -> me.profile["wallet_creation_status"] = "completed"
                "transfer_nft" -> {
                    grantItem(me, "nfts", rec("name" to subject["item_name"], "title" to subject["item_name"], "category" to subject["item_type"],
                        "thumbnail_url" to subject["thumbnail_url"], "token_id" to nextId()))
                    me.presents.removeAll { it["id"] == subject["id"] }
                }
                "mint_nft" -> grantItem(me, "nfts", rec("name" to subject["display_name"], "title" to subject["display_name"],
                    "category" to (subject["item_type"] ?: "content_erc721"), "thumbnail_url" to subject["thumbnail_url"], "token_id" to nextId()))
            }
        }
        rec("wallet_creation_status" to if (r["type"] == "create_wallet") r["request_status"] else me.profile["wallet_creation_status"],
            "id" to subject["id"], "item_name" to (subject["item_name"] ?: subject["display_name"]), "thumbnail_url" to subject["thumbnail_url"],
            "request_status" to r["request_status"])
    }
    fun nftEvent(c: Call) = list("nft_events").firstOrNull { it.str("id") == c.need("id") && it["code"] == c.str("code") }
        ?: invalid("Code is invalid", "E0100015")
    api.route("GET", "v1/customer/qr_events/{id}/nft") { c ->
        c.me
        val e = nftEvent(c)
        rec("id" to e["id"], "display_name" to e["display_name"], "amount" to e["amount"])
    }
    api.route("POST", "v1/customer/qr_events/{id}/nft") { c ->
        val me = c.me
        val e = nftEvent(c)
        if (me.profile["wallet_creation_status"] != "completed") invalid("Wallet is not created", "E0800000")
        if (!me.receivedQrCodes.add("nft:${e["id"]}")) invalid("Already received", "E0100015")
        val r = blockchainRequest(me, "mint_nft", e)
        rec("request_id" to r["id"], "request_status" to r["request_status"])
    }
}

/** Prize item types (PrizeItemData) in the present-box type names that [grant] knows. */
private fun itemTypeOfPrize(type: String?) = when (type) { "MasterMeetTicket" -> "MeetTicket"; "OtherItem" -> "DecorationItem"; else -> type }
