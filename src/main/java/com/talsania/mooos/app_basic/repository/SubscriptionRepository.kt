/*
 * Wraps two Retrofit clients for subscription endpoints and turns each Call into an RxJava Single
 * with toSingle. fetchProducts and fetchShopifyCollection go through WebApi.service and unwrap the
 * response's data field. verifyReceipt goes through Api.service: it posts the receipt inside
 * VerifyReceiptParam and replaces the reply with Unit. Each client's Retrofit builder comes from
 * its companion's base class, ApiService or WebApiService, and both use AppEnvironment.baseUrl().
 */
package com.talsania.mooos.app_basic.repository

import com.squareup.moshi.Json
import com.talsania.mooos.app_basic.AppEnvironment
import com.talsania.mooos.app_basic.entity.ShopifyCollection
import com.talsania.mooos.app_basic.entity.SubscriptionProducts
import com.talsania.mooos.core.domain.ApiService
import com.talsania.mooos.core.domain.DefaultResponse
import com.talsania.mooos.core.domain.WebApiService
import com.talsania.mooos.core.domain.toSingle
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import io.reactivex.rxjava3.core.Single
import java.io.Serializable

object SubscriptionRepository {
    /**
     * This goes through WebApi, not Api, though both declare the same GET path, so WebApiService's
     * builder serves the request.
     */
    fun fetchProducts(): Single<SubscriptionProducts> {
        return WebApi.service
            .fetchProducts()
            .toSingle()
            .map { it.data }
    }

    fun fetchShopifyCollection(): Single<List<ShopifyCollection>> {
        return WebApi.service
            .fetchShopifyCollection()
            .toSingle()
            .map { it.data }
    }

    /**
     * The map drops whatever DefaultResponse carries, so callers learn only whether the Single
     * succeeds or errors.
     */
    fun verifyReceipt(receiptData: String): Single<Unit> {
        return Api.service
            .verifyReceipt(Api.VerifyReceiptParam(receiptData))
            .toSingle()
            .map { Unit }
    }

    interface Api {
        data class FetchProductsResponse(
            val data: SubscriptionProducts
        )

        data class VerifyReceiptParam(
            @Json(name = "receipt_data")
            val receiptData: String
        ) : Serializable

        @GET("v1/customer/subscription_products")
        fun fetchProducts(): Call<FetchProductsResponse>

        @POST("v1/customer/subscription/app_subscribe")
        fun verifyReceipt(
            @Body verifyReceiptParam: VerifyReceiptParam
        ): Call<DefaultResponse>

        companion object : ApiService() {
            // Built once, on first access. The base URL is read from
            // AppEnvironment.baseUrl() at that moment, so later changes to it do not
            // reach this client.
            val service: com.talsania.mooos.app_basic.repository.SubscriptionRepository.Api by lazy {
                getRetrofitBuilder()
                    .baseUrl(AppEnvironment.baseUrl())
                    .build()
                    .create(SubscriptionRepository.Api::class.java)
            }
        }
    }

    interface WebApi {
        data class FetchProductsResponse(
            val data: SubscriptionProducts
        )

        /**
         * Unlike WebApi.FetchProductsResponse, this wrapper is Serializable.
         */
        data class ShopifyCollectionResponse(
            val data: List<ShopifyCollection>
        ) : Serializable

        @GET("v1/customer/subscription_products")
        fun fetchProducts(): Call<FetchProductsResponse>

        @GET("v1/shopify/published_collections")
        fun fetchShopifyCollection(): Call<ShopifyCollectionResponse>

        companion object : WebApiService() {
            // Like Api.service, this client is created on first access and keeps the base URL read
            // at that moment.
            val service: com.talsania.mooos.app_basic.repository.SubscriptionRepository.WebApi by lazy {
                getRetrofitBuilder()
                    .baseUrl(AppEnvironment.baseUrl())
                    .build()
                    .create(SubscriptionRepository.WebApi::class.java)
            }
        }
    }
}
