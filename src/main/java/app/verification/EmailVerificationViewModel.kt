package app.verification

import P5.g
import androidx.lifecycle.E_2
import app.facade.AuthUseCase
import app.util.acceptDefault
import com.talsania.mooos.core.base.BaseViewModel
import n3.a_2
import z5.b_2

class EmailVerificationViewModel : BaseViewModel() {

  val status = E_2<String>()
  val successSubject = a_2.K<Any>()
  val errorSubject = a_2.K<Any>()

  /**
   * Returns the chain from AuthUseCase.signup after setLoading and handleError; errorSubject is
   * fired inside the g callback.
   */
  fun sendVerificationEmail(email: String): b_2 {
    return AuthUseCase.signup(email)
      .setLoading()
      .handleError()
      .g { errorSubject.acceptDefault() }
  }
}
