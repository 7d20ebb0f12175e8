/*
 * Fetches the stamp-rally list from StampRallyRepository and wraps each BelveTix in a
 * BelveTixItem. The wrapped list is published through LiveData, while relays carry item clicks and
 * scroll-to-top requests to the observing view. Both the success and error paths clear the loading
 * flag. reloadAction sets that flag itself, then asks for a scroll to top once results arrive.
 */
package com.talsania.mooos.app_basic.view.mypage.newmypage.belvetix

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil
import app.animation.ListItem
import app.repository.StampRallyRepository
import app.util.acceptDefault
import com.jakewharton.rxrelay3.PublishRelay
import com.talsania.mooos.app_basic.entity.BelveTix
import com.talsania.mooos.core.base.BaseViewModel
import io.reactivex.rxjava3.kotlin.subscribeBy

class BelveTixListViewModel : BaseViewModel() {
  private val belveTixItems = MutableLiveData<List<BelveTixItem>>(emptyList())
  private val rallyClickSubject = PublishRelay.create<BelveTix>()
  private val loading = MutableLiveData(false)
  private val scrollToTopSubject = PublishRelay.create<Unit>()
  /**
   * A function value, so a caller can start reloadWithLoading while that method stays private.
   */
  val reloadAction = { reloadWithLoading() }

  fun getRallyItemClicked(): PublishRelay<BelveTix> = rallyClickSubject
  fun getScrollToTopAction(): PublishRelay<Unit> = scrollToTopSubject
  fun getLoading(): LiveData<Boolean> = loading
  fun getBelveTixItems(): LiveData<List<BelveTixItem>> = belveTixItems

  private fun reloadWithLoading() {
    // The exposed loading flag turns on at once, and the request starts with showLoading false.
    // The flag is cleared again in handleLoadError or handleLoadedRallies.
    loading.value = true
    loadStampRallies(showLoading = false, scrollToTop = true)
  }

  private fun onItemClicked(rally: BelveTix) {
    rallyClickSubject.accept(rally)
  }

  /**
   * With the defaults, the call goes through setLoading(true) and asks for no scroll. Only
   * reloadWithLoading passes scrollToTop true.
   */
  fun loadStampRallies(showLoading: Boolean = true, scrollToTop: Boolean = false) {
    (
        StampRallyRepository.getListMuseums()
            .setLoading(showLoading)
            .handleError { handleLoadError(it) }
            .subscribeBy { handleLoadedRallies(scrollToTop, it) }
    ).disposedBySelf()
  }

  /**
   * Only the flag is reset, so on failure the previously published items stay in place.
   */
  private fun handleLoadError(it: Throwable) {
    loading.value = false
  }

  private fun handleLoadedRallies(
      scrollToTop: Boolean,
      it: List<BelveTix>
  ) {
    loading.value = false
    // Each item keeps a reference to onItemClicked, so a click ends up on rallyClickSubject as the
    // tapped BelveTix.
    belveTixItems.value = it.map { rally ->
      BelveTixItem(rally, ::onItemClicked)
    }
    // The scroll request is sent only after the new list value has been set.
    if (scrollToTop) scrollToTopSubject.acceptDefault()
  }

  /**
   * Holds one rally together with the callback that its onClick forwards that rally to.
   */
  class BelveTixItem(val item: BelveTix, private val onClick: (BelveTix) -> Unit) : ListItem {

    /**
     * Every row uses the single Cell type.
     */
    override fun getViewType(): ItemViewType = ItemViewType.Cell

    fun onClick() = onClick.invoke(item)

    companion object {
      fun diffCallback() = object : DiffUtil.ItemCallback<BelveTixItem>() {
        // Rows count as the same entry when ids match. Content changes are then detected by
        // comparing the BelveTix values with ==.
        override fun areItemsTheSame(oldItem: BelveTixItem, newItem: BelveTixItem) =
            oldItem.item.id == newItem.item.id

        // Content equality rests entirely on BelveTix's equals.
        override fun areContentsTheSame(oldItem: BelveTixItem, newItem: BelveTixItem) =
            oldItem.item == newItem.item
      }
    }

    enum class ItemViewType {
      Cell
    }
  }
}
