package app.collection.alt

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.collection.ui.CollectionGalleryFragment
import app.collection.ui.CollectionListFragment
import app.liveprofile.ProfileViewModel

/**
 * The collection pages shown for another customer's profile: both share the ProfileViewModel of
 * the grandparent fragment, or of the parent when there is none.
 */
class AltListTabFragment : CollectionListFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(parentFragment?.parentFragment ?: requireParentFragment()).get(ProfileViewModel::class.java)
    }
}

class AltGalleryTabFragment : CollectionGalleryFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(parentFragment?.parentFragment ?: requireParentFragment()).get(ProfileViewModel::class.java)
    }
}
