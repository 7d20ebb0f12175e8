/*
 * Sends the current password and the new password with its confirmation to
 * AccountFacade.updatePassword, and emits successSubject when the update succeeds.
 */
package app.account

import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.facade.AccountFacade
import app.util.acceptDefault
import com.talsania.mooos.core.base.BaseViewModel

class ChangePasswordViewModel : BaseViewModel() {

    val errorSubject = PublishRelay.create<Unit>()
    val successSubject = PublishRelay.create<Unit>()

    fun changePassword(currentPassword: String, password: String, passwordConfirmation: String) {
        AccountFacade
                .updatePassword(currentPassword, password, passwordConfirmation)
                .setLoading()
                .handleError()
                .subscribeBy {
                    // Success emits only on successSubject; errorSubject is never emitted here,
                    // and failures go through handleError.
                    successSubject.acceptDefault()
                }
                .disposedBySelf()
    }
}
