/*
 * Holds a JSON-mapped list of ShopProduct.Movie items plus a flag saying whether more items exist,
 * and makes it Parcelable by hand. writeToParcel writes the flag as an int, then the item count,
 * then each movie's own parcel data. CREATOR reads them back in exactly that order, so the two
 * methods must change together.
 */
package com.talsania.mooos.app_basic.entity

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class ArchivesData(
    @Json(name = "has_more_items")
    val hasMoreItems: Boolean = false,
    @Json(name = "items")
    val items: List<ShopProduct.Movie> = emptyList()
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (hasMoreItems) 1 else 0)
        // The count goes before the items so that createFromParcel knows how many movies to read;
        // an empty list writes 0 and reads back empty.
        parcel.writeInt(items.size)
        items.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ArchivesData> = object : Parcelable.Creator<ArchivesData> {
            override fun createFromParcel(parcel: Parcel): ArchivesData {
                val hasMoreItems = parcel.readInt() != 0
                val items = mutableListOf<ShopProduct.Movie>()
                repeat(parcel.readInt()) {
                    // Movie is read through its generated parcelize creator, so its read layout
                    // must match what Movie.writeToParcel wrote.
                    items.add(parcelableCreator<ShopProduct.Movie>().createFromParcel(parcel))
                }
                return ArchivesData(hasMoreItems, items)
            }

            override fun newArray(size: Int): Array<ArchivesData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
