/*
 * Fetches shipment request targets over HTTP and returns them as RxJava Singles of ShipInfo. Each
 * public method calls the Retrofit Api, turns the Call into a Single with toSingle, then unwraps
 * the response's data field.
 */
package com.talsania.mooos.app_basic.repository

import com.talsania.mooos.app_basic.AppEnvironment
import io.reactivex.rxjava3.core.Single

import com.talsania.mooos.app_basic.entity.ShipInfo
import com.talsania.mooos.core.domain.ApiService
import com.talsania.mooos.core.domain.toSingle

import retrofit2.Call

import retrofit2.http.GET
import retrofit2.http.Path

object ShipRepository {
  fun fetchShipInfo(id: Int): Single<ShipInfo> {
    return Api.service.fetchShipmentDetail(id).toSingle().map {
      it.data
    }
  }

  fun fetchShips(): Single<List<ShipInfo>> {
    return Api.service.fetchShipmentInfo().toSingle().map {
      it.data
    }
  }

  private interface Api {
    companion object : ApiService() {
      /**
       * Built once, on first access, so AppEnvironment.baseUrl() is read only at that moment and
       * later changes to it are not picked up.
       */
      val service: Api by lazy {
        getRetrofitBuilder()
          .baseUrl(AppEnvironment.baseUrl())
          .build()
          .create(Api::class.java)
      }
    }

    /**
     * The leading slash resolves against the host root of AppEnvironment.baseUrl(), so any path segment
     * in that URL is dropped.
     */
    @GET("/v1/customer/shipment_request_targets/{id}")
    fun fetchShipmentDetail(@Path("id") id: Int): Call<ShipmentInfoDetailResponse>

    @GET("/v1/customer/shipment_request_targets")
    fun fetchShipmentInfo(): Call<ShipmentInfoResponse>

    /**
     * The list endpoint's body is an object whose data field holds the array, not a bare array.
     */
    data class ShipmentInfoResponse(
      val data: List<ShipInfo>
    )

    data class ShipmentInfoDetailResponse(
      val data: ShipInfo
    )
  }
}
