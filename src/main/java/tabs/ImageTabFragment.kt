/*
 * Shows a photos list bound to the ShopViewModel shared with the parent fragment, with each row
 * inflated from IconItemBinding. onCreate fetches the shared ViewModel, and onViewCreated binds it
 * and installs the adapter. onStart subscribes to photoClicks so that a click opens
 * PreviewImageActivity for the clicked item.
 */
package tabs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.binding.list.ItemListAdapter
import app.ids.ResourceIdsBlockA
import app.viewmodel.ShopViewModel
import com.talsania.mooos.app_basic.AppDisplayConfig
import com.talsania.mooos.app_basic.view.previewimage.PreviewImageActivity
import com.talsania.mooos.core.base.BaseFragment
import app.binding.FragmentImageTabBinding
import app.binding.IconItemBinding
import viewbinding.ViewBindings

/**
 * Tab listing photos; opens PreviewImageActivity when a photo is clicked.
 */
class ImageTabFragment : BaseFragment() {
    override val headerImageResource: Int?
        get() = null
    override val showBackgroundImage: Boolean
        get() = AppDisplayConfig.FeatureFlags.showBackgroundImage()
    override lateinit var viewModel: ShopViewModel

    private val binding by ViewBindings.viewBinding<FragmentImageTabBinding>(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Shares the ViewModel of the parent fragment
        viewModel = ViewModelProvider(requireParentFragment()).get(ShopViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(ResourceIdsBlockA.fragmentImageTab, container, false)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, and the subscription is handed to disposedBySelf. A null item makes
        // the !! throw, and requireContext throws if the fragment is detached when a click
        // arrives.
        viewModel.photoClicks.subscribe { item ->
            PreviewImageActivity.startWithItem(requireContext(), item!!)
        }.also { disposedBySelf(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setLifecycleOwner(viewLifecycleOwner)
        // The layout's commentList variable receives the whole ViewModel.
        binding.setCommentList(viewModel)
        setupRecyclerView(binding.recyclerViewPhoto)
    }

    /**
     * The factory lambda ignores the view type, so every row uses the same binding, and
     * diffCallback supplies item comparison to the adapter.
     */
    private fun setupRecyclerView(recyclerView: RecyclerView) {
        recyclerView.adapter = ItemListAdapter(
            viewModel, viewLifecycleOwner, { parent: ViewGroup, _: Int ->
                val layoutInflater = LayoutInflater.from(parent.context)
                IconItemBinding.inflate(layoutInflater, parent, false)
            }, ShopViewModel.ItemCell.diffCallback()
        )
    }
}
