package viewmodel

import app.facade.AuthUseCase
import com.jakewharton.rxrelay3.PublishRelay
import com.talsania.mooos.app_basic.AppDisplayConfig
import com.talsania.mooos.app_basic.entity.WalletStatus
import com.talsania.mooos.app_basic.repository.AuthRepository
import com.talsania.mooos.core.base.BaseViewModel
import edit.EditHandler
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.subscribeBy

/**
 * Login screen: the login button, the forgot-password link and the signup button of
 * fragment_login, and the login request whose result picks the next screen.
 */
class LoginViewModel : BaseViewModel(), EditHandler {
    private val loginClickRelay = PublishRelay.create<Unit>()
    private val forgotPasswordClickRelay = PublishRelay.create<Unit>()
    private val signupClickRelay = PublishRelay.create<Unit>()
    private val loginSuccessRelay = PublishRelay.create<Unit>()
    private val createWalletRelay = PublishRelay.create<Unit>()
    private val importWalletRelay = PublishRelay.create<Unit>()

    override fun firstAction() = loginClickRelay
    override fun labelAction() = forgotPasswordClickRelay
    override fun secondAction() = signupClickRelay

    fun loginClicks(): Observable<Unit> = loginClickRelay
    fun forgotPasswordClicks(): Observable<Unit> = forgotPasswordClickRelay
    fun signupClicks(): Observable<Unit> = signupClickRelay
    fun loginSuccess(): Observable<Unit> = loginSuccessRelay
    fun createWalletClicks(): Observable<Unit> = createWalletRelay
    fun importWalletClicks(): Observable<Unit> = importWalletRelay

    /**
     * With wallets enabled, a user without a wallet (none or failed) goes to wallet creation, and
     * one whose wallet was completed but who has not seen its animation goes there to see it.
     */
    fun login(email: String, password: String) {
        AuthUseCase.login(email, password)
            .setLoading()
            .handleError()
            .subscribeBy { user ->
                val status = getStatusWallet(user.walletCreationStatus)
                when {
                    !AppDisplayConfig.instance.isWalletEnabled -> loginSuccessRelay.accept(Unit)
                    status == WalletStatus.RequestStatus.NONE || status == WalletStatus.RequestStatus.FAILED ->
                        createWalletRelay.accept(Unit)
                    status == WalletStatus.RequestStatus.COMPLETED && !AuthRepository.walletAnimationDisplayed ->
                        importWalletRelay.accept(Unit)
                    else -> loginSuccessRelay.accept(Unit)
                }
            }
            .disposedBySelf()
    }
}
