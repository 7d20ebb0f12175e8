/*
 * Holds one page of items and a flag saying whether more exist, read from JSON. Its Parcelable
 * support carries only a marker int, so a list sent through a Parcel comes back with both fields
 * null.
 */
package com.talsania.mooos.app_basic.entity

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

class ProductList<T> : Parcelable {

    @Json(name = "has_more_items")
    var hasMoreItems: Boolean? = null
    var items: List<T>? = null

    override fun describeContents(): Int {
        return 0
    }

    // Only a marker is written; the properties are not parcelled.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    /**
     * Reads the marker int so the parcel position stays in step, then returns a fresh list with
     * null fields.
     */
    companion object CREATOR : Parcelable.Creator<ProductList<Any>> {
        override fun createFromParcel(parcel: Parcel): ProductList<Any> {
            parcel.readInt()
            return ProductList()
        }

        override fun newArray(size: Int): Array<ProductList<Any>?> {
            return arrayOfNulls(size)
        }
    }
}
