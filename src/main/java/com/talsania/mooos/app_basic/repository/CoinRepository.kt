package com.talsania.mooos.app_basic.repository

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

import com.squareup.moshi.Json
import com.talsania.mooos.app_basic.AppDisplayConfig
import com.talsania.mooos.app_basic.entity.CoinBalance
import com.talsania.mooos.app_basic.entity.CoinProduct
import com.talsania.mooos.core.domain.ApiService
import com.talsania.mooos.core.domain.DefaultResponse
import com.talsania.mooos.core.domain.toSingle

import java.io.Serializable

import y5.n_2

object CoinRepository {
    interface Api {
        companion object : ApiService() {
            /**
             * Built on first use, so the base URL is read from AppDisplayConfig only once; later
             * changes to it do not reach this service.
             */
            val service: Api by lazy {
                retrofitBuilder
                    .baseUrl(AppDisplayConfig.instance.getBaseUrl())
                    .build()
                    .create<Api>(Api::class.java)
            }
        }

        /**
         * Paths have no leading slash, so Retrofit appends them to the base URL's path instead of
         * replacing it.
         */
        @GET("v1/customer/coin_balances")
        fun fetchCoinBalance(): Call<CoinBalanceResponse>

        @GET("v1/customer/coin/products")
        fun fetchCoinProducts(): Call<CoinProductsResponse>

        @POST("v1/customer/coin/verify")
        fun verifyPurchaseCoin(@Body param: VerifyReceiptParam): Call<DefaultResponse>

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

    fun fetchCoinBalance(): n_2<CoinBalance> {
        return Api.service.fetchCoinBalance().toSingle().j { it.data }
    }

    fun fetchCoinProducts(): n_2<List<CoinProduct>> {
        return Api.service.fetchCoinProducts().toSingle().j { it.data }
    }

    /**
     * transactionId defaults to null, so callers may omit it.
     */
    fun verifyPurchaseCoin(receiptData: String, currency: String, transactionId: String? = null): n_2<DefaultResponse.Response> {
        return Api.service.verifyPurchaseCoin(
            Api.VerifyReceiptParam(
                receiptData = receiptData,
                currency = currency,
                transactionId = transactionId
            )
        ).toSingle().j { it.data }
    }
}
