package com.talsania.mooos.app_basic.view.timeline

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.appcompat.widget.AppCompatImageView
import app.binding.UiBottomSheetCommentTimelineBinding
import app.binding.TimelineBinding
import app.binding.TimelineTabBinding
import app.timeline2.MovieTimelineFragment
import timeline.photo.PhotoTimelineFragment
import app.binding.TimelineBinding3
import app.binding.TimelineItemBinding
import app.binding.FragmentPostDetailCommentRecyclerViewItemCellBindingImpl
import app.binding.FormBindingBase
import android.view.View
import app.home.popup.HomePopUpDialog
import app.timeline.fragment.TimelinePostsFragment
import com.talsania.mooos.app_basic.repository.AuthRepository
import com.talsania.mooos.app_basic.view.main.MainActivity
import com.talsania.mooos.app_basic.view.main.home.HomeJobs
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.api
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.openMain
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.shown
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.signIn
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.tap
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.views
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.waitFor
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.waitUntil
import com.talsania.mooos.app_basic.view.timeline.post.postdetail.CommentBottomSheet
import com.talsania.mooos.app_basic.view.timeline.post.postdetail.CommentDetailViewModel
import com.talsania.mooos.app_basic.view.timeline.post.postdetail.PostDetailFragment
import app.binding.FragmentPostDetailBinding
import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.started
import app.facade.TimelineService
import com.talsania.mooos.app_basic.view.timeline.custom.QuestionnaireOptionView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.iso
import server.rec
import java.time.Duration

/** The timeline screen as the app opens it from home, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class TimelineScreenTest {

    /** Twelve posts newer than the seeded ones (ids 10 to 21), so that the posts page has a second page. */
    private fun publishPosts() = (10..21).forEach {
        api.store.list("timeline_posts") += rec("id" to it, "title" to "Post $it", "content" to "Text $it", "pinned" to false,
            "public_at" to iso(System.currentTimeMillis() - 3_600_000L), "post_type" to "normal", "audiences_can_view" to "all")
    }

    private fun postsList(posts: TimelinePostsFragment) = DataBindingUtil.getBinding<TimelineBinding3>(posts.requireView())!!.recyclerView

    private fun titles(list: RecyclerView) = (list.adapter as androidx.recyclerview.widget.ListAdapter<*, *>).currentList
        .map { (it as TimelineViewModel.TimelineItem).timelinePost.title }

    /**
     * J12 and J13 from home: the home pop-up's timeline button opens the timeline; its posts page
     * lists the server's newest posts, loads the next page at the end of the list, and a post's
     * comment line opens its comments, where a blank comment can't be sent and a typed one is.
     */
    @Test
    fun homeOpensTheTimelineWhichPagesAndOpensAPost() {
        signIn()
        publishPosts()
        api.store.list("home_popups").single()["package"] = "timeline"
        val main = openMain()
        waitUntil("the home pop-up") { ShadowDialog.getLatestDialog() is HomePopUpDialog }
        tap(views<TextView>(ShadowDialog.getLatestDialog().window!!.decorView).single { it.text == "Play" })

        val posts = waitFor<TimelinePostsFragment>(main)
        val list = postsList(posts)
        waitUntil("the first page") { list.adapter?.itemCount == 10 }
        assertEquals((21 downTo 12).map { "Post $it" }, titles(list))

        // the list first goes back to its top (scrollToTopEvent, 300 ms after the load); the fan scrolls after that
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        list.scrollBy(0, 100_000)
        waitUntil("the next page") { list.adapter?.itemCount == 15 }
        assertEquals(listOf("Post 11", "Post 10", "Members only", "Which song?", "Hello"), titles(list).drop(10))

        list.scrollToPosition(14)
        waitUntil("the last row") { list.findViewHolderForAdapterPosition(14) != null }
        tap(DataBindingUtil.getBinding<TimelineItemBinding>(list.findViewHolderForAdapterPosition(14)!!.itemView)!!.labelText)
        val sheet = waitFor<CommentBottomSheet>(main)
        waitUntil("the post's comments") { sheet.viewModel.items.value?.any { it.comment.body == "Great!" } == true }
        assertEquals(1, sheet.viewModel.postLiveData.value!!.id)

        val form = DataBindingUtil.getBinding<UiBottomSheetCommentTimelineBinding>(sheet.requireView())!!
        form.commentInput.setText("  ")
        waitUntil("the blank input") { !form.moreButton.isClickable }
        form.moreButton.performClick()
        form.commentInput.setText("Love it")
        waitUntil("the send button") { form.moreButton.isClickable }
        form.moreButton.performClick()
        waitUntil("the comment in the sheet") { sheet.viewModel.items.value!!.first().comment.body == "Love it" }
        assertFalse(api.store.list("timeline_comments").any { it["body"].toString().isBlank() })
    }

    /**
     * J12, the other two pages: the photos tab lists the posts with photos and the movies tab those
     * with a video, as the server gives them; a tapped photo shows its post on the posts page.
     */
    @Test
    fun photoAndMovieTabsListTheirPostsAndAPhotoLeadsToItsPost() {
        signIn()
        publishPosts()
        val main = openLink("21")
        val timeline = waitFor<TimeLineFragment>(main)
        val tabs = DataBindingUtil.getBinding<TimelineTabBinding>(timeline.requireView())!!
        val postsList = postsList(waitFor<TimelinePostsFragment>(main))
        waitUntil("the posts") { postsList.adapter?.itemCount == 10 }

        tabs.tabLayout.getTabAt(2)!!.select()
        waitUntil("the movies page") { tabs.viewPager.currentItem == 2 }
        val movies = DataBindingUtil.getBinding<TimelineBinding>(waitFor<MovieTimelineFragment>(main).requireView())!!.recyclerView
        waitUntil("the movies") { movies.adapter?.itemCount == 1 }
        assertEquals(3, (movies.adapter as androidx.recyclerview.widget.ListAdapter<*, *>).currentList.map { (it as TimelineViewModel.MovieItem).movie.id }.single())

        tabs.tabLayout.getTabAt(1)!!.select()
        val photos = DataBindingUtil.getBinding<TimelineBinding>(waitFor<PhotoTimelineFragment>(main).requireView())!!.recyclerView
        waitUntil("the photo tile") { photos.findViewHolderForAdapterPosition(0) != null }
        assertEquals(1, photos.adapter!!.itemCount)
        tap(views<AppCompatImageView>(photos.findViewHolderForAdapterPosition(0)!!.itemView).first())
        waitUntil("the posts page") { tabs.viewPager.currentItem == 0 }
        waitUntil("the photo's post") { titles(postsList).contains("Hello") }
    }

    /** J13 on the list: the heart likes the post on the server and shows the new count; a second tap takes the like back. */
    @Test
    fun heartLikesAndUnlikesAPost() {
        val fan = signIn()
        publishPosts()
        val list = postsList(waitFor<TimelinePostsFragment>(openLink("21")))
        waitUntil("the first row") { list.findViewHolderForAdapterPosition(0) != null }
        val row = DataBindingUtil.getBinding<TimelineItemBinding>(list.findViewHolderForAdapterPosition(0)!!.itemView)!!
        val post = api.store.list("timeline_posts").single { it["id"] == 21 }

        tap(row.imageView2)
        waitUntil("the like") { row.subtitleText.text.toString() == "1" }
        assertEquals(listOf(fan.id), post["liked_by"])
        tap(row.imageView2)
        waitUntil("the unlike") { row.subtitleText.text.toString() == "0" }
        assertEquals(emptyList<String>(), post["liked_by"])
    }

    private fun openLink(postId: String): MainActivity {
        AuthRepository.saveAcceptLanguage("ja")
        val link = Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java).putExtra("timeline-post", postId)
        return Robolectric.buildActivity(MainActivity::class.java, link).setup().get()
    }

    /**
     * J12 from a timeline-post link (the splash hands its id on): the timeline opens on the posts
     * around that post, scrolled to it; a link to a post that isn't there opens the newest posts.
     */
    @Test
    fun timelinePostLinkOpensThePostsAroundIt() {
        signIn()
        publishPosts()
        val posts = waitFor<TimelinePostsFragment>(openLink("2"))
        val list = postsList(posts)
        waitUntil("the posts around the linked one") { list.adapter?.itemCount == 6 }
        assertEquals(listOf("Post 12", "Post 11", "Post 10", "Members only", "Which song?", "Hello"), titles(list))
        waitUntil("the scroll to it") { (list.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() == 4 }

        val newest = postsList(waitFor<TimelinePostsFragment>(openLink("999")))
        waitUntil("the newest posts") { newest.adapter?.itemCount == 10 }
        assertEquals("Post 21", titles(newest).first())
    }

    /** J12: the toolbar's info button shows its word and opens the timeline's info screen. */
    @Test
    fun infoButtonOpensTheInfoScreen() {
        signIn()
        val main = openLink("1")
        waitUntil("the posts") { titles(postsList(waitFor<TimelinePostsFragment>(main))).isNotEmpty() }
        // the fan taps at once, before the page's scroll to its post (300 ms after loading), which then finds no view
        val info = views<android.widget.ImageButton>(main.window.decorView).single { it.isShown }
        // its word shows under its icon, inside its tap area
        val word = views<TextView>(info.parent as View).single { it.isShown && it.width > 0 }
        assertEquals(main.getString(com.talsania.mooos.R.string.toolbar_info), word.text.toString())
        assertTrue(android.graphics.Rect().apply { info.getGlobalVisibleRect(this) }.contains(android.graphics.Rect().apply { word.getGlobalVisibleRect(this) }))
        info.performClick()
        waitFor<com.talsania.mooos.app_basic.view.timeline.info.TimelineInfoFragment>(main)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }

    /** J13: a comment sent from the sheet shows in its post's comment count once the sheet is closed. */
    @Test
    fun closedSheetLeavesTheNewCommentCount() {
        signIn()
        val sheet = openComments()
        val form = DataBindingUtil.getBinding<UiBottomSheetCommentTimelineBinding>(sheet.requireView())!!
        form.commentInput.setText("Me too")
        waitUntil("the send button") { form.moreButton.isClickable }
        form.moreButton.performClick()
        waitUntil("the comment in the sheet") { sheet.viewModel.items.value?.firstOrNull()?.comment?.body == "Me too" }
        // the sheet scrolls to it 300 ms later; the fan closes it after that
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        sheet.dismiss()
        val list = postsList(waitFor<TimelinePostsFragment>(sheet.requireActivity() as MainActivity))
        waitUntil("the new count") { list.findViewHolderForAdapterPosition(titles(list).indexOf("Hello"))
            ?.let { DataBindingUtil.getBinding<TimelineItemBinding>(it.itemView)!!.labelText.text.toString() }.orEmpty().contains("2") }
    }

    /** The comment sheet of the first post, "Hello", opened from its row's comment line on the posts page, as a fan opens it. */
    private fun openComments(): CommentBottomSheet {
        val list = postsList(waitFor<TimelinePostsFragment>(openLink("1")))
        waitUntil("the post") { titles(list).contains("Hello") }
        val at = titles(list).indexOf("Hello")
        list.scrollToPosition(at)
        waitUntil("its row") { list.findViewHolderForAdapterPosition(at) != null }
        tap(DataBindingUtil.getBinding<TimelineItemBinding>(list.findViewHolderForAdapterPosition(at)!!.itemView)!!.labelText)
        return waitFor<CommentBottomSheet>(list.context as MainActivity)
    }

    private fun rows(form: UiBottomSheetCommentTimelineBinding) =
        (0 until form.commentList.childCount).mapNotNull { DataBindingUtil.getBinding<FragmentPostDetailCommentRecyclerViewItemCellBindingImpl>(form.commentList.getChildAt(it)) }

    private fun shows(row: FragmentPostDetailCommentRecyclerViewItemCellBindingImpl, text: String) = views<TextView>(row.root).any { it.text.toString() == text }

    /** The sheet's row that shows [text]. */
    private fun row(form: UiBottomSheetCommentTimelineBinding, text: String): FragmentPostDetailCommentRecyclerViewItemCellBindingImpl {
        waitUntil("the row of \"$text\"") { rows(form).any { shows(it, text) } }
        return rows(form).first { shows(it, text) }
    }

    /** The entry [text] of the comment menu, a pop-up window over the sheet. */
    private fun menuEntry(text: String): TextView {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val windows = global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null)) as List<*>
        return windows.filterIsInstance<View>().flatMap { views<TextView>(it) }.last { it.isShown && it.text.toString() == text }
    }

    /** J13 on a post's comments: another fan's comment is liked, translated and answered from its row. */
    @Test
    fun commentRowLikesTranslatesAndAnswers() {
        val fan = signIn()
        val sheet = openComments()
        val form = DataBindingUtil.getBinding<UiBottomSheetCommentTimelineBinding>(sheet.requireView())!!
        fun row() = row(form, "Great!")
        val other = api.store.list("timeline_comments").single { (it["id"] as Number).toInt() == 31 }

        tap(row().mIconThree)
        waitUntil("the like") { fan.id in (other["liked_by"] as List<*>) }
        tap(row().mTitleThree)
        waitUntil("the translation") { sheet.viewModel.items.value!!.single { it.comment.id == 31 }.comment.textTranslate == "Great!" }
        tap(views<TextView>(row().root).single { it.isShown && it.text.toString() == "Reply" })
        waitUntil("the reply target") { sheet.viewModel.selectedCommentIds.value == 31 }
        form.commentInput.setText("Thanks")
        waitUntil("the send button") { form.moreButton.isClickable }
        assertEquals("Send", form.moreButton.contentDescription)
        form.moreButton.performClick()
        waitUntil("the reply") { api.store.list("timeline_comments").any { it["body"] == "Thanks" } }
        assertEquals(31L, api.store.list("timeline_comments").single { it["body"] == "Thanks" }["parent_id"]?.toString()?.toLong())
    }

    /**
     * J13 on the post's detail screen: the fan pulls its comments down to refresh them and the load
     * fails (the post was taken down meanwhile); the spinner stops.
     */
    @Test
    fun failedPullToRefreshStopsTheSpinner() {
        signIn()
        val main = openLink("1")
        val posts = waitFor<TimelinePostsFragment>(main)
        waitUntil("the post") { titles(postsList(posts)).contains("Hello") }
        posts.findNavController().navigate(com.talsania.mooos.R.id.postDetailFragment,
            Bundle().apply { putParcelable("post", TimelineService.fetchSinglePost(1).blockingGet()) })
        val detail = waitFor<PostDetailFragment>(main)
        waitUntil("the comments") { detail.viewModel.items.value?.any { it.comment.body == "Great!" } == true }
        val screen = DataBindingUtil.getBinding<FragmentPostDetailBinding>(detail.requireView())!!

        api.store.list("timeline_posts").removeIf { (it["id"] as Number).toInt() == 1 }
        // a pull leaves the layout's spinner on and calls its refresh listener, which the binding routes to onRefresh
        val layout = screen.refreshLayout
        layout.isRefreshing = true
        detail.viewModel.onRefresh()
        waitUntil("the failed load") { !detail.viewModel.isLoading }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertFalse(layout.isRefreshing)
    }

    /** J13: a tap on the survey post's second answer stores the fan's vote for it. */
    @Test
    fun surveyPostTakesAVote() {
        signIn()
        val list = postsList(waitFor<TimelinePostsFragment>(openLink("2")))
        waitUntil("the survey post") { titles(list).contains("Which song?") }
        val at = titles(list).indexOf("Which song?")
        list.scrollToPosition(at)
        waitUntil("its row") { list.findViewHolderForAdapterPosition(at) != null }
        tap(views<QuestionnaireOptionView>(list.findViewHolderForAdapterPosition(at)!!.itemView)[1])
        waitUntil("the stored answer") { api.store.list("anket_answers").isNotEmpty() }
        assertEquals(212L, api.store.list("anket_answers").single()["answer_id"])
    }

    /** J13: a poll not shown to free customers takes a tap on none of its answers, the third as the others. */
    @Test
    fun pollHiddenFromFreeCustomersTakesNoTapOnAnyAnswer() {
        signIn()
        api.store.list("timeline_posts") += rec("id" to 6, "title" to "Members' poll", "content" to "Vote.", "pinned" to false, "public_at" to iso(System.currentTimeMillis() - 60_000L),
            "post_type" to "anket", "audiences_can_view" to "all", "is_display_for_free_customer" to false,
            "anket" to rec("id" to 61, "status" to "open", "answer_type" to "selection", "schedule_end_at" to iso(System.currentTimeMillis() + 86_400_000L),
                "answers" to (1..4).map { rec("id" to 610 + it, "answer_content" to "Song $it") }))
        val list = postsList(waitFor<TimelinePostsFragment>(openLink("6")))
        waitUntil("the poll") { titles(list).contains("Members' poll") }
        val at = titles(list).indexOf("Members' poll")
        list.scrollToPosition(at)
        waitUntil("its row") { list.findViewHolderForAdapterPosition(at) != null }
        assertEquals(listOf(false, false, false, false), views<QuestionnaireOptionView>(list.findViewHolderForAdapterPosition(at)!!.itemView).map { it.isClickable })
    }

    /** J13: the free-answer survey post's card takes the fan's typed answer and its heart likes the post. */
    @Test
    fun freeAnswerPostTakesAnAnswerAndALike() {
        val fan = signIn()
        val post = rec("id" to 5, "title" to "Your wish", "content" to "Tell us.", "pinned" to false, "public_at" to iso(System.currentTimeMillis() - 60_000L),
            "post_type" to "anket", "audiences_can_view" to "all", "is_display_for_free_customer" to true,
            "anket" to rec("id" to 51, "status" to "open", "answer_type" to "free_answer", "schedule_end_at" to iso(System.currentTimeMillis() + 86_400_000L), "answers" to emptyList<Any>()))
        api.store.list("timeline_posts") += post
        val list = postsList(waitFor<TimelinePostsFragment>(openLink("5")))
        waitUntil("the survey post") { titles(list).contains("Your wish") }
        val at = titles(list).indexOf("Your wish")
        list.scrollToPosition(at)
        waitUntil("its row") { list.findViewHolderForAdapterPosition(at) != null }
        val card = DataBindingUtil.getBinding<app.databinding.ProductDetailBinding>(list.findViewHolderForAdapterPosition(at)!!.itemView)!!
        card.commentInput.setText("An acoustic set")
        tap(views<TextView>(card.root).single { it.isShown && it.text.toString() == "Send" })
        waitUntil("the stored answer") { api.store.list("anket_answers").any { it["answer_content"] == "An acoustic set" } }
        tap(card.thumbnailImage)
        waitUntil("the like") { fan.id in (post["liked_by"] as? List<*>).orEmpty() }
    }

    /** A push notification of [type], as the system hands it to MainActivity. */
    private fun notified(type: String, sourceId: String?, targetId: String): MainActivity {
        AuthRepository.saveAcceptLanguage("ja")
        return Robolectric.buildActivity(MainActivity::class.java, Intent().putExtra("notification_type", type)
            .putExtra("source_id", sourceId).putExtra("target_id", targetId)).setup().get()
    }

    /**
     * J12 from a notification: home opens the timeline, which fetches the notified post from the
     * server and opens its detail sheet, scrolled to the liked comment; closed, it leaves the
     * timeline's posts. A notification for a post that is gone shows the server's message and no sheet.
     */
    @Test
    fun commentNotificationOpensThePostDetail() {
        signIn()
        val main = notified("liked_timeline_post_comment", "1", "31")
        val sheet = waitFor<CommentBottomSheet>(main)
        assertEquals("Hello", sheet.viewModel.postLiveData.value!!.title)
        row(DataBindingUtil.getBinding(sheet.requireView())!!, "Great!")
        waitUntil("the scroll to it") { sheet.viewModel.scrollTargetId == null }
        // the sheet scrolls 300 ms later; the fan closes it after that
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        sheet.dismiss()
        val list = postsList(waitFor<TimelinePostsFragment>(main))
        waitUntil("the timeline's posts") { titles(list).contains("Hello") }

        val gone = notified("liked_timeline_post_comment", "999", "31")
        waitUntil("the server's message") { ShadowDialog.getLatestDialog()?.isShowing == true && views<TextView>(ShadowDialog.getLatestDialog().window!!.decorView).any { it.text == "post not found" } }
        assertEquals(null, shown<CommentBottomSheet>(gone))
    }

    /**
     * J13 on the sheet: a long press on the fan's own comment offers to delete it; Cancel only
     * closes the dialog and the comment stays; confirmed, the server marks it deleted and its row
     * shows the server's deleted-comment text instead.
     */
    @Test
    fun ownCommentIsDeletedFromItsMenu() {
        val fan = signIn()
        val mine = rec("id" to 40, "scope" to "post:1", "commenter_id" to fan.id, "body" to "My old comment",
            "created_at" to iso(System.currentTimeMillis() - 3_600_000L), "updated_at" to iso(System.currentTimeMillis() - 3_600_000L))
        api.store.list("timeline_comments") += mine
        val form = DataBindingUtil.getBinding<UiBottomSheetCommentTimelineBinding>(openComments().requireView())!!

        row(form, "My old comment").root.performLongClick()
        assertEquals(listOf("Copy", "Delete comment"), views<TextView>(menuEntry("Delete comment").rootView).filter { it.isShown }.map { it.text.toString() })
        tap(menuEntry("Delete comment"))
        val cancelled = ShadowDialog.getLatestDialog()
        tap(views<View>(cancelled.window!!.decorView).single { it.isShown && it.contentDescription == "Cancel" })
        assertFalse(cancelled.isShowing)
        assertEquals(null, mine["deleted_by"])
        assertTrue(rows(form).any { shows(it, "My old comment") })

        row(form, "My old comment").root.performLongClick()
        tap(menuEntry("Delete comment"))
        val confirm = ShadowDialog.getLatestDialog()
        tap(views<TextView>(confirm.window!!.decorView).single { it.isShown && it.text == "Delete comment confirm" })
        waitUntil("the deleted row") { rows(form).any { shows(it, "This comment has been deleted.") } }
        assertFalse(rows(form).any { shows(it, "My old comment") })
        assertEquals("Customer", mine["deleted_by"])
    }

    /**
     * J13 on the sheet: another fan's comment is reported from its menu. "Other" needs a reason:
     * sent without one, the dialog shows its alert and nothing reaches the server; with one, the
     * report does and the sheet says it was sent.
     */
    @Test
    fun otherFansCommentIsReportedFromItsMenu() {
        signIn()
        val form = DataBindingUtil.getBinding<UiBottomSheetCommentTimelineBinding>(openComments().requireView())!!
        row(form, "Great!").root.performLongClick()
        // the menu offers only what it does
        assertEquals(listOf("Copy", "Report comment"), views<TextView>(menuEntry("Report comment").rootView).filter { it.isShown }.map { it.text.toString() })
        tap(menuEntry("Report comment"))
        val report = HomeJobs.allViews(ShadowDialog.getLatestDialog().window!!.decorView).firstNotNullOf { DataBindingUtil.getBinding<FormBindingBase>(it) }
        tap(report.radioOne)
        tap(report.headerView)
        assertTrue(report.alertView.isShown)
        assertTrue(api.store.list("reports").isEmpty())

        report.inputField.setText("Off topic")
        tap(report.headerView)
        waitUntil("the report on the server") { api.store.list("reports").isNotEmpty() }
        assertEquals(listOf("other", "Off topic", "31"), api.store.list("reports").single().let { listOf(it["reason"], it["note"], it["target"].toString()) })
        waitUntil("the sent dialog") { views<TextView>(ShadowDialog.getLatestDialog().window!!.decorView).any { it.isShown && it.text == "Report sent title" } }
        assertFalse(report.root.isShown)
    }

    /** Twenty-five comments on the first post older than its seeded one (ids 1 to 25), so that its comments have a second page. */
    private fun olderComments() = (1..25).forEach {
        api.store.list("timeline_comments") += rec("id" to it, "scope" to "post:1", "commenter_id" to "c3", "body" to "Old $it",
            "created_at" to iso(System.currentTimeMillis()), "updated_at" to iso(System.currentTimeMillis()))
    }

    /** J12 from a notification on an older comment: the sheet pages on to it, each page once. */
    @Test
    fun commentNotificationOnAnOlderCommentPagesToIt() {
        signIn()
        olderComments()
        val sheet = waitFor<CommentBottomSheet>(notified("liked_timeline_post_comment", "1", "1"))
        waitUntil("the scroll to it") { sheet.viewModel.scrollTargetId == null }
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(31) + (25 downTo 1), sheet.viewModel.items.value!!.map { it.comment.id })
    }

    /** J13 from a notification on an older comment: the comment view model pages on from its last row until the comment shows. */
    @Test
    fun focusedOlderCommentIsReachedPageByPage() {
        signIn()
        olderComments()
        val comments = CommentDetailViewModel().apply { post.value = TimelineService.fetchSinglePost(1).blockingGet(); pendingFocusId = 1 }
        val focus = comments.scrollToFocus.test()
        started(comments)
        waitUntil("the older comment") { focus.values().isNotEmpty() }
        assertEquals(listOf(31) + (25 downTo 1), comments.items.value!!.map { it.comment.id })
    }
}
