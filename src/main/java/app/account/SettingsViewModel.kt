package app.account

import com.jakewharton.rxrelay3.PublishRelay
import com.talsania.mooos.core.base.BaseViewModel

class SettingsViewModel : BaseViewModel() {

    /**
     * Carries a Boolean result to whoever observes this view model.
     */
    val resultSubject = PublishRelay.create<Boolean>()
}
