/*
 * Holds one shipment record read from JSON through Moshi, whose @Json annotations map the
 * snake_case keys onto the fields, and is Serializable so whole records can be written by Java
 * serialization.
 */
package com.talsania.mooos.app_basic.entity

import com.squareup.moshi.Json
import java.io.Serializable
import java.util.Date

data class ShipInfo (
    val id: Int?,
    @Json(name = "goods_names")
    val goodsName: List<GoodName>?,
    @Json(name = "ship_at")
    val shipAt: Date?,
    @Json(name = "ship_status")
    val shipStatus: String?,
    @Json(name = "within_claim_period")
    val withinClaimPeriod: Boolean?,
    @Json(name = "ship_complete_mail_body")
    val body: String? = "",
    @Json(name = "ship_complete_mail_subject")
    val subject: String? = ""
) : Serializable {

    /**
     * Holds the lowercase strings that shipStatus may carry in the JSON.
     */
    enum class ShipmentStatus(val value: String) {
        SHIPPED("shipped"), UNSHIPPED("unshipped")
    }

}
