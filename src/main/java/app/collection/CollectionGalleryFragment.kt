/*
 * Shows the view model's items in a RecyclerView of RoundedImageBinding rows, and starts
 * ImageCollectionDetailActivity each time the view model's refreshSubject emits. Subclasses must
 * assign viewModel before onViewCreated, because onViewCreated and onStart both read it;
 * GalleryTabFragment assigns it in onCreate. onViewCreated gives the view model and the view
 * lifecycle owner to the layout binding and to a BindingAdapter, so the layout and the list both
 * read from the same view model. onStart subscribes again on every start, and the emitted value
 * goes straight into the intent extra "image_collection_info".
 */
package app.collection

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.animation.BindingAdapter
import viewbinding.viewBinding
import app.mypage.MyPageViewModel
import app.mypage.ShopViewModel
import com.talsania.mooos.R
import com.talsania.mooos.app_basic.AppDisplayConfig
import com.talsania.mooos.app_basic.view.main.MainActivity
import com.talsania.mooos.app_basic.view.mypage.newmypage.tabs.collection.nft.ImageCollectionDetailActivity
import com.talsania.mooos.core.base.BaseFragment
import com.talsania.mooos.core.base.BaseViewModel
import app.binding.FragmentCollectionGalleryBinding
import app.databinding.RoundedImageBinding

abstract class CollectionGalleryFragment: BaseFragment() {
    private val binding by viewBinding<FragmentCollectionGalleryBinding>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_collection_gallery, container, false)

    override fun onStart() {
        super.onStart()
        val disposable = viewModel.refreshSubject.subscribe {
            // The host must be a MainActivity or null: a null parentActivity skips the launch, and
            // any other activity type makes the cast throw.
            val item = it
            (parentActivity as MainActivity?)?.run {
                val intent = Intent(this, ImageCollectionDetailActivity::class.java).apply {
                    putExtra("image_collection_info", item)
                }
                startActivity(intent)
            }
        }
        // The subscription belongs to this fragment, so BaseFragment.onStop disposes it.
        disposable.disposedBySelf()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // Ties LiveData expressions in the layout to the view's lifecycle, so they stop
            // updating once the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
            items = viewModel
            setupRecyclerView(recycleItem)
        }
    }

    /**
     * Returns null, so this fragment supplies no header image resource.
     */
    override val headerImageResource: Int? get() = null

    override val customBackgroundImage: Int? get() = AppDisplayConfig.Fonts.customBackgroundImage

    override val showBackgroundImage: Boolean get() = AppDisplayConfig.Fonts.showBackgroundImage

    /**
     * Not assigned here; reading it before a subclass sets it throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var viewModel: MyPageViewModel

    private fun setupRecyclerView(recyclerView: RecyclerView) {
        // Every view type gets the same RoundedImageBinding row, because createItemBinding ignores
        // viewType.
        val viewHolderFactory = { parent: ViewGroup, viewType: Int ->
            createItemBinding(parent, viewType)
        }
        // The callback is built for ShopViewModel.ItemCell, and this unchecked cast only changes
        // its static type, so the adapter's items must still be ItemCell values when DiffUtil
        // compares them.
        @Suppress("UNCHECKED_CAST")
        val itemCallback = ShopViewModel.ItemCell.createDiffCallback() as DiffUtil.ItemCallback<Any>
        recyclerView.adapter = BindingAdapter(viewModel as BaseViewModel, viewLifecycleOwner, viewHolderFactory, itemCallback)
    }

    private fun createItemBinding(parent: ViewGroup, viewType: Int): RoundedImageBinding {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return RoundedImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }
}
