/*
 * Shows a list of photo rows bound to a ShopViewModel shared with the parent fragment, and opens a
 * full-screen preview when a photo is clicked. The view model is taken from the parent's provider
 * in onCreate. It is bound to the layout and the adapter in onViewCreated. Clicks come from
 * photoClicks, which is subscribed in onStart, and that subscription is passed to disposedBySelf.
 */
package app.tabs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.viewmodel.ShopViewModel
import app.binding.list.ItemListAdapter
import viewbinding.viewBinding
import com.talsania.mooos.R
import com.talsania.mooos.app_basic.AppDisplayConfig
import com.talsania.mooos.app_basic.view.previewimage.PreviewImageActivity
import com.talsania.mooos.core.base.BaseFragment
import app.binding.FragmentImageTabBinding
import app.databinding.BaseImageBinding

class ImageTabFragment : BaseFragment() {
    private val binding: FragmentImageTabBinding by viewBinding()
    override lateinit var viewModel: ShopViewModel
    override val showBackgroundImage: Boolean
        get() = AppDisplayConfig.fonts.isShowBackgroundImage
    override val headerImageResource: Int? get() { return null }

    /**
     * The adapter needs viewLifecycleOwner, so this runs only from onViewCreated. Rows come from
     * createItemBinding and are diffed with the ItemCell callback.
     */
    private fun setupRecyclerView(recyclerView: RecyclerView) {
        recyclerView.setAdapter(ItemListAdapter(
            viewModel = viewModel,
            lifecycleOwner = viewLifecycleOwner,
            binding = ::createItemBinding,
            diffCallback = ShopViewModel.ItemCell.createDiffCallback()
        ))
    }

    /**
     * Every row uses one layout whatever the viewType. It is inflated unattached so the
     * RecyclerView can add it.
     */
    private fun createItemBinding(parent: ViewGroup, viewType: Int): BaseImageBinding {
        return BaseImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Using the parent fragment as the owner makes this tab share one ShopViewModel instance
        // with its siblings.
        requireParentFragment().apply {
            viewModel = ViewModelProvider(this)[ShopViewModel::class.java]
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_image_tab, container, false)
    }

    /**
     * A new subscription is made on every onStart and handed to disposedBySelf. Each emitted item
     * opens PreviewImageActivity with the current context.
     */
    override fun onStart() {
        super.onStart()
        disposedBySelf(viewModel.photoClicks.subscribe {
            PreviewImageActivity.startWithItem(requireContext(), it)
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.also {
            it.lifecycleOwner = viewLifecycleOwner
            it.setViewModel(viewModel)
            setupRecyclerView(it.recyclerViewPhoto)
        }
    }
}
