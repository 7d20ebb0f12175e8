/*
 * Wraps the endpoints for acting on another customer: viewing their profile, reporting, blocking
 * and unblocking them, and listing blocked customers. Each public function goes through the single
 * lazily built Api.service, turns the Retrofit Call into a Single with toSingle, then maps the
 * response. The profile and blocked-list calls unwrap the response's data field. Report, block and
 * unblock map to Unit, so callers learn only whether the call succeeded.
 */
package com.talsania.mooos.app_basic.repository

import com.talsania.mooos.app_basic.AppEnvironment
import com.talsania.mooos.app_basic.entity.Customer
import com.talsania.mooos.core.domain.ApiService
import com.talsania.mooos.core.domain.DefaultResponse
import com.talsania.mooos.core.domain.toSingle
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import java.io.Serializable

object OtherCustomerRepository {
    fun fetchOtherProfile(customerId: String) = Api.service
            .fetchOtherProfile(customerId)
            .toSingle()
            .map { it.data }

    /**
     * The note is optional and defaults to null. It travels in the request body together with
     * reason, while customerId goes into the URL path.
     */
    fun reportCustomer(customerId: String, reason: String, note: String? = null) = Api.service
            .reportCustomer(customerId, Api.ReportCustomerParam(reason, note))
            .toSingle()
            .map { }

    fun blockCustomer(customerId: String) = Api.service
            .blockCustomers(customerId)
            .toSingle()
            .map { }

    /**
     * Unblocking sends a DELETE to the unblock path, while blocking sends a POST to the block
     * path, so the two are not one endpoint with two verbs.
     */
    fun unblockCustomer(customerId: String) = Api.service
            .unblockCustomer(customerId)
            .toSingle()
            .map { }

    fun fetchBlockedCustomers() = Api.service
            .fetchBlockedCustomers()
            .toSingle()
            .map { it.data }

    @Suppress("unused")
    private interface Api {
        /**
         * The companion extends ApiService to get getRetrofitBuilder, and it makes Api.service
         * reachable from the outer object even though the interface is private.
         */
        companion object : ApiService() {
            /**
             * Built on first use, so AppEnvironment must already hold the base URL
             * before any call here. Later changes to it are not picked up.
             */
            val service: Api by lazy {
                getRetrofitBuilder()
                        .baseUrl(AppEnvironment.baseUrl())
                        .build()
                        .create(Api::class.java)
            }
        }

        /**
         * These paths have no leading slash, so Retrofit resolves them relative to the base URL's
         * own path rather than its host root.
         */
        @GET("v1/customer/other_profile/{id}")
        fun fetchOtherProfile(@Path("id") customerId: String): Call<CustomerResponse>

        @POST("v1/customer/other_profile/{id}/report")
        fun reportCustomer(
                @Path("id") customerId: String,
                @Body bodyParam: ReportCustomerParam
        ): Call<DefaultResponse>

        @POST("v1/customer/other_profile/{id}/block")
        fun blockCustomers(@Path("id") customerId: String): Call<DefaultResponse>

        @DELETE("v1/customer/other_profile/{id}/unblock")
        fun unblockCustomer(@Path("id") customerId: String): Call<DefaultResponse>

        @GET("v1/customer/blocked_customers")
        fun fetchBlockedCustomers(): Call<BlockedCustomerResponse>

        /**
         * The data field is non-null here, unlike the questionnaire response.
         */
        data class CustomerResponse(val data: Customer) : Serializable

        data class ReportCustomerParam(
                val reason: String,
                val note: String?
        ) : Serializable

        data class BlockedCustomerResponse(val data: List<Customer>) : Serializable
    }
}
