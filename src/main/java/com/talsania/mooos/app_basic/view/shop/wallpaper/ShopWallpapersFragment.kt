/*
 * Shows shop wallpapers in a two-column grid backed by ShopWallpaperViewModel, with paging on
 * scroll, pull-to-refresh and a coin-based purchase flow. onCreate gets the view model.
 * onViewCreated binds the layout, builds the adapter and wires scrolling, spacing, refresh and the
 * coin-purchase result observers. onStart subscribes to the view model's selection, update, reset
 * and error streams. A tapped wallpaper opens its detail if already purchased, opens the coin
 * purchase screen if the balance is below the price, or otherwise shows a confirm dialog whose
 * submit calls requestWallpaper.
 */
package com.talsania.mooos.app_basic.view.shop.wallpaper

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.animation.BindingAdapter
import app.animation.EndlessScrollListener
import com.talsania.mooos.R
import app.databinding.FragmentShopWallpapersBinding
import app.databinding.ProcessingEvent
import databinding.WallpaperBaseBinding
import app.detail.BbsMessageFragment
import viewbinding.ViewBindingDelegates
import androidx.appcompat.content.res.AppCompatResources
import app.subscription.view.MovieDetailDialogFragment
import app.subscription.view.ShopDetailHandler
import com.talsania.mooos.app_basic.AppDisplayConfig
import com.talsania.mooos.app_basic.entity.ShopProduct
import com.talsania.mooos.core.base.ToolbarFragment
import com.talsania.mooos.core.control.GridSpacingItemDecoration

class ShopWallpapersFragment : ToolbarFragment() {

    override val headerImageResource: Int?
        get() = R.drawable.img_header_shop_wallpapers

    override val customBackgroundImage: Int?
        get() = AppDisplayConfig.backgroundImage()

    private val binding by ViewBindingDelegates.dataBinding<FragmentShopWallpapersBinding>(this)
    /**
     * Built again for each new view in onViewCreated, because createAdapter reads
     * viewLifecycleOwner, so the rows follow the current view's lifecycle.
     */
    private lateinit var adapter: BindingAdapter
    /**
     * Lazy, so one dialog instance is reused for every message shown by this fragment.
     */
    private val messageDialog by lazy { BbsMessageFragment() }
    /**
     * Lazy, so the same confirm dialog instance is reused, and its shop and listener are
     * overwritten on each purchase attempt.
     */
    private val purchaseDialog by lazy { MovieDetailDialogFragment() }
    private lateinit var loadMoreListener: EndlessScrollListener
    override lateinit var viewModel: ShopWallpaperViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ViewModelProvider(this) scopes the view model to the fragment rather than its view, so
        // it outlives view recreation; registering it as a lifecycle observer lets it react to the
        // fragment's lifecycle events.
        viewModel = ViewModelProvider(this).get(ShopWallpaperViewModel::class.java).apply {
            lifecycle.addObserver(this)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_shop_wallpapers, container, false)

    override fun onStart() {
        super.onStart()
        // Display header and various button
        showToolBar()

        // Setup actions click for menu info
        setupInfoButton(WallpaperDirections.actionBack())

        // Handle clicks on a wallpaper item
        viewModel.getWallpaperSelections().subscribe {
            // Purchased wallpapers go straight to the detail screen; if the id is null nothing
            // happens.
            if(it.isPurchased()) {
                // Go to detail screen
                it.id?.let { id ->
                    findNavController().navigate(WallpaperDirections.actionToWallpaperDetail(id.toString()))
                }
            } else {
                val coinBalance = viewModel.coinBalance.value
                // A null balance or null price counts as 0. For example, 30 coins against a price
                // of 50 gives 30 < 50, so the coin purchase screen opens; a null price becomes 0,
                // which is never above the balance, so the confirm dialog shows.
                if ((coinBalance?.totalCoins ?: 0) < (it.purchasePrice ?: 0)) {
                    // Not enough to charge, then open coin charge page
                    navigateToCoinPurchase()
                } else {
                    // Display dialog confirm purchase.
                    showPurchaseDialog(it)
                }
            }
        }.disposedBySelf()

        // Emits the wallpaper whose request finished; the message chosen in showPurchaseMessage
        // depends on its isFree flag, and the whole list is redrawn rather than one row.
        viewModel.getUpdates().subscribe {
            showPurchaseMessage(it)
            adapter.notifyDataSetChanged()
        }.disposedBySelf()

        // Reload list wallpaper
        viewModel.getResets().subscribe {
            // Clears the endless-scroll listener's paging state so loading starts over.
            // loadMoreListener is only assigned when the layout uses a GridLayoutManager, so this
            // relies on that layout manager being set.
            loadMoreListener.reset()
            adapter.notifyDataSetChanged()
        }.disposedBySelf()

        // Go to coin purchase page
        viewModel.getErrors().subscribe {
            // Any error from the view model sends the user to the coin purchase screen.
            navigateToCoinPurchase()
        }.disposedBySelf()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bind the view model to the layout.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setWallpaper(viewModel)

        // Init adapter view to recycler view
        adapter = createAdapter()
        binding.recyclerView.adapter = adapter

        // The scroll listener needs a GridLayoutManager to track visible positions; with any other
        // manager no load-more paging is attached.
        if(binding.recyclerView.layoutManager is GridLayoutManager) {
            loadMoreListener = EndlessScrollListener(binding.recyclerView.layoutManager as GridLayoutManager) { page, totalItemsCount, view ->
                onLoadMoreScrolled(page, totalItemsCount, view)
            }
            binding.recyclerView.addOnScrollListener(loadMoreListener)
        }

        // Add spacing between the items of the 2 column grid.
        binding.recyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                mColumnCount = 2,
                mSpacing = 50,
                mIncludeEdge = false
            )
        )

        setupSwipeRefresh()

        // Reload the coin balance when the coin purchase screen reports a result
        findNavController().currentBackStackEntry?.savedStateHandle
            ?.getLiveData<Boolean>("KEY_COIN_BALANCES")?.observe(viewLifecycleOwner) { reloadCoinBalances(it) }
        fetchCoinsAfterCharge()
    }

    override fun setupInfoButton(directions: NavDirections) {
        // Load image from drawable
        val icon = AppCompatResources.getDrawable(requireContext(), R.drawable.ic_info)

        icon?.apply {
             setRightToolbarButton(
                drawable = this,
                tintColor = context?.let { AppDisplayConfig.toolbarIconColor(it) },
            ) {
                navigateWithDirections(directions, it)
            }
            setRightToolbarButtonDescription(getString(R.string.toolbar_info))
        }
    }

    private fun navigateToCoinPurchase() {
        // Passes whatever the view model holds now, which may be null if the balance or coin list
        // has not loaded yet.
        val bundle = bundleOf(
            "BUNDLE_COIN_BALANCES" to viewModel.coinBalance.value,
            "BUNDLE_LIST_COIN_PRODUCT" to viewModel.listCoin.value,
        )
        findNavController().navigate(R.id.coin_purchase_from_wallpaper, bundle)
    }

    private fun fetchCoinsAfterCharge() {
        findNavController().currentBackStackEntry
            ?.savedStateHandle
            ?.getLiveData<Boolean>("KEY_COIN_BALANCES")?.observe(viewLifecycleOwner) { fetchProductsOnCharge(it) }
    }

    private fun reloadCoinBalances(isCharge: Boolean) {
        if (isCharge) viewModel.loadCoinBalance()
    }

    private fun fetchProductsOnCharge(isCharge: Boolean) {
        if (isCharge) viewModel.fetchCoinProducts()
    }

    // Callback scroll load more
    private fun onLoadMoreScrolled(page: Int, totalItemsCount: Int, view: RecyclerView?) {
        // Load next page
        if (viewModel.getHasMoreItems()) {
            viewModel.loadWallpapers(reset = true)
        }
    }

    /**
     * Simple function to navigate from a toolbar button to another view
     * with the desired direction.
     */
    private fun navigateWithDirections(directions: NavDirections, view: View) {
        findNavController().navigate(directions)
    }

    private fun setupSwipeRefresh(): SwipeRefreshLayout {
        // The scroll-up callback returns true while the list can still scroll upward, which tells
        // SwipeRefreshLayout the child is not at the top and blocks the pull. On refresh, onLoaded
        // stops the spinner and scrolls to the first item; GridLayoutManager extends
        // LinearLayoutManager, so the safe cast succeeds for the grid.
        val swipeRefresh = binding.refreshLayout

        // When can refresh?
        swipeRefresh.setOnChildScrollUpCallback { parent, child ->
            // Only refresh when the list is at the top.
            binding.recyclerView.canScrollVertically(-1)
        }

        // Action when refresh is performed
        swipeRefresh.setOnRefreshListener {
            // After the data is loaded, scroll to the top of the list
            viewModel.loadWallpapers(
                reset = false,
                onLoaded = {
                    swipeRefresh.setRefreshing(false)
                    (binding.recyclerView.layoutManager as? LinearLayoutManager)?.scrollToPosition(0)
                }
            )
        }
        return swipeRefresh
    }

    private fun showPurchaseDialog(product: ShopProduct.WallPaper) {
        purchaseDialog.showDialog(
            activity?.supportFragmentManager,
            MovieDetailDialogFragment::class.java.name
        ) {
            // Runs once the dialog is shown, so the user must close or submit instead of tapping
            // outside.
            purchaseDialog.dialog?.setCanceledOnTouchOutside(false)
        }

        // shop and listener are set after showDialog is called, so the dialog reads them after
        // this point rather than at show time.
        purchaseDialog.shop = product
        purchaseDialog.listener = (
            object : ShopDetailHandler {
                override fun onCloseClicked() {
                    purchaseDialog.dismiss()
                }

                override fun onSubmitClicked() {
                    // The dialog is dismissed before the request is sent; the outcome arrives
                    // later through getUpdates or getErrors.
                    onCloseClicked()
                    viewModel.requestWallpaper(product)
                }
            }
        )
    }

    private fun showPurchaseMessage(item: ShopProduct.WallPaper) {
        // Show the purchase result message
        messageDialog.showDialog(
            activity?.supportFragmentManager,
            BbsMessageFragment::class.java.name,
            onShown = {
                dismissMessageAfterDelay(messageDialog)
            })
        // Only isFree == true picks the "received" text; false or null picks the "purchased" text.
        messageDialog.message = (getString(if (item.isFree == true) R.string.message_wallpaper_received else R.string.message_wallpaper_purchased))
    }

    private fun dismissMessageAfterDelay(dialog: BbsMessageFragment) {
        val handler = Handler(Looper.getMainLooper())
        // Posts to the main looper so the dismissal runs on the UI thread 2000 ms after the dialog
        // appears; the handler keeps a reference to the dialog until then.
        handler.postDelayed({
            dismissMessageDialog(dialog) // display 2 secs
        }, 2000)
    }

    private fun dismissMessageDialog(dialog: BbsMessageFragment) {
        dialog.dismiss()
    }

    /**
     * Rows are diffed with WallpaperItem's diff callback, and viewLifecycleOwner ties the row
     * bindings to the current view.
     */
    private fun createAdapter() = BindingAdapter(
        viewModel,
        viewLifecycleOwner,
        { parent, viewType -> createViewHolder(parent, viewType) },
        ShopWallpaperViewModel.WallpaperItem.createDiffCallback()
    )

    /**
     * Every row inflates WallpaperBaseBinding whatever the view type; attachToParent is false
     * because RecyclerView attaches the row itself.
     */
    private fun createViewHolder(parent: ViewGroup, i: Int) =
        WallpaperBaseBinding.inflate(LayoutInflater.from(parent.context), parent, false)
}
