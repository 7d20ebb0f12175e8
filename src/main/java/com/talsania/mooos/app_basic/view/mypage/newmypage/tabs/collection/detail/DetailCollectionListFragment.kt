/*
 * Displays the items of one collection in a decorated list and opens a detail screen for a tapped
 * item. onCreate gets an ImageCollectionViewModel scoped to this fragment, gives it the collection
 * from sharedViewModel and registers it as a lifecycle observer. onViewCreated wires the view
 * model to the binding and attaches the adapter, and onStart observes the view model's item
 * LiveData and pushes each list into the adapter. Because viewModel is lateinit, onCreate must run
 * before the view callbacks use it.
 */
package com.talsania.mooos.app_basic.view.mypage.newmypage.tabs.collection.detail

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import collection.CollectionSharedViewModel
import ui.images.ImageCollectionViewModel
import com.talsania.mooos.R
import com.talsania.mooos.app_basic.AppDisplayConfig
import com.talsania.mooos.app_basic.entity.ItemInfo
import com.talsania.mooos.app_basic.view.main.MainActivity
import com.talsania.mooos.app_basic.view.mypage.newmypage.tabs.collection.nft.ImageCollectionDetailActivity
import com.talsania.mooos.core.base.ToolbarFragment
import app.databinding.RoundedListBinding
import com.talsania.mooos.core.control.GridSpacingItemDecoration
import viewbinding.dataBinding
import app.util.dpToPx

class DetailCollectionListFragment : ToolbarFragment() {

    private val binding: RoundedListBinding by dataBinding()

    // Navigation arguments of this destination
    private val viewModelLazy = navArgs<CollectionSharedViewModel>()
    /**
     * Built on first use in onViewCreated and kept for the fragment's lifetime, so a recreated
     * view reuses the same adapter and its items.
     */
    private val adapterLazy = lazy { createAdapter() }

    private val adapter: CollectionListAdapter by adapterLazy
    private val sharedViewModel: CollectionSharedViewModel by viewModelLazy
    override lateinit var viewModel: ImageCollectionViewModel

    companion object {}

    override var headerStringResource: Int? = null

    private fun createAdapter(): CollectionListAdapter {
        return CollectionListAdapter(createItemClickListener())
    }

    private fun createItemClickListener() = object : CollectionListAdapter.ItemClickListener {
        override fun onItemClick(itemInfo: ItemInfo) {
            openItemDetail(itemInfo)
        }
    }

    override val headerImageResource: Int?
        get() = R.drawable.img_header_collection

    override val customBackgroundImage: Int?
        get() = AppDisplayConfig.fonts.customBackgroundImage()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewModel = ViewModelProvider(this)
            .get(ImageCollectionViewModel::class.java)
        lifecycle.addObserver(viewModel)
        // Runs on every onCreate, including after recreation, so the view model is handed the
        // collection from the current navigation arguments each time.
        viewModel.setCollection(sharedViewModel.collection)
        this.viewModel = viewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_detail_collection, container, false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.handler = viewModel

        // Added in onViewCreated so that each newly created RecyclerView gets one decoration and
        // recreated views don't stack them.
        binding.itemList.addItemDecoration(
            GridSpacingItemDecoration(
                2,
                dpToPx(4, requireContext()),
                false
            )
        )
        binding.itemList.adapter = adapter
    }

    override fun onStart() {
        super.onStart()

        showToolBar()
        isBottomNavigationView(false)

        // Observing with viewLifecycleOwner ties the updates to the view, so the adapter is only
        // fed while the view exists.
        viewModel.getItems().observe(viewLifecycleOwner) { items ->
            adapter.setItems(items)
        }
    }

    /**
     * The item is passed under the key image_collection_info, which ImageCollectionDetailActivity
     * reads back. If parentActivity is null, nothing is started.
     */
    protected fun openItemDetail(itemInfo: ItemInfo){
        (parentActivity as MainActivity?)?.also {
            val intent = Intent(it, ImageCollectionDetailActivity::class.java)
            intent.putExtra("image_collection_info", itemInfo)
            it.startActivity(intent)
        }
    }
}
