/*
 * Shows the photo and picture collections in two grid-spaced lists and opens an image preview
 * whenever the shared ShopViewModel emits a photo click. onCreate takes the view model from the
 * parent fragment's scope, onViewCreated binds it to the layout and gives each list its own
 * adapter, and onStart subscribes to clicks through disposedBySelf. Because the view model is
 * lateinit, it must be assigned in onCreate before onViewCreated or onStart touch it.
 */
package app.mypage.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.binding.list.ItemListAdapter
import app.binding.ItemCollectionImageBinding
import app.binding.FragmentCollectionImageBinding
import app.viewmodel.ShopViewModel
import app.resources.R
import viewbinding.viewBinding
import com.talsania.mooos.app_basic.AppDisplayConfig
import com.talsania.mooos.app_basic.view.previewimage.PreviewImageActivity
import com.talsania.mooos.core.base.BaseFragment
import com.talsania.mooos.core.control.GridSpacingItemDecoration

class CollectionImageFragment : BaseFragment() {
    override lateinit var viewModel: ShopViewModel

    override val showBackgroundImage get() = false

    override val customBackgroundImage: Int?
        get() = AppDisplayConfig.backgroundImage()

    override val headerImageResource: Int?
        get() = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoping to the parent fragment means any sibling fragment asking the same parent for
        // ShopViewModel gets this same instance, and with it the same lists and click streams.
        viewModel = ViewModelProvider(requireParentFragment()).get(ShopViewModel::class.java)
    }

    private val binding by viewBinding<FragmentCollectionImageBinding>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_collection_image, container, false)

    override fun onStart() {
        super.onStart()
        // Each clicked item goes straight to the preview activity; requireContext throws if the
        // fragment is detached when an item arrives.
        disposedBySelf(viewModel.photoClicks.subscribe { item ->
            PreviewImageActivity.startWithItem(requireContext(), item)
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        // Each list gets a fresh pool of its own, so its view holders are not shared with the
        // other list.
        binding.recyclerViewPhoto.setRecycledViewPool(RecyclerView.RecycledViewPool())
        binding.recyclerViewPicture.setRecycledViewPool(RecyclerView.RecycledViewPool())
        setupRecyclerView(binding.recyclerViewPhoto)
        setupRecyclerView(binding.recyclerViewPicture)
    }

    /**
     * Each call builds a separate adapter over the same view model and diff callback, and
     * ItemListAdapter inflates every cell through createItemBinding.
     */
    private fun setupRecyclerView(recyclerView: RecyclerView) {
        val adapter = ItemListAdapter(
            viewModel,
            viewLifecycleOwner,
            { parent, _ -> createItemBinding(parent) },
            ShopViewModel.ItemCell.createDiffCallback()
        )
        recyclerView.apply {
            this.adapter = adapter
            val spacing = AppDisplayConfig.gridSpacing()
            // Item decorations add up. This is safe only because it runs once for each
            // RecyclerView of a newly inflated view, which starts with no decoration.
            addItemDecoration(GridSpacingItemDecoration(3, spacing,false))
        }
    }

    /**
     * attachToParent is false because the RecyclerView attaches item views itself.
     */
    private fun createItemBinding(parent: ViewGroup): ItemCollectionImageBinding {
        val inflater = LayoutInflater.from(parent.context)
        return ItemCollectionImageBinding.inflate(inflater, parent, false)
    }
}
