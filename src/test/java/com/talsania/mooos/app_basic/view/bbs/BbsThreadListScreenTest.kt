package com.talsania.mooos.app_basic.view.bbs

import android.content.Context
import android.content.Intent
import android.view.View
import org.robolectric.RuntimeEnvironment
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import android.widget.EditText
import android.view.inputmethod.EditorInfo
import com.talsania.mooos.app_basic.entity.StatusSearch
import com.talsania.mooos.app_basic.repository.BbsRepository
import com.talsania.mooos.app_basic.view.bbs.search.BbsSearchFragment
import com.talsania.mooos.core.base.HostViewModel
import com.talsania.mooos.app_basic.view.bbs.search.BbsSearchViewModel
import com.talsania.mooos.app_basic.view.bbs.search.message.BbsSearchMsgFragment
import com.talsania.mooos.app_basic.view.bbs.search.message.BbsSearchMessageViewModel
import com.talsania.mooos.app_basic.entity.BbsThreadItem
import com.talsania.mooos.app_basic.view.bbs.search.msg_artist.BbsSearchMsgArtistFragment
import com.talsania.mooos.app_basic.view.bbs.search.msg_artist.BbsSearchArtistViewModel
import com.talsania.mooos.app_basic.view.bbs.search.msg_artist.SearchArtistCommentViewModel
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.started
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import app.binding.ProfileInfoBinding
import app.dialog2.ImageDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.bbs.EditTopicBottomSheet
import app.facade.BbsUseCase
import app.bbs.thread.CreateThreadDialog
import app.binding.UiBottomSheetDialogEditTopicBinding
import app.binding.FragmentBbsThreadBinding
import app.binding.ProductDialogBinding
import app.binding.ShopFormBinding
import app.home.popup.HomePopUpDialog
import bbs.ReportDialog
import com.talsania.mooos.R
import com.talsania.mooos.app_basic.view.bbs.message.BbsThreadMessageFragment
import com.talsania.mooos.app_basic.view.bbs.read.ReadBbsThreadFragment
import com.talsania.mooos.app_basic.view.bbs.read.ThreadListViewModel
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.api
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.fragments
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.idle
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.openMain
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.signIn
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.tap
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.waitFor
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.waitUntil
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.views
import com.talsania.mooos.app_basic.view.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import server.int
import server.iso
import server.rec

/** J14 on the thread list, which the home's pop-up opens when it points at the BBS. */
@RunWith(RobolectricTestRunner::class)
class BbsThreadListScreenTest {

    private fun openBbs(): Pair<MainActivity, BbsThreadFragment> {
        api.store.list("home_popups").first()["package"] = "bbs"
        val main = openMain()
        waitUntil("the home pop-up") { ShadowDialog.getLatestDialog() is HomePopUpDialog }
        tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.label))
        return main to waitFor<BbsThreadFragment>(main)
    }

    /** 25 more threads, "Topic 1" to "Topic 25" (ids 101 to 125): more than a first page holds. */
    private fun addTopics() = (1..25).forEach {
        api.store.list("bbs_threads") += rec("id" to 100 + it, "creator_id" to "c3", "title" to "Topic $it", "created_at" to iso(System.currentTimeMillis()))
    }

    /** 25 more of the artist's comments in thread 1, "Note 1" to "Note 25" (ids 101 to 125). */
    private fun addArtistNotes() = (1..25).forEach {
        api.store.list("bbs_comments") += rec("id" to 100 + it, "thread_id" to 1, "commenter_id" to "artist-1", "body" to "Note $it",
            "created_at" to iso(System.currentTimeMillis()), "updated_at" to iso(System.currentTimeMillis()))
    }

    /** Asks for the next page twice in a row, as a second scroll at the bottom does while it loads, and waits until every load has ended. */
    private fun askNextPageTwice(viewModel: HostViewModel, nextPage: () -> Unit) {
        val loads = mutableListOf<Boolean>()
        viewModel.isLoadingRelay.subscribe { loads += it }
        nextPage()
        nextPage()
        waitUntil("the next page") { loads.isNotEmpty() && loads.count { it } == loads.count { !it } }
    }

    /** From the BBS, opens the mark-as-read list with the toolbar's info button and picks its first thread. */
    private fun pickTheFirstThreadToRead(main: MainActivity): ReadBbsThreadFragment {
        // the info button is the toolbar's one image button
        tap(views<ImageButton>(main.window.decorView).single { it.isShown && it !is FloatingActionButton })
        val read = waitFor<ReadBbsThreadFragment>(main)
        waitUntil("the threads") { read.viewModel.items.value?.size == 2 }
        val list = DataBindingUtil.getBinding<app.databinding.FragmentReadBbsThreadBinding>(read.requireView())!!.recyclerView
        tap(views<ConstraintLayout>(row(list, 0)).first())
        return read
    }

    private fun row(list: RecyclerView, position: Int): View {
        list.scrollToPosition(position)
        waitUntil("row $position") { list.findViewHolderForAdapterPosition(position) != null || false.also { list.requestLayout() } }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** J14: the list comes with the rules; a new thread without a title is refused, then made, renamed and deleted by its owner; another is followed. */
    @Test
    fun threadsCreateRenameDeleteAndFollow() {
        val fan = signIn()
        // AuthRepository keeps the preferences of the first test's application; the thread screen reads this one's
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE).edit().putString("userId", fan.id).commit()
        val (main, bbs) = openBbs()
        val binding = DataBindingUtil.getBinding<FragmentBbsThreadBinding>(bbs.requireView())!!
        waitUntil("the threads and the rules") { binding.mList.adapter?.itemCount == 2 && bbs.viewModel.policy != null }

        // a thread opens on a tap on its row, and asks for the rules before anything is posted; the fan accepts them
        val target = views<ConstraintLayout>(row(binding.mList, 0)).first()
        assertTrue(target.height > 0 && views<TextView>(target).any { it.text.isNotEmpty() })
        tap(target)
        waitFor<BbsThreadMessageFragment>(main)
        waitUntil("the rules") { ShadowDialog.getShownDialogs().any { it.findViewById<View>(R.id.statusLabel) != null } }
        ShadowDialog.getShownDialogs().last { it.findViewById<View>(R.id.statusLabel) != null }.findViewById<View>(R.id.statusLabel).performClick()
        waitUntil("the acceptance") { fan.acceptedPolicies.isNotEmpty() }
        main.onBackPressedDispatcher.onBackPressed()
        val list = waitFor<BbsThreadFragment>(main)
        val listBinding = DataBindingUtil.getBinding<FragmentBbsThreadBinding>(list.requireView())!!

        // the write button opens the new-thread form; without a title nothing is sent
        tap(listBinding.mWriteButton)
        val form = waitFor<CreateThreadDialog>(main)
        val formBinding = form.binding
        formBinding.secondInput.setText("My setlist")
        tap(formBinding.button)
        assertEquals(View.VISIBLE, formBinding.labelText.visibility)
        assertEquals(2, api.store.list("bbs_threads").size)
        formBinding.firstInput.setText("Opening song?")
        tap(formBinding.button)

        // the new thread opens, owned by the fan, who renames it and then deletes it
        waitUntil("the new thread") { fragments(main).any { it is BbsThreadMessageFragment && it.viewModel.threadId != 2 && it.view != null } }
        val created = api.store.list("bbs_threads").last()
        assertEquals(fan.id, created["creator_id"])
        val thread = fragments(main).filterIsInstance<BbsThreadMessageFragment>().last { it.view != null }
        val threadBinding = BbsThreadMessageFragment.getBindingOf(thread)
        waitUntil("the new thread's screen") { thread.isResumed && threadBinding.titleText.text.toString() == created["title"] }
        tap(threadBinding.titleText)
        val sheet = waitFor<EditTopicBottomSheet>(main)
        val edit = DataBindingUtil.getBinding<UiBottomSheetDialogEditTopicBinding>(sheet.requireView())!!
        edit.messageEdit.setText("Our setlist")
        tap(edit.sendButton)
        waitUntil("the new title") { created["title"] == "Our setlist" && threadBinding.titleText.text.toString() == "Our setlist" }

        threadBinding.titleText.performLongClick()
        val confirm = waitFor<ReportDialog>(main)
        tap(DataBindingUtil.getBinding<ProductDialogBinding>(confirm.requireView())!!.confirmButton)
        waitUntil("the deletion") { created["deleted"] == true }

        // back on the list, a thread the fan does not follow is followed from its row's action
        val back = waitFor<BbsThreadFragment>(main)
        val backBinding = DataBindingUtil.getBinding<FragmentBbsThreadBinding>(back.requireView())!!
        waitUntil("the list again") { back.viewModel.items.value?.any { !it.item.isPinned } == true }
        val position = back.viewModel.items.value!!.indexOfFirst { !it.item.isPinned }
        val other = back.viewModel.items.value!![position].item.id!!
        val swipe = DataBindingUtil.getBinding<app.binding.BbsThreadItemBindingBase>(row(backBinding.mList, position))!!
        tap(swipe.deleteIcon)
        waitUntil("the followed thread") { other in fan.followedThreads && back.viewModel.items.value?.first { it.item.id == other }?.item?.isPinned == true }
        // and the same action on its row takes the follow back
        val followed = back.viewModel.items.value!!.indexOfFirst { it.item.id == other }
        val listNow = DataBindingUtil.getBinding<FragmentBbsThreadBinding>(waitFor<BbsThreadFragment>(main).requireView())!!.mList
        tap(DataBindingUtil.getBinding<app.binding.BbsThreadItemBindingBase>(row(listNow, followed))!!.deleteIcon)
        waitUntil("the unfollowed thread") { other !in fan.followedThreads && back.viewModel.items.value?.first { it.item.id == other }?.item?.isPinned == false }
    }

    /** J14: the list asks a fan who has not accepted the rules to accept them, and its button does. */
    @Test
    fun listAsksForTheRules() {
        val fan = signIn()
        openBbs()
        waitUntil("the rules") { ShadowDialog.getShownDialogs().any { it.findViewById<View>(R.id.statusLabel) != null } }
        ShadowDialog.getShownDialogs().last { it.findViewById<View>(R.id.statusLabel) != null }.findViewById<View>(R.id.statusLabel).performClick()
        waitUntil("the acceptance") { fan.acceptedPolicies.isNotEmpty() }
    }

    /** J14, J15: the toolbar's translate button shows the titles' translations and back; in a thread, the comments'. */
    @Test
    fun translateTitlesAndComments() {
        signIn().acceptedPolicies += "bbs_rules:1"
        api.store.list("bbs_threads").single { it.int("id") == 2 }["translated_title"] = "Lieblingslieder"
        api.store.list("bbs_comments").single { it.int("id") == 42 }["translated_body"] = "Lied A ist das beste"
        val (main, bbs) = openBbs()
        val list = DataBindingUtil.getBinding<FragmentBbsThreadBinding>(bbs.requireView())!!.mList
        waitUntil("the threads") { list.adapter?.itemCount == 2 }
        fun shown(text: String) = views<TextView>(main.window.decorView).any { it.isShown && it.text.toString() == text }
        fun translate() = tap(views<TextView>(main.window.decorView).single { it.isShown && it.text.toString() == main.getString(R.string.toolbar_translate) })
        translate()
        waitUntil("the translated title") { shown("Lieblingslieder") && shown("Announcements") }
        translate()
        waitUntil("the original title") { shown("Favourite songs") && !shown("Lieblingslieder") }

        tap(views<ConstraintLayout>(row(list, bbs.viewModel.items.value!!.indexOfFirst { it.item.id == 2 })).first())
        waitFor<BbsThreadMessageFragment>(main)
        waitUntil("the comments") { shown("Song A is the best") }
        translate()
        waitUntil("the translated comment") { shown("Lied A ist das beste") && shown("Song B for me") }
    }

    /** J14: the info button opens the mark-as-read list; a picked thread is marked read on the server and leaves the list. */
    @Test
    fun markAPickedThreadRead() {
        val fan = signIn()
        val (main, _) = openBbs()
        val read = pickTheFirstThreadToRead(main)
        val picked = read.viewModel.items.value!!.first { it.bbsItem.isSelected }.bbsItem.id!!

        // the bar counting the picked threads asks to confirm, and its second button marks them read
        val count = read.viewModel.emptyText.value!!
        tap(views<TextView>(main.window.decorView).first { it.isShown && it.text.toString() == count })
        waitUntil("the confirmation") { ShadowDialog.getLatestDialog() is ImageDialog && ShadowDialog.getLatestDialog().isShowing }
        val confirm = ShadowDialog.getLatestDialog().findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        tap(DataBindingUtil.getBinding<ProfileInfoBinding>(confirm)!!.secondaryText)
        waitUntil("the marked thread") { read.viewModel.items.value?.size == 1 }
        assertEquals(setOf(picked), fan.readThreads.keys)
    }

    /** J14: the mark-as-read list a page at a time: a second scroll at the bottom while the next page loads asks for it once. */
    @Test
    fun readListNextPageAskedOnceWhileItLoads() {
        signIn()
        addTopics()
        val read = started(ThreadListViewModel())
        waitUntil("the first page") { read.items.value!!.size >= 20 }
        askNextPageTwice(read) { read.loadThreads(true) }
        val ids = read.items.value!!.map { it.bbsItem.id }
        assertEquals(api.store.list("bbs_threads").map { it.int("id") }.toSet(), ids.toSet())
        assertEquals(ids.toSet().size, ids.size)
    }

    /** J14: a notice's push opens the notice tab; back on the home tab, the mark-as-read list shows its bar counting the picked threads again. */
    @Test
    fun thePickedCountShowsAgainAfterAnotherTab() {
        signIn()
        val (main, _) = openBbs()
        val read = pickTheFirstThreadToRead(main)
        val count = read.viewModel.emptyText.value!!
        fun countShown() = views<TextView>(main.window.decorView).any { it.isShown && it.text.toString() == count }
        assertTrue(countShown())

        main.onNewIntent(Intent(main, MainActivity::class.java).putExtra("notification_type", "app_notice"))
        idle()
        waitFor<com.talsania.mooos.app_basic.view.main.notice.NoticeFragment>(main)
        tap(views<BottomNavigationView>(main.window.decorView).single().findViewById(R.id.navigation_home))
        waitFor<ReadBbsThreadFragment>(main)
        waitUntil("the picked count") { countShown() }
    }

    /** J16: with 20 keywords saved, opening a hit of a saved one moves it first and keeps the other 19. */
    @Test
    fun aSavedKeywordSavedAgainKeepsTheOthers() {
        val fan = signIn()
        val words = (1..20).map { "word$it" }
        BbsUseCase.setKeyWorkBbsList(words.map { BbsRepository.KeyWorkBbs(fan.id, it) })
        BbsSearchViewModel().saveKeyWork("word5")
        assertEquals(listOf("word5") + (words - "word5"), BbsUseCase.getKeyWorkBbsList().map { it.keyWork })
    }

    /** J16: the list's search field opens the search screen; a blank keyword shows the empty state, a word finds the thread whose comments hold it, which opens on a tap. */
    @Test
    fun searchFindsAThreadByItsCommentsAndOpensIt() {
        signIn()
        val (main, bbs) = openBbs()
        DataBindingUtil.getBinding<FragmentBbsThreadBinding>(bbs.requireView())!!.mInput.requestFocus()
        val search = waitFor<BbsSearchFragment>(main)
        val field = views<EditText>(main.window.decorView).single { it.isShown }

        field.setText("   ")
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitUntil("the empty state") { search.viewModel.getStatus().value == StatusSearch.EMPTY }

        field.setText("thanks")
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val searchBinding = DataBindingUtil.getBinding<app.binding.FragmentBbsSearchBinding>(search.requireView())!!
        val list = searchBinding.listResults
        waitUntil("the hit on screen") { search.viewModel.getThreadTotal().value == 0 && list.adapter?.itemCount == 1 }
        // each list stands under its own count; no title holds the word, which the thread part says
        assertEquals("Search pinned total 1", searchBinding.labelTitle.text.toString())
        waitUntil("no title hits") { searchBinding.labelClear.isShown && searchBinding.labelClear.text.toString() == "No threads found" }
        val hit = views<ConstraintLayout>(row(list, 0)).first()
        assertTrue(hit.height > 0 && views<TextView>(hit).any { it.text.toString() == "Announcements" })
        tap(hit)
        val thread = waitFor<BbsThreadMessageFragment>(main)
        assertEquals("Announcements", BbsThreadMessageFragment.getBindingOf(thread).titleText.text.toString())
    }

    /** J16: a title hit opens the hits inside that thread; the artist link lists the artist's comments. */
    @Test
    fun titleHitShowsTheHitsInsideItsThreadAndTheArtistLinkTheArtistComments() {
        signIn()
        val (main, bbs) = openBbs()
        DataBindingUtil.getBinding<FragmentBbsThreadBinding>(bbs.requireView())!!.mInput.requestFocus()
        val search = waitFor<BbsSearchFragment>(main)
        val field = views<EditText>(main.window.decorView).single { it.isShown }
        field.setText("song")
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val searchBinding = DataBindingUtil.getBinding<app.binding.FragmentBbsSearchBinding>(search.requireView())!!
        waitUntil("the title hit") { searchBinding.listPopular.adapter?.itemCount == 1 }
        // the hit list grows to hold it, whichever of the two searches answers first
        waitUntil("the title hit's list on screen") { searchBinding.listPopular.height > 0 }
        tap(views<ConstraintLayout>(row(searchBinding.listPopular, 0)).first { it.hasOnClickListeners() })
        val hits = waitFor<BbsSearchMsgFragment>(main)
        val hitList = DataBindingUtil.getBinding<app.binding.SearchMessageBinding>(hits.requireView())!!.recyclerView
        waitUntil("the hits in the thread") { hits.viewModel.resultCount.value == 2 && hitList.adapter?.itemCount == 2 }

        // back on the search, the hit opens its thread's hits once: one back returns to the search
        main.onBackPressedDispatcher.onBackPressed()
        val again = DataBindingUtil.getBinding<app.binding.FragmentBbsSearchBinding>(waitFor<BbsSearchFragment>(main).requireView())!!
        tap(views<ConstraintLayout>(row(again.listPopular, 0)).first { it.hasOnClickListeners() })
        waitFor<BbsSearchMsgFragment>(main)
        main.onBackPressedDispatcher.onBackPressed()
        val back = waitFor<BbsSearchFragment>(main)
        assertEquals(null, fragments(main).lastOrNull { it is BbsSearchMsgFragment && it.view != null })
        val link = DataBindingUtil.getBinding<app.binding.FragmentBbsSearchBinding>(back.requireView())!!.labelAction
        assertEquals("More artist comments", link.text.toString())
        tap(link)
        val artist = waitFor<BbsSearchMsgArtistFragment>(main)
        val artistList = DataBindingUtil.getBinding<app.binding.FragmentSearchMsgArtistBinding>(artist.requireView())!!.recyclerView
        waitUntil("the artist comments") { artistList.adapter?.itemCount == 2 }
        assertEquals(listOf("Song B for me", "Thanks for joining!"), artist.viewModel.itemsLiveData.value!!.map { it.comment.body })
    }

    /** J16's artist comments a page at a time: the next page goes on from the last comment shown. */
    @Test
    fun artistCommentsPageOnFromTheLastOneShown() {
        signIn()
        (1..20).forEach { api.store.list("bbs_comments") += rec("id" to it, "thread_id" to 1, "commenter_id" to "artist-1", "body" to "Note $it",
            "created_at" to iso(System.currentTimeMillis()), "updated_at" to iso(System.currentTimeMillis())) }
        val comments = started(BbsSearchArtistViewModel())
        waitUntil("the first page") { comments.itemsLiveData.value!!.size == 20 }
        comments.loadComments(true)
        waitUntil("the next page") { comments.itemsLiveData.value!!.size > 20 }
        assertEquals(listOf(43, 41) + (20 downTo 1), comments.itemsLiveData.value!!.map { (it as BbsSearchArtistViewModel.CommentItem).comment.id })
    }

    /** J16's hits inside a thread a page at a time: a second scroll at the bottom while the next page loads asks for it once. */
    @Test
    fun threadHitsNextPageAskedOnceWhileItLoads() {
        signIn()
        addArtistNotes()
        val hits = BbsSearchMessageViewModel().apply { thread = BbsThreadItem(1, null, keyWork = "note") }
        started(hits)
        waitUntil("the first page") { hits.results.value!!.size == 20 }
        askNextPageTwice(hits) { hits.loadComments(true) }
        assertEquals((125 downTo 101).toList(), hits.results.value!!.map { it.artist.id })
    }

    /** J16's artist comments: a second scroll at the bottom while the next page loads asks for it once. */
    @Test
    fun artistCommentsNextPageAskedOnceWhileItLoads() {
        signIn()
        addArtistNotes()
        val comments = started(SearchArtistCommentViewModel())
        waitUntil("the first page") { comments.itemsLiveData.value!!.size == 20 }
        askNextPageTwice(comments) { comments.fetchComments(true) }
        assertEquals((125 downTo 101).toList() + listOf(43, 41), comments.itemsLiveData.value!!.map { it.comment.id })
    }

    /** J13's thread search a page at a time: a second scroll at the bottom while the next page loads asks for it once. */
    @Test
    fun threadSearchNextPageAskedOnceWhileItLoads() {
        signIn()
        addTopics()
        val threads = started(BbsThreadListViewModel())
        // The artist comment loads beside the list: its end must not count as the next page's.
        waitUntil("the thread list and the artist comment") { threads.items.value!!.size >= 20 && threads.selectedArtistComment.value != null }
        threads.searchQuery.set("Topic")
        threads.searchThreads()
        waitUntil("the first page") { threads.items.value!!.count { it.item.id!! > 100 } == 20 }
        askNextPageTwice(threads) { threads.searchThreads(true) }
        val ids = threads.items.value!!.map { it.item.id }
        assertEquals((101..125).toSet(), ids.toSet())
        assertEquals(25, ids.size)
    }
}
