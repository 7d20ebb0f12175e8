/*
 * Holds the status flags, check box values and event relays that a UI binds to, and starts a
 * request through AuthService on demand. sendResetEmail passes the email to AuthService.signup,
 * chains setLoading and handleError, and signals navigationSubject once a result arrives. The
 * relays and flags are handed out by their getters, so callers share these instances rather than
 * copies.
 */
package account

import com.jakewharton.rxrelay3.PublishRelay
import androidx.lifecycle.MutableLiveData
import app.ui.acceptUnit
import app.facade.AuthService
import io.reactivex.rxjava3.disposables.Disposable
import com.talsania.mooos.core.base.BaseRxViewModel
import io.reactivex.rxjava3.kotlin.subscribeBy

class EmailViewModel : BaseRxViewModel() {

    private val loadingFlag = MutableLiveData(false)
    private val successFlag = MutableLiveData(false)
    private val errorFlag = MutableLiveData(false)
    /** The three check boxes of the form, written back by its binding. */
    val firstChecked = MutableLiveData(false)
    val secondChecked = MutableLiveData(false)
    val thirdChecked = MutableLiveData(false)

    private val resultSubject = PublishRelay.create<Any>()
    private val navigationSubject = PublishRelay.create<Any>()


    fun getResultSubject(): PublishRelay<Any> {
        return resultSubject
    }

    fun getNavigationSubject(): PublishRelay<Any> {
        return navigationSubject
    }

    fun getLoadingFlag(): MutableLiveData<Boolean> {
        return loadingFlag
    }

    fun getErrorFlag(): MutableLiveData<Boolean> {
        return errorFlag
    }

    fun getSuccessFlag(): MutableLiveData<Boolean> {
        return successFlag
    }

    /**
     * The caller owns the returned Disposable and must dispose it. The subscribeBy lambda runs
     * only for an emitted result, so navigation is signalled only when signup produces a value.
     */
    fun sendResetEmail(email: String): Disposable {
        return AuthService.signup(email)
            .setLoading()
            .handleError()
            .subscribeBy { navigationSubject.acceptUnit() }
    }
}
