/*
 * Fetches and claims QR-event NFTs and checks blockchain request status over HTTP. Each repository
 * function calls the shared Api.service, turns the Retrofit Call into a Single with toSingle, and
 * maps the response down to its data field. The service is built lazily with the base URL from
 * AppEnvironment.
 */
package com.talsania.mooos.app_basic.repository

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

import com.talsania.mooos.app_basic.AppEnvironment
import com.talsania.mooos.app_basic.entity.NfcEventInfo
import com.talsania.mooos.app_basic.entity.NfcEventStatus
import com.talsania.mooos.app_basic.entity.NftReceiveStatus
import com.talsania.mooos.app_basic.entity.WalletStatus
import com.talsania.mooos.core.domain.ApiService
import com.talsania.mooos.core.domain.toSingle

import java.io.Serializable

object BlockChainRepository {
    fun blockchainRequestsPresentBox(requestId: String) =
        Api.service.blockchainRequestsPresentBox(requestId).toSingle().map { it.data }

    /**
     * This uses the same POST endpoint and query as blockchainRequestsPresentBox. The only
     * difference is that the body is parsed as WalletStatus.
     */
    fun checkStatusRequest(requestId: String) =
        Api.service.checkStatusRequest(requestId).toSingle().map { it.data }

    fun receiveNftEvent(nfcEventId: String, code: String?) =
        Api.service.receiveNftEvent(nfcEventId, code).toSingle().map { it.data }

    fun requestGetInfoNfcEvent(nfcEventId: String, code: String?) =
        Api.service.getNfcEventInfo(nfcEventId, code).toSingle().map { it.data }

    interface Api {
        companion object : ApiService() {
            /**
             * The service is created once, on first access, so the base URL is read from
             * AppEnvironment at that moment.
             */
            val service: Api by lazy {
                getRetrofitBuilder()
                    .baseUrl(AppEnvironment.baseUrl())
                    .build()
                    .create(Api::class.java)
            }
        }

        @GET("v1/customer/qr_events/{id}/nft")
        fun getNfcEventInfo(
            @Path("id") nfcEventId: String,
            @Query("code") code: String? = null
        ): Call<ResponseNfcEventInfo>

        @POST("v1/customer/qr_events/{id}/nft")
        fun receiveNftEvent(
            @Path("id") nfcEventId: String,
            @Query("code") code: String? = null
        ): Call<ResponseReceiveNft>

        /**
         * The leading slash resolves against the host root and drops any path in the base URL,
         * unlike the relative qr_events paths.
         */
        @POST("/v1/customer/blockchain_requests")
        fun checkStatusRequest(@Query("request_id") requestId: String): Call<ResponseCheckRequest>

        @POST("/v1/customer/blockchain_requests")
        fun blockchainRequestsPresentBox(@Query("request_id") requestId: String): Call<ResponseRequestsReceivedNft>

        data class ResponseCheckRequest(val data: WalletStatus): Serializable
        data class ResponseRequestsReceivedNft(val data: NftReceiveStatus): Serializable
        data class ResponseNfcEventInfo(val data: NfcEventInfo): Serializable
        data class ResponseReceiveNft(val data: NfcEventStatus): Serializable
    }
}
