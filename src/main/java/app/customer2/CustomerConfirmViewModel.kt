package app.customer2

import P5.g
import androidx.lifecycle.E_2
import app.facade.AuthService
import app.util.acceptDefault
import app.util.maskString
import com.talsania.mooos.app_basic.entity.CustomerSelf
import com.talsania.mooos.core.base.BaseViewModel
import n3.a_2
import java.io.File

class CustomerConfirmViewModel : BaseViewModel() {
  val loading = E_2<Boolean>()
  val result = E_2<CustomerSelf>()
  private var confirmToken: String = ""

  val errorSubject = a_2.K<Any>()

  val name = E_2<String>()
  val email = E_2<String>()
  val phone = E_2<String>()
  var photoFile: File? = null
  val successSubject = a_2.K<Any>()

  /**
   * Null when email.f() gives null.
   */
  fun getMaskedEmail(): String? = email.f()?.maskString()

  fun submit() {
    // Missing name, email or phone are sent as empty strings; photoFile may be null.
    AuthService.confirmCustomer(
      name = name.f() ?: "",
      email = email.f() ?: "",
      phone = phone.f() ?: "",
      token = confirmToken,
      imageFile = photoFile
    )
      .setLoading()
      .handleError()
      .g {
        successSubject.acceptDefault()
      }
  }

  fun loadCustomer(confirmToken: String) {
    // Stored before the request so submit sends the same token; empty until loadCustomer runs.
    this.confirmToken = confirmToken

    AuthService.verifyConfirmationToken(confirmToken)
      .setLoading()
      .handleError({
        // Only this load's failure reaches errorSubject; submit failures go through handleError
        // alone.
        errorSubject.acceptDefault()
      })
      .g {
        result.n(it)
      }
  }
}
