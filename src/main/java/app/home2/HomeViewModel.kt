/*
 * Keeps the latest HomeEvent in LiveData; observers read it through getEvents, and postEvent
 * publishes new ones.
 */
package app.home2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.talsania.mooos.app_basic.entity.HomeEvent
import com.talsania.mooos.core.base.BaseRxViewModel

class HomeViewModel : BaseRxViewModel() {

    private val events = MutableLiveData<HomeEvent>()
    fun getEvents(): LiveData<HomeEvent> = events

    /**
     * postValue may be called from a background thread.
     */
    fun postEvent(homeEvent: HomeEvent) {
        events.postValue(homeEvent)
    }

}
