package app.fragments

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.collection.CollectionGalleryFragment
import app.profile.ProfileViewModel

class ParentLinkedFragment : CollectionGalleryFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Shares the view model of the grandparent fragment, or of the parent when there is none.
        viewModel = (
            ViewModelProvider(
                parentFragment?.parentFragment ?: requireParentFragment(),
            )[ProfileViewModel::class.java]
        )
    }

    /**
     * API errors are dropped here, so nothing is shown to the user when a request fails.
     */
    override fun handleMsgErrorApi(it: Throwable) = Unit
}
