/*
 * Builds the collection screen from a ViewPager2 of category pages linked to a TabLayout of icon
 * tabs. AppDisplayConfig.isK1 switches the page set and icons between ListingType and RewardType.
 * The FrameViewModel, scoped to this fragment and observing its lifecycle, holds
 * selectedTabPosition. The icon getters read that field to choose a selected or normal icon, and
 * the tab listeners update it before redrawing. selectedPosition starts at -1 until the navigation
 * argument's page has been applied after the pager is posted. After that, page changes keep it
 * current.
 */
package com.talsania.mooos.app_basic.view.mypage

import androidx.viewpager2.adapter.FragmentStateAdapter
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import viewbinding.ViewBindings
import faq.ListingType
import faq.RewardType
import app.collection.CollectionFragmentArgs
import app.collection.CollectionGiftFragment
import app.collection.CollectionGoodsFragment
import app.collection.CollectionImageFragment
import app.collection.FrameViewModel
import app.collection.MeetTicketCollectionFragment
import app.collection.SoundCollectionFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.talsania.mooos.app_basic.AppDisplayConfig
import com.talsania.mooos.app_basic.view.main.MainActivity
import com.talsania.mooos.core.base.BaseToolbarFragment
import app.binding.LayoutTabCollectionBinding
import app.binding.FragmentMypageCollectionBinding
import androidx.navigation.NavArgsLazy
import app.ids.DrawableRes
import app.ids.ResourceIds
import app.ids.ResourceIdsBlockA
import app.ids.ResourceIdsBlockB
import app.model.ServiceCategory
import com.talsania.mooos.R

/**
 * コレクションメイン画面
 */
class MypageCollectionFragment : BaseToolbarFragment() {

    override lateinit var viewModel: FrameViewModel

    // ヘッダー画像
    override val headerImageResource: Int = if (AppDisplayConfig.isK1) {
        DrawableRes.collectionHeaderK1
    } else {
        ResourceIdsBlockB.collectionHeader
    }
    override val showBackgroundImage = false

    // バインディング
    private val bindingDelegate = ViewBindings.dataBinding<FragmentMypageCollectionBinding>(this)
    private val binding: FragmentMypageCollectionBinding by bindingDelegate

    // 選択中タブ
    private var selectedPosition = -1

    /**
     * Pages are child fragments of this fragment, so CollectionMovieFragment's
     * ViewModelProvider(requireParentFragment()) resolves to this fragment. In K1 mode only the
     * Goods position gets a goods page and every other position gets an image page. Otherwise, an
     * unmatched position falls back to a gift page.
     */
    private class CollectionPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
        override fun createFragment(position: Int): Fragment {
            return if (AppDisplayConfig.isK1) {
                if (position == ListingType.Goods.position) {
                    CollectionGoodsFragment()
                } else if (position == ListingType.Image.position) {
                    CollectionImageFragment()
                } else {
                    CollectionImageFragment()
                }
            } else {
                when {
                    position == RewardType.Gift.position -> CollectionGiftFragment()
                    position == RewardType.Goods.position -> CollectionGoodsFragment()
                    position == RewardType.Image.position -> CollectionImageFragment()
                    position == RewardType.Movie.position -> CollectionMovieFragment()
                    position == RewardType.Sound.position -> SoundCollectionFragment()
                    position == RewardType.Ticket.position -> MeetTicketCollectionFragment() //コレクションのチケット画面を呼び出す
                    else -> CollectionGiftFragment()
                }
            }
        }

        /**
         * The page count comes from AppDisplayConfig.itemCount; createFragment must cover every
         * position below it.
         */
        override fun getItemCount(): Int {
            return AppDisplayConfig.itemCount
        }
    }

    /**
     * Shows the selected icon only when the position matches viewModel.selectedTabPosition; a
     * position with no RewardType gives null.
     */
    private fun getTabIconDrawable(position: Int): Drawable? {
        val rewardType = RewardType.fromPosition(position)
        return if (viewModel.selectedTabPosition == position) {
            rewardType?.selectedIcon
        } else {
            rewardType?.icon
        }
    }

    /**
     * Returns the ListingType icon for the position, or null when there is none.
     */
    private fun getTabImageDrawable(position: Int): Drawable? {
        val rewardType = ListingType.fromPosition(position)
        return if (viewModel.selectedTabPosition == position) {
            rewardType?.icon
        } else {
            rewardType?.icon
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[FrameViewModel::class.java]
        // ライフサイクルにViewModelを紐づける。
        lifecycle.addObserver(viewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(ResourceIdsBlockA.fragmentMypageCollection, container, false)
    }

    override fun onStart() {
        super.onStart()
        // The safe cast leaves the bottom navigation untouched when the host activity is not a
        // MainActivity.
        showToolBar()
        hideRightToolbarButton()
        // 下部ナビを非表示にする。
        (activity as? MainActivity)?.setBottomNavigationVisible(false)
    }

    override fun onStop() {
        super.onStop()
        hideRightToolbarButton()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding
        binding.setLifecycleOwner(viewLifecycleOwner)
        binding.setViewModel(viewModel)

        // ViewPager2のアダプター設定
        binding.viewPager.adapter = CollectionPagerAdapter(this)
        // アイテム数指定
        binding.viewPager.offscreenPageLimit = AppDisplayConfig.itemCount
        // ViewPagerスクロール設定
        binding.viewPager.isUserInputEnabled = AppDisplayConfig.canScrollPage

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Ignores selections made before the start page is applied, such as the pager's
                // initial page 0, so the post block still sees -1.
                if (selectedPosition >= 0) {
                    selectedPosition = position
                }
            }
        })

        // Runs after the pager has been attached; the arguments are read lazily here and throw if
        // the fragment has none.
        binding.viewPager.post {
            val args by NavArgsLazy(CollectionFragmentArgs::class) {
                arguments ?: throw IllegalStateException("Fragment $this has null arguments")
            }
            if (selectedPosition == -1) {
                selectedPosition = args.pageIndex
                // Pagerの初期選択ページを指定
                binding.viewPager.setCurrentItem(
                    when {
                        // A negative pageIndex opens the Movie page, but selectedPosition stays
                        // negative. For example, with pageIndex -1 the pager shows the Movie page
                        // and later page changes are not recorded.
                        selectedPosition < 0 -> RewardType.Movie.position
                        else -> selectedPosition
                    }, false
                )
            }
        }

        binding.viewPager.isUserInputEnabled = AppDisplayConfig.canScrollPage

        // TabLayout & Pagerの連携設定
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            val tabBinding = LayoutTabCollectionBinding.inflate(LayoutInflater.from(context))
            // The tab's first icon follows the same isK1 switch as the page adapter.
            tabBinding.mImage.setImageDrawable(
                if (AppDisplayConfig.isK1) {
                    getTabImageDrawable(position)
                } else {
                    getTabIconDrawable(position)
                }
            )
            // The custom view replaces the default tab content; the listeners below look up
            // ResourceIds.tabIcon inside it to swap icons.
            tab.setCustomView(tabBinding.root)
            // The pages follow RewardType, the categories after Benefits; the tab shows its name under its icon.
            tab.text = ServiceCategory.getVisibleCategories(false).getOrNull(position)
                ?.let { resources.getStringArray(R.array.mypage_collection_tabs)[it.position] }
        }.attach()
        // TabLayout タブ選択リスナ
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Reselecting the current tab changes nothing.
            override fun onTabReselected(tab: TabLayout.Tab?) = Unit
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    val position = tab.position
                    // Stored before the icon lookup, because getTabIconDrawable compares this
                    // field with the position to pick the selected icon.
                    viewModel.selectedTabPosition = position
                    val customView = tab.customView?.findViewById<ImageView>(ResourceIds.tabIcon)
                    val iconDrawable = if (AppDisplayConfig.isK1) {
                        getTabImageDrawable(position)
                    } else {
                        getTabIconDrawable(position)
                    }
                    customView?.setImageDrawable(iconDrawable)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.let {
                    val position = tab.position
                    // TabLayout reports the old tab unselected before the new one is selected.
                    // Clearing the field to -1 here gives the old tab its normal icon, and the new
                    // tab's onTabSelected then stores its own position.
                    viewModel.selectedTabPosition = -1
                    val customView = tab.customView?.findViewById<ImageView>(ResourceIds.tabIcon)
                    val iconDrawable = if (AppDisplayConfig.isK1) {
                        getTabImageDrawable(position)
                    } else {
                        getTabIconDrawable(position)
                    }
                    customView?.setImageDrawable(iconDrawable)
                }
            }
        })
    }
}
