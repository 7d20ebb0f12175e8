package app.drawer

import com.talsania.mooos.core.base.BaseRxViewModel
import relay.EventRelay

internal class ResetPasswordViewModel : BaseRxViewModel() {

    /**
     * This class only exposes the relay and never emits into it.
     */
    val requestSubject = EventRelay.create<Unit>()
}
