package com.talsania.mooos.app_basic.repository

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import y5.n_2

object FirebaseRepository {

    private val auth: FirebaseAuth by lazy { Firebase.auth }

    /**
     * Succeeds at once if a user is already signed in; otherwise signs in with the stored custom
     * token.
     */
    fun signInIfNeeded(): n_2<Unit> = n_2.b { emitter ->
        if (auth.currentUser != null) {
            emitter.onSuccess(Unit)
            return@b
        }
        AuthRepository.firebaseCustomToken?.let {
            auth.signInWithCustomToken(it).addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    emitter.onSuccess(Unit)
                }
            }
        }
    }

    fun signOut() {
        auth.signOut()
    }
}
