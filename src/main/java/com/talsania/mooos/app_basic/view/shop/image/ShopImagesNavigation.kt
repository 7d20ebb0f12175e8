/*
 * Creates the NavDirections used from the shop images screen: an image-detail action that carries
 * a nullable ShopProduct.Image under the key "imageItem", and an argument-free action back home.
 * Callers can get the detail action only through the companion factory.
 */
package com.talsania.mooos.app_basic.view.shop.image

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.talsania.mooos.R
import com.talsania.mooos.app_basic.entity.ShopProduct
import java.io.Serializable

abstract class ShopImagesNavigation {

    private class ImageDetailAction(
        private val imageItem: ShopProduct.Image?
    ): NavDirections {
        override val actionId: Int = R.id.action_images_to_image_detail
        @Suppress("UNCHECKED_CAST")
        override val arguments: Bundle
            get() {
                val imageItemMap = Bundle()
                // The check runs on the declared class, not on the instance, so every call takes
                // the same branch. Parcelable is tried first, and if ShopProduct.Image is neither
                // type, the Bundle stays empty.
                if (Parcelable::class.java.isAssignableFrom(ShopProduct.Image::class.java)) {
                    imageItemMap.putParcelable("imageItem", this.imageItem as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(ShopProduct.Image::class.java)) {
                    imageItemMap.putSerializable("imageItem", this.imageItem as Serializable?)
                }
                return imageItemMap
            }

        /**
         * Two actions are equal when their image items are equal, which includes both being null;
         * hashCode uses 0 for null to agree with this.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other !is ImageDetailAction) return false
            return if (this.imageItem != other.imageItem) false
            else true
        }

        override fun hashCode(): Int {
            var result = imageItem?.hashCode() ?: 0
            return result
        }

        override fun toString(): String {
            return "ActionImagesToImageDetail(imageItem=$imageItem)"
        }
    }

    companion object {

        fun createImageDetailAction(imageItem: ShopProduct.Image?): NavDirections {
            return ImageDetailAction(imageItem)
        }

        fun createBackAction(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_image_to_home)
        }
    }
}
