/*
 * Rebuilds four navigation arguments from a Bundle into one immutable value that the screen reads.
 */
package shopify

import android.os.Bundle
import androidx.navigation.NavArgs
import com.talsania.mooos.app_basic.entity.ShopifyCollection
import com.talsania.mooos.app_basic.entity.SubscriptionPlan

/**
 * The web shop screen's navigation arguments, under the keys the home screen's shop action writes.
 */
data class DetailViewModel(
    val subscriptionPlan: SubscriptionPlan?,
    val customerType: String,
    val collection: ShopifyCollection?,
    val isEc: Boolean,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DetailViewModel {
            // Setting the class loader before any read lets getSerializable find the app's own
            // classes when it deserializes the plan and the collection.
            bundle.classLoader = DetailViewModel::class.java.classLoader
            // A missing key gives null for the two serializables, an empty string for customerType
            // through orEmpty, and false for isEc.
            return DetailViewModel(
                bundle.getSerializable("subscriptionPlan") as SubscriptionPlan?,
                bundle.getString("customerType").orEmpty(),
                bundle.getSerializable("collection") as ShopifyCollection?,
                bundle.getBoolean("isEc"),
            )
        }
    }
}
