/*
 * Drives the login screen. Each time the lifecycle starts, it fetches the stored email through
 * AccountFacade.getEmail and publishes it on messageLiveData. login sends the entered email and
 * password to AccountFacade.updateEmail, and on success it emits signupSubject. loginSubject is
 * not emitted by this class.
 */
package app.account

import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.rxjava3.kotlin.subscribeBy
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.facade.AccountFacade
import app.util.acceptDefault
import com.talsania.mooos.core.base.BaseViewModel

class LoginViewModel : BaseViewModel() {
    /**
     * The initial value "" makes observers receive an empty string before the fetch completes.
     */
    private val messageData = MutableLiveData("")

    val loginSubject = PublishRelay.create<Unit>()
    val signupSubject = PublishRelay.create<Unit>()
    val messageLiveData: LiveData<String>
        get() = messageData

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // The fetch runs again on every onStart, so the value is refreshed each time the screen
        // returns to the foreground.
        AccountFacade
                .getEmail()
                .setLoading()
                .handleError()
                .subscribeBy { messageData.setValue(it) }
                .disposedBySelf()
    }

    fun login(password: String, email: String) {
        AccountFacade
                .updateEmail(email, password)
                .setLoading()
                .handleError()
                .subscribeBy { signupSubject.acceptDefault() }
                .disposedBySelf()
    }

}
