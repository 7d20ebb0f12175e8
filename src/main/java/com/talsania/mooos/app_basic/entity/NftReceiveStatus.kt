/*
 * Holds an item's id, name, thumbnail URL and raw request status as Moshi reads them from
 * snake_case JSON; RequestStatus turns the status text into a constant.
 */
package com.talsania.mooos.app_basic.entity

import com.squareup.moshi.Json
import java.io.Serializable

data class NftReceiveStatus(
    val id: Int?,
    @Json(name = "item_name")
    val itemName: String?,
    @Json(name = "thumbnail_url")
    val thumbnailUrl: String?,
    @Json(name = "request_status")
    val requestStatus: String?
) : Serializable {
    enum class RequestStatus(val value: String) {
        PROCESSING("processing"),
        COMPLETED("completed"),
        FAILED("failed");
        companion object {
            /**
             * Exact, case-sensitive match, so null or unknown text such as "Completed" yields
             * null.
             */
            fun getStatusRequest(keyword: String?): RequestStatus? {
                for (entry in values()) {
                    if (entry.value == keyword) {
                        return entry
                    }
                }
                return null
            }
        }
    }
}
