/*
 * Adds a full reload and paging to the shared notice view model for a stored category filter. Each
 * reload emits on refreshSubject before fetching, and each successful fetch emits on
 * loadMoreSubject.
 */
package app.notice

import com.jakewharton.rxrelay3.PublishRelay
import app.ui.acceptUnit
import com.talsania.mooos.app_basic.entity.Categories
import com.talsania.mooos.app_basic.view.main.notice.NoticeViewModel

class NoticeListViewModel : NoticeViewModel() {
    /**
     * Passed unchanged to every fetchNotices call, so set it before loading.
     */
    var categories2: Categories? = null

    val refreshSubject: PublishRelay<Unit> = PublishRelay.create()

    val loadMoreSubject: PublishRelay<Unit> = PublishRelay.create()

    /**
     * retryAction is the only public entry to the full reload.
     */
    val retryAction: () -> Unit =
        { retryLoad() }

    private fun loadNotices() {
        refreshSubject.acceptUnit()
        loadingState.value = true
        // The loading state is set here, so the fetch is told not to show it.
        fetchNotices(this.categories2, showLoading = false, onSuccess = ::onLoadSuccess, onFailure = ::onLoadFailure)
    }

    private fun retryLoad() {
        loadNotices()
    }

    private fun onLoadSuccess() {
        loadingState.value = false
        loadMoreSubject.acceptUnit()
    }

    private fun onLoadFailure() {
        loadingState.value = false
    }

    /**
     * Leaves showLoading at the fetch default, unlike the reload, yet both outcomes still clear
     * loadingState.
     */
    fun loadMore() {
        fetchNotices(this.categories2, onSuccess = ::onMoreSuccess, onFailure = ::onMoreFailure)
    }

    private fun onMoreSuccess() {
        loadingState.value = false
        loadMoreSubject.acceptUnit()
    }

    private fun onMoreFailure() {
        loadingState.value = false
    }
}
