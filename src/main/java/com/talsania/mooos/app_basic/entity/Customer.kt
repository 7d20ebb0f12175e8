/*
 * Moshi maps the snake_case JSON keys named in each @Json onto camelCase properties, and the class
 * is Serializable so Java serialization can write it whole. Only id is required; imageCollections
 * defaults to null and both paid flags default to false when left out.
 */
package com.talsania.mooos.app_basic.entity

import app.util.formatThousands
import com.squareup.moshi.Json
import java.io.Serializable

data class Customer(
    val id: String,
    val nickname: String?,
    @Json(name = "avatar_url")val avatarUrl: String?,
    val comment: String?,
    @Json(name = "is_w_member")val isWMember: Boolean?,
    @Json(name = "is_old_member")val isOldMember: Boolean?,
    @Json(name = "membership_days_count")val membershipDaysCount: Int?,
    val sns: List<CustomerSelf.Sns>?,
    @Json(name = "level_info")val levelInfo: CustomerSelf.LevelInfoData?,
    val nfts: List<NftCollection>?,
    @Json(name = "image_collections")val imageCollections: List<ImageCollection>? = null,
    @Json(name = "is_classic_paid")val isClassicPaid: Boolean = false,
    @Json(name = "is_kk_member_paid")val isKkMemberPaid: Boolean = false
) : Serializable {

    /**
     * Passes the optional membership day count through formatThousands and returns the result as a
     * String.
     */
    fun memberShipDaysCount(): String {
        return membershipDaysCount?.let { it.formatThousands() }.toString()
    }
}
