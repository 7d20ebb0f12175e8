package com.talsania.mooos.scratch.usecase

import com.talsania.mooos.TestApi
import com.talsania.mooos.app_basic.repository.AuthRepository
import com.talsania.mooos.core.domain.entity.Policy
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J23: the scratch lottery's policy, unaccepted at first, is accepted on the server (the single draw is ScratchScreenTest's). */
@RunWith(RobolectricTestRunner::class)
class ScratchUseCaseTest {
    private val api = TestApi.server

    @Before
    fun loggedIn() {
        api.reset()
        AuthRepository.forceLogout()
        AuthRepository.login("fan@example.com", "password1").blockingGet()
    }

    @Test
    fun policyIsAcceptedOnTheServer() {
        val first = ScratchUseCase.fetchScratchEventsAndPolicy().blockingGet()
        val policy = first.policy?.value as Policy
        assertNull(policy.acceptedAt)
        ScratchUseCase.acceptPolicy(policy).blockingGet()
        // once accepted, no rules are pending
        assertNull(ScratchUseCase.fetchScratchEventsAndPolicy().blockingGet().policy?.value)
    }
}
