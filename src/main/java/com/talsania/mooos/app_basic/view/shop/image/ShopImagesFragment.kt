/*
 * Shows shop images in a grid that loads further pages as the user scrolls, with a spinner that
 * filters by category. The view model is created in onCreate, while the adapter and the scroll
 * listener are built again for each new view. The click and accept streams are subscribed in
 * onStart, and a click opens the image detail screen. Picking a category sets the view model's
 * search text, starts a fresh fetch and scrolls back to the top. A flag set through the back
 * stack's saved state makes the spinner ignore its next selection callback.
 */
package com.talsania.mooos.app_basic.view.shop.image

import androidx.appcompat.content.res.AppCompatResources
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import adapter.SpinnerAdapter
import com.talsania.mooos.R
import com.talsania.mooos.app_basic.AppDisplayConfig
import com.talsania.mooos.app_basic.entity.SpinnerModel
import com.talsania.mooos.core.base.BaseToolbarFragment
import com.talsania.mooos.core.control.GridSpacingItemDecoration
import app.binding.FragmentShopImagesBinding
import app.binding.ItemListImageGridBinding
import viewbinding.viewBinding
import app.binding.list.EndlessScrollListener
import app.binding.list.ItemListAdapter

/**
 * Shop Images Fragment:
 * User can see the list of images in the shop
 */
class ShopImagesFragment : BaseToolbarFragment() {

    override val headerImageResource: Int = R.drawable.header_shop_images
    override val customBackgroundImage: Int
        get() = R.mipmap.bg_shop_images
    /**
     * Set whenever a value arrives under KEY_BACK_TO_IMAGE. The next onItemSelected call clears it
     * and does nothing else.
     */
    private var skipNextSelection = false
    /**
     * View Model for Product List
     */
    override lateinit var viewModel: ProductImageViewModels
    /**
     * Layout Binding
     */
    private val binding: FragmentShopImagesBinding by viewBinding()

    /**
     * Adapter for Product list View, built again for each new view since it reads viewLifecycleOwner
     */
    private lateinit var productAdapter: ItemListAdapter

    private fun createProductAdapter(): ItemListAdapter {
        return ItemListAdapter(
            viewModel,
            viewLifecycleOwner,
            { parent, _ ->
                ItemListImageGridBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            },
            ProductImageViewModels.ProductImageViewModel.diffCallback()
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is scoped to the fragment, so it outlives view recreation. It is
        // registered as a lifecycle observer so it receives the fragment's lifecycle events.
        viewModel = ViewModelProvider(this).get(ProductImageViewModels::class.java)
        lifecycle.addObserver(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_shop_images, container, false)
    }

    override fun onStart() {
        super.onStart()
        showToolBar()
        setupInfoButton(ShopImagesFragmentDirections.actionInfo())
        viewModel.imageClicks.subscribe {
            findNavController().navigate(ShopImagesFragmentDirections.actionImageDetail(it))
        }.disposedBySelf()
        // Each emission resets the endless-scroll state so that more pages can be requested, then
        // schedules a delayed refresh of the adapter. This relies on onViewCreated, which runs
        // before onStart, having created loadMoreListener.
        viewModel.imageAccepts.subscribe {
            loadMoreListener.reset()
            scheduleAdapterRefresh()
        }.disposedBySelf()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            lifecycleOwner = viewLifecycleOwner
            setImageAdapter(this@ShopImagesFragment.viewModel)
            setupSpinner()
            productAdapter = createProductAdapter()
            with(mList) {
                adapter = productAdapter
                // setup load more list
                (layoutManager as? GridLayoutManager)?.let { manager ->
                    loadMoreListener = EndlessScrollListener(manager) { _, _, _ ->
                        if (this@ShopImagesFragment.viewModel.hasMore) {
                            // Another page is requested only while hasMore is true.
                            this@ShopImagesFragment.viewModel.fetchProducts(true)
                        }
                    }
                    addOnScrollListener(loadMoreListener)
                }
            }
            mList.addItemDecoration(GridSpacingItemDecoration(3, 72, false))
            // Any value posted under this key, true or false, sets skipNextSelection. The
            // selection callback the spinner fires when the view is rebuilt therefore does not
            // refetch.
            findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Boolean>("KEY_BACK_TO_IMAGE")?.observe(viewLifecycleOwner, Observer {
                skipNextSelection = true
            })
        }
    }

    /**
     * Setup Info Button to go to the info page
     */
    override fun setupInfoButton(directions: NavDirections) {
        // The button is added only if the drawable loads. The background colour comes from
        // AppDisplayConfig when a context is attached, and null is passed otherwise.
        AppCompatResources.getDrawable(requireContext(), R.drawable.ic_info)?.let { drawable ->
            val backgroundResourceId = context?.let { AppDisplayConfig.instance.getBackgroundColor(it) }
            setRightToolbarButton(drawable, backgroundResourceId) {
                findNavController().navigate(directions)
            }
            setRightToolbarButtonDescription(getString(R.string.toolbar_info))
        }
    }

    private lateinit var loadMoreListener: EndlessScrollListener
    /**
     * Adapter for the category spinner
     */
    private val spinnerAdapter: SpinnerAdapter? by lazy {
        // Created once for each fragment instance and reused across views. It stays null if it is
        // first read while no context is attached.
        context?.let {
            SpinnerAdapter(it)
        }
    }
    /**
     * Setup the category spinner
     */
    private fun setupSpinner() {
        val dataSpinner = listOf(
            SpinnerModel(getString(R.string.shop_image_all)),
            SpinnerModel(getString(R.string.shop_image_photo)),
            SpinnerModel(getString(R.string.shop_image_picture))
        )
        spinnerAdapter?.replaceItems(dataSpinner)
        binding.mSpinner.apply {
            adapter = spinnerAdapter

            // Local to this setup call, so it starts false for each new view. Selections that
            // arrive before the first touch are ignored.
            var userSelect = false

            setOnTouchListener { v, _ ->
                userSelect = true
                v.performClick()
                false
            }

            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {

                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // Chặn callback đầu tiên khi reopen Fragment
                    if (skipNextSelection) {
                        skipNextSelection = false
                        return
                    }

                    if (view != null && userSelect) {
                        val item = dataSpinner[position] as? SpinnerModel
                        // The branch is found by comparing the label with the same strings used to
                        // build dataSpinner. For example, picking the second entry sets searchText
                        // to photo.
                        when (item?.label) {
                            getString(R.string.shop_image_all) -> {
                                viewModel.searchText = null
                            }
                            getString(R.string.shop_image_photo) -> {
                                viewModel.searchText = "photo"
                            }
                            getString(R.string.shop_image_picture) -> {
                                viewModel.searchText = "picture"
                            }
                        }
                        // A fresh fetch for the new filter, whose callback posts a scroll to
                        // position 0. The cast to LinearLayoutManager also matches a
                        // GridLayoutManager, which extends it.
                        viewModel.fetchProducts(false) {
                            // Scroll to top sau 50ms
                            Handler(Looper.getMainLooper()).postDelayed({
                                (binding.mList.layoutManager as? LinearLayoutManager)?.scrollToPosition(0)
                            }, 50)
                        }
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        }
    }
    /**
     * Records the last visible position now, then after 400 ms refreshes the whole adapter if that
     * position is still valid. Nothing is scheduled unless the layout manager is a
     * GridLayoutManager.
     */
    fun scheduleAdapterRefresh() {
        val layoutManager =
            binding.mList.layoutManager as? GridLayoutManager ?: return

        val lastVisiblePos = layoutManager.findLastVisibleItemPosition() // bắt lúc vuốt xong

        Handler(Looper.getMainLooper()).postDelayed({
            notifyAfterScroll(lastVisiblePos, layoutManager)
        }, 400) // delay 0.4s
    }
    private fun notifyAfterScroll(pos: Int, layoutManager: GridLayoutManager) {
        // -1 means no item was visible, and a position at or past itemCount means the list shrank
        // during the delay. Example: position 20 with 30 items refreshes, but position 20 with 15
        // items does not.
        if (pos != -1 && pos < layoutManager.itemCount) {
            productAdapter.notifyDataSetChanged()
        }
    }

    companion object
}
