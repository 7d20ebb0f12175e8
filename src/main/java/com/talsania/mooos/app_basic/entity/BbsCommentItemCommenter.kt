/*
 * Models a comment author decoded from JSON, masking the avatar and nickname once the account is
 * marked deleted.
 */
package com.talsania.mooos.app_basic.entity

import com.squareup.moshi.Json
import com.talsania.mooos.app_basic.MOOOSApplication
import java.io.Serializable
import app.ids.ResourceIdTable

data class BbsCommentItemCommenter(
    val id: String?,
    val type: String?,
    val avatar: String?,
    val nickname: String?,
    @Json(name = "is_deleted") val isDeleted: Boolean?,
    @Json(name = "is_banned") val isBanned: Boolean?
) : Serializable {

    enum class Type(val value: String) {
        CUSTOMER("Customer"),
        ARTIST("Artist")
    }

    /**
     * A null isDeleted counts as not deleted; only an explicit true hides the avatar.
     */
    fun getAvatarUrl() = if (isDeleted != true) avatar else null

    /**
     * Deleted users get a localized resource string; otherwise a null nickname becomes empty, so
     * the result is never null.
     */
    fun getUserNickname() = if (isDeleted == true)
        MOOOSApplication.applicationContext.getString(
            ResourceIdTable.deletedUserNickname
        )
    else
        nickname ?: ""
}
