/*
 * View model for the my-page screen. It loads my-page data and the coin product list whenever its
 * lifecycle owner starts, exposes both as LiveData, and runs keyword searches whose results go out
 * on searchSubject. Each request is wrapped with setLoading and handleError from BaseViewModel and
 * tied to disposedBySelf. notifyReset and invalidateSettings fire resetSubject and refreshSubject
 * for their subscribers, and searching and loadingMore are plain flags set by callers.
 */
package app.collection

import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.rxjava3.kotlin.subscribeBy
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.talsania.mooos.app_basic.repository.CoinRepository
import app.facade.CustomerSelfUseCase
import app.util.acceptDefault
import com.talsania.mooos.app_basic.entity.MyPage
import com.talsania.mooos.core.base.BaseViewModel

class MypageViewModel : BaseViewModel() {
    private var searching = false
    private var loadingMore = false

    val keywordSubject = PublishRelay.create<Any>()
    val searchResultSubject = PublishRelay.create<Any>()
    val selectSubject = PublishRelay.create<Any>()
    val coinListSubject = PublishRelay.create<Any>()
    val pageSubject = PublishRelay.create<Any>()
    val resetSubject = PublishRelay.create<Unit>()
    val refreshSubject = PublishRelay.create<Unit>()
    val myPageSubject = PublishRelay.create<Any>()
    private val myPageLiveData = MutableLiveData<MyPage>()
    /**
     * Starts as an empty list, so observers get a non-null value before the first fetch completes.
     */
    private val coinListLiveData = MutableLiveData<List<Any>>(emptyList())
    val searchSubject = PublishRelay.create<Any>()

    private fun requestSearch(s: String, menuId: String?) {
        CustomerSelfUseCase.receiveQrEvent(s,menuId)
                .let { setLoading(it) }
                .let { handleError(it) }
                .subscribeBy { searchSubject.accept(it) }
                .disposedBySelf()
    }

    private fun fetchCoinProducts() {
        CoinRepository.fetchCoinProducts()
            .let { setLoading(it) }
            .let { handleError(it) }
            .subscribeBy { coinListLiveData.value = it }
            .disposedBySelf()
    }

    fun fetchMyPage() {
        CustomerSelfUseCase.fetchMyPage()
            .let { setLoading(it) }
            .let { handleError(it) }
            .subscribeBy { myPageLiveData.value = it }
            .disposedBySelf()
    }

    /**
     * Both fetches run on every start, so returning to the screen reloads the data. They are
     * independent and may finish in either order.
     */
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        fetchMyPage()
        fetchCoinProducts()
    }

    fun search(keyword: String?, menuId: String?) {
        // A null or empty keyword returns early, leaving the searching flag unchanged and sending
        // no request.
        if (keyword.isNullOrEmpty()) {
            return
        }
        searching = true
        requestSearch(keyword, menuId)
    }

    fun isLoadingMore(): Boolean {
        return loadingMore
    }

    fun invalidateSettings() {
        refreshSubject.acceptDefault()
    }

    fun notifyReset() {
        resetSubject.acceptDefault()
    }

    fun setLoadingMore(loadingMore: Boolean) {
        this.loadingMore = loadingMore
    }

    fun setSearching(searching: Boolean) {
        this.searching = searching
    }

    fun getListCoin(): LiveData<List<Any>> {
        return coinListLiveData
    }

    fun getMyPageLiveData(): LiveData<MyPage> {
        return myPageLiveData
    }
}
