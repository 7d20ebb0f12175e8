/*
 * Loads the delivery address from CustomerRepository.fetchDelivery whenever onStart runs, and
 * publishes the returned Address through addressLiveData.
 */
package app.drawer

import androidx.lifecycle.LifecycleOwner
import com.talsania.mooos.app_basic.entity.Address
import com.talsania.mooos.app_basic.repository.CustomerRepository
import com.talsania.mooos.app_basic.view.bbs.message.temp_base.SingleLiveData
import com.talsania.mooos.core.base.BaseRxViewModel
import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.rxjava3.kotlin.subscribeBy

internal class DeliveryAddressViewModel : BaseRxViewModel() {

    val addressSubject = PublishRelay.create<Unit>()
    val addressLiveData = SingleLiveData<Address>()

    private fun bindAddress() {
        disposedBySelf(handleError(setLoading(CustomerRepository.fetchDelivery())).subscribeBy {
            addressLiveData.value = it
        })
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // This runs on every start, so coming back to the screen fetches the address again and
        // posts a fresh value.
        bindAddress()
    }
}
