/*
 * Splits threads into followings and others lists; absent flag keys in the JSON default to false.
 */
package com.talsania.mooos.app_basic.entity

import com.squareup.moshi.Json
import java.io.Serializable

data class BbsThread(
    val followings: List<BbsThreadItem>?,
    val others: List<BbsThreadItem>?,
    @Json(name = "has_more_items") val hasMoreItems: Boolean? = false,
    @Json(name = "is_disable_topic_creation") val isDisableTopicCreation: Boolean? = false
) : Serializable
