/*
 * Loads one ship record by id through ShipRepository and exposes it in two SingleLiveData holders:
 * the whole record goes to allMessages and its subject goes to subjects. loadMessage subscribes
 * and passes the subscription to disposedBySelf, and addShipInfo fills the holders.
 */
package app.message.ship

import com.talsania.mooos.app_basic.repository.ShipRepository
import com.talsania.mooos.app_basic.entity.ShipInfo
import com.talsania.mooos.app_basic.view.bbs.message.temp_base.SingleLiveData
import com.talsania.mooos.core.base.BaseViewModel
import io.reactivex.rxjava3.kotlin.subscribeBy

class ShipMessageViewModel : BaseViewModel() {

    val allMessages = SingleLiveData<ShipInfo?>().apply { postValue(null) }

    val subjects = SingleLiveData<CharSequence?>().apply { postValue("") }

    fun loadMessage(messageId: Int) {
        (
            ShipRepository.fetchShipInfo(messageId)
                .handleError()
                .subscribeBy { shipInfo ->
                    addShipInfo(shipInfo)
                }
        ).disposedBySelf()
    }

    private fun addShipInfo(items: ShipInfo) {
        allMessages.setValue(items)
        // A null or empty subject leaves subjects at its previous value, which starts as an empty
        // string.
        if (!items.subject.isNullOrEmpty()) {
            subjects.setValue(items.subject)
        }
    }
}
