/*
 * Models one page of movie posts decoded by Moshi from the JSON keys in the Json annotations, with
 * optional can-view and has-next flags. writeToParcel writes the list size, then each movie's own
 * parcel data, then each flag. CREATOR reads them back in exactly that order, so the two methods
 * must change together.
 */
package com.talsania.mooos.app_basic.entity

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.squareup.moshi.Json

@Keep
data class TimeLineMovies(
    @Json(name = "posts") val movies: List<Movie>,
    @Json(name = "can_view") val canView: Boolean?,
    @Json(name = "has_next_items") val hasNextItems: Boolean?
): Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The size goes first so the reader knows how many Movie records follow; an empty list
        // writes only 0.
        out.writeInt(movies.size)
        for (movie in movies) {
            movie.writeToParcel(out, flags)
        }
        // Null becomes a single 0, and a value becomes 1 followed by the value, e.g. canView=false
        // writes 1,0.
        if(canView!=null) {
            out.writeInt(1)
            out.writeInt(if (canView) 1 else 0)
        } else {
            out.writeInt(0)
        }
        if(hasNextItems!=null) {
            out.writeInt(1)
            out.writeInt(if (hasNextItems) 1 else 0)
        } else {
            out.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TimeLineMovies> = object : Parcelable.Creator<TimeLineMovies> {
            override fun createFromParcel(parcel: Parcel): TimeLineMovies {
                val size = parcel.readInt()
                val movies = ArrayList<Movie>(size)
                // Movie.CREATOR has to consume exactly what Movie.writeToParcel wrote, otherwise
                // both flag reads below start at the wrong position.
                repeat(size) { movies.add(Movie.CREATOR.createFromParcel(parcel)) }
                // Each nullable flag is written as a presence marker followed by the value
                val canView = if (parcel.readInt() != 0) parcel.readInt() != 0 else null
                val hasNextItems = if (parcel.readInt() != 0) parcel.readInt() != 0 else null
                return TimeLineMovies(movies, canView, hasNextItems)
            }
            override fun newArray(size: Int): Array<TimeLineMovies?> = arrayOfNulls(size)
        }
    }

}
