/*
 * Carries an item's id, name, type, amount, thumbnail and optional APNG URL, read from JSON by
 * Moshi and passed between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor must handle the fields in the same order: id, itemName, itemType name, amount,
 * thumbnail, then apngUrl. Any change to one side has to be mirrored on the other. getIcon turns
 * itemType into a drawable using the application-wide context.
 */
package com.talsania.mooos.app_basic.entity

import com.talsania.mooos.app_basic.R

import androidx.core.content.ContextCompat

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.talsania.mooos.app_basic.MOOOSApplication

@Keep
data class EventQr(
    val id: Int?,

    @Json(name = "item_name")
    val itemName: String?,

    @Json(name = "item_type")
    val itemType: EventType,

    val amount: Int?,

    val thumbnail: String?
) : Parcelable {
    /** The stamp animation (APNG) the stamp rally shows once a stamp is granted; null when the event has none. */
    @Json(name = "apng_url")
    var apngUrl: String? = null

    @SuppressLint("UseCompatLoadingForDrawables")
    fun getIcon(): Drawable? {
        // Uses the application context, so callers need no Context of their own.
        val context: Context = MOOOSApplication.applicationContext
        val icon: Int = when (itemType) {
            EventType.FreeCoin -> R.drawable.coin_striped
            EventType.PaidCoin -> R.drawable.coin_striped
            EventType.GiftItem -> R.drawable.qr_gift
            EventType.GoodItem -> R.drawable.qr_goods
            EventType.VideoItem -> R.drawable.qr_video
            EventType.ImageItem -> R.drawable.qr_scratch
            EventType.AudioItem -> R.drawable.qr_audio
            EventType.DecorationItem -> R.drawable.qr_confetti
            EventType.SpecialChat -> R.drawable.qr_bubble
            EventType.MeetTicket -> R.drawable.qr_video
        }

        return ContextCompat.getDrawable(context, icon)
    }

    /**
     * Reads fields in the order writeToParcel wrote them. A flag of 0 gives null, and any other
     * flag reads the int that follows. apngUrl is not a constructor parameter, so it is assigned
     * after construction.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) {
            null
        } else {
            parcel.readInt()
        },
        parcel.readString(),
        EventType.valueOf(parcel.readString()!!),
        if (parcel.readInt() == 0) {
            null
        } else {
            parcel.readInt()
        },
        parcel.readString(),
    ) {
        apngUrl = parcel.readString()
    }

    // Nullable ints are written as a presence flag followed by the value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }

        parcel.writeString(itemName)
        parcel.writeString(itemType.name)

        if (amount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(amount)
        }
        parcel.writeString(thumbnail)
        // Written last, because the constructor reads it only after all primary fields.
        parcel.writeString(apngUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable lookup requires.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<EventQr> {
            override fun createFromParcel(parcel: Parcel): EventQr {
                return EventQr(parcel)
            }

            override fun newArray(size: Int): Array<EventQr?> {
                return arrayOfNulls(size)
            }
        }
    }
}
