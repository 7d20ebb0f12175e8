/*
 * Lists the image collections from the view model's loadingData and offers two routes to a detail
 * screen. Clicking a collection navigates to collectionDetailFragment, passing the collection as
 * argument "item". Selecting an item inside a collection starts ImageCollectionDetailActivity with
 * the ItemInfo as extra "image_collection_info". Both routes are open methods, so subclasses can
 * replace them. The adapter is created once per fragment instance and attached to each new view.
 * Subclasses must assign viewModel before onStart; ListTabFragment assigns it in onCreate.
 */
package app.collection

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import viewbinding.viewBinding
import app.mypage.MyPageViewModel
import com.talsania.mooos.R
import com.talsania.mooos.app_basic.AppDisplayConfig
import com.talsania.mooos.app_basic.entity.ImageCollection
import com.talsania.mooos.app_basic.entity.ItemInfo
import com.talsania.mooos.app_basic.view.main.MainActivity
import com.talsania.mooos.app_basic.view.mypage.newmypage.tabs.collection.nft.ImageCollectionDetailActivity
import com.talsania.mooos.core.base.BaseFragment
import app.binding.FragmentCollectionListBinding

abstract class CollectionListFragment: BaseFragment() {
    private val binding by viewBinding<FragmentCollectionListBinding>()
    override lateinit var viewModel: MyPageViewModel
    /**
     * Lazy and held by the fragment rather than the view, so the same adapter, with its last list,
     * is reattached after the view is recreated.
     */
    private val collectionAdapter by lazy { createAdapter() }

    private fun createAdapter(): CollectionListAdapter {
        // Lets the nested ItemInfoAdapter rows reach the fragment's openItemDetail.
        val callback = object : ItemInfoAdapter.ItemSelectionListener {
            override fun onItemSelected(itemInfo: ItemInfo) {
                openItemDetail(itemInfo)
            }

        }
        return CollectionListAdapter(callback, createAdapterListener())
    }

    private fun createAdapterListener(): ImageCollectionListener {
        return object : ImageCollectionListener {
            override fun onCollectionClick(item: ImageCollection) {
                navigateToDetail(item)
            }
        }
    }

    /**
     * bundleOf checks value types at runtime, so ImageCollection must be a type a Bundle can hold,
     * or this call throws IllegalArgumentException.
     */
    protected open fun navigateToDetail(item: ImageCollection) {
        findNavController().navigate(R.id.collectionDetailFragment, bundleOf("item" to item))
    }

    /**
     * The host must be a MainActivity or null: null skips the launch, and any other activity type
     * makes the cast throw.
     */
    protected open fun openItemDetail(itemInfo: ItemInfo) {
        (parentActivity as MainActivity?)?.apply {
            val intent = Intent(this, ImageCollectionDetailActivity::class.java).apply {
                putExtra("image_collection_info", itemInfo)
            }
            startActivity(intent)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_collection_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.adapter = collectionAdapter

    }

    override fun onStart() {
        super.onStart()
        // Each onStart adds an observer bound to the view lifecycle, and that observer is removed
        // when the view is destroyed. The cast is unchecked, so elements of the wrong type fail
        // only when onBindViewHolder reads them.
        viewModel.loadingData.observe(viewLifecycleOwner) {
            @Suppress("UNCHECKED_CAST")
            collectionAdapter.submitList(it as List<ImageCollection>?)
        }
    }

    override val headerImageResource: Int? get() = null

    override val customBackgroundImage: Int? get() = AppDisplayConfig.Fonts.customBackgroundImage

    override val showBackgroundImage: Boolean get() = AppDisplayConfig.Fonts.showBackgroundImage
}
