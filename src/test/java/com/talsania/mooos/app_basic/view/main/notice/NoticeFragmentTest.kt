/*
 * Drives the notice tab of the app under Robolectric, with a signed-in fan whose records sit in
 * the test server's store reached through `api.store`. Each test reaches the notice screens either
 * by tapping the bottom navigation or by handing a link to SplashActivity through `openFromLink`,
 * then waits on the fragments' view models and RecyclerView rows. `tapLink` needs a
 * `NoticeDetailFragment` that is already shown, so it runs after `openFromLink` and `waitFor`.
 * Read state is checked twice: in the store's `readNotices` and in the list's items or row
 * binding.
 */
package com.talsania.mooos.app_basic.view.main.notice

import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import androidx.databinding.DataBindingUtil
import app.binding.NoticeBinding
import event.ReadNoticeEvent
import org.greenrobot.eventbus.EventBus
import java.util.Date
import androidx.recyclerview.widget.RecyclerView
import com.talsania.mooos.app_basic.repository.AuthRepository
import com.talsania.mooos.app_basic.view.main.MainActivity
import com.talsania.mooos.app_basic.view.splash.SplashActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.talsania.mooos.R
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.api
import com.talsania.mooos.app_basic.view.main.home.form.FormFragment
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.fragments
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.idle
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.openMain
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.signIn
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.tap
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.views
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.waitFor
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NoticeFragmentTest {
    /** J26: the notice tab shows the server's categories and unread notices; opening one reads it on the server and in the list. */
    @Test
    fun noticesShowUnreadAndOpeningOneMarksItRead() {
        signIn()
        // The fan is fetched before anything opens so the server side of the read can be checked
        // at the end; `!!` fails the test at once if the store has no such customer.
        val fan = api.store.customerByEmail("fan@example.com")!!
        val main = openMain()
        tap(views<BottomNavigationView>(main.window.decorView).single().findViewById(R.id.navigation_notice))
        val notices = waitFor<NoticeFragment>(main)
        // `drop(1)` skips the first category entry, so the check is that the rest are exactly News
        // then Events, in that order. A null list keeps the condition false.
        waitUntil("the categories") { notices.viewModel.getCategoryList().value?.drop(1)?.map { it.name } == listOf("News", "Events") }

        waitFor<NoticeCategoriesFragment>(main)
        val page = fragments(main).filterIsInstance<NoticeCategoriesFragment>().first()
        waitUntil("the first category's notices") { !page.viewModel.getItems().value.isNullOrEmpty() }
        // The cast assumes the first item is a `NoticeItem`, and any other item type throws. A
        // null `readAt` proves the notice starts unread, so the later read mark is a real change.
        val first = page.viewModel.getItems().value!!.first() as NoticeViewModel.NoticeItem
        assertNull(first.getNotice().readAt)

        val list = views<RecyclerView>(page.requireView()).first()
        // `findViewHolderForAdapterPosition` returns null until the RecyclerView has laid out row
        // 0, so its views can't be read before then.
        waitUntil("the rows") { list.findViewHolderForAdapterPosition(0) != null }
        // the title reads on the page's background (contrast of at least 4.5)
        val title = views<TextView>(list.findViewHolderForAdapterPosition(0)!!.itemView).single { it.text == first.getNotice().title }
        // `calculateContrast` returns a ratio from 1 (same colour) to 21 (black on white). Here
        // 4.5 is the lower bound.
        assertTrue(ColorUtils.calculateContrast(title.currentTextColor, main.getColor(R.color.background)) >= 4.5)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Lets the work queued by the click run before the detail fragment is looked for.
        idle()
        val detail = waitFor<NoticeDetailFragment>(main)
        waitUntil("the notice body") { detail.viewModel.noticeLiveData.value != null }
        assertEquals(first.getNotice().id, detail.viewModel.noticeLiveData.value!!.id)
        // The server must hold the read under the notice's id, not just the screen.
        assertEquals(true, fan.readNotices.containsKey(first.getNotice().id))
        // The list is updated after the detail opens, so the read mark is polled rather than
        // asserted.
        waitUntil("the read mark in the list") {
            (page.viewModel.getItems().value!!.first() as NoticeViewModel.NoticeItem).getNotice().readAt != null
        }
    }

    /** Opens the app from [url] as the phone hands a link to the splash, with the fan signed in. */
    private fun openFromLink(url: String): MainActivity {
        signIn()
        AuthRepository.saveAcceptLanguage("ja")
        val splash = Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(url))).setup().get()
        var next: Intent? = null
        // Each poll reads the next activity the splash started. Only while none has started, the
        // elvis branch clicks `skip_area` to move past the splash. The loop ends once an intent is
        // captured.
        waitUntil("the main screen") { next = shadowOf(splash).nextStartedActivity; next ?: splash.findViewById<android.view.View>(R.id.skip_area).performClick(); next != null }
        // MainActivity is built from the splash's own outgoing intent, so whatever the splash put
        // in it reaches the main screen.
        return Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
    }

    /** Taps [url] in the notice's page. */
    private fun tapLink(detail: NoticeDetailFragment, url: String) {
        val page = views<WebView>(detail.requireView()).single()
        // A hand-built request that looks like a user tap: main frame, with a gesture, GET, no
        // headers, not a redirect.
        val link = object : WebResourceRequest {
            override fun getUrl() = Uri.parse(url)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // Calls the page's WebViewClient directly. Its return value is ignored, and the outcome is
        // judged by the fragments that appear.
        page.webViewClient.shouldOverrideUrlLoading(page, link)
    }

    /** J26: a notice link opens the app on that notice; a link to another notice in its page opens that one. */
    @Test
    fun aNoticeLinkOpensThatNoticeAndItsPageLinksToAnother() {
        val main = openFromLink("https://www.app.example/notice?id=3")
        val detail = waitFor<NoticeDetailFragment>(main)
        waitUntil("notice 3") { detail.viewModel.noticeLiveData.value?.id == 3 }
        tapLink(detail, "https://www.app.example/notice?id=1")
        // All fragments are searched, and `isAdded` is required, because the detail for notice 3
        // may still exist alongside the new one for notice 1.
        waitUntil("notice 1") { fragments(main).filterIsInstance<NoticeDetailFragment>().any { it.isAdded && it.viewModel.noticeLiveData.value?.id == 1 } }
    }

    /** J33: a form link in a notice's page opens the forms list in the home tab. */
    @Test
    fun aFormLinkInANoticeOpensTheFormsInTheHomeTab() {
        val main = openFromLink("https://www.app.example/notice?id=3")
        tapLink(waitFor<NoticeDetailFragment>(main), "https://www.app.example/form?id=1")
        waitFor<FormFragment>(main)
        // The form link switches the bottom navigation to the home tab as well as opening the
        // forms.
        assertEquals(R.id.navigation_home, views<BottomNavigationView>(main.window.decorView).single().selectedItemId)
    }

    /** J26: a notice read while its list shows (the detail screen's read event) loses its unread mark in the list. */
    @Test
    fun aNoticeReadWhileItsListShowsLosesItsUnreadMark() {
        signIn()
        val main = openMain()
        tap(views<BottomNavigationView>(main.window.decorView).single().findViewById(R.id.navigation_notice))
        val page = waitFor<NoticeCategoriesFragment>(main)
        val list = views<RecyclerView>(page.requireView()).first()
        waitUntil("the rows") { list.findViewHolderForAdapterPosition(0) != null }
        // Re-reads row 0's binding on every call, so a rebound row is seen. `isShown` is false if
        // the icon or any ancestor is hidden.
        fun unreadMark() = DataBindingUtil.getBinding<NoticeBinding>(list.findViewHolderForAdapterPosition(0)!!.itemView)!!.rightIcon.isShown
        assertTrue(unreadMark())
        // Posts the detail screen's read event straight to the default EventBus, without opening
        // the detail, using the first item's id and the current time.
        EventBus.getDefault().post(ReadNoticeEvent((page.viewModel.getItems().value!!.first() as NoticeViewModel.NoticeItem).getNotice().id, Date()))
        waitUntil("the read row") { !unreadMark() }
    }
}
