package app.home2

import androidx.lifecycle.LiveData as F_2
import androidx.lifecycle.MutableLiveData as I_2
import com.talsania.mooos.app_basic.entity.HomeEvent
import com.talsania.mooos.core.base.BaseRxViewModel

class HomeViewModel : BaseRxViewModel() {

    /**
     * Callers get this same instance through getEvents, typed as F_2; postEvent is the only method
     * here that passes it an event.
     */
    private val events = I_2<HomeEvent>()
    fun getEvents(): F_2<HomeEvent> = events

    fun postEvent(homeEvent: HomeEvent) {
        events.postValue(homeEvent)
    }

}
