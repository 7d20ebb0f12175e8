/*
 * Collection list that reuses the ProfileViewModel of an enclosing fragment, ignores API error
 * messages, and opens a tapped item in an ImageCollectionDialog.
 */
package app.fragments

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.collection.CollectionListFragment
import app.profile.ProfileViewModel
import com.talsania.mooos.app_basic.entity.ItemInfo

class ImageCollectionFragment : CollectionListFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Shares the view model of the grandparent fragment, or of the parent when there is none.
        viewModel = (
            ViewModelProvider(
                parentFragment?.parentFragment ?: requireParentFragment(),
            )[ProfileViewModel::class.java]
        )
    }

    override fun handleMsgErrorApi(it: Throwable) = Unit

    override fun openItemDetail(itemInfo: ItemInfo) {
        val arguments = Bundle()
        // The key must match the one ImageCollectionDialog reads in onCreate.
        arguments.putSerializable("image_collection_info", itemInfo)
        val fragment = ImageCollectionDialog()
        fragment.arguments = arguments
        // Shown through the child manager, so the dialog belongs to this fragment rather than to
        // the activity.
        fragment.show(childFragmentManager, null)
    }
}
