package app.message.ship

import app.facade.ShipRepository
import com.talsania.mooos.app_basic.entity.ShipInfo
import com.talsania.mooos.app_basic.view.bbs.message.temp_base.SingleLiveData
import com.talsania.mooos.core.base.BaseRxViewModel
import io.reactivex.rxjava3.kotlin.subscribeBy

/**
 * subjects starts as an empty string rather than null.
 */
class ShipMessageViewModel : BaseRxViewModel() {

    val allMessages = SingleLiveData<ShipInfo?>().apply { p(null) }

    val subjects = SingleLiveData<CharSequence?>().apply { p("") }

    fun loadMessage(messageId: Int) {
        ShipRepository.instance.fetchShipInfo(messageId).handleError()
                .g { shipInfo ->
                    addShipInfo(shipInfo)
                }.disposedBySelf()
    }

    private fun addShipInfo(items: ShipInfo) {
        allMessages.m(items)
        // Null or empty subjects are skipped, so subjects keeps its previous value instead of
        // being cleared.
        if (!items.subject.isNullOrEmpty()) {
            subjects.m(items.subject)
        }
    }
}
