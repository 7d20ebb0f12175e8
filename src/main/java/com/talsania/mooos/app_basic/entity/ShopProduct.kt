/*
 * Holds the shop's product catalogue as four nullable lists of movies, gifts, sounds and images,
 * read from JSON through Moshi's `@Json` names and passed between screens as Parcelables. Each
 * product class extends `BaseShopModel`, which supplies the shared status, price, id and
 * sale-window fields. On top of the JSON fields, each class adds display helpers and eligibility
 * checks. Date text is built on every call from string resources on the application context.
 * Status checks compare the raw status string against the `Status` enum's `value` strings.
 */
package com.talsania.mooos.app_basic.entity

import android.os.Parcelable
import com.squareup.moshi.Json
import com.talsania.mooos.app_basic.MOOOSApplication
import ids.AppResources
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import app.util.formatDate
import app.util.formatThousands
import java.util.Date

/**
 * Any of the four lists can be null, so callers must check each section before reading its items.
 */
@Parcelize
data class ShopProduct(
    val movies: ProductList<Movie>?,
    val gifts: ProductList<Gift>?,
    val sounds: ProductList<Sound>?,
    val images: ProductList<Image>?
) : Parcelable {

    /**
     * The rental text getters below recompute on every access, reading the date-pattern resource
     * again each time instead of caching it.
     */
    @Parcelize
    data class Movie(
        @Json(name = "url")
        val playbackUrl: PlaybackUrl?,
        @Json(name = "thumbnail_url")
        var thumbnailUrl: String? = null,
        var thumbnail: String? = null,
        @Json(name = "rent_in_days")
        var rentInDays: Int? = null,
        @Json(name = "renting_price")
        var rentPrice: Int? = null,
        @Json(name = "can_purchase")
        var canPurchase: Boolean? = null,
        @Json(name = "can_rent")
        var canRent: Boolean? = null,
        @Json(name = "can_view_free")
        var canViewFree: Boolean? = null,
        @Json(name = "free_start_at")
        var freeStartAt: Date? = null,
        @Json(name = "free_end_at")
        var freeEndAt: Date? = null,
        @Json(name = "rent_start_at")
        var rentStartAt: Date? = null,
        @Json(name = "rent_end_at")
        var rentEndAt: Date? = null,
        @Json(name = "customer_rent_start_at")
        var customerRentStartAt: Date? = null,
        @Json(name = "customer_rent_end_at")
        var customerRentEndAt: Date? = null,
        /** Whether the movie costs nothing; the movie cards pass it to their status label. */
        @Json(name = "is_free")
        var isFree: Boolean? = null
    ) : BaseShopModel(), Parcelable {

        @Parcelize
        data class PlaybackUrl(
            var id: Int?,
            val hls: String?,
            val dash: String?
        ) : Parcelable

        /**
         * Formats the purchase start into `saleTimeFormat`, then appends the formatted end
         * directly with no separator. With no `purchaseEndAt` the text is only the start part.
         * With no `purchaseStartAt`, the format argument is null.
         */
        fun getSaleTime() = MOOOSApplication.applicationContext.run {
            val datePattern = getString(AppResources.dateTimeFormat)

            var saleTime = getString(AppResources.saleTimeFormat, purchaseStartAt?.run { this.formatDate(datePattern) })
            purchaseEndAt?.run {
                saleTime += this.formatDate(datePattern)
            }
            saleTime
        }

        val rentalTime: String
            get() = MOOOSApplication.applicationContext.getString(AppResources.rentalTimeFormat, rentInDays)

        val rentalStartAtTime: String
            get() = MOOOSApplication.applicationContext.run {
                val datePattern = getString(AppResources.dateTimeFormat)

                // Yields an empty string when `rentStartAt` is null, so a view can bind it without
                // a null check; `rentalEndAtTime` below does the same with `rentEndAt`.
                rentStartAt?.run { this.formatDate(datePattern) } ?: ""
            }

        val rentalEndAtTime: String
            get() = MOOOSApplication.applicationContext.run {
                val datePattern = getString(AppResources.dateTimeFormat)

                rentEndAt?.run { this.formatDate(datePattern) } ?: ""
            }

        val openRentalTime: String
            get() = MOOOSApplication.applicationContext.run {
                val datePattern = getString(AppResources.dateTimeFormat)

                // Same shape as `getSaleTime`, but uses the rent dates and `openRentalTimeFormat`:
                // the start goes into the format and the end is concatenated after it.
                var openTime = getString(AppResources.openRentalTimeFormat, rentStartAt?.run {
                    this.formatDate(datePattern)
                })
                rentEndAt?.run {
                    openTime += this.formatDate(datePattern)
                }
                openTime
            }


        /*
          Sample playback is allowed only when the product status is none of
          coming soon, in free view period, renting or purchased.
         */
        fun isAllowDisplaySamplePlayable(): Boolean {
            // A null status differs from every value, so it returns true here, as do `NA` and any
            // status string not in the enum.
            return status != Status.COMING_SOON.value
                    && status != Status.IN_FREE_VIEW_PERIOD.value
                    && status != Status.RENTING.value
                    && status != Status.PURCHASED.value
        }

        // The comment sheet's counts and its newest comment, set from its comment list.
        @IgnoredOnParcel
        @Json(name = "comment_count")
        var commentCount: Int? = null
        @IgnoredOnParcel
        @Json(name = "comment_permission_status")
        var commentPermissionStatus: String? = null
        @IgnoredOnParcel
        @Json(name = "latest_comment")
        var latestComment: Comments.Comment? = null

        // A bought, rented or free-to-view movie plays in full.
        fun canPlayVideo(): Boolean = status == Status.PURCHASED.value || status == Status.RENTING.value
                || status == Status.IN_FREE_VIEW_PERIOD.value

        /**
         * Depends only on `latestComment`. Parcelize writes only primary-constructor properties,
         * so a Movie read back from a Parcel has these three fields null, and this returns false.
         */
        fun hasComment(): Boolean = latestComment != null
    }

    @Parcelize
    data class Gift(
        @Json(name = "thumbnail_url")
        val thumbnailUrl: String?,
        @Json(name = "owned_amount")
        val ownedAmount: Int?,
        @Json(name = "display_info")
        val displayInfo: String?,
        @Json(name = "attachment_url")
        val attachmentUrl: String?,
        @Json(name = "can_purchase")
        var canPurchase: Boolean? = null
    ) : BaseShopModel(), Parcelable {

        /**
         * Returns an empty string when `ownedAmount` is null; otherwise it returns the amount
         * passed through `formatThousands`.
         */
        fun getOwnedAmountStr(): String {
            return ownedAmount?.let { it.formatThousands() } ?: ""
        }
    }

    @Parcelize
    data class Sound(
        @Json(name = "thumbnail_url")
        var thumbnailUrl: String? = null,
        @Json(name = "sample_url")
        val sampleUrl: String?,
        @Json(name = "can_purchase")
        var canPurchase: Boolean? = null,
        @Json(name = "audio_url")
        val audioUrl: String? = null
    ) : BaseShopModel(), Parcelable {

        /**
         * Returns false unless the sound is purchased. For a purchased sound, it returns true when
         * `publicEndAt` is null, or when the current time falls strictly between `publicStartAt`
         * and `publicEndAt`.
         */
        fun checkPlayTimeExpired() = run {
            var isCheckExpired = false
            if (isPurchased()) {
                isCheckExpired = publicEndAt?.run {
                    val currDate = Date()

                    // A null `publicStartAt` counts as 0, so only the end bound limits it. Both
                    // bounds are strict, so a current time equal to `publicEndAt` gives false.
                    currDate.time > (publicStartAt?.time
                            ?: 0) && currDate.time < this.time
                } ?: true
            }
            isCheckExpired
        }
    }

    @Parcelize
    data class Image(
        @Json(name = "thumbnail_url")
        val thumbnailUrl: String?,
        @Json(name = "can_purchase")
        val canPurchase: Boolean? = null
    ) : BaseShopModel(), Parcelable {

        /**
         * Null balance and null price both count as 0. For example, balance 50 with price 100
         * gives false; null balance with null price gives true, provided `canPurchase` is true.
         */
        fun checkCanPurchaseImage(coinBalance: Int?) = (this.canPurchase == true &&
                (coinBalance ?: 0) >= (this.purchasePrice ?: 0))
    }

    /**
     * A wallpaper product. The id is taken as a constructor argument so a wallpaper can also be
     * built from an owned item; from JSON it is read like the other products' ids.
     */
    class WallPaper(
        id: Int? = null,
        @Json(name = "thumbnail_url")
        val imgThumbUrl: String? = null,
        @Json(name = "attachment_url")
        val attachmentUrl: String? = null,
        @Json(name = "set_as_top_kv")
        var setAsTopKv: Boolean? = null,
        val downloadable: Boolean? = null,
        @Json(name = "is_free")
        val isFree: Boolean? = null,
        /** The collection item that the bought wallpaper became; the preview is opened with it. */
        @Json(name = "image_item_id")
        val imageItemId: Int? = null
    ) : BaseShopModel() {
        /**
         * `id` is a plain constructor parameter here, so it is copied into the inherited `id`; the
         * default null leaves it null.
         */
        init {
            this.id = id
        }

        /** The names the wallpaper cell binds: the home-wallpaper mark, the thumbnail and the sale dates. */
        val pinned: Boolean? get() = setAsTopKv
        val thumbnailUrl: String? get() = imgThumbUrl
        /**
         * Both date getters delegate to `BaseShopModel`'s formatting on every access instead of
         * storing text.
         */
        val publicDateStartAt: String get() = getPurchaseStartAtTime()
        val publicDateStartEnd: String get() = getPurchaseEndAtTime()
    }

    /**
     * Each `value` is the lowercase string the product type is matched by, distinct from the
     * constant's name.
     */
    enum class ProductType(val value: String) {
        MOVIE_ARCHIVE("archive"),
        MOVIE_VIDEO("video"),
        SOUND_MUSIC("music"),
        SOUND_VOICE("voice"),
        GIFT_PREMIER("gift_premier"),
        GIFT_MINI("gift_mini"),
        PHOTO("photo"),
        PICTURE("picture"),
        WALLPAPER("wallpaper")
    }

    /**
     * Statuses are compared as raw strings against `value`, so a status string not listed here
     * equals no constant.
     */
    enum class Status(val value: String) {
        COMING_SOON("coming_soon"),
        IN_FREE_VIEW_PERIOD("in_free_view_period"),
        RENTING("renting"),
        PURCHASED("purchased"),
        NA("na")
    }
}
