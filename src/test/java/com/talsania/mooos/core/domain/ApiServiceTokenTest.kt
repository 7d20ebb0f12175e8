package com.talsania.mooos.core.domain

import android.os.Looper
import com.google.firebase.auth.FirebaseAuth
import com.talsania.mooos.TestApi
import com.talsania.mooos.app_basic.repository.AuthRepository
import com.talsania.mooos.app_basic.repository.FirebaseRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ApiServiceTokenTest {
    private val api = TestApi.server

    @Before
    fun signedOut() {
        api.store.accessTokenSeconds = 3600
        AuthRepository.forceLogout()
    }

    @Test
    fun expiredAccessTokenIsRefreshedOnceAndTheRequestReplayed() {
        api.store.accessTokenSeconds = -1
        AuthRepository.login("fan@example.com", "password1").blockingGet()
        api.store.accessTokenSeconds = 3600
        val expired = AuthRepository.accessToken

        // 401 E9900003 -> synchronous refresh_token grant -> the same request with the new token
        AuthRepository.fetchFirebaseCustomToken().blockingGet()

        assertNotNull(AuthRepository.firebaseCustomToken)
        assertNotEquals(expired, AuthRepository.accessToken)
        assertEquals("c1", AuthRepository.userId)
    }

    @Test
    fun invalidTokenIsNotRefreshedAndForcedLogoutEndsTheSession() {
        AuthRepository.login("fan@example.com", "password1").blockingGet()
        AuthRepository.fetchFirebaseCustomToken().blockingGet()
        val signIn = FirebaseRepository.signInIfNeeded().test()
        shadowOf(Looper.getMainLooper()).idle()
        signIn.await().assertComplete()
        assertEquals("c1", FirebaseAuth.getInstance().currentUser?.uid)
        val refreshToken = AuthRepository.refreshToken

        AuthRepository.accessToken = "revoked"
        AuthRepository.fetchFirebaseCustomToken().test().await()
            .assertError { it is ApiError && it.isInvalidToken() && !it.isTokenExpired() }
        assertEquals(refreshToken, AuthRepository.refreshToken)

        AuthRepository.forceLogout()
        assertNull(AuthRepository.accessToken)
        assertNull(AuthRepository.refreshToken)
        assertNull(FirebaseAuth.getInstance().currentUser)
    }
}
