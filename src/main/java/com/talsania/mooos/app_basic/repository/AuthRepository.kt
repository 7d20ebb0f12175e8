/*
 * Keeps a customer's sign-in state and small per-user caches in one private SharedPreferences
 * file, and wraps the customer auth and account endpoints of a Retrofit interface. Network methods
 * build a request object, turn the Call into a Single via toSingle, and in login and
 * executeRefreshToken write the returned access token, refresh token and user id into preferences
 * inside map. Other code reads those stored values, such as accessToken for fetchIsLoggedIn and
 * logout and acceptLanguage for the default headers. logout, forceLogout and executeRefreshToken
 * without a refresh token wipe the stored credentials.
 */
package com.talsania.mooos.app_basic.repository

import retrofit2.Call
import retrofit2.Response

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import retrofit2.http.Part

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Headers
import okhttp3.MultipartBody

import android.content.Context

import androidx.core.content.edit

import com.google.gson.reflect.TypeToken
import com.squareup.moshi.Json
import com.talsania.mooos.app_basic.AppEnvironment
import com.talsania.mooos.app_basic.MOOOSApplication
import com.talsania.mooos.app_basic.entity.ConfirmCustomerProfile
import com.talsania.mooos.app_basic.entity.CustomerSelf
import com.talsania.mooos.core.domain.ApiService
import com.talsania.mooos.core.domain.DefaultResponse
import com.talsania.mooos.core.domain.toSingle

import java.io.File
import java.io.Serializable

import com.google.gson.Gson

import io.reactivex.rxjava3.core.Single

object AuthRepository {
    interface Api {
        companion object : ApiService() {
            /**
             * Built lazily on first use, so the base URL from AppEnvironment is read once at that
             * moment and the same service instance is reused for the rest of the process.
             */
            val service: Api by lazy {
                getRetrofitBuilder()
                    .baseUrl(AppEnvironment.baseUrl())
                    .build()
                    .create(Api::class.java)
            }
        }

        /**
         * Same token endpoint as refreshToken; the two requests differ by grant_type, which is
         * "password" here and "refresh_token" in RefreshTokenParam.
         */
        @POST("customer/oauth/token")
        fun login(@Body param: LoginParam): Call<AuthResponse>

        @POST("customer/oauth/token")
        fun refreshToken(
            @Body param: RefreshTokenParam,
        ): Call<AuthResponse>

        @POST("customer/oauth/revoke")
        fun logout(@Body param: LogoutParam): Call<DefaultResponse>

        @POST("v1/customer")
        fun signup(@Body param: SignupParam): Call<DefaultResponse>

        @PUT("v1/customer/email/confirm")
        fun confirmChangeEmail(
            @Body param: ConfirmChangeEmailRequest,
        ): Call<DefaultResponse>

        /**
         * Each text field goes as its own multipart part; Retrofit leaves out a null avatar part,
         * so the profile can be confirmed without an image.
         */
        @Multipart
        @PUT("v1/customer/confirm")
        fun confirmCustomer(
            @Part("aud") aud: RequestBody,
            @Part("nickname") nickname: RequestBody,
            @Part("password") password: RequestBody,
            @Part("password_confirmation") passwordConfirmation: RequestBody,
            @Part("confirmation_token") confirmationToken: RequestBody,
            @Part avatar_attributes: MultipartBody.Part?,
        ): Call<ConfirmCustomerResponse>

        /**
         * The leading slash makes Retrofit resolve this path against the host root, dropping any
         * path segment of the base URL, unlike the relative paths here; fetchLanguage does the
         * same.
         */
        @POST("/v1/customer/wallets")
        fun createWallet(): Call<ResponseCreateWallet>

        @POST("v1/customer/password/reset")
        fun forgotPassword(
            @Body param: ForgotPasswordParam,
        ): Call<DefaultResponse>

        @PUT("v1/customer/password/reset")
        fun resetPassword(
            @Body param: ResetPasswordParam,
        ): Call<DefaultResponse>

        @GET("v1/customer/confirmation_token/verify")
        fun verifyConfirmationToken(
            @Query("confirmation_token") token: String,
        ): Call<VerifyConfirmationTokenResponse>

        @GET("v1/customer/reset_password_token/verify")
        fun verifyResetPasswordToken(
            @Query("reset_password_token") token: String,
        ): Call<DefaultResponse>

        @GET("v1/customer/firebase/custom_token")
        fun fetchFirebaseCustomToken(): Call<FirebaseCustomTokenResponse>

        @PUT("/v1/language")
        fun fetchLanguage(@Body languageParam: LanguageParam): Call<DefaultResponse>

        /**
         * Client id and secret default from AppEnvironment, so callers pass only email and
         * password.
         */
        data class LoginParam(
            @Json(name = "client_id") val clientId: String = AppEnvironment.clientId(),
            @Json(name = "client_secret") val clientSecret: String = AppEnvironment.clientSecret(),
            @Json(name = "user_type") val userType: String = "customer",
            @Json(name = "grant_type") val grantType: String = "password",
            val email: String,
            val password: String,
        ) : Serializable

        data class RefreshTokenParam(
            @Json(name = "client_id") val clientId: String = AppEnvironment.clientId(),
            @Json(name = "client_secret") val clientSecret: String = AppEnvironment.clientSecret(),
            @Json(name = "grant_type") val grantType: String = "refresh_token",
            @Json(name = "refresh_token") val refreshToken: String,
        ) : Serializable

        /**
         * token carries the stored access token that the server is asked to revoke.
         */
        data class LogoutParam(
            @Json(name = "client_id") val clientId: String = AppEnvironment.clientId(),
            @Json(name = "client_secret") val clientSecret: String = AppEnvironment.clientSecret(),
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

        data class CommonUser(val id: String, val nickname: String?, val avatarUrl: String?, val customerType: String?, val walletCreationStatus: String?)

        data class AuthResponse(val data: AuthData) : Serializable

        data class ResponseCreateWallet(val data: StatusWallet) : Serializable

        /**
         * request_status lands in walletCreationStatus, the same field name User uses for the
         * status returned at login.
         */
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
     * One preferences file named after the package, in private mode; it is opened when the object
     * is first touched, so MOOOSApplication.applicationContext must already be set by then.
     */
    private val sharedPreferences =
        MOOOSApplication.applicationContext.getSharedPreferences(
            MOOOSApplication.applicationContext.packageName,
            Context.MODE_PRIVATE,
        )
    private val gson = Gson()

    var accessToken
        get() = sharedPreferences.getString("accessToken", null)
        set(value) {
            // The androidx edit helper applies by default: the in-memory value changes at once and
            // the disk write happens in the background; putting null removes the key.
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

    /**
     * Cleared by clearData, but not by the no-refresh-token branch of executeRefreshToken.
     */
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
         * Private setter: only fetchFirebaseCustomToken stores a value here, and the clearing
         * paths reset it to null.
         */
        private set(value) {
            sharedPreferences.edit { putString("firebaseCustomToken", value) }
        }

    var acceptLanguage: String?
        get() = sharedPreferences.getString("acceptLanguage", null)
        set(value) {
            sharedPreferences.edit { putString("acceptLanguage", value) }
        }

    /**
     * A fresh builder on every read, so a caller can add headers without changing what the next
     * caller gets; Aud is "web" here and "android" in defaultHeaderBuilder.
     */
    val webHeaderBuilder
        get(): Headers.Builder =
            Headers
                .Builder()
                .add("Accept", "application/json")
                .add("Aud", "web")
                .add("App-Type", "customer")
                .add("App-Version", "1.3.0")

    /**
     * acceptLanguage.toString() turns a missing language into the literal text "null" as the
     * Accept-Language value, for example before saveAcceptLanguage has ever run.
     */
    val defaultHeaderBuilder
        get(): Headers.Builder =
            Headers
                .Builder()
                .add(
                    "Accept",
                    "application/json",
                ).add("Aud", "android")
                .add("App-Type", "customer")
                .add("App-Version", "1.3.0")
                .add("Accept-Language", acceptLanguage.toString())

    /**
     * Stored as a JSON array under "keywork_bbs_list"; reading gives an empty list when nothing
     * was saved, and setting an empty list stores "[]" rather than removing the key.
     */
    var keyWorkBbsList: List<BbsRepository.KeyWorkBbs>
        get() {
            val keywordJson = sharedPreferences.getString("keywork_bbs_list", null)
            return when {
                keywordJson != null -> gson.fromJson(keywordJson, Array<BbsRepository.KeyWorkBbs>::class.java).toList()
                else -> emptyList()
            }
        }
        set(keywordJson) = sharedPreferences.edit { putString("keywork_bbs_list", gson.toJson(keywordJson)) }

    private const val WALLET_CACHE_KEY = "listAccountWalletAnimationDisplayed"

    // Ids of the users that have already been shown the wallet animation
    private fun getWalletAnimCache() =
        sharedPreferences
            .getString(
                WALLET_CACHE_KEY,
                null,
            )?.let {
                // The anonymous TypeToken subclass keeps the MutableList<String> generic type at
                // runtime so Gson can build a list of strings.
                val type = object : TypeToken<MutableList<String>>() {}.type
                gson.fromJson<MutableList<String>>(
                    it,
                    type,
                )
            }
            ?: mutableListOf()

    /**
     * Only true has an effect, recording the current user id in the cache; false is ignored, so an
     * id once added is never removed through this property.
     */
    var walletAnimationDisplayed
        get() = isWalletAnimationDisplayed()
        set(value) {
            value
                .takeIf { it == true }
                ?.let {
                    addWalletAnimation()
                }
        }

    /**
     * userId.toString() yields "null" when no user is stored, so the lookup then checks for that
     * literal string.
     */
    private fun isWalletAnimationDisplayed() = getWalletAnimCache().contains(userId.toString())

    private fun updateWalletAnimCache(listCache: MutableList<String>) {
        sharedPreferences.edit {
            putString(WALLET_CACHE_KEY, gson.toJson(listCache))
        }
    }

    /**
     * Reads the whole list, appends the id only if absent so duplicates never build up, and writes
     * the list back only when it changed.
     */
    private fun addWalletAnimation() {
        getWalletAnimCache()
            .apply {
                val id = userId.toString()
                if (!this.contains(id)) {
                    this.add(id)
                    updateWalletAnimCache(this)
                }
            }
    }

    /**
     * The signed-in customer as last fetched (profile or my page), kept as JSON.
     */
    var userInfo: CustomerSelf?
        get() = sharedPreferences.getString("userInfo", null)?.let { gson.fromJson(it, CustomerSelf::class.java) }
        set(value) {
            // Setting null removes the key, because putString with null is treated as a remove.
            sharedPreferences.edit { putString("userInfo", value?.let { gson.toJson(it) }) }
        }

    // Ids of the home-top categories the user has read, stored per user id
    fun getCategoryReadCache(userId: String): MutableList<String> =
        sharedPreferences.getString("categoryRead_$userId", null)
            ?.let { gson.fromJson<MutableList<String>>(it, CategoryReadCacheType().type) }
            ?: mutableListOf()

    /**
     * Replaces the whole stored list for this user, so the saved set is exactly what is passed; to
     * add one id, read with getCategoryReadCache, append and pass the result back.
     */
    fun updateCacheCategoryRead(
        userId: String,
        listCache: List<String>,
    ) {
        sharedPreferences.edit {
            putString("categoryRead_$userId", gson.toJson(listCache))
        }
    }

    var isTestUser
        get() = sharedPreferences.getBoolean("isTestUser", false)
        set(value) {
            sharedPreferences.edit { putBoolean("isTestUser", value) }
        }

    /**
     * Logged in means a non-empty stored access token; the value is read when the Single is
     * subscribed, not when it is built.
     */
    fun fetchIsLoggedIn(): Single<Boolean> = Single.create<Boolean> { it.onSuccess(accessToken.isNullOrEmpty().not()) }

    fun fetchIsLanguage(): Single<Boolean> = Single.create<Boolean> { it.onSuccess(acceptLanguage.isNullOrEmpty().not()) }

    /**
     * With no stored user id the !! throws inside the create block, and RxJava delivers that
     * exception to the subscriber as an error.
     */
    fun fetchUserId(): Single<String> = Single.create<String> { it.onSuccess(userId!!) }

    /**
     * On success the custom token is stored and the Single emits Unit.
     */
    fun fetchFirebaseCustomToken() =
        Api.service
            .fetchFirebaseCustomToken()
            .toSingle()
            .map { firebaseCustomToken = it.data.token }

    fun fetchLanguage(languageParam: Api.LanguageParam) =
        Api.service
            .fetchLanguage(languageParam)
            .toSingle()
            .map { }

    fun saveAcceptLanguage(language: String?) {
        this.acceptLanguage = language
    }

    /**
     * execute blocks the calling thread; returns null when no refresh token is stored, and unlike
     * executeRefreshToken it saves nothing from the response.
     */
    fun executeRefreshTokenIfNecessary(): Response<Api.AuthResponse>? =
        refreshToken?.let {
            Api.service
                .refreshToken(Api.RefreshTokenParam(refreshToken = it))
                .execute()
        }

    /**
     * Emits true after storing the new token pair and user id; any failure of the refresh request
     * becomes false, leaving the stored tokens as they were.
     */
    fun executeRefreshToken(): Single<Boolean> =
        refreshToken?.let {
            Api.service
                .refreshToken(Api.RefreshTokenParam(refreshToken = it))
                .toSingle()
                .map { resp ->
                    accessToken = resp.data.accessToken
                    refreshToken = resp.data.refreshToken
                    userId = resp.data.user.id
                    return@map true
                }.onErrorReturn {
                    return@onErrorReturn false
                }
        }
            ?: run {
                // Without a refresh token the credentials are cleared, but fewer keys than
                // clearData: voiIpToken, isTestUser and isReadAlert stay.
                accessToken = null
                refreshToken = null
                userId = null
                firebaseCustomToken = null
                Single.just(false)
            }

    /**
     * Stores both tokens and the user id before emitting the User, so subscribers find them
     * already in preferences.
     */
    fun login(
        email: String,
        password: String,
    ) = Api.service
        .login(Api.LoginParam(email = email, password = password))
        .toSingle()
        .map {
            accessToken = it.data.accessToken
            refreshToken = it.data.refreshToken
            userId = it.data.user.id
            return@map it.data.user
        }

    /**
     * The response body is dropped; map { } turns success into Unit, as in the similar calls
     * below.
     */
    fun signup(email: String) =
        Api.service
            .signup(Api.SignupParam(email))
            .toSingle()
            .map { }

    fun confirmChangeEmail(token: String) =
        Api.service
            .confirmChangeEmail(Api.ConfirmChangeEmailRequest(token))
            .toSingle()
            .map { }

    fun forgotPassword(email: String) =
        Api.service
            .forgotPassword(Api.ForgotPasswordParam(email))
            .toSingle()
            .map { }

    fun resetPassword(
        token: String,
        password: String,
        passwordConfirmation: String,
    ) = Api.service
        .resetPassword(Api.ResetPasswordParam(token, password, passwordConfirmation))
        .toSingle()
        .map { }

    fun verifyResetPasswordToken(token: String) =
        Api.service
            .verifyResetPasswordToken(token)
            .toSingle()
            .map { }

    fun verifyConfirmationToken(token: String) =
        Api.service
            .verifyConfirmationToken(token)
            .toSingle()
            .map {
                it.data
            }

    /**
     * Each string is sent as a text/plain part; an avatar, if given, is sent as image/jpeg under
     * "avatar_attributes[file]" with the file's own name, whatever its real format.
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
            aud.toRequestBody("text/plain".toMediaType()),
            nickName.toRequestBody("text/plain".toMediaType()),
            password.toRequestBody("text/plain".toMediaType()),
            passwordConfirmation.toRequestBody("text/plain".toMediaType()),
            confirmationToken.toRequestBody("text/plain".toMediaType()),
            if (avatar != null) {
                MultipartBody.Part.createFormData(
                    "avatar_attributes[file]",
                    avatar.name,
                    avatar.asRequestBody("image/jpeg".toMediaType()),
                )
            } else {
                null
            },
        ).toSingle()
        .map {
            return@map it.data
        }

    fun createWallet() =
        Api.service
            .createWallet()
            .toSingle()
            .map { return@map it.data }

    /**
     * A failed revoke call is replaced with a default response, so local data is cleared whether
     * or not the server call succeeds; with no access token it clears at once and emits Unit.
     */
    fun logout(): Single<Unit> =
        accessToken?.let {
            Api.service
                .logout(Api.LogoutParam(token = it))
                .toSingle()
                .onErrorReturn { DefaultResponse.createDefault() }
                .map { clearData() }
        } ?: run {
            clearData()
            Single.just(Unit)
        }

    /**
     * Resets credentials and session flags but keeps acceptLanguage, fcmToken, userInfo, the
     * keyword list and the read and wallet-animation caches.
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
     * Signs out of Firebase first, then clears local data, with no server revoke call.
     */
    fun forceLogout() {
        FirebaseRepository.signOut()
        clearData()
    }

    fun clearIsReadAlert() {
        // Uses edit().remove().apply() directly, the same asynchronous write as the edit helper
        // used elsewhere.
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
                gson.fromJson<MutableList<String>>(
                    it,
                    type,
                )
            }
            ?: mutableListOf()

    /**
     * Overwrites the whole list stored under the bare userId key with listCache.
     */
    fun updateCacheEventRead(
        userId: String,
        listCache: MutableList<String>,
    ) {
        sharedPreferences.edit {
            putString(userId, gson.toJson(listCache))
        }
    }
}
