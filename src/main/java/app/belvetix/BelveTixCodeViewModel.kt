/*
 * Backs a code-entry screen. Each input change posts whether the text is non-blank to loading and
 * clears the error. A submit checks the network, sends the code through CustomerFacade, pushes a
 * success to inputSubject and turns a failure into errorMessage.
 */
package app.belvetix

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.billing.NetworkChecker
import app.facade.CustomerFacade
import app.resources.AppStrings
import com.jakewharton.rxrelay3.PublishRelay
import com.talsania.mooos.app_basic.MOOOSApplication
import com.talsania.mooos.core.base.BaseViewModel
import com.talsania.mooos.core.domain.ApiError
import io.reactivex.rxjava3.kotlin.subscribeBy

class BelveTixCodeViewModel : BaseViewModel() {
    val inputSubject = PublishRelay.create<List<*>>()

    private val _loading = MutableLiveData(false)
    val loading: LiveData<Boolean>
        get() = _loading

    private val _errorMessage = MutableLiveData<String?>(null)
    val errorMessage: LiveData<String?>
        get() = _errorMessage

    fun onInputChanged(charSequence: CharSequence?) {
        // For example, "a1" posts true, while "  " or null posts false.
        _loading.postValue(!charSequence.isNullOrBlank())
        _errorMessage.postValue(null)
    }

    fun submitCode(id: String?, inputCode: String) {
        // Offline, the request is never built, so nothing reaches inputSubject.
        if (!NetworkChecker.isNetworkAvailable(MOOOSApplication.applicationContext)) {
            _errorMessage.postValue(getString(AppStrings.no_network_connection))
            return
        }
        (
            CustomerFacade.receiveInputCode(id, inputCode).setLoading().handleErrorNoMessage {
                // An ApiError shows its first message. Any other error, or one with no messages,
                // posts an empty string rather than null, so an error state is still signalled.
                _errorMessage.postValue((it as? ApiError)?.errors?.firstOrNull()?.message ?: "")
            }.subscribeBy { inputSubject.accept(it) }
        ).disposedBySelf()
    }
}
