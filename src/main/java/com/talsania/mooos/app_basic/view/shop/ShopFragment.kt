/*
 * Runs the shop screen: a looping product banner on a ViewPager2 with a page indicator, four
 * product lists, and an extra wallpaper section, all bound to one ShopViewModel. The view model is
 * created in onCreate, the adapters in onViewCreated, and onStart then subscribes to the view
 * model's section and item events, turning each into a navigation action. Banner positions are
 * treated as three copies of the n products, 0 to 3n-1. A timer advances the banner, and a page
 * callback jumps back into the middle copy so the scrolling never hits an end.
 */
package com.talsania.mooos.app_basic.view.shop

import app.binding.list.ItemListAdapter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.binding.LayoutShopFieldBinding
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import banner.BannerAdapter
import com.talsania.mooos.R
import com.talsania.mooos.app_basic.AppDisplayConfig
import com.talsania.mooos.app_basic.entity.ShopProduct
import com.talsania.mooos.app_basic.view.main.MainActivity
import com.talsania.mooos.core.base.BaseToolbarFragment
import app.binding.FragmentShopBinding
import app.binding.ItemShopSoundBinding
import app.binding.ItemShopGiftBinding
import app.binding.ItemShopMovieBinding
import app.binding.ShopItemBinding
import viewbinding.dataBinding
import app.util.updateHeightToCurrentPage
import java.util.Timer
import java.util.TimerTask

/**
 * The fragment lifecycle runs onCreate, onViewCreated and onStart in that order, so the view model
 * and every adapter exist before onStart uses them.
 */
class ShopFragment : BaseToolbarFragment() {
    /**
     * Assigned in onCreate from ViewModelProvider, so it lasts across configuration changes of
     * this fragment.
     */
    override lateinit var viewModel: ShopViewModel
    private val headerImageResId = R.drawable.shop_header
    private val binding: FragmentShopBinding by dataBinding()
    /**
     * Made again in onViewCreated for each new view, because they read viewLifecycleOwner.
     */
    private lateinit var topAdapter: ItemListAdapter
    private lateinit var secondAdapter: ItemListAdapter
    private lateinit var thirdAdapter: ItemListAdapter
    private lateinit var fourthAdapter: ItemListAdapter
    /**
     * The four factories pass the same view model, view lifecycle owner and diff callback; only
     * the row binding differs (movie, gift, sound, generic shop item). They must run once a view
     * exists, since viewLifecycleOwner throws when there is no view.
     */
    private fun createTopAdapter(): ItemListAdapter {
        return ItemListAdapter(
            viewModel,
            viewLifecycleOwner,
            { parent, _ -> ItemShopMovieBinding.inflate(LayoutInflater.from(parent.context), parent, false) },
            ShopViewModel.ShopItem.diffCallback,
        )
    }
    private fun createSecondAdapter(): ItemListAdapter {
        return ItemListAdapter(
            viewModel,
            viewLifecycleOwner,
            { parent, _ -> ItemShopGiftBinding.inflate(LayoutInflater.from(parent.context), parent, false) },
            ShopViewModel.ShopItem.diffCallback,
        )
    }
    private fun createThirdAdapter(): ItemListAdapter {
        return ItemListAdapter(
            viewModel,
            viewLifecycleOwner,
            { parent, _ -> ItemShopSoundBinding.inflate(LayoutInflater.from(parent.context), parent, false) },
            ShopViewModel.ShopItem.diffCallback,
        )
    }
    private fun createFourthAdapter(): ItemListAdapter {
        return ItemListAdapter(
            viewModel,
            viewLifecycleOwner,
            { parent, _ -> ShopItemBinding.inflate(LayoutInflater.from(parent.context), parent, false) },
            ShopViewModel.ShopItem.diffCallback
        )
    }
    /**
     * Null until products first arrive. startAutoScroll cancels any earlier timer before making a
     * new one, so this fragment runs at most one.
     */
    private var autoScrollTimer: Timer? = null
    /** Made again in onViewCreated for each new view, since it holds that view's pager. */
    private lateinit var bannerAdapter: BannerAdapter

    override val headerImageResource: Int? get() {
        return headerImageResId
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering the view model as a lifecycle observer gives it this fragment's lifecycle
        // events, not the view's.
        viewModel = ViewModelProvider(this).get(ShopViewModel::class.java)
        lifecycle.addObserver(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_shop, container, false)
    }

    override fun onStart() {
        super.onStart()
        showToolBar()
        setupInfoButton()
        (activity as? MainActivity)?.let { mainActivity ->
            mainActivity.showBaseToolbar(false)
        }

        // Turns a section's "more" event into its list screen; WALLPAPER navigates by destination
        // id instead of a generated direction.
        disposedBySelf(viewModel.shopEvents.
                subscribe {
                    when (it) {
                        ShopViewModel.ShopItem.ShopItemType.IMAGE -> findNavController().
                        navigate(ShopFragmentDirections.actionShopToImages())

                        ShopViewModel.ShopItem.ShopItemType.MOVIE -> findNavController().
                        navigate(ShopFragmentDirections.actionShopToMovies())

                        ShopViewModel.ShopItem.ShopItemType.SOUND -> findNavController().
                        navigate(ShopFragmentDirections.actionShopToSounds())

                        ShopViewModel.ShopItem.ShopItemType.GIFT -> findNavController().
                        navigate(ShopFragmentDirections.actionShopToGifts())

                        ShopViewModel.ShopItem.ShopItemType.WALLPAPER -> findNavController().
                        navigate(R.id.shopWallpapersFragment)
                    }
                }
        )

        // Opens the detail screen for the clicked product's subtype and passes the product as the
        // argument.
        disposedBySelf(viewModel.itemClicks.
                subscribe {
                    when (it) {
                        is ShopProduct.Movie -> {
                            findNavController()
                                .navigate(ShopFragmentDirections.actionShopToMovieDetail(movie = it))
                        }

                        is ShopProduct.Sound -> {
                            findNavController()
                                .navigate(ShopFragmentDirections.actionShopToWelneRia(it))
                        }

                        is ShopProduct.Image -> {
                            findNavController()
                                .navigate(ShopFragmentDirections.actionShopToImageDetail(it))
                        }

                        is ShopProduct.Gift -> {
                            findNavController()
                                .navigate(ShopFragmentDirections.actionShopToGiftDetail(it))
                        }
                    }
                }
        )

        // Every emission replaces the banner items. With exactly one product the indicator is
        // built but nothing scrolls; with none, neither step runs.
        viewModel.products.observe(viewLifecycleOwner) { products ->
            bannerAdapter.setItems(products)
            val indicator = binding.indicator
            if (products.isNotEmpty()) {
                // The indicator starts on dot 0 because position n, set next, is item 0 of the
                // middle copy: with 4 products, 4 % 4 = 0.
                indicator.createIndicators(products.size, 0)
                if (products.size > 1) {
                    // Start on the middle copy of the repeated items so the banner can loop both ways
                    binding.viewPager.setCurrentItem(products.size, true)
                    startAutoScroll()
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // The timer thread would keep posting page changes while the screen is stopped, so it is
        // cancelled here; the products observer starts it again.
        autoScrollTimer?.cancel()
    }

    /**
     * Does nothing if the drawable cannot be loaded. When icon tinting is off, null is passed in
     * place of a tint color.
     */
    private fun setupInfoButton() {
        AppCompatResources.getDrawable(requireContext(), R.drawable.ic_shop_info)?.let { d ->
            val tintRes = if (AppDisplayConfig.instance.isIconTintEnabled()) {
                ContextCompat.getColor(requireContext(), R.color.shop_info_tint)
            } else {
                null
            }
            setRightToolbarButton(d, tintRes) { _ ->
                findNavController().navigate(ShopFragmentDirections.navigateShopInfo())
            }
            setRightToolbarButtonDescription(getString(R.string.toolbar_info))
        }
    }

    /**
     * The first tick comes 3000 ms after start, then one every 3000 ms. TimerTask runs on a
     * background thread, so each tick posts to the main looper before touching the pager.
     */
    private fun startAutoScroll() {
        autoScrollTimer?.cancel()
        autoScrollTimer = Timer()

        autoScrollTimer?.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                Handler(Looper.getMainLooper()).post {
                    val currentItem = binding.viewPager.currentItem
                    val totalItems = bannerAdapter.items.size

                    // Skips the tick when there is nothing to loop or the position is past the
                    // last copy. For example, with 4 products the ticks move 4 → 5 … → 11, and the
                    // idle callback then moves 11 back to 7.
                    if (totalItems <= 1 || currentItem > (totalItems * 3 - 1)) {
                        return@post
                    }

                    binding.viewPager.currentItem = currentItem + 1
                }
            }
        }, 3000, 3000)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        topAdapter = createTopAdapter()
        secondAdapter = createSecondAdapter()
        thirdAdapter = createThirdAdapter()
        fourthAdapter = createFourthAdapter()
        // The banner adapter is given this view's pager, so it is rebuilt with each new view, like
        // the list adapters.
        bannerAdapter = BannerAdapter(requireContext(), binding.viewPager)
        binding.run {
            // Without a lifecycle owner, LiveData expressions in the layout would not update.
            lifecycleOwner = viewLifecycleOwner
            setViewModel(this@ShopFragment.viewModel)
            tabThree.recyclerView.adapter = topAdapter
            tabOne.recyclerView.adapter = secondAdapter
            tabFour.recyclerView.adapter = thirdAdapter
            tabTwo.recyclerView.adapter = fourthAdapter
            // The mapped shop top has four sections; a fifth of the same layout, after them,
            // opens the wallpaper list (the WALLPAPER shop event).
            DataBindingUtil.inflate<LayoutShopFieldBinding>(layoutInflater, R.layout.layout_shop_field, tabFour.root.parent as ViewGroup, true).apply {
                lifecycleOwner = viewLifecycleOwner
                setTitle(getString(R.string.shop_wallpaper_title))
                setType(ShopViewModel.ShopItem.ShopItemType.WALLPAPER)
                setViewModel(this@ShopFragment.viewModel)
                setHasMore(true)
            }

            viewPager.apply {
                adapter = bannerAdapter
                registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageScrollStateChanged(state: Int) {
                        super.onPageScrollStateChanged(state)
                        // The jump waits for SCROLL_STATE_IDLE, so it never cuts into a swipe or a
                        // smooth scroll that is still running.
                        if (state == ViewPager2.SCROLL_STATE_IDLE) {
                            val totalProducts = bannerAdapter.items.size

                            // When an edge copy is reached, jump silently to the matching item of the middle copy
                            if (totalProducts > 1) {
                                if (currentItem == 0) {
                                    // Position 0 is item 0 of the first copy, and position n is
                                    // the same item in the middle copy. The jump runs without
                                    // animation, so no change shows.
                                    binding.viewPager.setCurrentItem(totalProducts, false)
                                } else if (currentItem == totalProducts * 3 - 1) {
                                    // Position 3n-1 is the last item of the third copy, and 2n-1
                                    // is the same item in the middle copy: with n = 4, both 11 and
                                    // 7 give 3 under % 4.
                                    binding.viewPager.setCurrentItem(totalProducts * 2 - 1, false)
                                }
                            }

                            // The modulo maps any copy back to a product index for the indicator,
                            // e.g. position 9 with 4 products gives dot 1.
                            val actualPosition = binding.viewPager.currentItem % totalProducts
                            binding.indicator.animatePageSelected(actualPosition)
                            // The pager's height is fitted to the page now shown, because banner
                            // pages can differ in height.
                            this@apply.updateHeightToCurrentPage()
                        }
                    }
                })
                // Posted so the first height fit runs after the pager has been laid out.
                post { updateHeightToCurrentPage() }
            }

        }
    }

    /**
     * The shop background comes from a mipmap resource, while the header image comes from a
     * drawable resource.
     */
    override val customBackgroundImage: Int? get() {
        return R.mipmap.shop_background
    }
}
