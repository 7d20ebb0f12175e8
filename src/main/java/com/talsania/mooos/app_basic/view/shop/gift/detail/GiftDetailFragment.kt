/*
 * Shows a gift's detail screen: a ViewPager of gift products, each page a 3-column grid of at most
 * six items, plus dialogs for purchase confirmation, gift info, a timed result message and
 * subscription plans. onCreate obtains the view model and registers it as a lifecycle observer.
 * onViewCreated then binds the layout, loads the gift named in the navigation arguments, and
 * subscribes to the view model's event streams, which open dialogs, move the pager, navigate, or
 * write flags into the back stack's saved state. The view model must exist before onViewCreated
 * runs and before the pager builds any page, because both read it.
 */
package com.talsania.mooos.app_basic.view.shop.gift.detail

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.ids.ColorRes
import app.ids.DrawableRes
import app.ids.ImageRes
import app.ids.LayoutRes
import app.ids.ResourceIdTable
import app.ids.ResourceIds
import app.binding.FragmentGiftDetailBinding
import app.binding.GiftItemBinding
import app.binding.GiftPageBinding
import app.binding.list.ItemListAdapter
import viewbinding.dataBinding
import app.subscription.view.BbsMessageFragment
import app.subscription.view.SubscriptionFragment
import app.subscription.view.SubscriptionHandler
import app.ui.giftdetail.BackPressListener
import app.ui.giftdetail.GiftDetailFragment as GiftConfirmDialog
import app.ui.giftdetail.GiftDetailDialog
import app.ui.giftdetail.GiftDetailFragmentArgs
import app.ui.giftdetail.GiftDetailViewModel
import app.ui.giftdetail.ShopGiftListener
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController
import com.talsania.mooos.app_basic.entity.ShopProduct
import com.talsania.mooos.app_basic.view.main.MainActivity
import com.talsania.mooos.app_basic.view.shop.gift.GiftListViewModel
import com.talsania.mooos.core.base.BaseToolbarFragment
import com.talsania.mooos.core.control.GridSpacingItemDecoration

/**
 * Each dialog below is created lazily on first use and the same instance is reused every time it
 * is shown.
 */
@Instrumented
class GiftDetailFragment : BaseToolbarFragment() {

    // Private

    private val giftDialog by lazy { GiftConfirmDialog() }
    private val infoDialog by lazy { GiftDetailDialog() }
    private val resultDialog by lazy { BbsMessageFragment() }
    private val subscriptionPlanDialog by lazy { SubscriptionFragment() }

    /**
     * Assigned in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    override lateinit var viewModel: GiftDetailViewModel

    // Pages of six gifts each, shown as a 3-column grid
    private val coinPagerAdapter by lazy {
        // Splits the full product list into pages of six, each rendered as its own RecyclerView
        // grid.
        object : PagerAdapter() {

            private var coinProducts = listOf<Any>()

            /**
             * Replaces the whole list and notifies; together with POSITION_NONE below, every page
             * is rebuilt from the new list.
             */
            fun setCoinProducts(value: List<Any>) {
                coinProducts = value
                notifyDataSetChanged()
            }

            override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object`

            /**
             * Ceiling division by six, e.g. 13 products gives 13 / 6 = 2 with remainder 1, so 3
             * pages; 12 gives exactly 2; an empty list gives 0 pages.
             */
            override fun getCount(): Int {
                val totalCoins: Int
                val count: Int
                totalCoins = coinProducts.size
                count = if (totalCoins % 6 == 0) {
                    totalCoins / 6
                } else {
                    totalCoins / 6 + 1
                }
                return count
            }

            /**
             * Tells the ViewPager that no existing page is still valid, so notifyDataSetChanged
             * destroys and re-instantiates all pages instead of keeping stale grids.
             */
            override fun getItemPosition(`object`: Any): Int = POSITION_NONE

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val binding = GiftPageBinding.inflate(
                    LayoutInflater.from(context),
                    container,
                    false
                )
                // Each page gets its own adapter, bound to the view model and the view lifecycle
                // owner, so this must only run while the view exists.
                val adapter = ItemListAdapter(
                    viewModel,
                    viewLifecycleOwner,
                    { parent: ViewGroup, _: Int ->
                        GiftItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    },
                    GiftListViewModel.GiftItem2.createDiffCallback()
                )
                // The end index is clamped to the list size, e.g. page 2 of 13 items takes
                // subList(12, 13), a single item, rather than running to 18.
                val end = position.times(6).plus(6)
                val coinLoadPage = coinProducts.subList(
                    position.times(6),
                    if (end > coinProducts.size) coinProducts.size else end
                )
                with(binding.recyclerView) {
                    this.adapter = adapter
                    layoutManager = GridLayoutManager(requireContext(), 3)
                    this.itemAnimator = null
                    setHasFixedSize(true)
                    addItemDecoration(
                        GridSpacingItemDecoration(
                            3,
                            52,
                            false
                        )
                    )
                }
                // The page root must be attached to the container before it is returned, since
                // that same view is the key isViewFromObject compares against.
                container.apply {
                    addView(binding.root)
                }
                adapter.submitList(coinLoadPage)
                return binding.root
            }

            /**
             * Removes the view that instantiateItem returned for this position.
             */
            override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
                (container as ViewPager).apply {
                    removeView(`object` as View)
                }
            }
        }
    }

    private val headerImageResourceId = DrawableRes.headerImage
    private val binding: FragmentGiftDetailBinding by dataBinding()
    val baseModelViewModel: GiftDetailFragmentArgs by navArgs()

    // Overrides

    override val customBackgroundImage: Int? get() = ImageRes.giftDetailBackground

    override val headerImageResource: Int? get() = headerImageResourceId

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the same view model survives configuration changes;
        // registering it as an observer lets it react to the fragment lifecycle.
        viewModel = ViewModelProvider(this).get(GiftDetailViewModel::class.java)
        lifecycle.addObserver(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(LayoutRes.fragmentGiftDetail, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showToolBar()
        setupInfoButton()
        // Gives the layout the view lifecycle owner and the view model as its handler; only page
        // selection is forwarded from the pager, and scroll callbacks are ignored.
        binding.run {
            lifecycleOwner = viewLifecycleOwner
            shopHandler = viewModel
            viewPager.adapter = coinPagerAdapter
            viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageSelected(position: Int) {
                    shopHandler?.onPageSelected(position)
                }
            })
        }

        // Marks the previous back stack entry so the screen underneath can tell it is being
        // returned to from this screen.
        findNavController().previousBackStackEntry?.savedStateHandle?.set(
            "KEY_BACK_TO_GIFT",
            true
        )

        // Without a gift id nothing is loaded.
        baseModelViewModel.gift?.id?.let { viewModel.loadGift(it) }
        // The bottom navigation is hidden only when the host is MainActivity.
        if (activity is MainActivity)
            (activity as MainActivity).setBottomNavigationVisible(false)

        // Purchase gift
        viewModel.purchaseClicks().subscribe {
            // A purchase click opens the confirm dialog only if a gift has already been loaded;
            // otherwise it is ignored.
            viewModel.gift.value?.apply {
                showGiftDialog(this)
            }
        }.disposedBySelf()
        // Current page
        viewModel.onBuyClick().subscribe {
            // Skips repeated taps; once the view model changes the page, the pager is moved to its
            // reported current page.
            if (isPreventingDoubleClick()) return@subscribe
            viewModel.whenPageChanged {
                binding.viewPager.setCurrentItem(viewModel.currentPage())
            }
        }.disposedBySelf()
        // Reset page
        viewModel.onRentClick().subscribe {
            if (isPreventingDoubleClick()) return@subscribe
            viewModel.whenPageReset {
                binding.viewPager.setCurrentItem(viewModel.currentPage())
            }
        }.disposedBySelf()
        // Loading
        viewModel.loadingRequests().subscribe {
            viewModel.setLoading(true)
        }.disposedBySelf()
        // Loading is turned off unless the coin balance count is exactly 0; a null count also
        // turns it off, while 0 leaves the loading state on.
        viewModel.loadingStops().subscribe {
            if (viewModel.coinBalanceCount().value != 0) {
                viewModel.setLoading(false)
            }
        }.disposedBySelf()
        // Info button clicks
        viewModel.onThumbnailClick().subscribe {
            // The view model is marked as showing a gift before the info dialog opens.
            viewModel.setShowingGift(true)
            showInfoDialog()
        }.disposedBySelf()
        // Submit gift
        viewModel.giftSelections().subscribe {
            // A selection without an id is ignored; otherwise the gift is reloaded and the
            // selection is updated only in the load callback.
            it.id?.let { id ->
                viewModel.loadGift(id) {
                    with(viewModel) {
                        updateSelection(it)
                    }
                }
            }
        }.disposedBySelf()
        // Charge coin
        if (!viewModel.coinBalanceRequests().hasObservers()) {
            viewModel.coinBalanceRequests().subscribe {
                findNavController().navigate(
                    ResourceIds.actionToCoinCharge,
                    bundleOf(
                        "BUNDLE_COIN_BALANCES" to viewModel.coinBalance.value,
                        "BUNDLE_LIST_COIN_PRODUCT" to viewModel.listCoin.value
                    )
                )
            }
        }
        viewModel.coinBalanceResults().subscribe {
            showResultDialog2()
        }.disposedBySelf()
        // Subscription events
        viewModel.onPurchaseTypeClick().subscribe {
            showSubscriptionPlanDialog()
        }.disposedBySelf()
        viewModel.startRequests().subscribe {
            viewModel.onStart(viewLifecycleOwner)
        }.disposedBySelf()
        // Hands the updated image to the previous screen through its saved state, under a key that
        // screen must read with the same string.
        viewModel.imageUpdates().subscribe {
            findNavController().previousBackStackEntry?.savedStateHandle?.set(
                "com.talsania.mooos.app_basic.view.shop.gift.detail.KEY_IMAGE_ITEM_UPDATE",
                it
            )
        }.disposedBySelf()
        // Rendering
        viewModel.giftProducts().observe(viewLifecycleOwner, {
            coinPagerAdapter.setCoinProducts(it)
        })
        // The flag is set by the coin charge screen; LiveData replays the stored value, so a true
        // flag triggers a reload again whenever a new view starts observing.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Boolean>(
            "KEY_COIN_BALANCES"
        )?.observe(viewLifecycleOwner, { isReload ->
            if (isReload) {
                viewModel.loadCoinBalance()
            }
        })
        fetchCoinsAfterCharge()
    }

    // Private

    private fun showGiftDialog(gift: ShopProduct.Gift) {
        // Shows on the activity's fragment manager with cancel-on-outside-touch disabled; the
        // balance count is passed as the position, falling back to 0 when it is null.
        with(giftDialog) {
            show(this@GiftDetailFragment.activity?.supportFragmentManager, GiftConfirmDialog::class.java.name) {
                giftDialog.dialog?.setCanceledOnTouchOutside(false)
            }
            setGift(gift)
            setPosition(this@GiftDetailFragment.viewModel.coinBalanceCount().value ?: 0)
            setListener(object : ShopGiftListener {
                override fun onCloseClicked() {
                    this@with.dismiss()
                }

                // Dismisses first and then submits, so the dialog is gone before the view model
                // handles the purchase.
                override fun onSubmitClicked() {
                    onCloseClicked()
                    this@GiftDetailFragment.viewModel.apply {
                        submitGift(gift)
                    }
                }
            })
        }
    }

    /**
     * The view model is handed to the dialog before it is shown; its back press pops this screen.
     */
    private fun showInfoDialog() {
        with(infoDialog) {
            setViewModel(this@GiftDetailFragment.viewModel)
            show(this@GiftDetailFragment.activity?.supportFragmentManager, GiftDetailDialog::class.java.name) {
                infoDialog.dialog?.setCanceledOnTouchOutside(false)
            }
            listener = object : BackPressListener {
                override fun onBackPressClicked() {
                    navigateBack()
                }
            }
        }
    }

    /**
     * The dismissal is posted 2000 ms after show's block runs on the main looper; the message text
     * is set after show is called.
     */
    private fun showResultDialog2() {
        with(resultDialog) {
            show(this@GiftDetailFragment.activity?.supportFragmentManager, BbsMessageFragment::class.java.name) {
                Handler(Looper.getMainLooper()).postDelayed({
                    resultDialog.dismiss()
                }, 2000L)
            }
            setMessageText(this@GiftDetailFragment.getString(ResourceIdTable.resultMessage))
        }
    }

    /**
     * Observes the same saved state flag as the coin balance reload, so a true value triggers both
     * the balance reload and this product fetch.
     */
    private fun fetchCoinsAfterCharge() {
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Boolean>(
            "KEY_COIN_BALANCES"
        )?.observe(viewLifecycleOwner, { isReload ->
            if (isReload) viewModel.fetchCoinProducts()
        })
    }

    /**
     * A NavHostController is popped through the NavigationController instrumentation helper; any
     * other controller is popped directly.
     */
    private fun navigateBack() {
        findNavController().run {
            if (this !is NavHostController) {
                this.popBackStack()
            } else {
                NavigationController.popBackStack(this)
            }
        }
    }

    /**
     * If the drawable cannot be loaded, no toolbar button or description is set; a click navigates
     * to the info destination.
     */
    private fun setupInfoButton() {
        AppCompatResources.getDrawable(requireContext(), DrawableRes.infoIcon)?.apply {
            setRightToolbarButton(this, ContextCompat.getColor(requireContext(), ColorRes.infoIconColor)) {
                findNavController().navigate(ShopGiftDetailDirections.actionToInfo())
            }
            setRightToolbarButtonDescription(getString(com.talsania.mooos.R.string.toolbar_gift_details))
        }
    }

    /**
     * The plan list and the smallest product are read from the view model each time the dialog is
     * shown, after show has been called.
     */
    private fun showSubscriptionPlanDialog() {
        with(subscriptionPlanDialog) {
            show(this@GiftDetailFragment.activity?.supportFragmentManager, SubscriptionFragment::class.java.name) {
                subscriptionPlanDialog.dialog?.setCanceledOnTouchOutside(false)
            }
            setSelectedOption(object : SubscriptionHandler {
                override fun onCloseClicked() {
                    this@with.dismiss()
                }
            })
            setItems(this@GiftDetailFragment.viewModel.subscriptionProducts)
            setProduct(this@GiftDetailFragment.viewModel.subscriptionProductSmallest)
        }
    }

    companion object
}
