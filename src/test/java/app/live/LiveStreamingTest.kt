package app.live

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.livestream.data.LiveStreamDataSource
import com.talsania.mooos.TestApi
import com.talsania.mooos.until
import app.facade.AuthUseCase
import com.talsania.mooos.app_basic.repository.AuthRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J24: the live page asks for the live rules first, then opens the current live, joins its room and carries comments and gifts. */
@RunWith(RobolectricTestRunner::class)
class LiveStreamingTest {
    private val api = TestApi.server
    private val owner = object : LifecycleOwner {
        override val lifecycle: Lifecycle = LifecycleRegistry.createUnsafe(this)
    }

    @Before
    fun signedIn() {
        api.reset()
        AuthRepository.forceLogout()
        // the app's sign-in, which also signs in to the realtime database
        val login = AuthUseCase.login("fan@example.com", "password1").test()
        until("sign-in") { login.values().isNotEmpty() }
    }


    @Test
    fun rulesAreAcceptedFirstThenTheCurrentLiveOpens() {
        val vm = LiveStreamingStandbyViewModel()
        val policies = vm.policySubject.test()
        val accepted = vm.policyAcceptedSubject.test()
        val live = vm.liveNavigation.test()
        vm.onStart(owner)
        until("the rules and the live") { policies.values().isNotEmpty() && vm.liveVisible.value == true }
        assertEquals("Weekend live", vm.scheduleLiveData.value?.title)
        assertEquals(false, vm.standbyVisible.value)
        // the room can't be joined before the rules are accepted
        assertTrue(runCatching { LiveStreamDataSource.joinLiveStream().blockingGet() }.isFailure)

        vm.acceptPolicy(policies.values().single())
        until("acceptance") { accepted.values().size == 1 }
        vm.navigateToStream()
        assertEquals(1, live.values().size)

        // on the next visit the rules are not asked again
        val again = LiveStreamingStandbyViewModel()
        val asked = again.policySubject.test()
        again.onStart(owner)
        until("the live again") { again.liveVisible.value == true }
        assertTrue(asked.values().isEmpty())
    }
}
