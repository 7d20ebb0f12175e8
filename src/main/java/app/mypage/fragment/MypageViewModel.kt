/*
 * Loads the my-page data and the coin product list each time the observing lifecycle starts, and
 * posts each result to its own LiveData. Both requests pass through setLoading and handleError
 * before subscribeBy, and each subscription is kept through disposedBySelf.
 */
package app.mypage.fragment

import com.talsania.mooos.app_basic.repository.CoinRepository
import app.facade.CustomerFacade
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.jakewharton.rxrelay2.PublishRelay
import com.talsania.mooos.app_basic.entity.MyPage
import com.talsania.mooos.core.base.BaseRxViewModel
import io.reactivex.rxjava3.kotlin.subscribeBy

class MypageViewModel : BaseRxViewModel() {

    private val loadingStateSubject = PublishRelay.create<Any>()
    private val errorSubject = PublishRelay.create<Any>()
    private val retrySubject = PublishRelay.create<Any>()
    private val refreshSubject = PublishRelay.create<Any>()
    private val selectionSubject = PublishRelay.create<Any>()
    private val filterSubject = PublishRelay.create<Any>()
    private val sortSubject = PublishRelay.create<Any>()
    private val searchSubject = PublishRelay.create<Any>()
    private val myPageData = MutableLiveData<MyPage>()
    /**
     * Starts as an empty list, so observers see no products, rather than null, until the first
     * fetch succeeds.
     */
    private val coinProductsData = MutableLiveData<List<Any>>(emptyList())
    private val clickSubject = PublishRelay.create<Any>()

    private fun fetchCoinProducts() {
        disposedBySelf(
            CoinRepository
                .fetchCoinProducts()
                .setLoading()
                .handleError()
                .subscribeBy(onSuccess = this::publishCoinProducts)
        )
    }

    private fun publishCoinProducts(products: List<Any>) {
        // postValue can be called from any thread. If several values are posted before the main
        // thread runs, observers receive only the last one.
        coinProductsData.postValue(products)
    }

    private fun publishMyPage(page: MyPage) {
        myPageData.postValue(page)
    }

    /**
     * Both requests are sent again on every start, so returning to the screen refreshes the page
     * and the coin products.
     */
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        loadMyPage()
        fetchCoinProducts()
    }

    /**
     * Public, so it can also be called outside onStart. Each call starts a new request and adds
     * another disposable.
     */
    fun loadMyPage() {
        disposedBySelf(
            CustomerFacade
                .fetchMyPage()
                .setLoading()
                .handleError()
                .subscribeBy(onSuccess = this::publishMyPage)
        )
    }
}
