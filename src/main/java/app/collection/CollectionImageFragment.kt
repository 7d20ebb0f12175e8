/*
 * Shows the photo and picture collections from the parent fragment's shared ShopViewModel as two
 * decorated grids, and opens PreviewImageActivity when a photo is clicked. onCreate fetches the
 * view model, and onViewCreated binds it and sets up both lists the same way. onStart subscribes
 * to photoClicks, so previews open only while the fragment is started.
 */
package app.collection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.binding.FragmentCollectionImageBinding
import app.binding.ItemCollectionImageBinding
import viewbinding.ViewBindings
import app.binding.list.ItemListAdapter
import app.ids.AppResources
import app.viewmodel.ShopViewModel
import com.talsania.mooos.app_basic.AppDisplayConfig
import com.talsania.mooos.app_basic.view.previewimage.PreviewImageActivity
import com.talsania.mooos.core.base.BaseFragment
import com.talsania.mooos.core.control.GridSpacingItemDecoration

class CollectionImageFragment : BaseFragment() {

    private val binding: FragmentCollectionImageBinding by ViewBindings.bind(this)

    override val showBackgroundImage: Boolean
        get() = false

    override val headerImageResource: Int?
        get() = null

    override lateinit var viewModel: ShopViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is scoped to the parent fragment, so this tab shares its ShopViewModel
        // with the other collection tabs under that parent.
        viewModel = ViewModelProvider(requireParentFragment()).get(ShopViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(AppResources.Layout.fragmentCollectionImage, container, false)
    }

    override fun onStart() {
        super.onStart()

        // Each clicked item is passed whole to PreviewImageActivity. requireContext throws if the
        // fragment has detached when an item arrives.
        viewModel.photoClicks
            .subscribe { item ->
                PreviewImageActivity.startWithItem(requireContext(), item)
            }
            .disposedBySelf()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.run {
            lifecycleOwner = viewLifecycleOwner
            // Assigning the binding's viewModel property sets the same variable that the other
            // collection fragments set through setViewModel.
            viewModel = this@CollectionImageFragment.viewModel
            setupRecyclerView(recyclerViewPhoto)
            setupRecyclerView(recyclerViewPicture)
        }
    }

    private fun setupRecyclerView(recyclerView: RecyclerView) {
        val diffCallback = ShopViewModel.ItemCell.createDiffCallback()
        // The view type is ignored; every cell in both lists inflates ItemCollectionImageBinding.
        recyclerView.adapter = ItemListAdapter(
            viewModel, viewLifecycleOwner, { parent: ViewGroup, _: Int ->
                ItemCollectionImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            }, diffCallback)

        // Set decoration
        val spacing = AppDisplayConfig.gridSpacing
        // Each list gets its own decoration instance, with the grid spacing read from
        // AppDisplayConfig.
        val gridSpacingItemDecoration = GridSpacingItemDecoration(3, spacing, false)
        recyclerView.addItemDecoration(gridSpacingItemDecoration)
    }
}
