/*
 * Drives the BBS thread screen under Robolectric, reading its effects from the test API's store
 * and from the screen's view model and binding. openThread hosts the app's navigation graph in a
 * bare activity, navigates to the thread with its arguments and returns the fragment. otherRow
 * scrolls the list until one comment's row is bound. Each test signs in first; tests that must not
 * meet the rules dialog add "bbs_rules:1" to the customer's accepted policies before opening the
 * screen. Loads and server writes are asynchronous, so every check waits with waitUntil rather
 * than asserting at once.
 */
package com.talsania.mooos.app_basic.view.bbs.message

import androidx.navigation.fragment.NavHostFragment
import com.talsania.mooos.R
import com.talsania.mooos.app_basic.view.bbs.BbsActions
import androidx.appcompat.app.AppCompatActivity
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.api
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.signIn
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.waitUntil
import android.graphics.Rect
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import android.view.View
import android.widget.TextView
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.views
import androidx.databinding.DataBindingUtil
import app.databinding.BbsCommentItemBinding
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.tap
import server.iso
import server.rec
import app.bbs.BbsMessageFragment
import app.binding.SecondaryButtonBinding
import app.binding.ButtonSecondaryBinding
import app.binding.UiDialogReportMessageBinding
import bbs.ReasonDialog
import bbs.ReportSheet
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.waitFor

/** J15 on the thread screen, opened by the BBS list's action in the app's navigation graph. */
@RunWith(RobolectricTestRunner::class)
class BbsThreadScreenTest {

    /**
     * Returns the thread fragment only once navigation has made it the host's primary fragment;
     * passing targetId opens the thread as a liked-comment push would.
     */
    private fun openThread(id: Int, creatorId: String?, title: String?, targetId: String? = null): BbsThreadMessageFragment {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val host = NavHostFragment()
        // commitNow runs the transaction at once, so the host is created before its navController
        // is read below.
        activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, host).commitNow()
        // The graph as the home's BBS tile enters it: the thread list first.
        host.navController.graph = host.navController.navInflater.inflate(R.xml.nav_graph_nvac)
            .apply { setStartDestination(R.id.bbsThreadFragment) }
        // A non-null targetId also sets notificationType to "liked_bbs_comment"; with no targetId
        // both arguments are null.
        host.navController.navigate(BbsActions.createBbsToBbsMessage(bbsThreadId = id, createId = creatorId, bbsTitle = title,
            notificationType = targetId?.let { "liked_bbs_comment" }, targetId = targetId))
        // navigate commits its fragment transaction asynchronously, so the result is polled for
        // rather than read straight away.
        waitUntil("the thread screen") { host.childFragmentManager.primaryNavigationFragment is BbsThreadMessageFragment }
        return host.childFragmentManager.primaryNavigationFragment as BbsThreadMessageFragment
    }

    /** J15: the comments load; a post waits for the rules, which are shown and accepted, then it reaches the server. */
    @Test
    fun postAfterAcceptingTheRules() {
        signIn()
        val screen = openThread(2, null, "Favourite songs")
        val binding = BbsThreadMessageFragment.getBindingOf(screen)
        // Two rows mean the thread's comments have loaded; the title is asserted only after that.
        waitUntil("the comments on screen") { binding.messageList.adapter!!.itemCount == 2 }
        assertEquals("Favourite songs", binding.titleText.text.toString())

        // the send control shows its word in its own tap area, and only while there is text to send
        fun sendWord() = views<TextView>(binding.leftImage.parent as View).single { it.text.toString() == "Send" }
        // With an empty input the Send word is hidden.
        assertFalse(sendWord().isShown)
        binding.messageInput.setText("Song C too")
        // Hit rectangles are empty until layout, so this waits for leftImage to be shown with a
        // height.
        waitUntil("the send control") { binding.leftImage.isShown && binding.leftImage.height > 0 }
        // The Send word's hit rectangle must lie inside leftImage's, so a tap on the word lands on
        // the control.
        assertTrue(sendWord().isShown && Rect().also { binding.leftImage.getHitRect(it) }.contains(Rect().also { sendWord().getHitRect(it) }))
        binding.leftImage.performClick()
        // Rules not yet accepted: the screen shows a dialog and clears the input instead of
        // posting.
        waitUntil("the refusal") { ShadowDialog.getLatestDialog() != null && screen.viewModel.inputText.value == "" }
        // The count must still be 3, since nothing may reach the server before the rules are
        // accepted.
        assertEquals(3, api.store.list("bbs_comments").size)

        // The rules dialog the screen opened: its button accepts them.
        waitUntil("the rules") { ShadowDialog.getShownDialogs().any { it.findViewById<View>(R.id.statusLabel) != null } }
        // The dialog holding statusLabel is the rules dialog; that view is the accepting control.
        ShadowDialog.getShownDialogs().last { it.findViewById<View>(R.id.statusLabel) != null }.findViewById<View>(R.id.statusLabel).performClick()
        waitUntil("the acceptance") { api.store.customerByEmail("fan@example.com")!!.acceptedPolicies.isNotEmpty() }

        // The refused attempt cleared the input, so the text is typed again.
        binding.messageInput.setText("Song C too")
        binding.leftImage.performClick()
        waitUntil("the posted comment on screen") { binding.messageList.adapter!!.itemCount == 3 }
        assertEquals("Song C too", api.store.list("bbs_comments").last()["body"])
    }

    /** J15 from a push for a liked comment: the thread opens on the comments around it, under the thread's title. */
    @Test
    fun commentPushOpensTheCommentsAroundIt() {
        signIn()
        (100..129).forEach {
            // Adds 30 comments, ids 100 to 129, to thread 2; created_at is 200 − id minutes ago,
            // so 100 is 100 minutes old and 129 is 71, making higher ids newer.
            api.store.list("bbs_comments") += rec("id" to it, "thread_id" to 2, "commenter_id" to "c3", "body" to "Comment $it",
                "created_at" to iso(System.currentTimeMillis() - 60_000L * (200 - it)), "updated_at" to iso(System.currentTimeMillis()))
        }
        // No title is passed, so the title asserted below must come from the thread itself.
        val screen = openThread(2, null, null, targetId = "105")
        waitUntil("the comments around it") { screen.viewModel.items.value?.any { (it as? BbsMessageViewModel.CommentListItem.Other)?.item?.id == 105 } == true }
        // The newest comment, 129, is not loaded: the screen loads the comments around 105 rather
        // than the latest page.
        assertEquals(false, screen.viewModel.items.value!!.any { (it as? BbsMessageViewModel.CommentListItem.Other)?.item?.id == 129 })
        assertEquals("Favourite songs", BbsThreadMessageFragment.getBindingOf(screen).titleText.text.toString())
        // and it is scrolled to the liked comment
        val list = BbsThreadMessageFragment.getBindingOf(screen).messageList
        val at = screen.viewModel.items.value!!.indexOfFirst { (it as? BbsMessageViewModel.CommentListItem.Other)?.item?.id == 105 }
        // Passes once 105's index lies between the first and last visible positions.
        waitUntil("the scroll to it") { (list.layoutManager as androidx.recyclerview.widget.LinearLayoutManager).run { at in findFirstVisibleItemPosition()..findLastVisibleItemPosition() } }
    }

    /**
     * Returns the binding of the row showing comment commentId once it is bound on screen.
     */
    private fun otherRow(screen: BbsThreadMessageFragment, commentId: Int): BbsCommentItemBinding {
        val list = BbsThreadMessageFragment.getBindingOf(screen).messageList
        fun index() = screen.viewModel.items.value.orEmpty().indexOfFirst { (it as? BbsMessageViewModel.CommentListItem.Other)?.item?.id == commentId }
        waitUntil("the comment $commentId loaded") { index() >= 0 }
        list.scrollToPosition(index())
        fun bound() = list.findViewHolderForAdapterPosition(index())?.let { DataBindingUtil.getBinding<BbsCommentItemBinding>(it.itemView) }
        // Rows are recycled, so the bound row must show "Comment commentId"; if not, the predicate
        // scrolls again and yields false, retrying on the next poll.
        waitUntil("the row of $commentId") { bound()?.root?.let { row -> views<TextView>(row).any { it.text.toString() == "Comment $commentId" } } == true || false.also { list.scrollToPosition(index()) } }
        return bound()!!
    }

    /**
     * J15: the older comments load at the list's top; a tapped comment is answered, liked and
     * unliked; the fan's own comment is deleted with a long press.
     */
    @Test
    fun pagesRepliesLikesAndDeletesOwn() {
        val fan = signIn()
        // Accepting the rules beforehand lets the reply post without the rules dialog.
        fan.acceptedPolicies += "bbs_rules:1"
        (100..124).forEach {
            // 25 comments, ids 100 to 124, with the same ages as above, so 124 is the newest.
            api.store.list("bbs_comments") += rec("id" to it, "thread_id" to 2, "commenter_id" to "c3", "body" to "Comment $it",
                "created_at" to iso(System.currentTimeMillis() - 60_000L * (200 - it)), "updated_at" to iso(System.currentTimeMillis()))
        }
        val screen = openThread(2, null, "Favourite songs")
        val binding = BbsThreadMessageFragment.getBindingOf(screen)
        waitUntil("the first page") { (binding.messageList.adapter?.itemCount ?: 0) >= 20 }
        // Scrolling far up reaches the top of the list, where the older page is loaded.
        binding.messageList.scrollBy(0, -100_000)
        // Waits until exactly 27 rows are present after the older page.
        waitUntil("the older page") { binding.messageList.adapter!!.itemCount == 27 }

        // the comment's bubble, holding its text, takes the tap
        assertEquals(true, views<TextView>(otherRow(screen, 124).replyLayout).any { it.text.toString() == "Comment 124" })
        // Tapping the bubble makes 124 the reply target, which the sent comment carries as
        // reply_to.
        tap(otherRow(screen, 124).replyLayout)
        binding.messageInput.setText("Me too")
        binding.leftImage.performClick()
        waitUntil("the reply") { api.store.list("bbs_comments").any { it["body"] == "Me too" } }
        val reply = api.store.list("bbs_comments").single { it["body"] == "Me too" }
        assertEquals(124, reply["reply_to"])
        waitUntil("the cleared box") { binding.messageInput.text.isNullOrEmpty() }

        // The store record is read again on each poll below, so the like checks rely on the store
        // updating this same record.
        val liked = api.store.list("bbs_comments").single { it["id"] == 124 }
        // menuButton toggles the like: the first tap likes, the second unlikes.
        tap(otherRow(screen, 124).menuButton)
        // The like must show both on the server record and in the view model's item.
        waitUntil("the like") { fan.id in (liked["liked_by"] as? List<*>).orEmpty() && screen.viewModel.items.value!!.any { (it as? BbsMessageViewModel.CommentListItem.Other)?.item?.run { id == 124 && this.liked == true } == true } }
        tap(otherRow(screen, 124).menuButton)
        waitUntil("the unlike") { fan.id !in (liked["liked_by"] as? List<*>).orEmpty() }

        // The first Self item is the fan's own comment; the deletion checks below read the reply's
        // record.
        val ownAt = screen.viewModel.items.value!!.indexOfFirst { it is BbsMessageViewModel.CommentListItem.Self }
        binding.messageList.scrollToPosition(ownAt)
        // A view holder exists only once its row is laid out, hence the wait after scrolling.
        waitUntil("the own comment on screen") { binding.messageList.findViewHolderForAdapterPosition(ownAt) != null }
        val own = DataBindingUtil.getBinding<app.binding.ItemBbsSelfMessageBinding>(binding.messageList.findViewHolderForAdapterPosition(ownAt)!!.itemView)!!
        // the long press asks first; its Cancel closes the question and sends nothing, its confirm deletes
        own.contentLayout.performLongClick()
        val asked = ShadowDialog.getLatestDialog()
        // actionButton is the question's Cancel: the dialog closes, deleted_by stays null and the
        // row is unchanged.
        asked.findViewById<View>(R.id.actionButton).performClick()
        assertFalse(asked.isShowing)
        assertEquals(null, reply["deleted_by"])
        assertFalse(views<TextView>(binding.messageList.findViewHolderForAdapterPosition(ownAt)!!.itemView).any { it.text.toString() == "This comment has been deleted." })
        own.contentLayout.performLongClick()
        // selectedMark is the confirm control; the server then marks the reply deleted by
        // "Customer" and the row shows the deleted text.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.selectedMark).performClick()
        waitUntil("the deletion") { reply["deleted_by"] == "Customer" }
        waitUntil("the deleted row") { views<TextView>(binding.messageList.findViewHolderForAdapterPosition(ownAt)!!.itemView).any { it.text.toString() == "This comment has been deleted." } }
    }

    /**
     * J15: another fan's comment, long-pressed, opens the report dialog; its button opens the reason
     * sheet, which sends nothing until a reason is picked; the report reaches the server and the
     * screen says so. The fan's picture opens their profile sheet.
     */
    @Test
    fun reportsAnotherFansComment() {
        val fan = signIn()
        fan.acceptedPolicies += "bbs_rules:1"
        // A single comment by c3, another customer, so its long press offers reporting rather than
        // deletion.
        api.store.list("bbs_comments") += rec("id" to 100, "thread_id" to 2, "commenter_id" to "c3", "body" to "Comment 100",
            "created_at" to iso(System.currentTimeMillis()), "updated_at" to iso(System.currentTimeMillis()))
        val screen = openThread(2, null, "Favourite songs")
        otherRow(screen, 100).replyLayout.performLongClick()
        val dialog = waitFor<BbsMessageFragment>(screen.requireActivity())
        // The report dialog's action button opens the reason sheet.
        tap((dialog.binding as SecondaryButtonBinding).actionButton)

        val sheet = waitFor<ReportSheet>(screen.requireActivity()).binding as UiDialogReportMessageBinding
        tap(sheet.button)
        // With no reason picked the sheet stays added and nothing is sent.
        assertEquals(true, screen.childFragmentManager.findFragmentByTag(ReportSheet::class.java.name)?.isAdded)
        tap(sheet.root.findViewById(R.id.radioSpamOrPromotion))
        tap(sheet.button)
        waitUntil("the report") { api.store.list("reports").any { it["target"] == 100 } }
        // The picked radio button is sent as the reason "spam_or_promotion".
        assertEquals("spam_or_promotion", api.store.list("reports").single { it["target"] == 100 }["reason"])
        // the "report sent" dialog says so, and its button closes it
        val sent = waitFor<ReasonDialog>(screen.requireActivity())
        val done = sent.binding as ButtonSecondaryBinding
        assertEquals(screen.getString(R.string.report_comment_completed), done.secondaryText.text.toString())
        assertEquals(true, done.secondaryText.isShown && done.button.isShown)
        tap(done.button)
        // Closing is checked by the dialog fragment no longer being added.
        waitUntil("the dialog closed") { !sent.isAdded }

        // tapping the fan's picture opens their profile sheet
        tap(otherRow(screen, 100).avatar)
        waitUntil("the profile sheet") { screen.childFragmentManager.fragments.any { it is app.liveprofile.OtherProfileSheet && it.view != null } }
        val profile = screen.childFragmentManager.fragments.filterIsInstance<app.liveprofile.OtherProfileSheet>().single()
        // The sheet is opened for the commenter, c3, passed under customerIdKey.
        assertEquals("c3", profile.requireArguments().getString(app.liveprofile.OtherProfileSheet.customerIdKey))
    }
}
