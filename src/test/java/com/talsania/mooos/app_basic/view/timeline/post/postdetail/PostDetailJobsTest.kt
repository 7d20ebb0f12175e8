package com.talsania.mooos.app_basic.view.timeline.post.postdetail

import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import app.binding.PostDetailBinding5
import com.talsania.mooos.app_basic.entity.Timeline
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.api
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.signIn
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.started
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.waitUntil
import com.talsania.mooos.app_basic.view.timeline.TimelineViewModel
import com.talsania.mooos.core.base.BaseActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** J13 on a post's comment sheet, through the view model the sheet starts, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class PostDetailJobsTest {

    class HostActivity : BaseActivity()

    /** The post the fan taps on the timeline. */
    private fun timelinePost(title: String): Timeline.TimelinePost {
        signIn()
        val timeline = started(TimelineViewModel())
        timeline.loadTimelinePosts()
        waitUntil("the posts") { !timeline.getItems().value.isNullOrEmpty() }
        return timeline.getItems().value!!.first { it.timelinePost.title == title }.timelinePost
    }

    /** The post's comments loaded by the view model the sheet starts. */
    private fun openPost(title: String): PostDetailViewModel {
        val detail = started(PostDetailViewModel().apply { postLiveData.value = timelinePost(title) })
        waitUntil("the comments") { !detail.items.value.isNullOrEmpty() }
        return detail
    }

    private fun comments() = api.store.list("timeline_comments")

    /**
     * J12 from a notification: the sheet opened for a liked comment loads until that comment is
     * listed, scrolls to it once, and tells the timeline to reload when it closes.
     */
    @Test
    fun notificationOpensTheSheetAtItsComment() {
        val post = timelinePost("Hello")
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val sheet = CommentBottomSheet().also {
            it.arguments = bundleOf("comment" to post, "notification_type" to "liked_timeline_post_comment", "target_id" to "31")
        }
        var reload: Boolean? = null
        sheet.listener = object : CommentBottomSheet.CommentSheetListener {
            override fun onResult(result: Boolean?) { reload = result }
        }
        sheet.show(activity.supportFragmentManager, null)
        waitUntil("the target comment") { sheet.viewModel.items.value?.any { it.comment.id == 31 } == true }
        waitUntil("the scroll to it") { sheet.viewModel.scrollTargetId == null }
        sheet.dismiss()
        waitUntil("the close") { reload != null }
        assertEquals(true, reload)
    }

    /** J13: a comment is posted and listed, liked, and deleted again by its author. */
    @Test
    fun commentLikeAndDeleteOwnComment() {
        val detail = openPost("Hello")
        detail.inputText.setValue("Nice post")
        detail.onSendClick()
        waitUntil("the new comment") { detail.items.value!!.any { it.comment.body == "Nice post" } }
        assertEquals(0, detail.items.value!!.indexOfFirst { it.comment.body == "Nice post" })
        val mine = comments().single { it["body"] == "Nice post" }

        detail.items.value!!.first().onLikeClick()
        waitUntil("the like") { detail.items.value!!.first().comment.liked == true }
        assertEquals(1, detail.items.value!!.first().comment.likesCount)

        detail.deleteComment(detail.items.value!!.first().comment)
        waitUntil("the deletion") { mine["deleted_by"] == "Customer" }
    }

    /** J13: a reply goes under the comment it answers; another fan's comment is translated and reported. */
    @Test
    fun replyTranslateAndReport() {
        val detail = openPost("Hello")
        val other = detail.items.value!!.first { it.comment.body == "Great!" }

        other.onReplyClick()
        waitUntil("the reply target") { detail.selectedCommentIds.value == other.comment.id }
        detail.inputText.setValue("Thanks")
        detail.onSendClick()
        waitUntil("the reply") { comments().any { it["body"] == "Thanks" } }
        assertEquals(other.comment.id.toLong(), comments().single { it["body"] == "Thanks" }["parent_id"]?.toString()?.toLong())

        other.onTranslateClick()
        waitUntil("the translation") { other.comment.textTranslate == "Great!" }
        assertTrue(other.comment.isTranslate)

        var reported = false
        detail.likeRequests.subscribe { reported = true }
        detail.reportComment(other.comment.id, "spam", null)
        waitUntil("the report") { reported }
        assertEquals("spam", api.store.list("reports").single()["reason"])
    }
}
