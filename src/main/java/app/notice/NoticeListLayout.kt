/*
 * Search-bar host screen that supplies the noticeList layout id.
 */
package app.notice

import app.resources.LayoutIds
import com.talsania.mooos.core.base.SearchBarHost

class NoticeListLayout : SearchBarHost() {
    override fun getLayoutId(): Int =
        LayoutIds.noticeList
}
