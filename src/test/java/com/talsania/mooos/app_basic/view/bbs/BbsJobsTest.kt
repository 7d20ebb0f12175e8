package com.talsania.mooos.app_basic.view.bbs

import com.talsania.mooos.app_basic.entity.BbsThreadItem
import com.talsania.mooos.app_basic.entity.StatusSearch
import com.talsania.mooos.app_basic.view.bbs.message.BbsMessageViewModel
import com.talsania.mooos.app_basic.view.bbs.read.ThreadListViewModel
import com.talsania.mooos.app_basic.view.bbs.search.BbsSearchViewModel
import com.talsania.mooos.app_basic.view.bbs.search.message.BbsSearchMessageViewModel
import com.talsania.mooos.app_basic.view.bbs.search.msg_artist.SearchArtistCommentViewModel
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.api
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.signIn
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.started
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The BBS jobs through the view models their screens start, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class BbsJobsTest {

    /** J14: the list comes with the rules; a blank title is refused, a new thread opens, following pins, the owner renames and deletes it. */
    @Test
    fun threadsCreateFollowAndDelete() {
        signIn()
        val threads = started(BbsThreadListViewModel())
        waitUntil("the threads and rules") { threads.items.value?.size == 2 && threads.policy != null }
        threads.acceptPolicy(threads.policy!!)
        waitUntil("the acceptance") { api.store.customerByEmail("fan@example.com")!!.acceptedPolicies.isNotEmpty() }

        val submits = threads.submitRelay.test()
        threads.postThread(" ", "Opening song?")
        waitUntil("the refusal") { submits.values().isNotEmpty() }
        assertEquals(listOf(false), submits.values())
        threads.postThread("My setlist", "Opening song?")
        waitUntil("the new thread") { threads.selectedItemEvent.value != null }
        val created = threads.selectedItemEvent.value!!
        assertEquals("My setlist", api.store.list("bbs_threads").last()["title"])

        threads.loadItem(2)
        waitUntil("the followed thread") { threads.items.value?.any { it.item.id == 2 && it.item.isPinned } == true }

        val thread = started(BbsMessageViewModel().apply { threadId = created.id })
        thread.updateKeyword("Our setlist")
        waitUntil("the new title") { thread.keyword == "Our setlist" }
        assertEquals("Our setlist", api.store.list("bbs_threads").last()["title"])
        thread.deleteThread()
        waitUntil("the deletion") { api.store.list("bbs_threads").last()["deleted"] == true }
    }

    /** J14: on the mark-as-read list a picked thread is marked read and leaves the list. */
    @Test
    fun markAPickedThreadRead() {
        val fan = signIn()
        val read = started(ThreadListViewModel())
        waitUntil("the threads") { read.items.value?.size == 2 }
        read.items.value!!.first { it.bbsItem.id == 2 }.onClick()
        read.applySelectionAction()
        waitUntil("the marked thread") { read.items.value?.size == 1 }
        assertEquals(setOf(2), fan.readThreads.keys)
    }

    /** J15: the thread's comments load; a post is refused until the rules are accepted, then it lands on top. */
    @Test
    fun commentsLoadAndAPostNeedsTheRulesFirst() {
        signIn()
        val thread = started(BbsMessageViewModel().apply { threadId = 2 })
        waitUntil("the comments") { thread.items.value?.size == 2 }

        val errors = thread.onErrorMessageRelay.test()
        thread.inputText.value = "Song C too"
        thread.postComment()
        waitUntil("the refusal") { errors.values().isNotEmpty() }
        assertEquals(3, api.store.list("bbs_comments").size)

        thread.fetchPolicy()
        waitUntil("the rules") { thread.policy != null }
        thread.acceptPolicy(thread.policy!!)
        waitUntil("the acceptance") { api.store.customerByEmail("fan@example.com")!!.acceptedPolicies.isNotEmpty() }
        thread.inputText.value = "Song C too"
        thread.postComment()
        waitUntil("the posted comment") { thread.items.value?.size == 3 }
        val top = thread.items.value!!.first() as BbsMessageViewModel.CommentListItem.Self
        assertEquals("Song C too", top.item.body)
        assertEquals("Song C too", api.store.list("bbs_comments").last()["body"])
    }

    /** J16: a keyword searches titles and comment bodies; a blank one sends nothing and shows the empty state. */
    @Test
    fun searchByTitleAndByCommentBody() {
        signIn()
        val search = started(BbsSearchViewModel())
        search.search("   ")
        waitUntil("the empty state") { search.getStatus().value == StatusSearch.EMPTY }

        search.search("thanks")
        waitUntil("both searches") { search.getThreadTotal().value != null && search.getPinnedTotal().value != null }
        assertEquals(0, search.getThreadTotal().value)
        val byBody = search.getPinnedList().value!!.map { (it as BbsSearchViewModel.ThreadSummaryItem).thread.title }
        assertEquals(listOf("Announcements"), byBody)
    }

    /** J16: hits inside a thread and the artist's comments. */
    @Test
    fun hitsInsideAThreadAndArtistComments() {
        signIn()
        val hits = BbsSearchMessageViewModel().apply {
            thread = BbsThreadItem(id = 2, creator = null, title = "Favourite songs", keyWork = "song")
        }
        started(hits)
        waitUntil("the hits") { hits.resultCount.value != null }
        assertEquals(2, hits.resultCount.value)

        val artist = started(SearchArtistCommentViewModel())
        waitUntil("the artist comments") { !artist.itemsLiveData.value.isNullOrEmpty() }
        assertEquals(listOf("Song B for me", "Thanks for joining!"), artist.itemsLiveData.value!!.map { it.comment.body })
    }
}
