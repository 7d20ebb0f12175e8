/*
 * Loads subscription products into LiveData on each start and keeps two independent boolean
 * toggles. The fetch's Disposable is kept in its own field, so a new start cancels the request
 * still running before issuing another, and onCleared cancels it when the view model ends.
 */
package app.drawer

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LifecycleOwner
import app.facade.SettingFacade
import com.talsania.mooos.app_basic.entity.SubscriptionProducts
import com.talsania.mooos.core.base.BaseRxViewModel
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy

class SubscriptionViewModel : BaseRxViewModel() {
    val products = MutableLiveData<SubscriptionProducts>()
    val firstToggle = MutableLiveData(false)
    val secondToggle = MutableLiveData(false)
    private var productsDisposable: Disposable? = null

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)

        loadProducts()
    }

    private fun loadProducts() {
        // Disposing first stops an older fetch from later overwriting products with results from
        // an earlier request.
        productsDisposable?.dispose()
        productsDisposable = handleError(setLoading(SettingFacade.fetchProducts())).subscribeBy {
            products.setValue(it)
        }
    }

    fun toggleSecond() {
        // A null value counts as false, so the first toggle always yields true.
        secondToggle.setValue(!(secondToggle.value ?: false))
    }

    fun toggleFirst() {
        firstToggle.setValue(!(firstToggle.value ?: false))
    }

    override fun onCleared() {
        productsDisposable?.dispose()
        super.onCleared()
    }
}
