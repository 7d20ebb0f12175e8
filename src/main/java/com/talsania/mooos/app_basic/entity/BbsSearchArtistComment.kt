/*
 * Holds an artist's comment search results decoded from JSON; absent keys take the defaults, so
 * hasMoreItems reads false.
 */
package com.talsania.mooos.app_basic.entity

import com.squareup.moshi.Json
import java.io.Serializable

data class BbsSearchArtistComment(
    @Json(name = "artist_nickname") val artistNickname: String? = null,
    @Json(name = "comments") val comments: List<CommentArtist>? = null,
    @Json(name = "has_more_items") val hasMoreItems: Boolean? = false
) : Serializable
