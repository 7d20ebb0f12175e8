package viewmodel

import androidx.lifecycle.MutableLiveData
import app.facade.AuthService
import com.jakewharton.rxrelay3.PublishRelay
import com.talsania.mooos.core.base.BaseViewModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.subscribeBy

/**
 * Email change confirmation (fragment_update_email_completed): confirms the link's token, shows
 * the new email in title, and the button's clicks (action) lead on to login.
 */
class TermsModel : BaseViewModel() {
    val title = MutableLiveData<String>()
    val action = PublishRelay.create<Unit>()

    fun completionEvents(): Observable<Unit> = action

    fun verifyEmailToken(token: String) {
        AuthService.confirmEmailChange(token)
            .setLoading()
            .handleError()
            .subscribeBy { title.value = it }
            .disposedBySelf()
    }
}
