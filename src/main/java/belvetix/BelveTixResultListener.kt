package belvetix

import com.talsania.mooos.app_basic.entity.EventQr

/** What BelveTixItemInputDialog hands back: the items the server granted for the typed code. */
interface BelveTixResultListener {
    fun onResult(result: List<EventQr>)
}
