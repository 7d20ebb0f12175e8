package app.resetpassword

import B3.a_2
import app.facade.AuthService
import app.ui.acceptUnit
import com.talsania.mooos.core.base.BaseRxViewModel
import s6.g

/**
 * Verifies a reset-password token and resets the password.
 */
class ResetPasswordViewModel : BaseRxViewModel() {

    val successSubject = a_2.create<Unit>()
    val errorSubject = a_2.create<Throwable>()
    val verifySubject = a_2.create<Unit>()


    /**
     * The password and its confirmation are passed on as given; this method does not check that
     * they match.
     */
    fun resetPassword(resetPasswordToken: String, password: String, confirmPassWord: String) {
        AuthService.resetPassword(resetPasswordToken, password, confirmPassWord)
            .setLoading()
            .handleError()
            .g { successSubject.acceptUnit() }
            .disposedBySelf()
    }

    /**
     * Failures go to errorSubject rather than a shown message, so observers decide how to report a
     * bad token.
     */
    fun verifyToken(resetPasswordToken: String) {
        AuthService.logout(resetPasswordToken)
            .setLoading()
            .handleErrorNoMessage { errorSubject.accept(it) }
            .g {}
            .disposedBySelf()
    }
}
