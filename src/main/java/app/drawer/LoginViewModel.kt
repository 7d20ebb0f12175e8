/*
 * On every start, fetches a string through SettingFacade.fetchEmail and stores it in
 * errorMessageData, which is exposed read-only as errorMessage. bindLogin sends an email and
 * password to SettingFacade.updateEmail and fires loginSuccessSubject on success.
 */
package app.drawer

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.facade.SettingFacade
import app.ui.emit
import com.talsania.mooos.core.base.BaseRxViewModel
import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.rxjava3.kotlin.subscribeBy

internal class LoginViewModel : BaseRxViewModel() {

    val loginSubject = PublishRelay.create<Unit>()
    val loginSuccessSubject = PublishRelay.create<Unit>()
    private val errorMessageData = MutableLiveData("")
    val errorMessage: LiveData<String>
        get() = errorMessageData

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        disposedBySelf(handleError(setLoading(SettingFacade.fetchEmail())).subscribeBy {
            errorMessageData.value = it
        })
    }

    /**
     * Password comes first here, while updateEmail takes email first.
     */
    fun bindLogin(password: String, email: String) {
        disposedBySelf(handleError(setLoading(SettingFacade.updateEmail(email, password))).subscribeBy {
            loginSuccessSubject.emit()
        })
    }
}
