package viewmodel

import app.facade.AuthUseCase
import com.jakewharton.rxrelay3.PublishRelay
import com.talsania.mooos.core.base.BaseViewModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.subscribeBy

/**
 * One email field and its submit button (fragment_send_reset_password_email): the binding sends
 * the button's clicks to value; a sent reset mail asks the screen to confirm.
 */
class FieldViewModel : BaseViewModel() {
    val value = PublishRelay.create<Unit>()
    private val showConfirmRelay = PublishRelay.create<Unit>()

    fun submitClicks(): Observable<Unit> = value
    fun showConfirmEvents(): Observable<Unit> = showConfirmRelay

    fun submitEmail(email: String) {
        AuthUseCase.requestPasswordReset(email)
            .setLoading()
            .handleError()
            .subscribeBy { showConfirmRelay.accept(Unit) }
            .disposedBySelf()
    }
}
