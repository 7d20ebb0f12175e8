/*
 * Fetches subscription products on each lifecycle start and exposes two expand flags, one for the
 * monthly section and one for the yearly section. The request subscription is stored so it can be
 * disposed on stop and replaced on the next start, which leaves at most one in flight.
 */
package app.account

import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.disposables.Disposable
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.facade.AccountFacade
import com.talsania.mooos.app_basic.entity.SubscriptionProducts
import com.talsania.mooos.core.base.BaseViewModel

class SubscriptionProductsViewModel : BaseViewModel() {

    val subscriptionProducts = MutableLiveData<SubscriptionProducts>()

    /**
     * Both sections start collapsed.
     */
    val monthlyExpanded = MutableLiveData<Boolean>(false)

    val yearlyExpanded = MutableLiveData<Boolean>(false)

    private var productsDisposable: Disposable? = null

    override fun onStop(owner: LifecycleOwner) {
        // Stopping cancels an unfinished fetch, so its result is dropped and the next start
        // fetches again.
        productsDisposable?.dispose()
        super.onStop(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        loadProducts();
    }

    private fun loadProducts() {
        // Also covers a start that arrives while a previous subscription is still held.
        productsDisposable?.dispose()
        productsDisposable = handleError(setLoading(AccountFacade.getSubscriptionProducts()))
            .subscribeBy {
                subscriptionProducts.setValue(it)
            }
    }

    fun toggleYearlyExpanded() {
        // A null value counts as false, so the first toggle always expands.
        val yearlyExpanded = this.yearlyExpanded.value ?: false
        this.yearlyExpanded.setValue(!yearlyExpanded)
    }

    fun toggleMonthlyExpanded() {
        val monthlyExpanded = this.monthlyExpanded.value ?: false
        this.monthlyExpanded.setValue(!monthlyExpanded)
    }
}
