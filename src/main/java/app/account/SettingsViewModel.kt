package app.account

import com.jakewharton.rxrelay3.PublishRelay
import com.talsania.mooos.core.base.BaseViewModel

class SettingsViewModel : BaseViewModel() {

    /**
     * Signals a result to whoever observes this view model.
     */
    val resultSubject = PublishRelay.create<Unit>()
}
