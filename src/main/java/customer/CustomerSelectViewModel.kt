/*
 * Looks up a customer number through CustomerService.addFriend and reports the outcome on relays:
 * the customer on success, the Throwable on error, and a Unit on finishSubject once the call ends
 * either way.
 */
package customer

import app.facade.CustomerService
import app.ui.acceptUnit
import com.jakewharton.rxrelay3.PublishRelay
import com.talsania.mooos.app_basic.entity.CustomerNfc
import com.talsania.mooos.app_basic.entity.CustomerSelf
import com.talsania.mooos.core.base.BaseRxViewModel
import io.reactivex.rxjava3.kotlin.subscribeBy

class CustomerSelectViewModel : BaseRxViewModel() {

    val customerSubject = PublishRelay.create<CustomerNfc>()
    var selectedCustomer: CustomerSelf? = null
    val errorSubject = PublishRelay.create<Throwable>()
    val finishSubject = PublishRelay.create<Unit>()

    fun loadCustomer(customerNumber: String?) {
        // A null or empty number returns at once, so no request starts and no relay emits.
        if (customerNumber.isNullOrEmpty()) return

        CustomerService.addFriend(customerNumber)
            .setLoading()
            .doFinally { dismissLoading() }
            .subscribeBy(
                onError = ::emitError,
                onSuccess = ::emitCustomer
            ).disposedBySelf()
    }

    private fun dismissLoading() {
        finishSubject.acceptUnit()
    }

    private fun emitError(it: Throwable) {
        errorSubject.accept(it)
    }

    private fun emitCustomer(it: CustomerNfc) {
        customerSubject.accept(it)
    }

}
