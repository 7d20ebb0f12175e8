/*
 * Holds editable content text, a button state and an error flag, and converts them to and from a
 * Parcel so the state can travel through Android's Parcelable mechanism.
 */
package com.talsania.mooos.app_basic.entity

import android.os.Parcel
import android.os.Parcelable

data class AnketLocalState(
    var content: String,
    var buttonState: AnketButtonState,
    var hasError: Boolean
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(content)
            writeString(buttonState.name)
            writeInt(if (hasError) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<AnketLocalState> {
        override fun newArray(size: Int): Array<AnketLocalState?> {
            return arrayOfNulls(size)
        }

        /**
         * Reads the fields in the order writeToParcel wrote them: the content, then the enum name,
         * then an int in which any nonzero value means true.
         */
        override fun createFromParcel(parcel: Parcel): AnketLocalState {
            return AnketLocalState(
                parcel.readString()!!,
                AnketButtonState.valueOf(parcel.readString()!!),
                parcel.readInt() != 0
            )
        }
    }
}
