package com.talsania.mooos.app_basic.view.main.notice

import app.notice.NoticeDetailViewModel
import com.talsania.mooos.app_basic.entity.Notice
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.signIn
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.started
import com.talsania.mooos.app_basic.view.main.home.HomeJobs.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NoticeViewModelTest {
    /** J26: the server's categories and unread notices are listed; opening one reads it on the server and marks it in the list. */
    @Test
    fun noticesShowUnreadAndOpeningOneMarksItRead() {
        val fan = signIn()
        val tabs = NoticeViewModel().apply { loadCategories() }
        waitUntil("the categories") { tabs.getCategoryList().value != null }
        assertEquals(listOf("News", "Events"), tabs.getCategoryList().value!!.drop(1).map { it.name })

        val page = started(NoticeCategoriesViewModel())
        waitUntil("the notices") { !page.getItems().value.isNullOrEmpty() }
        val first = page.getItems().value!!.first().getNotice()
        assertNull(first.readAt)
        val opened = mutableListOf<Notice>()
        page.getNoticeClicks().subscribe { opened += it }
        page.getItems().value!!.first().onClick()
        assertEquals(listOf(first.id), opened.map { it.id })

        val detail = started(NoticeDetailViewModel().apply { setNoticeId(first.id) })
        waitUntil("the notice") { detail.noticeLiveData.value != null }
        assertEquals(true, detail.readStateLiveData.value)
        assertEquals(true, fan.readNotices.containsKey(first.id))

        page.markNoticeRead(first.id, detail.noticeLiveData.value!!.readAt)
        assertEquals(detail.noticeLiveData.value!!.readAt, page.getItems().value!!.first().getNotice().readAt)
    }
}
