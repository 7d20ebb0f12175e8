/*
 * Fetches live talk meet stream data and tickets from two GET endpoints through one Retrofit
 * service. Each Call is turned into an RxJava Single. The response envelope is then mapped away,
 * so callers receive only the payload.
 */
package com.talsania.mooos.live_talk.repository

import retrofit2.http.GET

import retrofit2.Call

import com.talsania.mooos.app_basic.AppEnvironment
import com.talsania.mooos.core.domain.ApiService
import com.talsania.mooos.core.domain.toSingle
import com.talsania.mooos.live_talk.entity.MeetStreamInfo
import com.talsania.mooos.live_talk.entity.MeetTicketResponse

import java.io.Serializable

import io.reactivex.rxjava3.core.Single

object LiveTalkRepository {
    private interface Api {

        companion object : ApiService() {
            /**
             * Built on first use, so AppEnvironment.baseUrl() is read once and later changes to it
             * do not reach this service.
             */
            val service: Api by lazy {
                getRetrofitBuilder()
                    .baseUrl(AppEnvironment.baseUrl())
                    .build()
                    .create(Api::class.java)
            }
        }

        @GET("/v1/customer/meet/stream_data")
        fun fetchMeetStreamInfo(): Call<ResponseMeetStreamInfo>

        @GET("/v1/customer/meet/tickets")
        fun fetchMeetTickets(): Call<ResponseMeetTicket>

        /**
         * Envelope types: the payload is read from the field named data.
         */
        data class ResponseMeetStreamInfo(val data: MeetStreamInfo) : Serializable

        data class ResponseMeetTicket(val data: MeetTicketResponse) : Serializable
    }

    /**
     * Maps the envelope to its data field, so subscribers get MeetStreamInfo directly.
     */
    fun fetchMeetStreamInfo(): Single<MeetStreamInfo> {
        return Api.service
            .fetchMeetStreamInfo()
            .toSingle()
            .map { it.data }
    }

    fun fetchMeetTickets(): Single<MeetTicketResponse> {
        return Api.service
            .fetchMeetTickets()
            .toSingle()
            .map { it.data }
    }
}
