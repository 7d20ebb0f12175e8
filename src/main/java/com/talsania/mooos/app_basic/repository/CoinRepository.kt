/*
 * Wraps three customer coin endpoints (balance, product catalogue and receipt verification) as
 * Retrofit calls and exposes them as RxJava Singles. Each public function goes through the shared,
 * lazily built Api.service, turns the returned Call into a Single with toSingle, and maps the
 * response wrapper to its data field so callers get only the payload.
 */
package com.talsania.mooos.app_basic.repository

import com.talsania.mooos.app_basic.AppEnvironment
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

import com.squareup.moshi.Json
import com.talsania.mooos.app_basic.entity.CoinBalance
import com.talsania.mooos.app_basic.entity.CoinProduct
import com.talsania.mooos.core.domain.ApiService
import com.talsania.mooos.core.domain.DefaultResponse
import com.talsania.mooos.core.domain.toSingle

import java.io.Serializable

import io.reactivex.rxjava3.core.Single

object CoinRepository {
    interface Api {
        companion object : ApiService() {
            /**
             * Built on first use, so the base URL is read from AppEnvironment only once; later
             * changes to it do not reach this service.
             */
            val service: Api by lazy {
                getRetrofitBuilder()
                    .baseUrl(AppEnvironment.baseUrl())
                    .build()
                    .create<Api>(Api::class.java)
            }
        }

        @GET("v1/customer/coin_balances")
        fun fetchCoinBalance(): Call<CoinBalanceResponse>

        @GET("v1/customer/coin/products")
        fun fetchCoinProducts(): Call<CoinProductsResponse>

        @POST("v1/customer/coin/verify")
        fun verifyPurchaseCoin(@Body param: VerifyReceiptParam): Call<DefaultResponse>

        /**
         * Response envelopes mirror the server's JSON shape, where the payload sits under a
         * top-level data key.
         */
        data class CoinBalanceResponse(
            val data: CoinBalance
        ): Serializable

        data class CoinProductsResponse(
            val data: List<CoinProduct>
        ): Serializable

        data class VerifyReceiptParam(
            @Json(name = "receipt_data") val receiptData: String,
            @Json(name = "currency") val currency: String,
            @Json(name = "transaction_id") val transactionId: String?
        )
    }

    fun fetchCoinBalance(): Single<CoinBalance> {
        // The map step strips the CoinBalanceResponse envelope, so subscribers receive the
        // CoinBalance itself.
        return Api.service.fetchCoinBalance().toSingle().map { it.data }
    }

    fun fetchCoinProducts(): Single<List<CoinProduct>> {
        return Api.service.fetchCoinProducts().toSingle().map { it.data }
    }

    /**
     * transactionId defaults to null, so callers without one can omit it; the Single emits the
     * data field of the DefaultResponse.
     */
    fun verifyPurchaseCoin(receiptData: String, currency: String, transactionId: String? = null): Single<DefaultResponse.Response> {
        return Api.service.verifyPurchaseCoin(
            Api.VerifyReceiptParam(
                receiptData = receiptData,
                currency = currency,
                transactionId = transactionId
            )
        ).toSingle().map { it.data }
    }
}
