/*
 * Wraps the live-streaming REST endpoints behind one singleton. Each public function builds a
 * request object where one is needed, calls the matching method on the lazily built Retrofit
 * service, converts the returned Call with toSingle and maps the reply. Replies arrive as
 * envelopes whose payload sits in a data field, and the mapping unwraps it. Calls whose reply
 * carries nothing used map to Unit. Request and response classes stay private inside Api, so
 * callers only see entities such as CoinIntent, GiftItem and LiveStream.
 */
package com.talsania.mooos.live_streaming.repository

import com.talsania.mooos.app_basic.AppEnvironment
import retrofit2.Call

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

import app.util.optionalOf

import com.squareup.moshi.Json
import com.talsania.mooos.app_basic.entity.GiftItem
import com.talsania.mooos.app_basic.entity.ArchivesData
import com.talsania.mooos.app_basic.entity.LiveStreamConfig
import com.talsania.mooos.core.domain.ApiService
import com.talsania.mooos.core.domain.DefaultResponse
import com.talsania.mooos.core.domain.toSingle
import com.talsania.mooos.core.domain.entity.CoinIntent
import com.talsania.mooos.core.domain.entity.NGWord
import com.talsania.mooos.core.domain.entity.Policy
import com.talsania.mooos.live_streaming.entity.LiveSchedule
import com.talsania.mooos.live_streaming.entity.LiveStream
import com.talsania.mooos.live_streaming.entity.SpecialChat

import java.io.Serializable

object LiveStreamsRepository {
    /**
     * Sends consumable_id, consumable_type, item_amount, coin_amount and is_rent as the JSON body
     * and emits the CoinIntent from the reply's data. coinAmount may be null, and isRent is null
     * unless the caller passes it.
     */
    fun createCoinIntent(
        consumableId: String,
        consumableType: String,
        itemAmount: Int,
        coinAmount: Int?,
        isRent: Boolean? = null
    ) =
        Api.service.createCoinIntent(
            Api.CoinIntentRequest(
                consumableId,
                consumableType,
                itemAmount,
                coinAmount,
                isRent
            )
        )
            .toSingle()
            .map { it.data }

    /**
     * The id fills the {id} segment of the accept path. The DefaultResponse is dropped, so
     * subscribers only learn that the call completed.
     */
    fun acceptPolicy(id: Int) =
        Api.service.acceptPolicy(id)
            .toSingle()
            .map { }

    fun fetchGiftItems() =
        Api.service.fetchGiftItems()
            .toSingle()
            .map { it.data }

    fun fetchNGWords() =
        Api.service.fetchNGWords()
            .toSingle()
            .map { it.data }

    /**
     * PolicyResponse.data is nullable, and it is wrapped with optionalOf before it is emitted.
     */
    fun fetchPolicy() =
        Api.service.fetchPolicy()
            .toSingle()
            .map { optionalOf(it.data) }

    /**
     * ScheduleResponse.data is nullable, and it is wrapped with optionalOf before it is emitted.
     */
    fun fetchSchedule() =
        Api.service.fetchSchedule()
            .toSingle()
            .map { optionalOf(it.data) }

    fun fetchSpecialChats() =
        Api.service.fetchSpecialChats()
            .toSingle()
            .map { it.data }

    /**
     * Issued as a POST to the current-livestream path, and emits the LiveStream parsed from data.
     */
    fun join() =
        Api.service.join()
            .toSingle()
            .map { it.data }

    fun fetchArchives() =
        Api.service.fetchArchives()
            .toSingle()
            .map { it.data }

    fun fetchLiveConfig() =
        Api.service.fetchLiveConfig()
            .toSingle()
            .map { it.data }

    /**
     * customerId is bound to the {id} path segment of the report endpoint, and reportContent
     * travels in the body as report_content. The reply is discarded.
     */
    fun report(customerId: String, reportContent: String) =
        Api.service.report(customerId, Api.ReportRequest(reportContent))
            .toSingle()
            .map { }

    /**
     * Only the item's id is sent, as gift_item_id. The emitted GiftItem is the one parsed from the
     * reply, not the argument passed in.
     */
    fun sendGiftItem(item: GiftItem) =
        Api.service.sendGiftItem(
            Api.SendGiftItemRequest(item.id)
        )
            .toSingle()
            .map { it.data }

    /**
     * Sends the special chat id together with the free-text comment, and maps the reply to Unit.
     */
    fun sendSpecialChat(specialChatId: Int, comment: String) =
        Api.service.sendSpecialChat(
            Api.SendSpecialChatRequest(
                specialChatId,
                comment
            )
        )
            .toSingle()
            .map { }

    /**
     * The token is sent as coin_intent_token in a PUT body, and nothing from the reply is emitted.
     */
    fun useCoin(token: String) =
        Api.service.useCoin(Api.UseCoinRequest(token))
            .toSingle()
            .map { }

    /**
     * Holds the wire strings for consumable types. createCoinIntent takes a plain String, so a
     * caller must pass value, for example special_chat, rather than the enum name SPECIAL_CHAT.
     */
    enum class ConsumableType(val value: String) {
        SPECIAL_CHAT("special_chat"),
        GIFT_ITEM("gift_item"),
        SHOP_PRODUCT("shop_product")
    }

    /**
     * Each Retrofit method here backs exactly one repository function. Every path starts with a
     * slash, so Retrofit resolves it from the host root and drops any path part of
     * AppEnvironment.baseUrl().
     */
    private interface Api {
        /**
         * getRetrofitBuilder comes from ApiService, and the base URL is added on top of the
         * builder it returns.
         */
        companion object : ApiService() {
            /**
             * Built once on first use, so AppEnvironment must be ready by then; every
             * call after that reuses the same service.
             */
            val service by lazy { getRetrofitBuilder().baseUrl(AppEnvironment.baseUrl()).build().create(Api::class.java) }
        }

        @POST("/v1/customer/coin_intents")
        fun createCoinIntent(@Body request: CoinIntentRequest): Call<CoinIntentResponse>

        @POST("/v1/customer/livestream_policies/{id}/accept")
        fun acceptPolicy(@Path("id") id: Int): Call<DefaultResponse>

        @GET("/v1/customer/livestreams/gift_items")
        fun fetchGiftItems(): Call<GiftItemsResponse>

        @GET("/v1/customer/ng_words")
        fun fetchNGWords(): Call<NGWordsResponse>

        @GET("/v1/customer/livestream_policies")
        fun fetchPolicy(): Call<PolicyResponse>

        @GET("/v1/customer/livestreams/archives")
        fun fetchArchives(): Call<ArchivesResponse>

        @GET("/v1/customer/livestreams/config")
        fun fetchLiveConfig(): Call<LiveStreamConfigResponse>

        /**
         * These envelopes for archives and config are not Serializable, unlike the request and
         * response classes further down.
         */
        data class ArchivesResponse(val data: ArchivesData)

        data class LiveStreamConfigResponse(val data: LiveStreamConfig)

        /**
         * Unlike the other endpoints, this path has no customer segment.
         */
        @GET("/v1/livestreams/upcoming")
        fun fetchSchedule(): Call<ScheduleResponse>

        @GET("/v1/customer/livestreams/special_chats")
        fun fetchSpecialChats(): Call<SpecialChatsResponse>

        @POST("/v1/customer/livestreams/current")
        fun join(): Call<JoinResponse>

        @POST("/v1/customer/livestreams/{id}/report")
        fun report(@Path("id") customerId: String, @Body request: ReportRequest): Call<DefaultResponse>

        @POST("/v1/customer/gift_items")
        fun sendGiftItem(@Body request: SendGiftItemRequest): Call<SendGiftItemResponse>

        @POST("/v1/customer/special_chats")
        fun sendSpecialChat(@Body request: SendSpecialChatRequest): Call<DefaultResponse>

        @PUT("/v1/customer/coin")
        fun useCoin(@Body request: UseCoinRequest): Call<DefaultResponse>

        /**
         * The Json names map camelCase properties to the snake_case keys sent to the server.
         */
        data class CoinIntentRequest(
            @Json(name = "consumable_id") val consumableId: String,
            @Json(name = "consumable_type") val consumableType: String,
            @Json(name = "item_amount") val itemAmount: Int,
            @Json(name = "coin_amount") val coinAmount: Int?,
            @Json(name = "is_rent") val isRent: Boolean? = null
        ) : Serializable

        data class CoinIntentResponse(val data: CoinIntent) : Serializable

        data class GiftItemsResponse(val data: List<GiftItem>) : Serializable

        data class JoinResponse(val data: LiveStream) : Serializable

        data class NGWordsResponse(val data: List<NGWord>) : Serializable

        /**
         * data is nullable here and in ScheduleResponse, which is why fetchPolicy and
         * fetchSchedule wrap it with optionalOf. The other envelopes declare non-null data.
         */
        data class PolicyResponse(val data: Policy?) : Serializable

        data class ReportRequest(
            @Json(name = "report_content") val reportContent: String
        ) : Serializable

        data class ScheduleResponse(val data: LiveSchedule?) : Serializable

        data class SendGiftItemRequest(
            @Json(name = "gift_item_id") val giftItemId: Int
        ) : Serializable

        data class SendGiftItemResponse(val data: GiftItem) : Serializable

        /**
         * comment has no Json annotation, so it is serialized under its property name.
         */
        data class SendSpecialChatRequest(
            @Json(name = "special_chat_id") val specialChatId: Int,
            val comment: String
        ) : Serializable

        data class SpecialChatsResponse(val data: List<SpecialChat>) : Serializable

        data class UseCoinRequest(
            @Json(name = "coin_intent_token") val coinIntentToken: String
        ) : Serializable
    }
}
