package account

import B3.a_2
import androidx.lifecycle.MutableLiveData
import app.ui.acceptUnit
import app.facade.AuthService
import c6.Disposable
import com.talsania.mooos.core.base.BaseRxViewModel
import s6.g

class EmailViewModel : BaseRxViewModel() {

    /**
     * All three flags start false until a request updates them through the chained calls below.
     */
    private val loadingFlag = MutableLiveData(false)
    private val successFlag = MutableLiveData(false)
    private val errorFlag = MutableLiveData(false)

    private val resultSubject = a_2.K<Any>()
    private val navigationSubject = a_2.K<Any>()


    fun getResultSubject(): a_2<Any> {
        return resultSubject
    }

    fun getNavigationSubject(): a_2<Any> {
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
     * The caller keeps the returned Disposable; nothing in this class holds a reference to it.
     */
    fun sendResetEmail(email: String): Disposable {
        return AuthService.signup(email)
            .setLoading()
            .handleError()
            .g { navigationSubject.acceptUnit() }
    }
}
