// Stand-in for the app's REST backend: the in-memory state behind server.ApiServer (accounts with
// hashed passwords, tokens, and the seeded content from stubs/server/seed.json), and shared helpers.
package server

import com.google.firebase.database.FirebaseDatabase
import java.security.MessageDigest
import java.security.SecureRandom
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec

typealias Rec = MutableMap<String, Any?>

fun rec(vararg pairs: Pair<String, Any?>): Rec = linkedMapOf(*pairs)

/** The record itself (changes to it are kept), or a copy when it isn't a mutable map. */
@Suppress("UNCHECKED_CAST")
fun Any?.asRec(): Rec = (this as? java.util.LinkedHashMap<String, Any?>) ?: (this as? com.google.gson.internal.LinkedTreeMap<String, Any?>)
    ?: (this as Map<String, Any?>).toMutableMap()

@Suppress("UNCHECKED_CAST")
fun Any?.recs(): MutableList<Rec> = (this as? List<Any?>).orEmpty().map { it.asRec() }.toMutableList()

fun Map<String, Any?>.int(key: String): Int? = (this[key] as? Number)?.toInt()
fun Map<String, Any?>.str(key: String): String? = this[key]?.toString()

/** DefaultResponse data. */
fun ok(message: String = "OK") = rec("code" to 200, "message" to message)

fun notFound(what: String, code: String = "E0000404"): Nothing = throw ApiException(404, code, "$what not found")
fun invalid(message: String, code: String = "E0000400"): Nothing = throw ApiException(422, code, message)

/** The wall clock, read through java.time so that a test host's fake system clock doesn't move server time. */
fun now() = java.time.Instant.now().toEpochMilli()

/** RFC 3339 in UTC, as the app's Rfc3339DateJsonAdapter reads it. */
fun iso(millis: Long): String = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").apply {
    timeZone = TimeZone.getTimeZone("UTC")
}.format(Date(millis))

fun millis(isoDate: Any?): Long? = (isoDate as? String)?.let {
    runCatching { SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").apply { timeZone = TimeZone.getTimeZone("UTC") }.parse(it).time }.getOrNull()
}

class Token(val value: String, val customerId: String, val access: Boolean, val expiresAt: Long, val pair: String?)

class Customer(val id: String, var email: String) {
    var salt = ByteArray(0)
    var hash = ByteArray(0)
    var confirmed = false
    var confirmationToken: String? = null
    var resetToken: String? = null
    var pendingEmail: String? = null
    var changeEmailToken: String? = null

    /** The CustomerSelf fields other than id and email, in the app's JSON names. */
    val profile: Rec = rec()
    var freeCoins = 0
    var paidCoins = 0
    var subscriptionPlan: Rec = rec()
    var address: Rec = rec()
    val appSettings = mutableMapOf<String, Boolean>()
    var language: String? = null
    val devices = mutableListOf<Rec>()
    val friends = linkedSetOf<String>()
    val blocked = linkedSetOf<String>()

    /** Owned collection items (ItemInfo JSON) with their collection group under "group". */
    val items = mutableListOf<Rec>()
    val presents = mutableListOf<Rec>()

    /** Shop product id -> {status, customer_rent_start_at, customer_rent_end_at}. */
    val purchases = mutableMapOf<Int, Rec>()
    val ownedGifts = mutableMapOf<Int, Int>()
    val ownedSpecialChats = mutableMapOf<Int, Int>()
    val readNotices = mutableMapOf<Int, String>()
    val readPopups = mutableSetOf<String>()
    val acceptedPolicies = mutableSetOf<String>()
    val policiesAcceptedAt = mutableMapOf<String, String>()
    val followedThreads = mutableSetOf<Int>()
    val readThreads = mutableMapOf<Int, Long>()
    val answeredQuestionnaires = mutableSetOf<Int>()
    val receivedQrCodes = mutableSetOf<String>()
    var timelineReadAt = 0L
    var questionnairesReadAt = 0L
    var shopReadAt = 0L
    var homeWallpaper: Rec? = null
    var walletRequestId: String? = null
    var messages = mutableListOf<Rec>()

    fun setPassword(password: String) {
        salt = ByteArray(16).also { SecureRandom().nextBytes(it) }
        hash = hashPassword(password, salt)
    }

    fun checkPassword(password: String) = confirmed && MessageDigest.isEqual(hash, hashPassword(password, salt))

    val nickname get() = profile.str("nickname")
    val avatar get() = profile.str("avatar_url")

    companion object {
        fun hashPassword(password: String, salt: ByteArray): ByteArray =
            SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256")
                .generateSecret(PBEKeySpec(password.toCharArray(), salt, 10_000, 256)).encoded
    }
}

class Store(seedIn: Map<String, Any?>) {
    @Suppress("UNCHECKED_CAST")
    val seed: Map<String, Any?> = resolveTimes(seedIn) as Map<String, Any?>
    var baseUrl = ""

    /** Lifetime of access tokens; tests may shorten it to see the app refresh them. */
    var accessTokenSeconds = 3600L
    var refreshTokenSeconds = 30L * 24 * 3600

    val customers = linkedMapOf<String, Customer>()
    val tokens = mutableMapOf<String, Token>()

    /** Mails the server "sent" (sign-up, password reset, email change), newest last. */
    val outbox = mutableListOf<Rec>()
    val files = mutableMapOf<String, Raw>()

    /** Purchase tokens the store has confirmed; the store can't be asked from here, so only a test adds one. */
    val confirmedReceipts = mutableSetOf<String>()
    private var lastId = 10_000
    fun nextId() = ++lastId

    /**
     * Seeded content lists by their key in seed.json, changed in place by requests. A list is made
     * on first use under the store's lock, which requests hold, so a test that reads one while a
     * request makes it gets the same list.
     */
    val lists = mutableMapOf<String, MutableList<Rec>>()
    @Synchronized fun list(key: String): MutableList<Rec> = lists.getOrPut(key) { seed[key].recs() }
    fun obj(key: String): Rec? = seed[key]?.asRec()

    init {
        seed["customers"].recs().forEach { s ->
            val c = Customer(s.str("id")!!, s.str("email")!!)
            c.confirmed = true
            c.setPassword(s.str("password")!!)
            c.freeCoins = s.int("free_coins") ?: 0
            c.paidCoins = s.int("paid_coins") ?: 0
            c.subscriptionPlan = s["subscription_plan"]?.asRec() ?: rec()
            c.address = s["address"]?.asRec() ?: rec()
            c.presents += s["presents"].recs()
            listOf("password", "id", "email", "free_coins", "paid_coins", "subscription_plan", "address", "presents").forEach { s.remove(it) }
            c.profile.putAll(defaultProfile() + s)
            customers[c.id] = c
        }
        seed["friends"].recs().forEach { f -> link(f.str("a")!!, f.str("b")!!) }
    }

    /**
     * A subscription bought on the web shop, which can't be reached from here: only a test calls this, to make
     * [customerId] a paid member of the first seeded plan from now on.
     */
    fun subscribe(customerId: String, status: String = "web") {
        val c = customer(customerId)
        val plan = seed["subscription_products"].recs().first()
        c.profile["customer_type"] = "normal_paid"
        c.subscriptionPlan = rec("subscription_product_id" to plan["id"], "period" to plan["period"], "start_at" to iso(now()),
            "end_at" to iso(now() + 30L * 24 * 3600 * 1000), "next_purchase_date" to iso(now() + 30L * 24 * 3600 * 1000),
            "next_plan_title" to plan["name"], "next_plan_price" to plan["price"], "plan_title" to plan["name"], "price" to plan["price"],
            "is_canceling" to false, "is_change_plan" to false, "is_app_subscribed" to (status == "google"),
            "subscription_status" to status, "in_retry_period" to false)
    }

    fun link(a: String, b: String) {
        customers[a]?.friends?.add(b)
        customers[b]?.friends?.add(a)
    }

    fun defaultProfile(): Rec = rec(
        "nickname" to null, "avatar_url" to null, "comment" to "", "birthday" to null, "gender" to null,
        "prefecture" to null, "customer_type" to "normal_free", "sns" to listOf<Any>(), "package_data" to listOf<Any>(),
        "level_info" to rec("accumulated_experiences" to 0, "level" to 1, "current_level_required_experiences" to 0,
            "next_level_required_experiences" to 100, "rank_name" to "Bronze", "rank_image" to null),
        "is_w_member" to false, "is_old_member" to false, "nfc_token" to null, "wallet_creation_status" to "none",
        "membership_days_count" to 0,
    )

    fun randomToken(): String = ByteArray(24).also { SecureRandom().nextBytes(it) }
        .joinToString("") { "%02x".format(it) }

    fun customerByEmail(email: String?) = customers.values.firstOrNull { it.email.equals(email?.trim(), ignoreCase = true) }

    fun customer(id: String?): Customer = customers[id] ?: notFound("customer", "E0000001")

    /** Access and refresh tokens for [c], in the shape of the app's AuthData. */
    fun issueTokens(c: Customer): Rec {
        val access = randomToken()
        val refresh = randomToken()
        tokens[access] = Token(access, c.id, true, now() + accessTokenSeconds * 1000, refresh)
        tokens[refresh] = Token(refresh, c.id, false, now() + refreshTokenSeconds * 1000, access)
        return rec("access_token" to access, "refresh_token" to refresh, "token_type" to "Bearer",
            "expires_in" to accessTokenSeconds, "created_at" to now() / 1000,
            "user" to rec("id" to c.id, "wallet_creation_status" to c.profile["wallet_creation_status"]))
    }

    fun revoke(token: String?) {
        tokens.remove(token)?.pair?.let { tokens.remove(it) }
    }

    fun revokeAll(c: Customer) {
        tokens.values.removeAll { it.customerId == c.id }
    }

    /** 401 E9900005 for a missing, unknown or revoked token; 401 E9900003 once it has expired. */
    fun authenticate(authorization: String?): Customer {
        val token = tokens[authorization?.removePrefix("Bearer")?.trim()]
        if (token == null || !token.access) throw ApiException(401, "E9900005", "Invalid access token")
        if (token.expiresAt < now()) throw ApiException(401, "E9900003", "Access token expired")
        return customers[token.customerId] ?: throw ApiException(401, "E9900005", "Invalid access token")
    }

    fun mail(to: String, subject: String, link: String, token: String) {
        outbox += rec("to" to to, "subject" to subject, "link" to link, "token" to token)
        println("[api stand-in] mail to $to: $subject $link")
    }

    /** The signed-in customer as CustomerSelf JSON; a missing avatar is left out (the app's Uri adapter takes no null). */
    fun self(c: Customer): Rec = rec("id" to c.id, "email" to c.email).apply {
        putAll(c.profile)
        if (get("avatar_url") == null) remove("avatar_url")
    }

    /** Another customer as Customer JSON (no email). */
    fun publicProfile(c: Customer): Rec = rec("id" to c.id, "nickname" to c.nickname, "avatar_url" to c.avatar,
        "comment" to c.profile["comment"], "is_w_member" to c.profile["is_w_member"], "is_old_member" to c.profile["is_old_member"],
        "membership_days_count" to c.profile["membership_days_count"], "sns" to c.profile["sns"],
        "level_info" to c.profile["level_info"], "nfts" to nftCollections(c))

    fun nftCollections(c: Customer) = c.items.filter { it["group"] == "nfts" }.groupBy { it.str("name") }
        .entries.mapIndexed { i, (name, list) -> rec("id" to i + 1, "name" to name, "amount" to list.size, "items" to list) }

    /** A commenter / creator JSON for a customer id or the artist. */
    fun person(id: String?): Rec {
        val artist = obj("artist")!!
        if (id == artist.str("id")) return rec("id" to id, "type" to "Artist", "nickname" to artist["nickname"],
            "avatar" to artist["avatar"], "is_deleted" to false, "is_banned" to false)
        val c = customers[id]
        return rec("id" to id, "type" to "Customer", "nickname" to c?.nickname, "avatar" to c?.avatar,
            "is_deleted" to (c == null), "is_banned" to false)
    }

    fun coins(c: Customer) = rec("free_coins" to c.freeCoins, "paid_coins" to c.paidCoins)

    /** Takes [amount] coins, free coins first; 422 when the balance is short. */
    fun spend(c: Customer, amount: Int) {
        if (amount < 0) invalid("invalid amount")
        if (c.freeCoins + c.paidCoins < amount) invalid("Not enough coins", "E0200001")
        val free = minOf(c.freeCoins, amount)
        c.freeCoins -= free
        c.paidCoins -= amount - free
    }

    /** Adds an owned collection item (ItemInfo JSON) to [group] of the customer's items. */
    fun grantItem(c: Customer, group: String, item: Map<String, Any?>, amount: Int = 1) {
        val existing = c.items.firstOrNull { it["group"] == group && it["source"] == item["source"] && item["source"] != null }
        if (existing != null && group != "nfts") {
            existing["amount"] = (existing.int("amount") ?: 0) + amount
            return
        }
        c.items += rec("id" to nextId(), "name" to null, "amount" to amount, "title" to null, "description" to null,
            "url" to null, "status" to null, "thumbnail" to null, "category" to null, "thumbnail_url" to null,
            "attachment_url" to null, "shop_product_id" to null, "received_time" to iso(now()), "attributes" to listOf<Any>(),
            "token_id" to null).apply { putAll(item); put("group", group); put("amount", amount) }
    }

    /**
     * Writes [value] at [path] of the Firebase Realtime Database stand-in (one tree per process, shared with
     * the app when both run in one JVM), where live gifts and special chats, the scratch pools and the meet
     * queue are shared. A test may replace it; setting it publishes the current live and scratch state.
     */
    var realtimeWriter: (path: String, value: Any?) -> Unit = { path, value ->
        runCatching { FirebaseDatabase.getInstance().getReference(path).setValue(value) }
    }
        set(value) {
            field = value
            publishLive()
        }
    fun realtime(path: String, value: Any?) = realtimeWriter(path, value)

    companion object {
        private val relative = Regex("now(?:([+-]\\d+)([smhd]))?")

        /** Seed strings "now", "now+2h", "now-3d" become RFC 3339 times relative to the start. */
        fun resolveTimes(v: Any?): Any? = when (v) {
            is Map<*, *> -> v.entries.associateTo(linkedMapOf()) { it.key.toString() to resolveTimes(it.value) }
            is List<*> -> v.map { resolveTimes(it) }
            is String -> relative.matchEntire(v)?.let { m ->
                val n = m.groupValues[1].ifEmpty { "0" }.toLong()
                val unit = mapOf("s" to 1000L, "m" to 60_000L, "h" to 3_600_000L, "d" to 86_400_000L)[m.groupValues[2]] ?: 0L
                iso(now() + n * unit)
            } ?: v
            else -> v
        }
    }
}
