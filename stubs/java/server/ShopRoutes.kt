// Stand-in for the app's REST backend: the digital shop (movies, sounds, images, gifts, wallpapers),
// product comments, coins (balance, products, receipt check), coin intents and spending them.
package server

import java.text.SimpleDateFormat

fun Store.product(id: Int?): Rec = list("shop_products").firstOrNull { it.int("id") == id } ?: notFound("product", "E9727000")

/** A shop product as the customer sees it: status, prices and rights computed from their purchases. */
fun Store.productJson(me: Customer, p: Rec): Rec {
    val t = now()
    val bought = me.purchases[p.int("id")]
    val rentEnd = millis(bought?.get("customer_rent_end_at"))
    val free = (millis(p["free_start_at"]) ?: Long.MAX_VALUE) <= t && t <= (millis(p["free_end_at"]) ?: 0)
    val status = when {
        bought?.get("status") == "purchased" -> "purchased"
        rentEnd != null && rentEnd > t -> "renting"
        (millis(p["public_start_at"]) ?: 0) > t -> "coming_soon"
        free -> "in_free_view_period"
        else -> "na"
    }
    val window = (millis(p["purchase_start_at"]) ?: 0) <= t && t <= (millis(p["purchase_end_at"]) ?: Long.MAX_VALUE)
    val allowed = p["paid_member_only"] != true || isPaid(me)
    val consumable = p["category"] == "gift"
    val canPurchase = allowed && window && (consumable || status !in listOf("purchased", "coming_soon"))
    val entitled = status in listOf("purchased", "renting", "in_free_view_period")
    return p.toMutableMap().apply {
        put("status", status)
        put("is_new", (millis(p["public_start_at"]) ?: 0) > me.shopReadAt)
        put("can_purchase", canPurchase)
        put("can_rent", canPurchase && p["renting_price"] != null && status != "renting")
        put("can_view_free", free)
        put("customer_rent_start_at", bought?.get("customer_rent_start_at"))
        put("customer_rent_end_at", bought?.get("customer_rent_end_at"))
        put("owned_amount", me.items.filter { it.int("shop_product_id") == p.int("id") }.sumOf { it.int("amount") ?: 0 })
        if (p["category"] == "wallpaper") {
            put("set_as_top_kv", me.homeWallpaper?.get("shop_product_id") == p.int("id"))
            put("image_item_id", me.items.firstOrNull { it["group"] == "decorations" && it.int("shop_product_id") == p.int("id") }?.int("id"))
            put("downloadable", status == "purchased")
            put("is_free", p.int("purchasing_price") == 0)
        }
        if (!entitled) { put("url", null); put("audio_url", null); put("attachment_url", p["thumbnail_url"]) }
        remove("shippable")
    }
}

private fun Store.products(me: Customer, category: String, productType: String? = null, status: String? = null) =
    list("shop_products").filter {
        it["category"] == category && (productType == null || it["product_type"] == productType) &&
            (millis(it["display_start_at"]) ?: 0) <= now() && now() <= (millis(it["display_end_at"]) ?: Long.MAX_VALUE)
    }.map { productJson(me, it) }.filter { status == null || it["status"] == status }
        .sortedByDescending { millis(it["public_start_at"]) ?: 0 }

private fun dateGroup(p: Rec) = millis(p["public_start_at"])?.let { SimpleDateFormat("yyyy/MM").format(java.util.Date(it)) } ?: ""

/** Groups by month, newest first; one page is the three months after [last]. */
private fun grouped(items: List<Rec>, last: String?): Pair<List<Rec>, Boolean> {
    val groups = items.groupBy { dateGroup(it) }.entries.filter { last == null || it.key < last }
    return groups.take(3).map { rec("date_group" to it.key, "items" to it.value) } to (groups.size > 3)
}

private fun page(items: List<Rec>, page: Int?, size: Int = 20): Rec {
    val from = ((page ?: 1) - 1).coerceAtLeast(0) * size
    return rec("has_more_items" to (items.size > from + size), "items" to items.drop(from).take(size))
}

/** Gives the customer a shop product bought with coins. */
fun Store.deliverProduct(me: Customer, p: Rec, amount: Int, rent: Boolean) {
    val id = p.int("id")!!
    if (rent) {
        val days = p.int("rent_in_days") ?: 1
        me.purchases[id] = rec("status" to "renting", "customer_rent_start_at" to iso(now()), "customer_rent_end_at" to iso(now() + days * 86_400_000L))
    } else if (p["category"] != "gift") {
        me.purchases[id] = rec("status" to "purchased")
    }
    val group = when (p["category"]) {
        "movie" -> "movies"; "sound" -> "audios"; "image" -> "images"; "wallpaper" -> "decorations"
        else -> if (p["shippable"] == true) "goods" else "gifts"
    }
    grantItem(me, group, mapOf("source" to "product:$id", "shop_product_id" to id, "name" to p["title"], "title" to p["title"],
        "description" to p["description"], "thumbnail" to p["thumbnail_url"], "thumbnail_url" to p["thumbnail_url"],
        "attachment_url" to (p["attachment_url"] ?: p["thumbnail_url"]), "url" to ((p["url"] as? Map<*, *>)?.get("hls") ?: p["audio_url"]),
        "playback_url" to p["url"], "category" to p["product_type"], "status" to if (rent) "renting" else "purchased"), amount)
    if (p["shippable"] == true) list("shipments") += rec("id" to nextId(), "customer_id" to me.id,
        "goods_names" to listOf(rec("name" to "${p["title"]} x$amount", "display_name_flag" to true)), "ship_at" to null,
        "ship_status" to "unshipped", "within_claim_period" to true, "ship_complete_mail_body" to "", "ship_complete_mail_subject" to "")
}

fun shopRoutes(api: ApiServer) = with(api.store) {
    api.route("GET", "v2/customer/shop_products") { c ->
        fun top(category: String) = page(products(c.me, category), 1, 6)
        rec("movies" to top("movie"), "gifts" to top("gift"), "sounds" to top("sound"), "images" to top("image"))
    }
    api.route("GET", "v2/customer/shop_products/movies") { c ->
        val all = products(c.me, "movie", c.str("product_type"), c.str("status"))
            .filter { c.bool("paid_member_only") == null || (it["paid_member_only"] == true) == c.bool("paid_member_only") }
        val (groups, more) = grouped(all, c.str("last_date_group"))
        rec("has_more_items" to more, "free_movies" to all.filter { it["status"] == "in_free_view_period" }, "movies" to groups)
    }
    api.route("GET", "v2/customer/shop_products/sounds") { c ->
        val (groups, more) = grouped(products(c.me, "sound", c.str("product_type"), c.str("status")), c.str("last_date_group"))
        rec("has_more_items" to more, "sounds" to groups)
    }
    api.route("GET", "v2/customer/shop_products/images") { c ->
        val last = c.int("last_id")
        page(products(c.me, "image", c.str("product_type")).filter { last == null || it.int("id")!! < last }, 1)
    }
    api.route("GET", "v2/customer/shop_products/gifts") { c ->
        val all = products(c.me, "gift")
        page(if (c.str("sort_by") == "price") all.sortedBy { it.int("purchasing_price") } else all, c.int("page"))
    }
    api.route("GET", "v2/customer/shop_products/wallpapers") { c -> page(products(c.me, "wallpaper"), c.int("page")) }
    api.route("PUT", "v1/customer/home_wallpaper") { c ->
        val wallpapers = c.me.items.filter { it["group"] == "decorations" && it.int("shop_product_id") != null }
        val index = c.int("image_index") ?: invalid("image_index is required")
        val wallpaper = wallpapers.firstOrNull { it.int("id") == index } ?: notFound("wallpaper")
        c.me.homeWallpaper = rec("image_index" to index, "shop_product_id" to wallpaper.int("shop_product_id"), "url" to wallpaper["attachment_url"], "scale_x" to c.str("scale_x")?.toDouble(),
            "scale_y" to c.str("scale_y")?.toDouble(), "rotation" to c.str("rotation")?.toDouble())
        ok()
    }
    api.route("DELETE", "v1/customer/home_wallpaper") { c -> c.me.homeWallpaper = null; ok() }
    api.route("POST", "v2/customer/shop_products/mark_all_as_read") { c -> c.me.shopReadAt = now(); ok() }
    api.route("GET", "v2/customer/shop_products/{id}") { c -> productJson(c.me, product(c.int("id"))) }
    api.route("GET", "v2/customer/shop_products/{id}/recent_movies") { c ->
        products(c.me, "movie").filter { it.int("id") != c.int("id") }.take(10)
    }
    api.route("GET", "v2/customer/shop_products/{id}/playback") { c ->
        val p = productJson(c.me, product(c.int("id")))
        if (p["status"] !in listOf("purchased", "renting", "in_free_view_period")) throw ApiException(403, "E0000403", "Not purchased")
        p["url"]
    }
    api.route("GET", "v2/customer/shop_products/{id}/sample_playback") { c ->
        val p = product(c.int("id"))
        if (p["sample_playable"] != true) notFound("sample")
        rec("id" to p["id"], "hls" to null, "dash" to p["sample_url"])
    }
    api.route("POST", "v2/customer/shop_products/{id}/playback_counter") { c ->
        val p = product(c.int("id"))
        p["playback_count"] = (p.int("playback_count") ?: 0) + 1
        ok()
    }

    // product comments
    api.route("GET", "v2/customer/shop_products/{id}/comments") { c ->
        product(c.int("id"))
        commentPage(c.me, "product:${c.int("id")}", null, c.int("page"))
    }
    api.route("POST", "v2/customer/shop_products/{id}/comments") { c ->
        product(c.int("id"))
        commentJson(c.me, postComment(c.me, "product:${c.int("id")}", c.need("body"), c.int("parent_id"), null, c.str("image_url")))
    }
    api.route("GET", "v2/customer/shop_products/{id}/comments/{comment_id}") { c ->
        commentJson(c.me, comment("product:${c.int("id")}", c.int("comment_id")))
    }
    api.route("PUT", "v2/customer/shop_products/{id}/comments/{comment_id}") { c ->
        val comment = ownComment(c.me, "product:${c.int("id")}", c.int("comment_id"))
        comment["body"] = c.need("body")
        comment["is_edited"] = true
        comment["updated_at"] = iso(now())
        ok()
    }
    api.route("DELETE", "v2/customer/shop_products/{id}/comments/{comment_id}") { c ->
        ownComment(c.me, "product:${c.int("id")}", c.int("comment_id"))["deleted_by"] = "Customer"
        ok()
    }
    api.route("POST", "v2/customer/shop_products/{id}/comments/{comment_id}/like") { c ->
        like(c.me, comment("product:${c.int("id")}", c.int("comment_id")), true); ok()
    }
    api.route("DELETE", "v2/customer/shop_products/{id}/comments/{comment_id}/unlike") { c ->
        like(c.me, comment("product:${c.int("id")}", c.int("comment_id")), false); ok()
    }
    api.route("POST", "v2/customer/shop_products/{id}/comments/{comment_id}/report") { c ->
        report(c.me, comment("product:${c.int("id")}", c.int("comment_id")), c.need("reason"), c.str("note")); ok()
    }

    // coins
    api.route("GET", "v1/customer/coin_balances") { c -> coins(c.me) }
    api.route("GET", "v1/customer/coin/products") { c -> c.me; seed["coin_products"] }
    api.route("POST", "v1/customer/coin/verify") { c ->
        val me = c.me
        val receipt = runCatching { ApiServer.gson.fromJson(c.need("receipt_data"), Map::class.java) }.getOrNull() ?: invalid("Receipt is invalid")
        val token = receipt["purchaseToken"]?.toString()
        val product = seed["coin_products"].recs().firstOrNull { it["product_id"] == receipt["productId"] }
        if (product == null || token == null || !confirmedReceipts.remove(token)) invalid("Receipt could not be verified", "E0200002")
        me.paidCoins += product.int("amount") ?: 0
        me.freeCoins += product.int("free_amount") ?: 0
        ok()
    }
    api.route("POST", "v1/customer/coin_intents") { c ->
        val me = c.me
        val type = c.need("consumable_type")
        val amount = (c.int("item_amount") ?: 1).also { if (it < 1) invalid("item_amount must be positive") }
        val rent = c.bool("is_rent") == true
        val price = when (type) {
            "shop_product" -> {
                val p = productJson(me, product(c.int("consumable_id")))
                if (p["can_purchase"] != true || (rent && p["can_rent"] != true)) invalid("This product can't be bought")
                (if (rent) p.int("renting_price") else p.int("purchasing_price"))!! * amount
            }
            "gift_item" -> (giftItem(c.int("consumable_id")).int("price") ?: 0) * amount
            "special_chat" -> {
                val s = specialChat(c.int("consumable_id"))
                val asked = c.int("coin_amount") ?: s.int("price")!!
                if (asked in s.int("min_price")!!..s.int("max_price")!!) asked else s.int("price")!!
            }
            else -> invalid("Unknown consumable_type")
        }
        if (me.freeCoins + me.paidCoins < price) invalid("Not enough coins", "E0200001")
        val intent = rec("token" to randomToken(), "status" to "pending", "item_amount" to amount, "coin_amount" to price)
        list("coin_intents") += intent.toMutableMap().apply {
            put("customer_id", me.id); put("consumable_type", type); put("consumable_id", c.int("consumable_id")); put("is_rent", rent)
        }
        intent
    }
    api.route("PUT", "v1/customer/coin") { c ->
        val me = c.me
        val intent = list("coin_intents").firstOrNull { it["token"] == c.need("coin_intent_token") && it["customer_id"] == me.id }
            ?: notFound("coin intent")
        if (intent["status"] != "pending") invalid("Coin intent was already used")
        spend(me, intent.int("coin_amount")!!)
        intent["status"] = "used"
        val amount = intent.int("item_amount")!!
        when (intent["consumable_type"]) {
            "shop_product" -> deliverProduct(me, product(intent.int("consumable_id")), amount, intent["is_rent"] == true)
            "gift_item" -> me.ownedGifts.merge(intent.int("consumable_id")!!, amount, Int::plus)
            "special_chat" -> me.ownedSpecialChats.merge(intent.int("consumable_id")!!, amount, Int::plus)
        }
        ok()
    }
}
