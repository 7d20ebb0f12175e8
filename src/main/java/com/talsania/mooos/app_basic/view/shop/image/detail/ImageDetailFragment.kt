/*
 * Shows one product's images as pages of a six-cell, three-column grid, and turns view model
 * events into dialogs, pager moves and navigation. The view model is created in onCreate, bound to
 * the layout and the pager in onViewCreated, and its event streams are subscribed to again on
 * every onStart. Results pass between screens through the saved state of the nav back stack
 * entries: a return flag and the selected image go to the previous entry, and a coin-balance flag
 * is read from this one. The pager adapter reads the fragment's view model and view lifecycle
 * owner, so pages can only be built once the view exists.
 */
package com.talsania.mooos.app_basic.view.shop.image.detail

import app.binding.list.ItemListAdapter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.talsania.mooos.R
import com.talsania.mooos.app_basic.entity.ShopProduct
import com.talsania.mooos.app_basic.util.toolbarButtonTint
import com.talsania.mooos.app_basic.view.main.MainActivity
import com.talsania.mooos.app_basic.view.shop.image.ProductImageViewModels.ProductImageViewModel
import com.talsania.mooos.core.base.BaseToolbarFragment
import com.talsania.mooos.core.control.GridSpacingItemDecoration
import app.binding.FragmentImageDetailBinding
import app.binding.ItemListImageGridBinding
import app.binding.GiftPageBinding
import viewbinding.dataBinding
import app.imagedetail.ImageDetailFragmentArgs
import app.imagedetail.ImageListViewModel
import app.imagedetail.ImageDetailFragment as ShopDialogFragment
import app.imagedetail.ShopPresenter
import app.subscription.view.BbsMessageFragment
import app.subscription.view.SubscriptionFragment
import app.subscription.view.SubscriptionHandler

class ImageDetailFragment : BaseToolbarFragment() {
    /**
     * Assigned in onCreate; onViewCreated, onStart and the pager adapter all read it, so it must
     * not be touched before onCreate.
     */
    override lateinit var viewModel: ImageListViewModel
    private val binding: FragmentImageDetailBinding by dataBinding()
    override val customBackgroundImage: Int? get() = R.mipmap.bg_shop
    override val headerImageResource: Int? get() = R.drawable.img_header_shop

    val args: ImageDetailFragmentArgs by navArgs()
    /**
     * Lazy, so the adapter is built on first use in onViewCreated, after the view model exists.
     */
    private val pagerAdapter by lazy { ImagePagerAdapter(this) }
    /**
     * Each dialog is created once and reused every time it is shown.
     */
    private val purchaseDialog by lazy { ShopDialogFragment() }
    private val messageDialog by lazy { BbsMessageFragment() }
    private val subscriptionPlanDialog by lazy { SubscriptionFragment() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the same instance is returned after a configuration change;
        // it also observes the fragment's lifecycle, not the view's.
        viewModel = ViewModelProvider(this)[ImageListViewModel::class.java]
        lifecycle.addObserver(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_image_detail, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // Binding LiveData is tied to the view lifecycle, so updates stop when the view is
            // destroyed.
            lifecycleOwner = viewLifecycleOwner
            setViewModel(this@ImageDetailFragment.viewModel)

            mPager.adapter = pagerAdapter
            mPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                    // no-op
                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    // no-op
                }

                override fun onPageSelected(position: Int) {
                    // Inside with(binding) this resolves to the binding's nullable view model,
                    // hence the safe call.
                    viewModel?.setCurrentPage(position)
                }
            })
        }

        // Nothing is loaded when the args carry no image or the image has no id.
        args.imageItem?.id?.let { id ->
            viewModel.loadImageById(productId = id)
        }

        // Leaves a flag on the screen below so it can tell the user came back from here.
        findNavController().previousBackStackEntry?.savedStateHandle?.apply {
            set("KEY_BACK_TO_IMAGE", true)
        }

        // Another screen writes this key into this entry; fetchCoinsAfterCharge observes the same
        // key, so one true value reloads both the balance and the coin products.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Boolean>(
            "KEY_COIN_BALANCES"
        )?.observe(viewLifecycleOwner, Observer { coinBalance ->
            if (coinBalance) {
                viewModel.loadCoinBalance()
            }
        })

        fetchCoinsAfterCharge()
    }

    override fun onStart() {
        super.onStart()
        showToolBar()
        setupInfoButton()
        if (activity is MainActivity) {
            val mainActivity = activity as MainActivity
            mainActivity.setBottomNavigationVisible(false)
        }
        // These subscriptions are made on every onStart, and each is registered through
        // disposedBySelf.
        viewModel.onPurchaseClick().subscribe {
            // A purchase click is ignored until an image has loaded.
            val imageItem = viewModel.image.value
            if (imageItem != null) {
                openPurchaseDialog(imageItem)
            }
        }.disposedBySelf()

        viewModel.pageRequests.subscribe {
            viewModel.beginTask {
                // Moves the pager to the page index the view model holds.
                binding.mPager.currentItem = viewModel.currentPage
            }
        }.disposedBySelf()

        viewModel.retryRequests.subscribe {
            viewModel.endTask {
                binding.mPager.currentItem = viewModel.currentPage
            }
        }.disposedBySelf()

        // A grid tap loads that image and marks it selected; items without an id are ignored.
        viewModel.imageClicks.subscribe { imageItem ->
            imageItem.id?.let { id ->
                viewModel.loadImageById(productId = id)
                viewModel.updateSelection(imageItem)
            }
        }.disposedBySelf()

        // Subscribed only when it has no observer, and disposed together with the other subscriptions
        if (!viewModel.productSubject.hasObservers()) {
            viewModel.productSubject.subscribe {
                // The balance and coin list are read at tap time and may be null if the LiveData
                // has no value yet.
                findNavController().navigate(
                    R.id.coinShopFragment,
                    bundleOf("BUNDLE_COIN_BALANCES" to viewModel.coinBalance.value,
                        "BUNDLE_LIST_COIN_PRODUCT" to viewModel.listCoin.value)
                )
            }.disposedBySelf()
        }

        viewModel.balanceSubject.subscribe {
            openMessageDialog()
        }.disposedBySelf()

        viewModel.titleClicks.subscribe {
            showSubscriptionPlanDialog()
        }.disposedBySelf()

        viewModel.loadRequests.subscribe {
            viewModel.onStart(viewLifecycleOwner)
        }.disposedBySelf()

        // The selected image is written to the previous entry so the screen below can apply the
        // change when it resumes.
        viewModel.selectedImageRelay.subscribe { imageToUpdate ->
            findNavController().previousBackStackEntry?.savedStateHandle?.apply {
            set("com.talsania.mooos.app_basic.view.shop.image.detail.KEY_IMAGE_ITEM_UPDATE", imageToUpdate)
            }
        }.disposedBySelf()

        // Every new list rebuilds all pages through updateItems.
        viewModel.itemsState.observe(viewLifecycleOwner, Observer { list ->
            pagerAdapter.updateItems(list)
        })
    }

    private fun fetchCoinsAfterCharge() {
        findNavController().currentBackStackEntry?.savedStateHandle?.apply {
            getLiveData<Boolean>("KEY_COIN_BALANCES")
                .observe(viewLifecycleOwner, Observer { coinBalance ->
                    if (coinBalance) {
                        viewModel.fetchCoinProducts()
                    }
                })
        }
    }

    private fun setupInfoButton() {
        val icon =
            AppCompatResources.getDrawable(requireContext(), R.drawable.ic_info)!!
        setRightToolbarButton(
            icon,
            context?.toolbarButtonTint()
        ) { view ->
            onInfoButtonClicked(view)
        }
        setRightToolbarButtonDescription(getString(R.string.toolbar_info))
    }

    private fun onInfoButtonClicked(view: View) {
        findNavController().navigate(ImageDetailFragmentDirections.actionShop())
    }

    private fun showSubscriptionPlanDialog() {
        // Only the show callback stops outside taps from closing the dialog; the handler, items
        // and chosen product are set after show is called.
        subscriptionPlanDialog.show(activity?.supportFragmentManager, SubscriptionFragment::class.java.name) {
            subscriptionPlanDialog.dialog?.setCanceledOnTouchOutside(false)
        }
        subscriptionPlanDialog.setSelectedOption(object : SubscriptionHandler {
            override fun onCloseClicked() {
                subscriptionPlanDialog.dismiss()
            }
        })
        subscriptionPlanDialog.setItems(viewModel.subscriptionProducts)
        subscriptionPlanDialog.setProduct(viewModel.subscriptionProductSmallest)
    }

    private fun openPurchaseDialog(image: ShopProduct.Image) {
        purchaseDialog.show(activity?.supportFragmentManager, ShopDialogFragment::class.java.name) {
            purchaseDialog.dialog?.setCanceledOnTouchOutside(false)
        }
        // The image is captured here, so submit always acts on the image that was current when the
        // dialog opened.
        purchaseDialog.selectedImage = image
        purchaseDialog.adapter = object : ShopPresenter {
            override fun onCloseClicked() {
                purchaseDialog.dismiss()
            }

            override fun onSubmitClicked() {
                // Submit closes the dialog first, then loads the detail for the captured image.
                onCloseClicked()
                viewModel.loadImageDetail(image)
            }
        }
    }

    private fun openMessageDialog() {
        messageDialog.show(activity?.supportFragmentManager, BbsMessageFragment::class.java.name) {
            // The message closes itself 2000 ms after it is shown, posted on the main thread.
            Handler(Looper.getMainLooper()).postDelayed({
                messageDialog.dismiss()
            }, 2000)
        }
        messageDialog.setMessageText(getString(R.string.image_detail_message))
    }

    // Shows the images six per page, in a three-column grid
    private class ImagePagerAdapter(private val fragment: ImageDetailFragment) : PagerAdapter() {
        private var items: List<ProductImageViewModel> = emptyList()

        override fun getCount(): Int {
            // Rounds up: 12 items give 2 pages, 13 give 13/6 + 1 = 3, and 0 give no pages.
            return if (items.size % 6 == 0) {
                items.size / 6
            } else {
                items.size / 6 + 1
            }
        }

        override fun getItemPosition(`object`: Any): Int {
            // Returning POSITION_NONE makes the ViewPager drop and rebuild every page after
            // notifyDataSetChanged, so pages never show a stale slice.
            return POSITION_NONE
        }

        override fun isViewFromObject(view: View, item: Any): Boolean {
            // The page key is the root view returned by instantiateItem.
            return view === item
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val binding = GiftPageBinding.inflate(LayoutInflater.from(fragment.context), container, false)
            val itemListAdapter = ItemListAdapter(
                fragment.viewModel,
                fragment.viewLifecycleOwner,
                { parent: ViewGroup, _: Int ->
                    ItemListImageGridBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                },
                ProductImageViewModel.diffCallback()
            )
            val start: Int = position * 6
            // Clamps the last page, e.g. page 2 of 13 items gives start 12 and end min(18, 13) =
            // 13, so one item.
            val end: Int = if (start + 6 > items.size) items.size else start + 6
            val subList = items.subList(start, end)
            with(binding.recyclerView) {
                adapter = itemListAdapter
                layoutManager = GridLayoutManager(fragment.requireContext(), 3)
                itemAnimator = null
                setHasFixedSize(true)
                // The RecyclerView is new for each page, so the spacing decoration is added only
                // once per list.
                addItemDecoration(
                    GridSpacingItemDecoration(3, 52, false)
                )
            }
            with(container) {
                addView(binding.root)
            }
            // The slice is submitted after the page view is attached to the pager.
            itemListAdapter.submitList(subList)
            return binding.root
        }

        /**
         * Removes the root view that instantiateItem returned for this page.
         */
        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            (container as ViewPager).removeView(`object` as View)
        }

        fun updateItems(value: List<ProductImageViewModel>) {
            // The list is replaced, not copied, then every page is rebuilt.
            items = value
            notifyDataSetChanged()
        }
    }

    companion object
}
