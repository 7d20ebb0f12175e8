package com.talsania.mooos.app_basic.repository

import E8.b_2
import E8.t_2

import H8.a_2
import H8.f_2
import H8.l_2
import H8.o_2
import H8.p_2
import H8.q_2

import U7.C_2
import U7.u_2
import U7.x_2
import U7.y_2

import android.content.Context

import androidx.core.content.edit

import com.google.gson.reflect.TypeToken
import com.newrelic.agent.android.instrumentation.Instrumented
import com.squareup.moshi.Json
import com.talsania.mooos.app_basic.AppDisplayConfig
import com.talsania.mooos.app_basic.MOOOSApplication
import com.talsania.mooos.app_basic.entity.ConfirmCustomerProfile
import com.talsania.mooos.app_basic.entity.CustomerSelf
import com.talsania.mooos.core.domain.ApiService
import com.talsania.mooos.core.domain.DefaultResponse
import com.talsania.mooos.core.domain.toSingle

import java.io.File
import java.io.Serializable

import v2.d_2

import y5.n_2

@Instrumented
object AuthRepository {
    interface Api {
        companion object : ApiService() {
            val service: Api by lazy {
                retrofitBuilder
                    .d(AppDisplayConfig.Environment.baseUrl())
                    .e()
                    .b(Api::class.java)
            }
        }

        /**
         * Login and refresh share this endpoint; grant_type in the body tells them apart.
         */
        @o_2("customer/oauth/token")
        fun login(@a_2 param: LoginParam): b_2<AuthResponse>

        @o_2("customer/oauth/token")
        fun refreshToken(
            @a_2 param: RefreshTokenParam,
        ): b_2<AuthResponse>

        @o_2("customer/oauth/revoke")
        fun logout(@a_2 param: LogoutParam): b_2<DefaultResponse>

        @o_2("v1/customer")
        fun signup(@a_2 param: SignupParam): b_2<DefaultResponse>

        @p_2("v1/customer/email/confirm")
        fun confirmChangeEmail(
            @a_2 param: ConfirmChangeEmailRequest,
        ): b_2<DefaultResponse>

        @l_2
        @p_2("v1/customer/confirm")
        fun confirmCustomer(
            @q_2("aud") aud: C_2,
            @q_2("nickname") nickname: C_2,
            @q_2("password") password: C_2,
            @q_2("password_confirmation") passwordConfirmation: C_2,
            @q_2("confirmation_token") confirmationToken: C_2,
            @q_2 avatar_attributes: y_2.c_2?,
        ): b_2<ConfirmCustomerResponse>

        @o_2("/v1/customer/wallets")
        fun createWallet(): b_2<ResponseCreateWallet>

        @o_2("v1/customer/password/reset")
        fun forgotPassword(
            @a_2 param: ForgotPasswordParam,
        ): b_2<DefaultResponse>

        @p_2("v1/customer/password/reset")
        fun resetPassword(
            @a_2 param: ResetPasswordParam,
        ): b_2<DefaultResponse>

        @f_2("v1/customer/confirmation_token/verify")
        fun verifyConfirmationToken(
            @H8.t_2("confirmation_token") token: String,
        ): b_2<VerifyConfirmationTokenResponse>

        @f_2("v1/customer/reset_password_token/verify")
        fun verifyResetPasswordToken(
            @H8.t_2("reset_password_token") token: String,
        ): b_2<DefaultResponse>

        @f_2("v1/customer/firebase/custom_token")
        fun fetchFirebaseCustomToken(): b_2<FirebaseCustomTokenResponse>

        @p_2("/v1/language")
        fun fetchLanguage(@a_2 languageParam: LanguageParam): b_2<DefaultResponse>

        /**
         * Client credentials come from the environment config; only email and password vary per
         * call.
         */
        data class LoginParam(
            @Json(name = "client_id") val clientId: String = AppDisplayConfig.Environment.clientId(),
            @Json(name = "client_secret") val clientSecret: String = AppDisplayConfig.Environment.clientSecret(),
            @Json(name = "user_type") val userType: String = "customer",
            @Json(name = "grant_type") val grantType: String = "password",
            val email: String,
            val password: String,
        ) : Serializable

        /**
         * Sends grant_type "refresh_token" to the same endpoint as LoginParam.
         */
        data class RefreshTokenParam(
            @Json(name = "client_id") val clientId: String = AppDisplayConfig.Environment.clientId(),
            @Json(name = "client_secret") val clientSecret: String = AppDisplayConfig.Environment.clientSecret(),
            @Json(name = "grant_type") val grantType: String = "refresh_token",
            @Json(name = "refresh_token") val refreshToken: String,
        ) : Serializable

        data class LogoutParam(
            @Json(name = "client_id") val clientId: String = AppDisplayConfig.Environment.clientId(),
            @Json(name = "client_secret") val clientSecret: String = AppDisplayConfig.Environment.clientSecret(),
            val token: String,
        ) : Serializable

        data class SignupParam(val email: String) : Serializable

        data class ConfirmChangeEmailRequest(
            @Json(name = "change_email_token") val token: String,
        ) : Serializable

        data class ForgotPasswordParam(val email: String) : Serializable

        data class ResetPasswordParam(
            @Json(name = "reset_password_token") val token: String,
            val password: String,
            @Json(name = "password_confirmation") val passwordConfirmation: String,
        ) : Serializable

        data class LanguageParam(val language: String?) : Serializable

        data class VerifyConfirmationTokenResponse(val data: CustomerSelf) : Serializable

        data class ConfirmCustomerResponse(val data: ConfirmCustomerProfile) : Serializable

        data class AuthData(
            @Json(name = "access_token") val accessToken: String,
            @Json(name = "refresh_token") val refreshToken: String,
            val user: User,
        ) : Serializable

        data class User(
            val id: String,
            @Json(name = "wallet_creation_status")
            val walletCreationStatus: String?,
        )

        data class AuthResponse(val data: AuthData) : Serializable

        data class ResponseCreateWallet(val data: StatusWallet) : Serializable

        data class StatusWallet(
            @Json(
                name = "request_status",
            ) val walletCreationStatus: String?,
            @Json(name = "request_id") val requestId: String?,
        ) : Serializable

        data class FirebaseCustomTokenResponse(val data: CustomToken) : Serializable

        data class CustomToken(val token: String) : Serializable
    }

    /**
     * Created on first access to this object, so MOOOSApplication.applicationContext must already
     * be usable then.
     */
    private val sharedPreferences =
        MOOOSApplication.applicationContext.getSharedPreferences(
            MOOOSApplication.applicationContext.packageName,
            Context.MODE_PRIVATE,
        )
    private val gson = d_2()

    var accessToken
        get() = sharedPreferences.getString("accessToken", null)
        set(value) {
            // On Android, putting null removes the key, so the getter falls back to null.
            sharedPreferences.edit { putString("accessToken", value) }
        }

    var refreshToken
        get() = sharedPreferences.getString("refreshToken", null)
        set(value) {
            sharedPreferences.edit { putString("refreshToken", value) }
        }

    var userId
        get() = sharedPreferences.getString("userId", null)
        set(value) {
            sharedPreferences.edit { putString("userId", value) }
        }

    var voiIpToken
        get() = sharedPreferences.getString("voiIpToken", null)
        set(value) {
            sharedPreferences.edit { putString("voiIpToken", value) }
        }

    var fcmToken
        get() = sharedPreferences.getString("fcmToken", null)
        set(value) {
            sharedPreferences.edit { putString("fcmToken", value) }
        }

    var firebaseCustomToken
        get() = sharedPreferences.getString("firebaseCustomToken", null)
        /**
         * Only fetchFirebaseCustomToken stores a value; the clearing paths reset it to null.
         */
        private set(value) {
            sharedPreferences.edit { putString("firebaseCustomToken", value) }
        }

    var acceptLanguage
        get() = sharedPreferences.getString("acceptLanguage", null)
        set(value) {
            sharedPreferences.edit { putString("acceptLanguage", value) }
        }

    /**
     * Differs from the default headers only by Aud and by having no Accept-Language.
     */
    val webHeaderBuilder
        get(): u_2.a_2 =
            u_2
                .a_2()
                .i("Accept", "application/json")
                .i("Aud", "web")
                .i("App-Type", "customer")
                .i("App-Version", "1.3.0")

    /**
     * acceptLanguage.toString() sends "null" when no language has been saved.
     */
    val defaultHeaderBuilder
        get(): u_2.a_2 =
            u_2
                .a_2()
                .i(
                    "Accept",
                    "application/json",
                ).i("Aud", "android")
                .i("App-Type", "customer")
                .i("App-Version", "1.3.0")
                .i("Accept-Language", acceptLanguage.toString())

    var keyWorkBbsList: List<BbsRepository.KeyWorkBbs>
        get() {
            val keywordJson = sharedPreferences.getString("keywork_bbs_list", null)
            return when {
                // Reading through the array class gives the element type without a TypeToken. With
                // no stored JSON the result is an empty list.
                keywordJson != null -> gson.m(keywordJson, Array<BbsRepository.KeyWorkBbs>::class.java).toList()
                else -> emptyList()
            }
        }
        set(keywordJson) = sharedPreferences.edit { putString("keywork_bbs_list", gson.x(keywordJson)) }

    private const val WALLET_CACHE_KEY = "listAccountWalletAnimationDisplayed"

    // Ids of the users that have already been shown the wallet animation
    private fun getWalletAnimCache() =
        sharedPreferences
            .getString(
                WALLET_CACHE_KEY,
                null,
            )?.let {
                // TypeToken keeps the MutableList<String> element type, which a class literal
                // loses to erasure.
                val type = object : TypeToken<MutableList<String>>() {}.type
                gson.n<MutableList<String>>(
                    it,
                    type,
                )
            }
            ?: mutableListOf()

    var walletAnimationDisplayed
        get() = isWalletAnimationDisplayed()
        set(value) {
            // Only true has an effect; setting false never removes an id from the cache.
            value
                .takeIf { it == true }
                ?.let {
                    addWalletAnimation()
                }
        }

    /**
     * userId.toString() gives "null" when no user id is stored, so that string is what gets looked
     * up.
     */
    private fun isWalletAnimationDisplayed() = getWalletAnimCache().contains(userId.toString())

    private fun updateWalletAnimCache(listCache: MutableList<String>) {
        sharedPreferences.edit {
            putString(WALLET_CACHE_KEY, gson.x(listCache))
        }
    }

    private fun addWalletAnimation() {
        // Read-modify-write of the whole list; an id is appended once, and nothing is written if
        // it is already there.
        getWalletAnimCache()
            .apply {
                // With no stored user id, the string "null" is what gets recorded.
                val id = userId.toString()
                if (!this.contains(id)) {
                    this.add(id)
                    updateWalletAnimCache(this)
                }
            }
    }

    var isTestUser
        get() = sharedPreferences.getBoolean("isTestUser", false)
        set(value) {
            sharedPreferences.edit { putBoolean("isTestUser", value) }
        }

    /**
     * True for any non-empty stored access token; expiry is not checked.
     */
    fun fetchIsLoggedIn(): n_2<Boolean> = n_2.b<Boolean> { it.onSuccess(accessToken.isNullOrEmpty().not()) }

    fun fetchIsLanguage(): n_2<Boolean> = n_2.b<Boolean> { it.onSuccess(acceptLanguage.isNullOrEmpty().not()) }

    /**
     * Throws when no user id is stored.
     */
    fun fetchUserId(): n_2<String> = n_2.b<String> { it.onSuccess(userId!!) }

    fun fetchFirebaseCustomToken() =
        Api.service
            .fetchFirebaseCustomToken()
            .toSingle()
            .j { firebaseCustomToken = it.data.token }

    fun fetchLanguage(languageParam: Api.LanguageParam) =
        Api.service
            .fetchLanguage(languageParam)
            .toSingle()
            .j { }

    fun saveAcceptLanguage(language: String?) {
        this.acceptLanguage = language
    }

    /**
     * Returns null when no refresh token is stored. The call runs synchronously, and the returned
     * tokens are not saved here, unlike executeRefreshToken.
     */
    fun executeRefreshTokenIfNecessary(): t_2<Api.AuthResponse>? =
        refreshToken?.let {
            Api.service
                .refreshToken(Api.RefreshTokenParam(refreshToken = it))
                .execute()
        }

    /**
     * With no stored refresh token, the session fields are wiped and false is returned at once;
     * voiIpToken, isTestUser and the alert flag are left as they are, unlike clearData.
     */
    fun executeRefreshToken(): n_2<Boolean> =
        refreshToken?.let {
            // The lambda given to j overwrites both tokens and the user id from the response and
            // yields true; the lambda given to o yields false without touching stored values.
            Api.service
                .refreshToken(Api.RefreshTokenParam(refreshToken = it))
                .toSingle()
                .j { resp ->
                    accessToken = resp.data.accessToken
                    refreshToken = resp.data.refreshToken
                    userId = resp.data.user.id
                    return@j true
                }.o {
                    return@o false
                }
        }
            ?: run {
                accessToken = null
                refreshToken = null
                userId = null
                firebaseCustomToken = null
                n_2.i(false)
            }

    /**
     * Stores both tokens and the user id, then yields the user with its nullable wallet status.
     */
    fun login(
        email: String,
        password: String,
    ) = Api.service
        .login(Api.LoginParam(email = email, password = password))
        .toSingle()
        .j {
            accessToken = it.data.accessToken
            refreshToken = it.data.refreshToken
            userId = it.data.user.id
            return@j it.data.user
        }

    fun signup(email: String) =
        Api.service
            .signup(Api.SignupParam(email))
            .toSingle()
            .j { }

    fun confirmChangeEmail(token: String) =
        Api.service
            .confirmChangeEmail(Api.ConfirmChangeEmailRequest(token))
            .toSingle()
            .j { }

    fun forgotPassword(email: String) =
        Api.service
            .forgotPassword(Api.ForgotPasswordParam(email))
            .toSingle()
            .j { }

    fun resetPassword(
        token: String,
        password: String,
        passwordConfirmation: String,
    ) = Api.service
        .resetPassword(Api.ResetPasswordParam(token, password, passwordConfirmation))
        .toSingle()
        .j { }

    fun verifyResetPasswordToken(token: String) =
        Api.service
            .verifyResetPasswordToken(token)
            .toSingle()
            .j { }

    fun verifyConfirmationToken(token: String) =
        Api.service
            .verifyConfirmationToken(token)
            .toSingle()
            .j {
                // Yields only the customer payload; the wrapper is dropped.
                it.data
            }

    /**
     * Every text field goes as a text/plain part.
     */
    fun confirmCustomer(
        aud: String,
        nickName: String,
        password: String,
        passwordConfirmation: String,
        confirmationToken: String,
        avatar: File?,
    ) = Api.service
        .confirmCustomer(
            C_2.a.f(aud, x_2.g.b("text/plain")),
            C_2.a.f(nickName, x_2.g.b("text/plain")),
            C_2.a.f(password, x_2.g.b("text/plain")),
            C_2.a.f(passwordConfirmation, x_2.g.b("text/plain")),
            C_2.a.f(confirmationToken, x_2.g.b("text/plain")),
            if (avatar != null) {
                // Always declared image/jpeg, whatever the file holds, under the part name
                // "avatar_attributes[file]".
                y_2.c_2.c.c(
                    "avatar_attributes[file]",
                    avatar.name,
                    C_2.a.e(avatar, x_2.g.b("image/jpeg")),
                )
            } else {
                // With no file, no avatar part is sent.
                null
            },
        ).toSingle()
        .j {
            return@j it.data
        }

    fun createWallet() =
        Api.service
            .createWallet()
            .toSingle()
            .j { return@j it.data }

    /**
     * Without an access token, only local data is cleared. Otherwise clearData runs in the lambda
     * given to j, after the revoke request that carries the token.
     */
    fun logout(): n_2<Unit> =
        accessToken?.let {
            Api.service
                .logout(Api.LogoutParam(token = it))
                .toSingle()
                .o { DefaultResponse.createDefault() }
                .j { clearData() }
        } ?: run {
            clearData()
            n_2.i(Unit)
        }

    /**
     * Clears the session, the VoIP token, the test-user flag and the read-alert flag. fcmToken,
     * acceptLanguage, the keyword list, the wallet-animation cache and per-user event lists
     * survive.
     */
    internal fun clearData() {
        accessToken = null
        refreshToken = null
        userId = null
        firebaseCustomToken = null

        voiIpToken = null
        isTestUser = false
        clearIsReadAlert()
    }

    /**
     * Signs out of Firebase before clearing local data. No revoke request is sent, unlike logout.
     */
    fun forceLogout() {
        FirebaseRepository.signOut()
        clearData()
    }

    fun clearIsReadAlert() {
        sharedPreferences.edit().remove("isReadAlert").apply()
    }

    // The list is stored under the user id itself as the preference key
    fun getEventReadCache(userId: String): MutableList<String> =
        sharedPreferences
            .getString(
                userId,
                null,
            )?.let {
                val type = object : TypeToken<MutableList<String>>() {}.type
                gson.n<MutableList<String>>(
                    it,
                    type,
                )
            }
            ?: mutableListOf()

    /**
     * Overwrites the whole stored list for that user id.
     */
    fun updateCacheEventRead(
        userId: String,
        listCache: MutableList<String>,
    ) {
        sharedPreferences.edit {
            putString(userId, gson.x(listCache))
        }
    }
}
