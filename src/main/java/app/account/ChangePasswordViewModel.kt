package app.account

import P5.g
import app.facade.AccountFacade
import app.util.acceptDefault
import com.talsania.mooos.core.base.BaseViewModel
import n3.a_2

class ChangePasswordViewModel : BaseViewModel() {

    val errorSubject = a_2.K<ValidationError>()
    val successSubject = a_2.K<Unit>()

    fun changePassword(currentPassword: String, password: String, passwordConfirmation: String) {
        // The three strings are passed through with no local validation.
        AccountFacade
                .updatePassword(currentPassword, password, passwordConfirmation)
                .setLoading()
                .handleError()
                .g {
                    // Fires only after the update succeeds. Failures are left to handleError.
                    successSubject.acceptDefault()
                }
                .disposedBySelf()
    }
}
