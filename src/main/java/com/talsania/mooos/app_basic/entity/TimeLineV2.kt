/*
 * Models one page of timeline posts from Moshi with six optional flags covering viewing, paging in
 * both directions, and which counts or times to show. writeToParcel writes the post count, then
 * each post's parcel data, then every flag as a presence marker plus a value. CREATOR reads the
 * same sequence, so adding or reordering a flag means changing both methods in step.
 */
package com.talsania.mooos.app_basic.entity

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.squareup.moshi.Json

/**
 * isDisplayElapsedPublicTime defaults to false only when a Kotlin caller omits it; a null read
 * from a parcel stays null.
 */
@Keep
data class TimeLineV2(
    @Json(name = "posts") val posts: List<Timeline.TimelinePost>,
    @Json(name = "can_view") val canView: Boolean?,
    @Json(name = "has_previous_items") val hasPreviousItems: Boolean?,
    @Json(name = "has_next_items") val hasNextItems: Boolean?,
    @Json(name = "is_display_comments_count") val isDisplayCommentsCount: Boolean?,
    @Json(name = "is_display_likes_count") val isDisplayLikesCount: Boolean?,
    @Json(name = "is_display_elapsed_public_time") val isDisplayElapsedPublicTime: Boolean? = false
): Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // With no posts this writes 0, and the reader goes straight on to the flags.
        out.writeInt(posts.size)
        for (post in posts) {
            post.writeToParcel(out, flags)
        }
        // Flags go out in declaration order, canView through isDisplayElapsedPublicTime. Each
        // takes one int when null or two when set, so a fully set object writes 12 ints after the
        // posts.
        if(canView!=null) {
            out.writeInt(1)
            out.writeInt(if (canView) 1 else 0)
        } else {
            out.writeInt(0)
        }
        if(hasPreviousItems!=null) {
            out.writeInt(1)
            out.writeInt(if (hasPreviousItems) 1 else 0)
        } else {
            out.writeInt(0)
        }
        if(hasNextItems!=null) {
            out.writeInt(1)
            out.writeInt(if (hasNextItems) 1 else 0)
        } else {
            out.writeInt(0)
        }
        if(isDisplayCommentsCount!=null) {
            out.writeInt(1)
            out.writeInt(if (isDisplayCommentsCount) 1 else 0)
        } else {
            out.writeInt(0)
        }
        if(isDisplayLikesCount!=null) {
            out.writeInt(1)
            out.writeInt(if (isDisplayLikesCount) 1 else 0)
        } else {
            out.writeInt(0)
        }
        if(isDisplayElapsedPublicTime!=null) {
            out.writeInt(1)
            out.writeInt(if (isDisplayElapsedPublicTime) 1 else 0)
        } else {
            out.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TimeLineV2> = object : Parcelable.Creator<TimeLineV2> {
            override fun createFromParcel(parcel: Parcel): TimeLineV2 {
                val size = parcel.readInt()
                val posts = ArrayList<Timeline.TimelinePost>(size)
                // parcelableCreator fetches TimelinePost's CREATOR on each pass; it must read
                // exactly what post.writeToParcel wrote, or every flag after it is misread.
                repeat(size) { posts.add(parcelableCreator<Timeline.TimelinePost>().createFromParcel(parcel)) }
                // Each nullable flag is written as a presence marker followed by the value
                val canView = if (parcel.readInt() != 0) parcel.readInt() != 0 else null
                val hasPreviousItems = if (parcel.readInt() != 0) parcel.readInt() != 0 else null
                val hasNextItems = if (parcel.readInt() != 0) parcel.readInt() != 0 else null
                val isDisplayCommentsCount = if (parcel.readInt() != 0) parcel.readInt() != 0 else null
                val isDisplayLikesCount = if (parcel.readInt() != 0) parcel.readInt() != 0 else null
                // The value is passed explicitly below, so null is kept rather than replaced by
                // the false default.
                val isDisplayElapsedPublicTime = if (parcel.readInt() != 0) parcel.readInt() != 0 else null
                return TimeLineV2(
                    posts,
                    canView,
                    hasPreviousItems,
                    hasNextItems,
                    isDisplayCommentsCount,
                    isDisplayLikesCount,
                    isDisplayElapsedPublicTime
                )
            }
            override fun newArray(size: Int): Array<TimeLineV2?> = arrayOfNulls(size)
        }
    }

}
