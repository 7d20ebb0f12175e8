package com.talsania.mooos.app_basic.view.wallet

import android.os.Looper
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.signIn
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.started
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.waitUntil
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.TestScheduler
import org.junit.After
import com.talsania.mooos.app_basic.repository.AuthRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class CreateWalletTest {
    /** The 9 s wait after the request runs on Rx's clock; the 40 s and 50 s status checks on the main looper's. */
    private val clock = TestScheduler().also { c -> RxJavaPlugins.setComputationSchedulerHandler { c } }

    @After
    fun realClock() = RxJavaPlugins.setComputationSchedulerHandler(null)

    /**
     * J08: CreateWalletFragment asks for the wallet, then polls the blockchain request until the
     * server reports it completed; the wallet counts as shown only then.
     */
    @Test
    fun walletIsCreatedAndPolledUntilCompleted() {
        val fan = signIn()
        AuthRepository.userId = "wallet-${System.nanoTime()}"
        val wallet = started(CreateWalletViewModel())
        wallet.loadWalletStatus()
        waitUntil("the polling") { clock.advanceTimeBy(10, TimeUnit.SECONDS); CreateWalletFragment.animationDisplayed }
        assertFalse(AuthRepository.walletAnimationDisplayed)
        waitUntil("the wallet") {
            clock.advanceTimeBy(10, TimeUnit.SECONDS)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
            wallet.successLiveData.value == true
        }
        assertEquals("completed", fan.profile["wallet_creation_status"])
        assertNull(wallet.errorLiveData.value)
        assertTrue(AuthRepository.walletAnimationDisplayed)
    }
}
