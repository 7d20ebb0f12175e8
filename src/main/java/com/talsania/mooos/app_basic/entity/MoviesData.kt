/*
 * Models a movie listing parsed from snake_case JSON, with free movies, date-grouped movie
 * sections and a nullable more-items flag, and moves it between Android components through a
 * hand-written Parcelable. Writing and reading must follow the same field order: hasMoreItems as a
 * presence int then its value, then freeMovies and then movies, each as a presence int, a size and
 * then each element. Nested Movies sections use the same scheme, followed by the collapsed flag,
 * so changing any write step means changing the matching read step.
 */
package com.talsania.mooos.app_basic.entity

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class MoviesData(
    @Json(name = "has_more_items") var hasMoreItems: Boolean? = null,
    @Json(name = "free_movies") val freeMovies: List<ShopProduct.Movie>?,
    @Json(name = "movies") val movies: List<Movies>?
) : Parcelable {
    /**
     * One date-grouped section; collapsed defaults to true and is parceled as 1 or 0 after the
     * item list.
     */
    data class Movies(
        @Json(name = "date_group") val dateGroup: String?,
        @Json(name = "items") val allMovies: List<ShopProduct.Movie>?,
        var collapsed: Boolean = true
    ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Movies> =
                    object : Parcelable.Creator<Movies> {
                        override fun createFromParcel(parcel: Parcel) = with(parcel) {
                            // Arguments are read in the order writeToParcel wrote them; takeIf
                            // yields the parcel only when the presence int is non-zero, so a null
                            // list consumes one int and its size is never read.
                            Movies(
                                readString(), // dateGroup
                                takeIf { readInt() != 0 }?.let { p ->
                                    val size = p.readInt();
                                    val list: MutableList<ShopProduct.Movie> = ArrayList(size)
                                    // Each element is rebuilt with the ShopProduct.Movie parcel
                                    // creator, which must match the element writeToParcel used
                                    // when writing.
                                    repeat(size) { list.add(parcelableCreator<ShopProduct.Movie>().createFromParcel(p)) }
                                    list as List<ShopProduct.Movie>
                                }, // allMovies
                                readInt() != 0 // collapsed
                            )
                        }

                        override fun newArray(size: Int): Array<Movies?> {
                            return arrayOfNulls(size)
                        }
                    }
        }

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                writeString(dateGroup)
                // A null list writes a single 0; an empty list writes 1 then 0, so it is restored
                // as empty rather than null.
                allMovies.let { if (it == null) writeInt(0) else {
                    writeInt(1)
                    writeInt(it.size)
                    it.forEach { it.writeToParcel(dest, flags) }
                } }
                writeInt(if (collapsed) 1 else 0)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MoviesData> =
                object : Parcelable.Creator<MoviesData> {
                    // hasMoreItems takes two ints: a leading 0 restores null, otherwise the next
                    // int gives the value, so false is written as 1, 0.
                    override fun createFromParcel(parcel: Parcel) = with(parcel) {
                        MoviesData(
                            readInt().let { if (it == 0) null else readInt() != 0 }, // hasMoreItems
                            takeIf { readInt() != 0 }?.let { p ->
                                val size = p.readInt();
                                val list: MutableList<ShopProduct.Movie> = ArrayList(size)
                                repeat(size) { list.add(parcelableCreator<ShopProduct.Movie>().createFromParcel(p)) }
                                list as List<ShopProduct.Movie>
                            }, // freeMovies
                            takeIf { readInt() != 0 }?.let { p ->
                                val size = p.readInt();
                                val list: MutableList<MoviesData.Movies> = ArrayList(size)
                                // Each section is decoded by Movies.CREATOR, the counterpart of
                                // the per-element writeToParcel call below.
                                repeat(size) { list.add(MoviesData.Movies.CREATOR.createFromParcel(p)) }
                                list as List<MoviesData.Movies>
                            } // movies
                        )
                    }

                    override fun newArray(size: Int): Array<MoviesData?> {
                        return arrayOfNulls(size)
                    }
                }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // A nullable Boolean cannot be written as one int, so a presence flag comes first.
            hasMoreItems.let { if (it == null) writeInt(0) else {
                writeInt(1)
                writeInt(if (it) 1 else 0)
            } }
            freeMovies.let { if (it == null) writeInt(0) else {
                writeInt(1)
                writeInt(it.size)
                it.forEach { it.writeToParcel(dest, flags) }
            } }
            movies.let { if (it == null) writeInt(0) else {
                writeInt(1)
                writeInt(it.size)
                it.forEach { it.writeToParcel(dest, flags) }
            } }
        }
    }
}
