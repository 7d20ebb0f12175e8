package app.drawer

import app.facade.SettingFacade
import app.ui.emit
import com.talsania.mooos.core.base.BaseRxViewModel
import relay.EventRelay
import rx.subscribeOnSuccess

/**
 * View model for change password
 */
class ChangePasswordViewModel : BaseRxViewModel() {

    val changePasswordSubject = EventRelay.create<Unit>()
    val passwordChangedSubject = EventRelay.create<Unit>()

    fun bindChangePassword(
        current: String,
        password: String,
        confirm: String
    ) {
        // The three values are passed as given, with no trimming and no current/confirm check
        // here. The changed event fires only on success.
        disposedBySelf(handleError(setLoading(SettingFacade.updatePassword(
            current,
            password,
            confirm
        ))).subscribeOnSuccess {
            passwordChangedSubject.emit()
        })
    }
}
