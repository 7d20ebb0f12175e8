/*
 * Exposes login, password reset and signup. Reset and signup return the AuthRepository result as
 * is. Login chains further work, so its Single emits the user only after that work succeeds. The
 * steps run in order: credential login, Firebase custom token fetch, Firebase sign-in if needed,
 * then device token posting. Any failing step fails the whole login.
 */
package app.facade

import com.onesignal.OneSignal
import com.talsania.mooos.app_basic.repository.AuthRepository
import com.talsania.mooos.app_basic.repository.CustomerRepository
import com.talsania.mooos.app_basic.repository.FirebaseRepository
import io.reactivex.rxjava3.core.Single

object AuthUseCase {

    fun login(email: String, password: String) =
        AuthRepository
            .login(email, password)
            .flatMap(LoginUserMapper::signInWithFirebase)

    fun requestPasswordReset(email: String) =
        AuthRepository.forgotPassword(email)

    fun signup(email: String) =
        AuthRepository.signup(email)

    private object LoginUserMapper {
        // Every branch ends by mapping back to the userData from login. The custom token value
        // itself is not read here.
        fun signInWithFirebase(userData: AuthRepository.Api.User): Single<AuthRepository.Api.User> {
            return AuthRepository.fetchFirebaseCustomToken().flatMap {
                val fcmToken = AuthRepository.fcmToken

                // The device token is only registered when an FCM token is available.
                if (fcmToken.isNullOrEmpty()) FirebaseRepository.signInIfNeeded()
                    .map { userData }
                else {
                    FirebaseRepository.signInIfNeeded().flatMap {
                        // A missing OneSignal device state or user id is sent as an empty string
                        // rather than skipping the post.
                        CustomerRepository.postDeviceToken(
                            AuthRepository.fcmToken ?: "",
                            OneSignal.getDeviceState()?.userId ?: ""
                        ).map { userData }
                    }
                }
            }
        }
    }
}
