/*
 * Loads a customer by id through CustomerUseCase.addFriend and reports through relays: the result
 * to customerSubject, a failure to errorSubject, and completion either way to finishedSubject.
 */
package app.customer

import com.jakewharton.rxrelay3.PublishRelay
import app.facade.CustomerUseCase
import app.util.acceptDefault
import com.talsania.mooos.app_basic.entity.CustomerNfc
import com.talsania.mooos.app_basic.entity.CustomerSelf
import com.talsania.mooos.core.base.BaseViewModel

class CustomerViewModel : BaseViewModel() {
    // Observes Customer load completed
    val customerSubject: PublishRelay<CustomerNfc?> = PublishRelay.create<CustomerNfc?>()

    // Observes error
    val errorSubject: PublishRelay<Throwable?> = PublishRelay.create<Throwable?>()

    // Observes load completed
    val finishedSubject: PublishRelay<Unit> = PublishRelay.create<Unit>()

    // Customer info
    var customer: CustomerSelf? =null

    // Load customer info
    fun loadCustomer(id: String?) {
        // A null or empty id starts nothing and emits on no relay, finishedSubject included.
        if (id != null && id.isNotEmpty()) {
            val disposable = setLoading(CustomerUseCase.addFriend(id))
                .doFinally { finishedSubject.acceptDefault() }
                .subscribe(
                    io.reactivex.rxjava3.functions.Consumer { customerSubject.accept(it) },
                    io.reactivex.rxjava3.functions.Consumer { errorSubject.accept(it) }
                )
            disposedBySelf(disposable)
        }
    }
}
