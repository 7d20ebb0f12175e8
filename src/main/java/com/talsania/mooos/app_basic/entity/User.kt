/*
 * Models a user parsed from JSON, with the snake_case deleted and banned keys mapped through
 * Moshi, and passes it between Android components as a Parcelable; writeToParcel and the private
 * Parcel constructor must handle fields in exactly the same order.
 */
package com.talsania.mooos.app_basic.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class User(
  val id: String,
  val nickname: String?,
  val type: String?,
  val avatar: String?,
  @Json(name = "is_deleted") val isDeleted: Boolean?,
  @Json(name = "is_banned") val isBanned: Boolean?
) : Parcelable {
  companion object CREATOR : Parcelable.Creator<User> {
    override fun createFromParcel(parcel: Parcel): User {
      return User(parcel)
    }

    override fun newArray(size: Int): Array<User?> {
      return arrayOfNulls(size)
    }
  }

  /**
   * The first string in the parcel must be non-null, because the !! throws when the id slot holds
   * null.
   */
  private constructor(parcel: Parcel) : this(
    parcel.readString()!!,
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    when (parcel.readInt() == 0) {
      true -> null
      false -> parcel.readInt() != 0
    },
    when (parcel.readInt() == 0) {
      true -> null
      false -> parcel.readInt() != 0
    }
  )

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(id)
    parcel.writeString(nickname)
    parcel.writeString(type)
    parcel.writeString(avatar)
    // For example, isDeleted = false writes 1 then 0, while null writes a single 0.
    when (isDeleted == null) {
      true -> parcel.writeInt(0)
      false -> {
        parcel.writeInt(1)
        parcel.writeInt(if (isDeleted == true) 1 else 0)
      }
    }
    when (isBanned == null) {
      true -> parcel.writeInt(0)
      false -> {
        parcel.writeInt(1)
        parcel.writeInt(if (isBanned == true) 1 else 0)
      }
    }
  }

  override fun describeContents(): Int {
    return 0
  }
}
