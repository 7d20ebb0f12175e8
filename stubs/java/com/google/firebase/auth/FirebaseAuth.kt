// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth, not served here): the
// custom-token sign-in the app uses to reach the Realtime Database. A custom token is a JWT whose
// payload names the user in "uid" (the server stand-in mints them); signing in checks its shape and
// expiry and makes that user the current one, in process.
package com.google.firebase.auth

import android.util.Base64
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.json.JSONObject

class FirebaseUser internal constructor(val uid: String)

class AuthResult internal constructor(val user: FirebaseUser?)

class FirebaseAuthInvalidCredentialsException(message: String) : Exception(message)

class FirebaseAuth private constructor() {
    @Volatile
    var currentUser: FirebaseUser? = null
        private set

    fun signInWithCustomToken(token: String): Task<AuthResult> {
        val uid = try {
            val payload = JSONObject(String(Base64.decode(token.split(".")[1], Base64.URL_SAFE or Base64.NO_WRAP)))
            val expiresAt = payload.optLong("exp", Long.MAX_VALUE)
            if (expiresAt * 1000 < System.currentTimeMillis()) null else payload.optString("uid").ifEmpty { null }
        } catch (e: Exception) {
            null
        } ?: return Tasks.forException(FirebaseAuthInvalidCredentialsException("The custom token format is incorrect or expired"))
        val user = FirebaseUser(uid)
        currentUser = user
        return Tasks.forResult(AuthResult(user))
    }

    fun signOut() {
        currentUser = null
    }

    companion object {
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance(): FirebaseAuth = instance
    }
}
