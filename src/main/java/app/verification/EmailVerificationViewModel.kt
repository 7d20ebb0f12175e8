package app.verification

import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.rxjava3.kotlin.subscribeBy
import androidx.lifecycle.MutableLiveData
import app.facade.AuthUseCase
import app.util.acceptDefault
import com.talsania.mooos.core.base.BaseViewModel
import io.reactivex.rxjava3.disposables.Disposable

class EmailVerificationViewModel : BaseViewModel() {

  val status = MutableLiveData<String>()
  val successSubject = PublishRelay.create<Any>()
  val errorSubject = PublishRelay.create<Any>()

  /**
   * Returns the chain from AuthUseCase.signup after setLoading and handleError; errorSubject is
   * fired inside the g callback.
   */
  fun sendVerificationEmail(email: String): Disposable {
    return AuthUseCase.signup(email)
      .setLoading()
      .handleError()
      .subscribeBy { errorSubject.acceptDefault() }
  }
}
