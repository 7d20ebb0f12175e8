/*
 * Gives callers a Single that succeeds once Firebase has a signed-in user. When no user exists, it
 * signs in with AuthRepository's custom token. signOut ends the session.
 */
package com.talsania.mooos.app_basic.repository

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import io.reactivex.rxjava3.core.Single

object FirebaseRepository {

    /**
     * Resolved on first use, so Firebase is only reached when a method first runs.
     */
    private val auth: FirebaseAuth by lazy { Firebase.auth }

    fun signInIfNeeded(): Single<Unit> = Single.create { emitter ->
        if (auth.currentUser != null) {
            emitter.onSuccess(Unit)
            return@create
        }
        AuthRepository.firebaseCustomToken?.let {
            auth.signInWithCustomToken(it).addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    emitter.onSuccess(Unit)
                } else {
                    // Uses a generic exception when the task fails without one.
                    emitter.onError(task.exception ?: IllegalStateException("Sign-in with custom token failed"))
                }
            }
        }
    }

    fun signOut() {
        auth.signOut()
    }
}
