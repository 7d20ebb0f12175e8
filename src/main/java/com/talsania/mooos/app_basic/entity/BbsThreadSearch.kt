/*
 * Holds one page of thread search results, with a total, a has_more_items paging flag and a
 * topic-creation switch.
 */
package com.talsania.mooos.app_basic.entity

import com.squareup.moshi.Json
import java.io.Serializable

data class BbsThreadSearch(
    val total: Int? = null,
    val threads: List<BbsThreadItem>?,
    @Json(name = "has_more_items") val hasMoreItems: Boolean? = false,
    @Json(name = "is_disable_topic_creation") val isDisableTopicCreation: Boolean? = false
) : Serializable
