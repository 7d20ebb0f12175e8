package app.facade

import B5.e_2
import X5.A_2
import com.talsania.mooos.app_basic.entity.CustomerSelf
import com.talsania.mooos.app_basic.repository.AuthRepository
import com.talsania.mooos.app_basic.repository.CustomerRepository
import y5.n_2
import y5.r_2
import java.io.File

object AuthService {

    fun verifyConfirmationToken(token: String): n_2<*> {
        return AuthRepository.verifyConfirmationToken(token)
    }

    fun confirmCustomer(
        aud: String = "android",
        nickName: String,
        password: String,
        passwordConfirmation: String,
        confirmationToken: String,
        avatar: File?
    ): n_2<*> {
        return AuthRepository.confirmCustomer(
            aud,
            nickName,
            password,
            passwordConfirmation,
            confirmationToken,
            avatar
        )
    }

    fun confirmEmailChange(token: String): n_2<String> {
        // The value returned is not the confirmation response but the email read from a profile
        // fetched afterwards.
        return AuthRepository.confirmChangeEmail(token).g(FetchProfileAfterChange)
    }

    fun resetPassword(token: String, password: String, passwordConfirmation: String): n_2<*> {
        return AuthRepository.resetPassword(token, password, passwordConfirmation)
    }

    fun logout(token: String): n_2<*> {
        // verifyResetPasswordToken(token) is chained after logout, so the token passed here is
        // checked as a reset-password token.
        return AuthRepository.logout().g {
            AuthRepository.verifyResetPasswordToken(token)
        }
    }

    private object FetchProfileAfterChange : e_2<A_2, r_2<String>> {

        /**
         * The input is ignored; the profile is always fetched anew.
         */
        override fun apply(it: A_2): r_2<String> {
            return CustomerRepository.fetchProfile().j(EmailExtractor)
        }

        private object EmailExtractor : e_2<CustomerSelf, String> {
            override fun apply(it: CustomerSelf): String {
                // A null profile email becomes an empty string, so the result is never null.
                return it.email ?: ""
            }
        }

    }
}
