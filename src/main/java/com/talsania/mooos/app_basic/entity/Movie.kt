/*
 * Describes one movie entry, which may have a thumbnail, a YouTube id or both, and picks an image
 * to show for it. Parcel support writes the fields in a fixed order, and CREATOR reads them back
 * in that same order, so the two must change together.
 */
package com.talsania.mooos.app_basic.entity

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class Movie(
    val id: Int?,
    @Json(name = "can_use") val canUse: Boolean?,
    @Json(name = "youtube_id") val youtubeId: String?,
    val thumbnail: String?,
    @Json(name = "is_display_for_free_customer") val isDisplayForFreeCustomer: Boolean?,
    val url: String?
) : Parcelable {
    /**
     * Builds the YouTube thumbnail URL from youtubeId. Returns an empty string when the id is null
     * or empty.
     */
    private fun getYoutubeVideoThumbnail(): String {
        return if (youtubeId.isNullOrEmpty()) {
            ""
        } else {
            "https://img.youtube.com/vi/$youtubeId/hqdefault.jpg"
        }
    }

    /**
     * A non-empty thumbnail wins, then a non-blank youtubeId, else null. Example: thumbnail "" and
     * youtubeId "abc" gives the img.youtube.com URL for abc.
     */
    fun getFirstImageIfNecessary(): String? {
        return when {
            !thumbnail.isNullOrEmpty() -> thumbnail
            !youtubeId.isNullOrBlank() -> getYoutubeVideoThumbnail()
            else -> null
        }
    }

    /**
     * True only when both a thumbnail and a non-blank youtubeId are present.
     */
    fun isManyMovie(): Boolean = !thumbnail.isNullOrEmpty() && !youtubeId.isNullOrBlank()

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable Int or Boolean is written as a presence flag, 0 or 1, followed by the
        // value only when it is present. Booleans are stored as 1 or 0.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        if (canUse == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (canUse) 1 else 0)
        }
        parcel.writeString(youtubeId)
        parcel.writeString(thumbnail)
        if (isDisplayForFreeCustomer == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isDisplayForFreeCustomer) 1 else 0)
        }
        parcel.writeString(url)
    }

    companion object CREATOR : Parcelable.Creator<Movie> {
        override fun createFromParcel(parcel: Parcel): Movie {
            // Each nullable value is preceded by a presence flag, read in write order
            return Movie(
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Movie?> {
            return arrayOfNulls(size)
        }
    }
}
