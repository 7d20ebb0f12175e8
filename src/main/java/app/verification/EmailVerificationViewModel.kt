package app.verification

import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.rxjava3.kotlin.subscribeBy
import androidx.lifecycle.MutableLiveData
import app.facade.AuthUseCase
import app.util.acceptDefault
import com.talsania.mooos.core.base.BaseViewModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable

class EmailVerificationViewModel : BaseViewModel() {

  val status = MutableLiveData(false)
  val successSubject = PublishRelay.create<Unit>()
  val errorSubject = PublishRelay.create<Unit>()

  /**
   * Returns the chain from AuthUseCase.signup after setLoading and handleError; errorSubject is
   * fired inside the subscribeBy callback.
   */
  fun sendVerificationEmail(email: String): Disposable {
    return AuthUseCase.signup(email)
      .setLoading()
      .handleError()
      .subscribeBy { errorSubject.acceptDefault() }
  }

  /** The submit button's clicks (the binding sends them to successSubject). */
  fun emitSubmitForm(): Observable<Unit> = successSubject

  /** A verification mail was sent (sendVerificationEmail reports it on errorSubject). */
  fun emitConfirmEmail(): Observable<Unit> = errorSubject

  fun requestEmailVerification(email: String) {
    sendVerificationEmail(email).disposedBySelf()
  }
}
