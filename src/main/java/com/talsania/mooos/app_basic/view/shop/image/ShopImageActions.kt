/*
 * Builds the navigation directions for the image list screen: one to the image detail screen
 * carrying the chosen image, and one pop-back action.
 */
package com.talsania.mooos.app_basic.view.shop.image

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.talsania.mooos.app_basic.entity.ShopProduct
import app.ids.ResourceIds
import java.io.Serializable

abstract class ShopImageActions {
    companion object {
        fun toImageDetail(image: ShopProduct.Image?): NavDirections = ActionImagesToImageDetail(image)
        fun popBack(): NavDirections = ActionOnlyNavDirections(ResourceIds.popBack1)

    }

    /**
     * As a data class, two directions holding equal images are equal, and arguments builds a new
     * Bundle on every read.
     */
    private data class ActionImagesToImageDetail(
        private val imageItem: ShopProduct.Image?
    ) : NavDirections {
        override val actionId: Int = ResourceIds.actionImagesToImageDetail
        override val arguments: Bundle
            get() = Bundle().apply {
                // The image goes under the key imageItem as a Parcelable if its class implements
                // Parcelable, otherwise as a Serializable. If it is neither, the bundle stays
                // empty. A null image is stored as null under that key.
                if (Parcelable::class.java.isAssignableFrom(ShopProduct.Image::class.java)) {
                    putParcelable("imageItem", this@ActionImagesToImageDetail.imageItem as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(ShopProduct.Image::class.java)) {
                    putSerializable("imageItem", this@ActionImagesToImageDetail.imageItem as Serializable?)
                }
            }
    }

}
