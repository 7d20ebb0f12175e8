package app.account

import P5.g
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.facade.AccountFacade
import app.util.acceptDefault
import com.talsania.mooos.core.base.BaseViewModel
import n3.a_2

class LoginViewModel : BaseViewModel() {
    private val messageData = MutableLiveData("")

    val loginSubject = a_2.K<Unit>()
    val signupSubject = a_2.K<Unit>()
    val messageLiveData: LiveData<String>
        get() = messageData

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // This runs on every start, so the email is fetched again each time and the result is
        // passed to messageData.
        AccountFacade
                .email
                .setLoading()
                .handleError()
                .g { messageData.n(it) }
                .disposedBySelf()
    }

    /**
     * Parameter order is password then email, the reverse of updateEmail. Success is reported on
     * signupSubject.
     */
    fun login(password: String, email: String) {
        AccountFacade
                .updateEmail(email, password)
                .setLoading()
                .handleError()
                .g { signupSubject.acceptDefault() }
                .disposedBySelf()
    }

}
