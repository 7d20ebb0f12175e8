/*
 * Forwards authentication calls to AuthRepository as RxJava Singles and adds a follow-up request
 * in two cases. Confirming an email change chains into a profile fetch and emits the customer's
 * email, or an empty string when the profile has none. Logout chains into a reset-password token
 * check, so its Single emits that check's result instead of the logout's. The second request
 * starts only after the first succeeds, and a failure in either ends the Single with that error.
 */
package app.facade

import io.reactivex.rxjava3.functions.Function
import com.talsania.mooos.app_basic.entity.ConfirmCustomerProfile
import com.talsania.mooos.app_basic.entity.CustomerSelf
import com.talsania.mooos.app_basic.repository.AuthRepository
import com.talsania.mooos.app_basic.repository.CustomerRepository
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import java.io.File

object AuthService {

    fun verifyConfirmationToken(token: String) =
        AuthRepository.verifyConfirmationToken(token)

    fun confirmCustomer(
        aud: String = "android",
        nickName: String,
        password: String,
        passwordConfirmation: String,
        confirmationToken: String,
        avatar: File?
    ): Single<ConfirmCustomerProfile> {
        return AuthRepository.confirmCustomer(
            aud,
            nickName,
            password,
            passwordConfirmation,
            confirmationToken,
            avatar
        )
    }

    fun confirmEmailChange(token: String): Single<String> {
        // flatMap starts the profile fetch only once the change confirmation emits, so a failed
        // confirmation never reaches fetchProfile.
        return AuthRepository.confirmChangeEmail(token).flatMap(FetchProfileAfterChange)
    }

    fun resetPassword(token: String, password: String, passwordConfirmation: String) =
        AuthRepository.resetPassword(token, password, passwordConfirmation)

    fun signup(email: String) =
        AuthRepository.signup(email)

    /**
     * logout itself takes no token; the parameter goes only to verifyResetPasswordToken, which
     * runs after logout emits.
     */
    fun logout(token: String) =
        AuthRepository.logout().flatMap {
            AuthRepository.verifyResetPasswordToken(token)
    }

    /**
     * Fed the Unit emitted by confirmChangeEmail, which it ignores, and returns the profile
     * request mapped to the email string.
     */
    private object FetchProfileAfterChange : Function<Unit, SingleSource<String>> {

        override fun apply(it: Unit): SingleSource<String> {
            return CustomerRepository.fetchProfile().map(EmailExtractor)
        }

        private object EmailExtractor : Function<CustomerSelf, String> {
            override fun apply(it: CustomerSelf): String {
                // A null email becomes an empty string because an RxJava 3 map may not emit null.
                return it.email ?: ""
            }
        }

    }
}
