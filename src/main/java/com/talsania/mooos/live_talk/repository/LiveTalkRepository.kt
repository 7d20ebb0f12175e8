package com.talsania.mooos.live_talk.repository

import H8.f_2

import E8.b_2

import com.talsania.mooos.app_basic.AppEnvironment
import com.talsania.mooos.core.domain.ApiService
import com.talsania.mooos.core.domain.toSingle
import com.talsania.mooos.live_talk.entity.MeetStreamInfo
import com.talsania.mooos.live_talk.entity.MeetTicketResponse

import java.io.Serializable

import y5.n_2

object LiveTalkRepository {
    private interface Api {

        companion object : ApiService() {
            /**
             * Built once, on first use, and the lazy initializer is synchronized. The base URL is
             * read only then, so later changes to AppEnvironment.baseUrl() are not picked up.
             */
            val service: Api by lazy {
                retrofitBuilder
                    .d(AppEnvironment.baseUrl())
                    .e()
                    .b(Api::class.java)
            }
        }

        @f_2("/v1/customer/meet/stream_data")
        fun fetchMeetStreamInfo(): b_2<ResponseMeetStreamInfo>

        @f_2("/v1/customer/meet/tickets")
        fun fetchMeetTickets(): b_2<ResponseMeetTicket>

        /**
         * Both endpoints wrap their payload in a "data" field. These classes exist so callers
         * receive only that field.
         */
        data class ResponseMeetStreamInfo(val data: MeetStreamInfo) : Serializable

        data class ResponseMeetTicket(val data: MeetTicketResponse) : Serializable
    }

    fun fetchMeetStreamInfo(): n_2<MeetStreamInfo> {
        return Api.service
            .fetchMeetStreamInfo()
            .toSingle()
            .j { it.data }
    }

    fun fetchMeetTickets(): n_2<MeetTicketResponse> {
        return Api.service
            .fetchMeetTickets()
            .toSingle()
            .j { it.data }
    }
}
