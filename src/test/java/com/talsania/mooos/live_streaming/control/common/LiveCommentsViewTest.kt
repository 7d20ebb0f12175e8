/*
 * Robolectric tests of LiveCommentsView, fed by comments written to the fake server's realtime
 * store. Before each test, the server and session are reset and a sign-in runs to completion.
 * commentsOf builds a view wired to a view model, a lifecycle owner and a livestream id.
 * someoneSays writes a comment record under livestream/<id>/comments/<id>, and the tests then poll
 * view.items until it shows.
 */
package com.talsania.mooos.live_streaming.control.common

import android.os.Looper
import androidx.cardview.widget.CardView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.test.core.app.ApplicationProvider
import app.facade.AuthUseCase
import app.live.LiveStreamViewModel
import com.talsania.mooos.TestApi
import com.talsania.mooos.app_basic.repository.AuthRepository
import com.talsania.mooos.until
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.rec
import java.util.Date

/** J24: other fans' comments arrive in the live screen's comment list; one sent before the list opened stays out. */
@RunWith(RobolectricTestRunner::class)
class LiveCommentsViewTest {
    /**
     * The unsafe registry skips the main-thread checks. Nothing here advances its state, so it
     * stays at its initial state.
     */
    private val owner = object : LifecycleOwner {
        override val lifecycle: Lifecycle = LifecycleRegistry.createUnsafe(this)
    }

    @Before
    fun signedIn() {
        // Clears the shared server and the session left by an earlier test, so every test signs in
        // from the same start.
        TestApi.server.reset()
        AuthRepository.forceLogout()
        // the app's sign-in, which also signs in to the realtime database
        val login = AuthUseCase.login("fan@example.com", "password1").test()
        // until polls until the login observer has a value, because the view reads realtime data
        // only for a signed-in user.
        until("sign-in") { login.values().isNotEmpty() }
    }

    private fun commentsOf(livestreamId: Long) = LiveCommentsView(
        ApplicationProvider.getApplicationContext(), Robolectric.buildAttributeSet().build()
    ).apply {
        viewModel = LiveStreamViewModel()
        viewLifecycleOwner = owner
        this.livestreamId = livestreamId
    }

    // another fan's comment, written to the realtime database as the server's side does
    private fun someoneSays(livestreamId: Long, id: String, content: String, sentAt: Double = Date().time / 1000.0 + 1) =
        TestApi.server.store.realtime("livestream/$livestreamId/comments/$id",
            rec("id" to id, "customerId" to "c3", "senderName" to "Rin", "content" to content, "sentAt" to sentAt))

    @Test
    fun anotherFansCommentArrives() {
        val view = commentsOf(7)
        someoneSays(7, "k1", "Hello!")
        until("the comment") { view.items.isNotEmpty() }
        val row = view.items.single() as LiveCommentsView.ListItem.Comment
        assertEquals("Hello!", row.comment.content)
        assertEquals("Rin", row.customer.nickname)
        assertFalse(row.isBlocked)
        // a comment sent before the list opened is not shown
        someoneSays(7, "k0", "Earlier", sentAt = Date().time / 1000.0 - 60)
        // A dropped comment never makes any condition true, so the test waits a fixed 700 ms for
        // it to arrive if it were going to, then drains the main looper before comparing.
        Thread.sleep(700)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("Hello!"), view.items.map { (it as LiveCommentsView.ListItem.Comment).comment.content })
    }

    @Test
    fun blockingACommenterHidesTheirShownComments() {
        val view = commentsOf(7)
        someoneSays(7, "k1", "Hello!")
        until("the comment") { view.items.isNotEmpty() }
        // There is no wait after this assignment, so the existing row's isBlocked must update
        // synchronously.
        view.blockedCustomerIds = listOf("c3")
        assertEquals(true, (view.items.single() as LiveCommentsView.ListItem.Comment).isBlocked)
    }

    @Test
    fun aGiftThanksRowInflates() {
        val view = commentsOf(7)
        // The adapter is asked directly for the gift-thanks view type (its enum ordinal), so the
        // layout inflates without any gift message being sent.
        val holder = view.adapter!!.onCreateViewHolder(view, LiveCommentsView.ListItem.ViewType.GiftThankfulMessage.ordinal)
        assertTrue(holder.itemView is CardView)
    }

    /** J24: comments that arrive within one flush of the list all show, newest first. */
    @Test
    fun commentsArrivingTogetherAreAllShown() {
        val view = commentsOf(8)
        someoneSays(8, "k1", "Hello!")
        // "Hi!" is two seconds ahead of now against "Hello!" at one, so newest-first order puts it
        // first.
        someoneSays(8, "k2", "Hi!", sentAt = Date().time / 1000.0 + 2)
        until("both comments") { view.items.size == 2 }
        assertEquals(listOf("Hi!", "Hello!"), view.items.map { (it as LiveCommentsView.ListItem.Comment).comment.content })
    }
}
