/*
 * Sends a password change (current, new and confirmation values) through
 * SettingFacade.updatePassword and fires passwordChangedSubject when it succeeds. Both relays hold
 * no value, so only observers subscribed at that moment are told.
 */
package app.drawer

import app.facade.SettingFacade
import app.ui.emit
import com.talsania.mooos.core.base.BaseRxViewModel
import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.rxjava3.kotlin.subscribeBy

/**
 * View model for change password
 */
class ChangePasswordViewModel : BaseRxViewModel() {

    val changePasswordSubject = PublishRelay.create<Unit>()
    val passwordChangedSubject = PublishRelay.create<Unit>()

    fun bindChangePassword(
        current: String,
        password: String,
        confirm: String
    ) {
        // The call passes through setLoading and handleError, and disposedBySelf takes the
        // subscription.
        disposedBySelf(handleError(setLoading(SettingFacade.updatePassword(
            current,
            password,
            confirm
        ))).subscribeBy {
            passwordChangedSubject.emit()
        })
    }
}
