/*
 * Loads the delivery address each time the owning lifecycle starts and writes it into
 * addressHolder. The fetch passes through setLoading and then handleError before subscribing, and
 * the resulting subscription is handed to disposedBySelf.
 */
package app.account

import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.rxjava3.kotlin.subscribeBy
import androidx.lifecycle.LifecycleOwner
import com.talsania.mooos.app_basic.entity.Address
import com.talsania.mooos.app_basic.repository.CustomerRepository
import com.talsania.mooos.app_basic.view.bbs.message.temp_base.SingleLiveData
import com.talsania.mooos.core.base.BaseViewModel

class DeliveryViewModel : BaseViewModel() {

    /**
     * The Address? type lets a null result from the fetch reach observers as-is.
     */
    val addressHolder = SingleLiveData<Address?>()

    val addressSubject = PublishRelay.create<Any>()

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // Runs on every start, so coming back to the screen fetches the address again.
        loadDelivery();
    }

    private fun loadDelivery() {
        disposedBySelf(
            handleError(setLoading(CustomerRepository.fetchDelivery()))
                .subscribeBy {
                    addressHolder.setValue(it)
                }
        )
    }
}
