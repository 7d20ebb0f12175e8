/*
 * Holds the confirm-customer form and runs two AuthService calls. loadCustomer verifies a
 * confirmation token, keeps it and posts the customer to result. submit later sends the form
 * fields with that stored token, so loadCustomer must run first. Outcomes go out through the
 * relays.
 */
package app.customer2

import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.rxjava3.kotlin.subscribeBy
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import app.facade.AuthService
import app.util.acceptDefault
import app.util.maskString
import com.talsania.mooos.app_basic.entity.CustomerSelf
import com.talsania.mooos.core.base.BaseViewModel
import java.io.File

class CustomerConfirmViewModel : BaseViewModel() {
  val loading = MutableLiveData<Uri>()
  val result = MutableLiveData<CustomerSelf>()
  /**
   * Written only by loadCustomer and read by submit; stays empty until loadCustomer runs.
   */
  private var confirmToken: String = ""

  val errorSubject = PublishRelay.create<Unit>()

  val name = MutableLiveData<String>()
  val email = MutableLiveData<String>()
  val phone = MutableLiveData<String>()
  var photoFile: File? = null
  val successSubject = PublishRelay.create<Unit>()

  /**
   * Null when email.value gives null.
   */
  fun getMaskedEmail(): String? = email.value?.maskString()

  fun submit() {
    // Null form fields are sent as empty strings.
    AuthService.confirmCustomer(
      nickName = name.value ?: "",
      password = email.value ?: "",
      passwordConfirmation = phone.value ?: "",
      confirmationToken = confirmToken,
      avatar = photoFile
    )
      .setLoading()
      .handleError()
      .subscribeBy {
        successSubject.acceptDefault()
      }
  }

  fun loadCustomer(confirmToken: String) {
    this.confirmToken = confirmToken

    AuthService.verifyConfirmationToken(confirmToken)
      .setLoading()
      .handleError({
        // Only a failed token check fires errorSubject; submit passes no handler to handleError.
        errorSubject.acceptDefault()
      })
      .subscribeBy {
        result.setValue(it)
      }
  }
}
