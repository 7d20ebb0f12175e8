/*
 * Describes a home screen pop-up, parsed from JSON by Moshi, with its target, button label, source
 * URL and a list of images, and lets it travel in a Parcel. writeToParcel and createFromParcel
 * mirror each other field by field. The nested Image type writes its own fields inline into the
 * same Parcel, so the outer reader must hand the parcel to Image.createFromParcel exactly where
 * the list begins.
 */
package com.talsania.mooos.app_basic.entity

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class HomePopUp(
    val id: String?,
    @Json(name = "open_target") val openTarget: String?,
    @Json(name = "package") var popUpPackage: String?,
    @Json(name = "button_name") var buttonName: String?,
    @Json(name = "source_url") val sourceUrl: String?,
    @Json(name = "images") val images: List<Image>?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Strings are written with writeString, which accepts null, so they carry no separate flag.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(openTarget)
        parcel.writeString(popUpPackage)
        parcel.writeString(buttonName)
        parcel.writeString(sourceUrl)
        // Presence flag, then the size and each image
        images?.let { imageList ->
            parcel.writeInt(1)
            // The count comes before the items so the reader knows how many Image records follow,
            // since no record has a length prefix of its own.
            parcel.writeInt(imageList.size)
            imageList.forEach {
                // Calls Image.writeToParcel directly instead of writeParcelable, so no class name
                // is written and the reader must already know the type.
                it.writeToParcel(parcel, flags)
            }
        } ?: parcel.writeInt(0)
    }

    companion object CREATOR : Parcelable.Creator<HomePopUp> {
        override fun createFromParcel(parcel: Parcel): HomePopUp {
            val id = parcel.readString()
            val openTarget = parcel.readString()
            val popUpPackage = parcel.readString()
            val buttonName = parcel.readString()
            val sourceUrl = parcel.readString()
            var imageList: ArrayList<Image>? = null
            // A zero flag leaves imageList null, while a flag of 1 with size 0 gives an empty
            // list, so null and empty stay different after the round trip.
            if (parcel.readInt() != 0) {
                imageList = ArrayList()
                val size = parcel.readInt()
                for (i in 0 until size) {
                    // Each call consumes one Image's ints and string in place and leaves the
                    // parcel at the start of the next record.
                    imageList.add(Image.createFromParcel(parcel))
                }
            }

            return HomePopUp(id, openTarget, popUpPackage, buttonName, sourceUrl, imageList)
        }

        override fun newArray(size: Int): Array<HomePopUp?> {
            return arrayOfNulls(size)
        }
    }

    data class Image(
        @Json(name = "width") val width: Int?,
        @Json(name = "height") val height: Int?,
        @Json(name = "file_url") val fileUrl: String?
    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Nullable values are preceded by a presence flag
            width?.let {
                // For example, a width of 320 writes 1,320, and a null width writes only 0.
                parcel.writeInt(1)
                parcel.writeInt(it)
            } ?: parcel.writeInt(0)
            height?.let {
                parcel.writeInt(1)
                parcel.writeInt(it)
            } ?: parcel.writeInt(0)
            parcel.writeString(fileUrl)
        }

        companion object CREATOR : Parcelable.Creator<Image> {
            override fun createFromParcel(parcel: Parcel): Image {
                // The flag is read first, and the value is read only when the flag is non-zero,
                // matching the writer.
                val width =  if (parcel.readInt() == 0) null else parcel.readInt()
                val height =  if (parcel.readInt() == 0) null else parcel.readInt()
                val fileUrl =  parcel.readString()

                return Image(width, height, fileUrl)
            }

            override fun newArray(size: Int): Array<Image?> {
                return arrayOfNulls(size)
            }
        }
    }
}
