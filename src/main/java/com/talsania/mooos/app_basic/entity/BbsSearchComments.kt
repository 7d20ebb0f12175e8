/*
 * Holds comment search results with an optional total; absent JSON keys take the declared
 * defaults.
 */
package com.talsania.mooos.app_basic.entity

import com.squareup.moshi.Json
import java.io.Serializable

data class BbsSearchComments(
    @Json(name = "comments") val comments: List<CommentArtist>? = null,
    @Json(name = "has_more_items") val hasMoreItems: Boolean? = false,
    val total: Int? = null
) : Serializable
