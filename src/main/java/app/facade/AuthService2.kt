/*
 * Forwards account confirmation, email change, password reset and logout to the auth and customer
 * repositories, using flatMap to chain a second repository call after the first where two steps
 * run in order.
 */
package app.facade

import com.talsania.mooos.app_basic.repository.AuthRepository
import com.talsania.mooos.app_basic.repository.CustomerRepository
import java.io.File

object AuthService2 {

    fun confirmCustomer(
        aud: String = "android",
        nickName: String,
        password: String,
        passwordConfirmation: String,
        confirmationToken: String,
        avatarFile: File?,
        gender: String? = null,
        birthday: String? = null,
        address: String? = null
    ) = AuthRepository.confirmCustomer(aud, nickName, password, passwordConfirmation, confirmationToken, avatarFile)

    fun verifyConfirmationToken(token: String) = AuthRepository.verifyConfirmationToken(token)

    /**
     * The email change is confirmed first, and only then is the profile fetched; a null email is
     * returned as an empty string.
     */
    fun confirmChangeEmail(token: String) =
        AuthRepository.confirmChangeEmail(token).flatMap {
            CustomerRepository.fetchProfile().map { profile -> profile.email ?: "" }
        }

    fun resetPassword(token: String, password: String, passwordConfirmation: String) =
        AuthRepository.resetPassword(token, password, passwordConfirmation)

    /**
     * Logout runs first, and the reset-password token check with the given token is chained after
     * it through flatMap.
     */
    fun logout(token: String) =
        AuthRepository.logout().flatMap {
            AuthRepository.verifyResetPasswordToken(token)
        }

}
