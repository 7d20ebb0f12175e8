/*
 * Wraps the scratch-event HTTP endpoints in a singleton whose public functions each turn a
 * Retrofit call into a single with toSingle, and all but the download also map away the response
 * wrapper. A private interface declares the routes and wrapper classes, and its companion builds
 * one shared service against the environment's base URL. The draw functions send a coin intent
 * token as a query parameter, while both coin intent functions post to one route.
 */
package com.talsania.mooos.scratch.repository

import com.talsania.mooos.app_basic.AppEnvironment
import com.talsania.mooos.app_basic.entity.ScratchEvent
import com.talsania.mooos.core.domain.ApiService
import com.talsania.mooos.core.domain.DefaultResponse
import com.talsania.mooos.core.domain.entity.CoinIntent
import com.talsania.mooos.core.domain.entity.Policy
import com.talsania.mooos.core.domain.toSingle
import com.talsania.mooos.scratch.entity.ScratchIncluded
import com.talsania.mooos.scratch.entity.ScratchMultipleResult
import com.talsania.mooos.scratch.entity.ScratchPoolActionResult
import com.talsania.mooos.scratch.entity.ScratchSingleResult
import okhttp3.ResponseBody
import app.util.optionalOf
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url
import java.io.Serializable

object ScratchRepository {
    private interface Api {
        data class ScratchDetail(val data: ScratchEvent)
        data class CoinIntentResponse(val data: CoinIntent) : Serializable
        data class CoinIntentScratchResponse(val data: CoinIntent)
        data class ScratchSingleDrawResponse(val data: ScratchSingleResult)
        data class ScratchMultipleDrawResponse(val data: ScratchMultipleResult)
        data class ScratchPoolActionResponse(
                val data: ScratchPoolActionResult
        )

        @GET("/v1/scratches")
        fun fetchScratchEvents() : Call<ScratchResponse>

        @GET("/v1/scratches/{id}")
        fun fetchScratchDetail(@Path("id") id: Int): Call<ScratchDetail>

        /**
         * This route is also declared below; here draw_type goes in a form-encoded body and
         * decodes into a non-serializable wrapper.
         */
        @FormUrlEncoded
        @POST("/v1/scratches/{id}/coin_intents")
        fun fetchCoinIntents(@Path("id") id: Int, @Field("draw_type") drawType: String): Call<CoinIntentScratchResponse>

        /**
         * Same route as above, but draw_type travels as a URL query parameter and the result
         * decodes into the Serializable wrapper.
         */
        @POST("/v1/scratches/{id}/coin_intents")
        fun fetchCoinIntent(@Path("id") id: Int, @Query("draw_type") drawType: String): Call<CoinIntentResponse>

        @POST("/v1/scratches/{id}/single_draw")
        fun fetchSingleDrawScratch(@Path("id") id: Int, @Query("coin_intent_token") coinIntentToken: String): Call<ScratchSingleDrawResponse>

        @POST("/v1/scratches/{id}/multiple_draw")
        fun fetchMultipleDrawScratch(@Path("id") id: Int, @Query("coin_intent_token") coinIntentToken: String): Call<ScratchMultipleDrawResponse>

        @POST("/v1/scratches/{id}/pool")
        fun scratchPoolAction(@Path("id") id: Int, @Query("action") action: String): Call<ScratchPoolActionResponse>

        @GET("/v1/customer/scratch_policies")
        fun fetchScratchPolicy(): Call<PolicyResponse>

        @POST("/v1/customer/scratch_policies/{id}/accept")
        fun acceptPolicy(@Path("id") id: Int): Call<DefaultResponse>

        data class PolicyResponse(val data: Policy?)

        @Streaming
        @GET
        fun downloadFileWithDynamicUrlSync(@Url fileUrl: String): Call<ResponseBody>

        companion object : ApiService() {
            // Built on first access only, so the base URL is read once and later environment
            // changes do not reach this service.
            val service: Api by lazy {
                getRetrofitBuilder()
                    .baseUrl(AppEnvironment.baseUrl())
                    .build()
                    .create(Api::class.java)
            }
        }

        data class ScratchResponse(val data: ScratchIncluded) : Serializable
    }

    fun fetchScratchEvents() = Api.service.fetchScratchEvents().toSingle().map { it.data }

    fun fetchScratchDetail(id: Int) = Api.service.fetchScratchDetail(id).toSingle().map { it.data }

    fun fetchCoinIntentScratch(id: Int, typeDraw: String) = Api.service.fetchCoinIntent(id, typeDraw).toSingle().map { it.data }

    fun fetchCoinIntents(id: Int, draw_type: String) = Api.service.fetchCoinIntents(id, draw_type).toSingle().map { it.data }

    /**
     * Parameters arrive token first, then id, and are swapped to match the interface's order.
     */
    fun fetchSingleDrawScratch(coinIntentToken: String, id: Int) = Api.service.fetchSingleDrawScratch(id, coinIntentToken).toSingle().map { it.data }

    fun fetchMultipleDrawScratch(
        coinIntentToken: String,
        id: Int
    ) = Api.service.fetchMultipleDrawScratch(id, coinIntentToken).toSingle().map { it.data }

    fun scratchPoolAction(id: Int, action: String) =
            Api.service.scratchPoolAction(id, action).toSingle().map { it.data }

    /**
     * Only the policy's id is sent; map {} drops the DefaultResponse, so subscribers just learn
     * success or failure.
     */
    fun acceptPolicy(_policy: Policy) = Api.service.acceptPolicy(_policy.id).toSingle().map {}

    /**
     * The policy may be null, so it is wrapped in an optional to reach subscribers as a value
     * either way.
     */
    fun fetchPolicy () = Api.service.fetchScratchPolicy().toSingle().map { optionalOf(it.data) }

    /**
     * Unlike the others, no map is applied, so the raw streaming body is emitted.
     */
    fun downloadVideoEffect(urlPath: String) = Api.service.downloadFileWithDynamicUrlSync(urlPath).toSingle()
}
