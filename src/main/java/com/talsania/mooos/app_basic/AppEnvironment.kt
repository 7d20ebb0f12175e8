package com.talsania.mooos.app_basic

import com.talsania.mooos.R

/**
 * Where the app finds its API server and which OAuth client it signs in as. Each value is a
 * setting: a JVM system property (set by tests and the start command) wins over the string
 * resource of the same meaning, so the app can be pointed at a server on this machine.
 */
object AppEnvironment {
    fun baseUrl(): String = setting("mooos.api.base_url", R.string.api_base_url)

    fun clientId(): String = setting("mooos.oauth.client_id", R.string.oauth_client_id)

    fun clientSecret(): String = setting("mooos.oauth.client_secret", R.string.oauth_client_secret)

    private fun setting(property: String, resId: Int): String =
        System.getProperty(property) ?: MOOOSApplication.applicationContext.getString(resId)
}
