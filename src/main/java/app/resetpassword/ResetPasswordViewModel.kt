/*
 * Reports reset-password outcomes from AuthService calls through relays. The binding pushes submit
 * clicks into action, read back through emitSubmitForm. resetPassword sends the token and both
 * passwords, and signals emitGoToCompleted on success. The token call sends its failures to
 * emitResetError. Both calls are wrapped with setLoading and disposedBySelf.
 */
package app.resetpassword

import com.jakewharton.rxrelay3.PublishRelay
import app.facade.AuthService
import app.ui.acceptUnit
import com.talsania.mooos.core.base.BaseRxViewModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.subscribeBy

/**
 * Verifies a reset-password token and resets the password.
 */
class ResetPasswordViewModel : BaseRxViewModel() {

    val successSubject = PublishRelay.create<Unit>()
    val errorSubject = PublishRelay.create<Throwable>()
    val verifySubject = PublishRelay.create<Unit>()
    /** The submit button's clicks, sent by the binding. */
    val action = PublishRelay.create<Unit>()

    fun emitSubmitForm(): Observable<Unit> = action
    fun emitGoToCompleted(): Observable<Unit> = successSubject
    fun emitResetError(): Observable<Throwable> = errorSubject
    fun tryReadResetPasswordToken(resetPasswordToken: String) = verifyToken(resetPasswordToken)


    /**
     * Errors are taken by handleError, so successSubject fires only when the call succeeds.
     */
    fun resetPassword(resetPasswordToken: String, password: String, confirmPassWord: String) {
        AuthService.resetPassword(resetPasswordToken, password, confirmPassWord)
            .setLoading()
            .handleError()
            .subscribeBy { successSubject.acceptUnit() }
            .disposedBySelf()
    }

    /**
     * Failures are passed to errorSubject, and a successful result is dropped by the empty
     * subscriber.
     */
    fun verifyToken(resetPasswordToken: String) {
        AuthService.logout(resetPasswordToken)
            .setLoading()
            .handleErrorNoMessage { errorSubject.accept(it) }
            .subscribeBy {}
            .disposedBySelf()
    }
}
