/*
 * Loads one notice and the user's page data on first start and publishes them as LiveData, with
 * one-shot flags for read state and birthday display. The notice id must be stored through
 * setNoticeId before onFirstStart, and both fetches show loading and are passed to disposedBySelf.
 */
package app.notice

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.talsania.mooos.app_basic.AppDisplayConfig
import com.talsania.mooos.app_basic.entity.MyPage
import com.talsania.mooos.app_basic.entity.Notice
import com.talsania.mooos.app_basic.view.bbs.message.temp_base.SingleLiveData
import com.talsania.mooos.core.base.BaseRxViewModel
import app.facade.CustomerFacade
import app.facade.CustomerService
import app.ui.acceptUnit
import io.reactivex.rxjava3.kotlin.subscribeBy

class NoticeDetailViewModel : BaseRxViewModel() {
    /**
     * When still null at first start, only the page is fetched.
     */
    private var noticeId: Int? = null

    private val pageData = MutableLiveData<MyPage>()
    private val noticeData = MutableLiveData<Notice>()
    val pageLiveData: LiveData<MyPage>
        get() = pageData
    val noticeLiveData: LiveData<Notice>
        get() = noticeData
    val readStateLiveData = SingleLiveData<Boolean>()
    val birthdayLiveData = SingleLiveData<Boolean>()

    override fun onFirstStart() {
        super.onFirstStart()

        noticeId?.let { id ->
            fetchNotice(id)
                .disposedBySelf()
        }

        fetchMyPage()
            .disposedBySelf()
    }

    fun getNoticeId(): Int? = noticeId

    fun setNoticeId(noticeId: Int?)  {
        this.noticeId = noticeId
    }

    private fun fetchNotice(noticeId: Int) =
        CustomerService.fetchNotice(noticeId).setLoading()
            .handleError { onError(it) }
            .subscribeBy(onSuccess = { onNoticeLoaded(it) })

    private fun fetchMyPage() =
        CustomerFacade.fetchMyPage().setLoading()
            .handleError()
            .subscribeBy(onSuccess = { onPageLoaded(it) })

    /**
     * Any notice failure asks to go back; page failures only get the default handleError.
     */
    private fun onError(error: Throwable) {
        requestGoBackRelay.acceptUnit()
    }

    private fun onNoticeLoaded(notice: Notice) {
        // Mutates the loaded notice before publishing, so observers see the prefixed body.
        notice.body = AppDisplayConfig.bodyPrefix() + notice.body
        noticeData.value = notice

        // True only when readAt is set.
        readStateLiveData.setValue(notice.readAt != null)
        // A null isBirthday counts as false, and the flag stays false once
        // AppDisplayConfig.isBirthdayChecked is true.
        birthdayLiveData.setValue(notice.isBirthday == true && !AppDisplayConfig.isBirthdayChecked)
    }

    private fun onPageLoaded(page: MyPage) {
        pageData.value = (page)
    }
}
