package app.facade

import com.talsania.mooos.app_basic.entity.ConfirmCustomerProfile
import com.talsania.mooos.app_basic.repository.AuthRepository
import io.reactivex.rxjava3.core.Single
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
        // The value returned is the confirmed email the server answers with (the link needs no login).
        return AuthRepository.confirmChangeEmail(token)
    }

    fun resetPassword(token: String, password: String, passwordConfirmation: String) =
        AuthRepository.resetPassword(token, password, passwordConfirmation)

    fun signup(email: String) =
        AuthRepository.signup(email)

    fun logout(token: String) =
        // verifyResetPasswordToken(token) is chained after logout, so the token passed here is
        // checked as a reset-password token.
        AuthRepository.logout().flatMap {
            AuthRepository.verifyResetPasswordToken(token)
    }

}
