package bbs

import com.jakewharton.rxrelay3.PublishRelay
import com.talsania.mooos.core.base.BaseViewModel

/**
 * The view model app.databinding.RadioSettingsBinding (base SettingsFormBinding) binds: its
 * submit button and its icon send their taps here, on submitClicks and iconClicks.
 */
class SettingsViewModel : BaseViewModel() {
    val submitClicks: PublishRelay<Unit> = PublishRelay.create()
    val iconClicks: PublishRelay<Unit> = PublishRelay.create()

    fun onSubmitClick() = submitClicks.accept(Unit)

    fun onIconClick() = iconClicks.accept(Unit)
}
