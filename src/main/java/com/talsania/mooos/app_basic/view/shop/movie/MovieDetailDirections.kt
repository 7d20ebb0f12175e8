/*
 * Builds navigation directions for actions around the movie detail screen. Two factory functions
 * wrap a bare resource id in an argument-less action. actionToMovieDetail stores its optional
 * values in a private data class, whose arguments getter copies them into a Bundle on every read.
 */
package com.talsania.mooos.app_basic.view.shop.movie

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.talsania.mooos.app_basic.entity.ShopProduct
import app.resources.ResourceIds
import java.io.Serializable

internal sealed class MovieDetailDirections {
    companion object {
        /**
         * ActionOnlyNavDirections carries only the action id and an empty arguments Bundle.
         */
        fun actionToDefault(): NavDirections = ActionOnlyNavDirections(ResourceIds.actionToDefault)

        /**
         * Every parameter defaults to null, so callers pass only what they have.
         */
        fun actionToMovieDetail(
            notificationType: String? = null,
            sourceId: String? = null,
            targetId: String? = null,
            targetType: String? = null,
            sourceType: String? = null,
            movieItem: ShopProduct.Movie? = null
        ): NavDirections = ActionMovieToMovieDetail(
            notificationType = notificationType,
            sourceId = sourceId,
            targetId = targetId,
            targetType = targetType,
            sourceType = sourceType,
            movieItem = movieItem
        )

        fun actionToAlternate(): NavDirections = ActionOnlyNavDirections(ResourceIds.actionToAlternate)
    }

    private data class ActionMovieToMovieDetail(
        private val notificationType: String?,
        private val sourceId: String?,
        private val targetId: String?,
        private val targetType: String?,
        private val sourceType: String?,
        private val movieItem: ShopProduct.Movie?
    ) : NavDirections {
        override val actionId: Int = ResourceIds.actionMovieToMovieDetail

        override val arguments: Bundle
            get() {
                // A fresh Bundle is built on each access, so editing one returned Bundle leaves
                // later reads unchanged.
                val result = Bundle()
                // Null strings are still written under their keys.
                result.putString("notification_type", this.notificationType)
                result.putString("source_id", this.sourceId)
                result.putString("target_id", this.targetId)
                result.putString("target_type", this.targetType)
                result.putString("source_type", this.sourceType)
                // The check is on the Movie class, not the value, so a null movieItem is still
                // stored under "movieItem". If Movie is neither Parcelable nor Serializable, the
                // key is left out.
                if (Parcelable::class.java.isAssignableFrom(ShopProduct.Movie::class.java)) {
                    result.putParcelable("movieItem", this.movieItem as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(ShopProduct.Movie::class.java)) {
                    result.putSerializable("movieItem", this.movieItem as Serializable?)
                }
                return result
            }
    }
}
