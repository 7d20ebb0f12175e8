/*
 * Gallery page that takes the ShopViewModel stored on its grandparent fragment in onCreate, or on
 * its parent when there is no grandparent.
 */
package app.collection

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.mypage.ShopViewModel

class GalleryTabFragment: CollectionGalleryFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(parentFragment?.parentFragment ?: requireParentFragment()).get(ShopViewModel::class.java)
    }

}
