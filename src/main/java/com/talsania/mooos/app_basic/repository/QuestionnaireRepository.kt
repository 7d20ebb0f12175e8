/*
 * Loads the customer's questionnaires and marks them all as read, through a private Retrofit
 * interface. That interface is built once, on first use, from AppEnvironment's base URL.
 */
package com.talsania.mooos.app_basic.repository

import com.talsania.mooos.app_basic.AppEnvironment
import com.talsania.mooos.app_basic.entity.Questionnaire
import com.talsania.mooos.core.domain.ApiService
import com.talsania.mooos.core.domain.DefaultResponse
import com.talsania.mooos.core.domain.toSingle
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.POST
import io.reactivex.rxjava3.core.Single

object QuestionnaireRepository {
    fun fetchShopifyCollection(): Single<List<Questionnaire>> {
        return Api.service.fetchQuestionnaire()
                .toSingle()
                .map { it.data ?: listOf() }
    }

    fun markAllAsRead() = Api.service.markAllAsRead().toSingle().map { }

    @Suppress("unused")
    private interface Api {
        companion object : ApiService() {
            val service: Api by lazy {
                getRetrofitBuilder()
                        .baseUrl(AppEnvironment.baseUrl())
                        .build()
                        .create(Api::class.java)
            }
        }

        /**
         * Both paths start with "/", so Retrofit resolves them against the base URL's host root
         * and drops any path segment the base URL carries.
         */
        @GET("/v1/customer/questionnaires")
        fun fetchQuestionnaire(): Call<QuestionnaireResponse>

        @POST("/v1/customer/questionnaires/mark_all_as_read")
        fun markAllAsRead(): Call<DefaultResponse>

        data class QuestionnaireResponse(val data: List<Questionnaire>?)
    }
}
