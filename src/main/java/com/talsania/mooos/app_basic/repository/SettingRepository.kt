/*
 * Wraps the customer account-setting HTTP calls as RxJava Singles: fetching and updating app
 * settings, changing email or password, and withdrawal. Each public method builds a request body,
 * calls the lazily created Retrofit service and passes the resulting Call through toSingle. It
 * then maps the response to the settings list or to Unit. Moshi @Json names on the parameter
 * classes set the JSON keys sent.
 */
package com.talsania.mooos.app_basic.repository

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT

import io.reactivex.rxjava3.core.Single

import com.squareup.moshi.Json
import com.talsania.mooos.app_basic.AppEnvironment
import com.talsania.mooos.app_basic.entity.AppSettings
import com.talsania.mooos.app_basic.repository.param.NotificationAppSettingParam
import com.talsania.mooos.core.domain.ApiService
import com.talsania.mooos.core.domain.DefaultResponse
import com.talsania.mooos.core.domain.toSingle

import java.io.Serializable

object SettingRepository {

    /**
     * Unwraps the response so subscribers get only its data list.
     */
    fun fetchAppSettings(): Single<List<AppSettings>> =
        Api.service.fetchAppSettings().toSingle().map { it.data }

    /**
     * The empty map drops the DefaultResponse, so callers only see success or an error; the next
     * three methods do the same.
     */
    fun updateAppSettings(param: NotificationAppSettingParam): Single<Unit> =
        Api.service.updateAppSettings(param).toSingle().map { }

    fun updateEmail(email: String, password: String): Single<Unit> =
        Api.service.updateEmail(Api.UpdateEmailParam(email, password))
            .toSingle().map { }

    /**
     * new is sent as password and confirm as password_confirmation.
     */
    fun updatePassword(current: String, new: String, confirm: String): Single<Unit> =
        Api.service.updatePassword(Api.UpdatePasswordParam(current, new, confirm))
            .toSingle().map { }

    fun withdrawal(
        reasons: List<Int>,
        note: String?,
        otherNote: String?
    ): Single<Unit> {
        val service = Api.service
        // Reason codes are sent to the API as string keys
        val reasonKeys = reasons.map {
            // Only codes 0 to 5 have keys; any other value becomes "unknown", so [1, 9] sends
            // ["boring_content", "unknown"].
            when (it) {
                0 -> "no_longer_interested"
                1 -> "boring_content"
                2 -> "update_content_infrequently"
                3 -> "bad_support"
                4 -> "high_price"
                5 -> "other"
                else -> "unknown"
            }
        }
        // note and otherNote may be null, and they are passed through unchanged.
        val param = Api.WithdrawalParam(reasons = reasonKeys, note = note, otherNote = otherNote)
        return service
            .withdrawal(param).toSingle().map { }
    }


    private interface Api {
        data class UpdateEmailParam(
            @Json(name = "new_email") val newEmail: String,
            val password: String
        ) : Serializable

        data class UpdatePasswordParam(
            @Json(name = "current_password") val currentPassword: String,
            val password: String,
            @Json(name = "password_confirmation") val passwordConfirmation: String
        ) : Serializable

        data class WithdrawalParam(
            val reasons: List<String>,
            val note: String?,
            @Json(name = "other_note") val otherNote: String?
        ) : Serializable

        @GET("v1/customer/app_settings")
        fun fetchAppSettings(): Call<AppSettingResponse>
        @PUT("v1/customer/app_settings")
        fun updateAppSettings(@Body param: NotificationAppSettingParam): Call<DefaultResponse>

        @POST("v1/customer/email")
        fun updateEmail(@Body param: UpdateEmailParam): Call<DefaultResponse>

        @PUT("v1/customer/password")
        fun updatePassword(@Body param: UpdatePasswordParam): Call<DefaultResponse>

        @HTTP(method = "DELETE", path = "v1/customer/withdrawal", hasBody = true)
        fun withdrawal(@Body param: WithdrawalParam): Call<DefaultResponse>

        /**
         * Expects the settings response to be a JSON object holding a data array.
         */
        data class AppSettingResponse(val data: List<AppSettings>) : Serializable

        companion object : ApiService() {

            /**
             * Kotlin's lazy builds the Retrofit service only once, on first access, with the base
             * URL from AppEnvironment.
             */
            val service: Api by lazy {
                getRetrofitBuilder()
                    .baseUrl(AppEnvironment.baseUrl())
                    .build()
                    .create(Api::class.java)
            }
        }
    }
}
