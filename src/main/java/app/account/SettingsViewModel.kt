package app.account

import com.talsania.mooos.core.base.BaseViewModel
import n3.a_2

class SettingsViewModel : BaseViewModel() {

    /**
     * Carries a Boolean result to whoever observes this view model.
     */
    val resultSubject = a_2.K<Boolean>()
}
