package app.liveprofile

import app.dialog.FeedbackCategory
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.api
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.signIn
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.started
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OtherProfileTest {
    /**
     * J36: another customer's profile comes from the server; the viewer blocks and unblocks them,
     * and reports them, the free text going along only with the "other" reason.
     */
    @Test
    fun profileIsShownThenBlockedUnblockedAndReported() {
        val fan = signIn()
        // OtherProfileSheet.onCreate: the sheet's lifecycle observes the model, which loads the id.
        val profile = started(ProfileViewModel())
        // The !! on the next line relies on this id already being set.
        profile.setCustomerId("c3")
        profile.loadProfile(profile.getCustomerId()!!)
        waitUntil("the profile") { profile.customerData.value?.nickname == "Friend" }
        assertEquals(false, profile.blockedLiveData.value)

        // Subscribed before the first toggle, so the block's one emission is recorded.
        val blocks = profile.blockSignal.test()
        profile.toggleBlock()
        waitUntil("the block") { profile.blockedLiveData.value == true }
        assertEquals(setOf("c3"), fan.blocked)
        assertEquals(1, blocks.values().size)

        profile.toggleBlock()
        waitUntil("the unblock") { profile.blockedLiveData.value == false }
        assertEquals(emptySet<String>(), fan.blocked)

        // A spam report with text; the check below expects its note stored as null.
        profile.reportCustomer(FeedbackCategory.SPAM_OR_PROMOTION.value, "not sent")
        waitUntil("the first report") { api.store.list("reports").size == 1 }
        profile.reportCustomer(FeedbackCategory.OTHER.value, "Rude in the comments")
        waitUntil("both reports") { api.store.list("reports").size == 2 }
        val reports = api.store.list("reports")
        assertEquals(mapOf("spam_or_promotion" to null, "other" to "Rude in the comments"), reports.associate { it["reason"] to it["note"] })
        // Both reports carry the viewed customer c3 as customer_id.
        assertEquals(listOf("c3", "c3"), reports.map { it["customer_id"] })
    }
}
