package com.talsania.mooos.core.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Dữ liệu khi API gọi lỗi
 */
@JsonClass(generateAdapter = true)
data class ApiError(
    @Json(name = "errors") val errors: List<Error>
) : Throwable(), Serializable {
    /** The server's message, which the error dialogs show. */
    override val message: String? get() = errors.firstOrNull()?.message

    data class Error(
        @Json(name = "code") val code: String,
        @Json(name = "message") override val message: String,
        @Json(name = "meta") val meta: MetaError?
    ) : Throwable(), Serializable {
        data class MetaError(
            @Json(name = "store_url") val storeUrl: String?
        )
    }

    /**
     * Computed once when the object is built, unlike the functions below, which check the list on
     * each call.
     */
    val isNotExistFriend = errors.any { it.code == "E0000001" }

    val isPostNotFound = errors.any { it.code == "E0500006" }

    fun isCustomError(listCustomError: List<String>) = errors.any { listCustomError.contains(it.code) }

    /**
     * True when any error in the list is a token, product expiry, maintenance or forced app update
     * code.
     */
    fun isBaseCommonError() = isTokenExpired() || isInvalidToken() || isProductExpired() || isInMaintenance() || appUpdateError

    /** Hết hạn dùng tính năng */
    fun isProductExpired() = errors.any { it.code == "E9727000" }

    /** Refresh token lỗi */
    fun isTokenExpired() = errors.any { it.code == "E9900003" || it.code == "E9900004" }

    fun isInvalidToken() = errors.any { it.code == "E9900005" }

    /** Scratch pool lỗi */
    fun isPoolOver() = errors.any { it.code == "E0300007" }

    /** Quét lỗi đặc biệt */
    fun isSpecialScratchError() = errors.any {
        // Any one of these three codes counts.
        it.code == "E0300000" ||
            it.code == "E0300001" ||
            it.code == "E0300003"
    }

    /** Bị giới hạn truy cập */
    fun isRestrict() = errors.any { it.code == "E0400001" }

    /** Mã bảo trì */
    fun isInMaintenance() = errors.any { it.code == "ON_MAINTENANCE" }

    fun isStopEventScratch() = errors.any { it.code == "E0300002" }

    /**
     * Checked against the error list on every access.
     */
    val appUpdateError: Boolean get() = errors.any { it.code == "HARD_APP_UPDATE" }

    companion object {
        /** Wallet create error */
        const val ERROR_CODE_NOT_CREATE_WALLET = "E0800000"
    }
}
