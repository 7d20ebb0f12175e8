/*
 * Holds one photo record that Moshi reads by the JSON names shown and that Android passes between
 * components as a Parcelable. The two free-plan helpers read isDisplayForFreeCustomer and load a
 * note from the application context. writeToParcel and CREATOR.createFromParcel must keep the same
 * field order and flag layout, so a Photo reads back with the same nulls and values.
 */
package com.talsania.mooos.app_basic.entity

import android.os.Parcel
import android.os.Parcelable
import app.resources.StringIds2
import com.squareup.moshi.Json
import com.talsania.mooos.app_basic.MOOOSApplication

data class Photo(
    val id: Int?,
    @Json(name = "can_use")
    val canUse: Boolean?,
    @Json(name = "image")
    val images: String?,
    @Json(name = "has_more_images")
    val hasMoreImages: Boolean?,
    @Json(name = "is_display_for_free_customer")
    val isDisplayForFreeCustomer: Boolean?

) : Parcelable {
    /** Only an explicit false on isDisplayForFreeCustomer limits the photo (app.databinding.PhotoBinding reads it). */
    fun isPostLimitForFreeOrLimitPlan(): Boolean = isDisplayForFreeCustomer == false

    /** The free-member note over a limited photo; "" when the photo isn't limited. */
    fun getLimitedTextImagesForFreeOrLimitPlan(): String = if (!isPostLimitForFreeOrLimitPlan()) "" else
        MOOOSApplication.applicationContext.getString(StringIds2.limited_text_images_for_free_member)

    /**
     * Returns 0 because the parcel holds no file descriptors or other special objects.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Each nullable value is written as a presence flag followed by the value
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // For example, an id of 7 writes 1 and then 7, while a null id writes only 0, so the
        // reader must check the flag before it reads a value.
        dest.writeInt(if (id == null) 0 else 1)
        if (id != null) {
            dest.writeInt(id)
        }
        dest.writeInt(if (canUse == null) 0 else 1)
        if (canUse != null) {
            dest.writeInt(if (canUse) 1 else 0)
        }
        // The string needs no presence flag because writeString records a null by itself.
        dest.writeString(images)
        dest.writeInt(if (hasMoreImages == null) 0 else 1)
        if (hasMoreImages != null) {
            dest.writeInt(if (hasMoreImages) 1 else 0)
        }
        dest.writeInt(if (isDisplayForFreeCustomer == null) 0 else 1)
        if (isDisplayForFreeCustomer != null) {
            dest.writeInt(if (isDisplayForFreeCustomer) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<Photo> {
        override fun createFromParcel(parcel: Parcel): Photo {
            // Kotlin evaluates the arguments left to right, which matches the write order. A flag
            // of 0 yields null and reads no value slot after it.
            return Photo(
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 }
            )
        }

        override fun newArray(size: Int): Array<Photo?> {
            return arrayOfNulls(size)
        }
    }
}
