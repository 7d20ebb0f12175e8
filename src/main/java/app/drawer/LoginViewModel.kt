package app.drawer

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.facade.SettingFacade
import app.ui.emit
import com.talsania.mooos.core.base.BaseRxViewModel
import relay.EventRelay
import rx.subscribeOnSuccess

internal class LoginViewModel : BaseRxViewModel() {

    val loginSubject = EventRelay.create<Unit>()
    val loginSuccessSubject = EventRelay.create<Unit>()
    private val errorMessageData = MutableLiveData("")
    val errorMessage: LiveData<String>
        get() = errorMessageData

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // Runs on every onStart, so the email is fetched again each time the screen starts.
        disposedBySelf(handleError(setLoading(SettingFacade.fetchEmail())).subscribeOnSuccess {
            errorMessageData.value = it
        })
    }

    fun bindLogin(password: String, email: String) {
        // Note the order: bindLogin takes password first, but updateEmail receives email first.
        disposedBySelf(handleError(setLoading(SettingFacade.updateEmail(email, password))).subscribeOnSuccess {
            loginSuccessSubject.emit()
        })
    }
}
