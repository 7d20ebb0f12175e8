package collection

import android.os.Bundle
import androidx.navigation.NavArgs
import com.talsania.mooos.app_basic.entity.ImageCollection

/**
 * The collection detail's navigation arguments: the collection the NFT collection lists pass
 * under "item" when they navigate to collectionDetailFragment.
 */
data class CollectionSharedViewModel(val collection: ImageCollection?) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CollectionSharedViewModel {
            bundle.classLoader = CollectionSharedViewModel::class.java.classLoader
            return CollectionSharedViewModel(bundle.getSerializable("item") as ImageCollection?)
        }
    }
}
