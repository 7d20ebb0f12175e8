/*
 * Gives the gallery screen a ShopViewModel owned by the grandparent fragment, falling back to the
 * parent, so tabs under that owner share one instance.
 */
package app.collection.ui

import android.os.Bundle
import app.viewmodel.ShopViewModel
import androidx.lifecycle.ViewModelProvider

class CollectionGalleryTabFragment : CollectionGalleryFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(parentFragment?.parentFragment ?: requireParentFragment()).get(ShopViewModel::class.java)
    }
}
