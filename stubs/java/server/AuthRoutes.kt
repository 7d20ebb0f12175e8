// Stand-in for the app's REST backend: OAuth tokens, sign-up, password reset, email change, language,
// account settings and withdrawal (AuthRepository and SettingRepository endpoints).
package server

private val emailPattern = Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")

private fun checkNewPassword(password: String?, confirmation: String?) {
    if (password == null || password.length < 8) invalid("Password must have at least 8 characters")
    if (password != confirmation) invalid("Password confirmation does not match")
}

/** Keeps an uploaded file and returns the URL the server serves it at. */
fun Store.saveUpload(upload: Upload?): String? = upload?.let {
    val name = "${nextId()}-${it.fileName.replace(Regex("[^A-Za-z0-9._-]"), "_")}"
    files[name] = Raw(it.contentType, it.bytes)
    "${baseUrl}files/$name"
}

private val tokenKey = ByteArray(32).also { java.security.SecureRandom().nextBytes(it) }

/** A Firebase custom token: a JWT (HS256 with this server's key) naming the customer as uid, valid for an hour. */
private fun customToken(c: Customer): String {
    fun part(bytes: ByteArray) = java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(bytes)
    val seconds = now() / 1000
    val body = part("""{"alg":"HS256","typ":"JWT"}""".toByteArray()) + "." +
        part(ApiServer.gson.toJson(mapOf("uid" to c.id, "iat" to seconds, "exp" to seconds + 3600)).toByteArray())
    // Firebase Authentication accepts a custom token only when it is signed RS256 with a service
    // account's private key and carries iss, sub and aud claims besides uid. This token is HS256
    // with a per-process random key and holds only uid, iat and exp, so Firebase's
    // signInWithCustomToken would reject it. It matches a Firebase custom token in shape only.
    val mac = javax.crypto.Mac.getInstance("HmacSHA256").apply { init(javax.crypto.spec.SecretKeySpec(tokenKey, "HmacSHA256")) }
    return body + "." + part(mac.doFinal(body.toByteArray()))
}

fun authRoutes(api: ApiServer) = with(api.store) {
    api.route("POST", "customer/oauth/token") { c ->
        when (c.str("grant_type")) {
            "password" -> {
                val customer = customerByEmail(c.str("email"))
                if (customer == null || !customer.checkPassword(c.str("password") ?: ""))
                    throw ApiException(400, "E9900001", "Email or password is incorrect")
                issueTokens(customer)
            }
            "refresh_token" -> {
                val token = tokens[c.str("refresh_token")]
                if (token == null || token.access || token.expiresAt < now())
                    throw ApiException(401, "E9900005", "Invalid refresh token")
                tokens.remove(token.value)
                issueTokens(customer(token.customerId))
            }
            else -> throw ApiException(400, "E9900002", "Unsupported grant type")
        }
    }
    api.route("POST", "customer/oauth/revoke") { c ->
        revoke(c.str("token"))
        ok()
    }
    api.route("POST", "v1/customer") { c ->
        val email = c.need("email").trim()
        if (!emailPattern.matches(email)) invalid("Email is invalid")
        val existing = customerByEmail(email)
        if (existing?.confirmed == true) invalid("Email has already been taken", "E0000409")
        val customer = existing ?: Customer("c${nextId()}", email).also {
            it.profile.putAll(defaultProfile())
            customers[it.id] = it
        }
        customer.confirmationToken = randomToken()
        mail(email, "Confirm your account", "signup-input?confirmation_token=${customer.confirmationToken}", customer.confirmationToken!!)
        ok()
    }
    api.route("GET", "v1/customer/confirmation_token/verify") { c ->
        val token = c.need("confirmation_token")
        self(customers.values.firstOrNull { it.confirmationToken == token } ?: invalid("Confirmation token is invalid", "E0100015"))
    }
    api.route("PUT", "v1/customer/confirm") { c ->
        val token = c.need("confirmation_token")
        val customer = customers.values.firstOrNull { it.confirmationToken == token } ?: invalid("Confirmation token is invalid", "E0100015")
        checkNewPassword(c.str("password"), c.str("password_confirmation"))
        customer.profile["nickname"] = c.need("nickname")
        saveUpload(c.files["avatar_attributes[file]"])?.let { customer.profile["avatar_url"] = it }
        customer.setPassword(c.str("password")!!)
        customer.confirmed = true
        customer.confirmationToken = null
        issueTokens(customer).apply { put("user", self(customer)) }
    }
    api.route("POST", "v1/customer/password/reset") { c ->
        customerByEmail(c.need("email"))?.takeIf { it.confirmed }?.let {
            it.resetToken = randomToken()
            mail(it.email, "Reset your password", "new-password?reset_password_token=${it.resetToken}", it.resetToken!!)
        }
        ok()
    }
    api.route("GET", "v1/customer/reset_password_token/verify") { c ->
        val token = c.need("reset_password_token")
        customers.values.firstOrNull { it.resetToken == token } ?: invalid("Reset password token is invalid", "E0100015")
        ok()
    }
    api.route("PUT", "v1/customer/password/reset") { c ->
        val token = c.need("reset_password_token")
        val customer = customers.values.firstOrNull { it.resetToken == token } ?: invalid("Reset password token is invalid", "E0100015")
        checkNewPassword(c.str("password"), c.str("password_confirmation"))
        customer.setPassword(c.str("password")!!)
        customer.resetToken = null
        revokeAll(customer)
        ok()
    }
    api.route("PUT", "v1/customer/email/confirm") { c ->
        val token = c.need("change_email_token")
        val customer = customers.values.firstOrNull { it.changeEmailToken == token } ?: invalid("Email token is invalid", "E0100015")
        customer.email = customer.pendingEmail!!
        customer.pendingEmail = null
        customer.changeEmailToken = null
        ok()
    }
    api.route("GET", "v1/customer/firebase/custom_token") { c -> rec("token" to customToken(c.me)) }
    api.route("PUT", "v1/language") { c ->
        // Also called before sign-in (first run); then there is no customer to keep it for.
        val language = c.str("language")
        if (language != null && language !in listOf("ja", "en", "zh", "zh-CN")) invalid("Unsupported language")
        runCatching { c.me }.getOrNull()?.language = language
        ok()
    }

    // settings
    api.route("GET", "v1/customer/app_settings") { c ->
        seed["app_settings"].recs().map { group ->
            group.apply {
                put("app_setting", group["app_setting"].recs().map { s ->
                    s.apply { put("value", c.me.appSettings[s.str("name")] ?: (s["value"] as? Boolean ?: true)) }
                })
            }
        }
    }
    api.route("PUT", "v1/customer/app_settings") { c ->
        c.body.forEach { (name, value) -> if (value is Boolean) c.me.appSettings[name] = value }
        ok()
    }
    api.route("POST", "v1/customer/email") { c ->
        val me = c.me
        if (!me.checkPassword(c.str("password") ?: "")) invalid("Password is incorrect", "E9900001")
        val email = c.need("new_email").trim()
        if (!emailPattern.matches(email)) invalid("Email is invalid")
        if (customerByEmail(email) != null) invalid("Email has already been taken", "E0000409")
        me.pendingEmail = email
        me.changeEmailToken = randomToken()
        mail(email, "Confirm your new email", "email-confirm?change_email_token=${me.changeEmailToken}", me.changeEmailToken!!)
        ok()
    }
    api.route("PUT", "v1/customer/password") { c ->
        val me = c.me
        if (!me.checkPassword(c.str("current_password") ?: "")) invalid("Current password is incorrect", "E9900001")
        checkNewPassword(c.str("password"), c.str("password_confirmation"))
        me.setPassword(c.str("password")!!)
        ok()
    }
    api.route("DELETE", "v1/customer/withdrawal") { c ->
        val me = c.me
        if (c.all("reasons").isEmpty()) invalid("reasons is required")
        customers.remove(me.id)
        customers.values.forEach { it.friends.remove(me.id) }
        revokeAll(me)
        ok()
    }
}
