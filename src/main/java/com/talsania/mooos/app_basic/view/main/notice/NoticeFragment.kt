/*
 * Hosts the notice list, with one tab and ViewPager2 page per category, fed by NoticeViewModel,
 * which also caches the category list and the last selected page. Categories come from the cache
 * when present, or else they are loaded and then observed; each update refreshes both the pager
 * adapter and the tab titles. A notification bundle naming an app notice stores its target id, and
 * once the view model's read-state signal is true, the screen opens that notice's detail once. An
 * EventBus event clears the cached categories so the next view reloads them.
 */
package com.talsania.mooos.app_basic.view.main.notice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.talsania.mooos.R
import com.talsania.mooos.app_basic.AppDisplayConfig
import com.talsania.mooos.app_basic.entity.Categories
import com.talsania.mooos.app_basic.entity.NotificationType
import com.talsania.mooos.app_basic.entity.SubscriptionPlan
import com.talsania.mooos.app_basic.view.main.MainActivity
import com.talsania.mooos.core.base.BaseToolbarFragment
import app.binding.FragmentNoticeBinding
import event.ClearCategoriesEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import viewbinding.viewBinding

class NoticeFragment : BaseToolbarFragment() {

    override lateinit var viewModel: NoticeViewModel
    override var headerStringResource: Int? = R.string.notice_title

    override val type: String?
        get() = viewModel.getMyPage().value?.customer?.customerType
    override val headerImageResource: Nothing?
        get() = null
    override val subscriptionStatus: SubscriptionPlan.SubscriptionStatus?
        get() = viewModel.getMyPage().value?.subscriptionPlan?.subscriptionStatus
    override val customBackgroundImage: Int?
        get() = AppDisplayConfig.customBackgroundRes
    override val showBackgroundImage: Boolean
        get() = AppDisplayConfig.noticeBackgroundEnabled

    private val binding: FragmentNoticeBinding by viewBinding()
    private var tabLayoutMediator: TabLayoutMediator? = null
    private lateinit var adapter: CategoryPagerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val noticeViewModel = ViewModelProvider(this)[NoticeViewModel::class.java]
        lifecycle.addObserver(noticeViewModel)
        noticeViewModel.loadMyPage()
        viewModel = noticeViewModel
        // Registered for the whole fragment lifetime, not just the view's, so the clear event is
        // handled even while the view is gone. viewModel is set first because the handler uses it.
        EventBus.getDefault().register(this)
        // Must follow the viewModel assignment, since it writes the notice id into the view model.
        readNotificationArguments()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.fragment_notice, container, false)

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The mediator holds the old view's TabLayout and ViewPager2, so it is detached along with
        // the view.
        tabLayoutMediator?.detach()
    }

    override fun onStart() {
        super.onStart()
        showToolBar(false)
        showToolBarTitle(getString(R.string.notice_title))
        (activity as? MainActivity)?.setBottomNavigationVisible(true)
        viewModel.run {
            getHasUnreadState().observe(viewLifecycleOwner) {
                (activity as? MainActivity)?.updateNotificationBadge(it)
            }

            getReadStateSubject().subscribe {
                if (it) {
                    // The id is cleared after navigating, so the same notification opens its
                    // detail only once.
                    getLastNoticeId()?.let { id ->
                        findNavController().navigate(NoticeDirections.toNoticeDetail(id))
                        setLastNoticeId(null)
                    }
                }
            }.disposedBySelf()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = CategoryPagerAdapter(this)
        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            setNoticeModel(viewModel)
            viewPager.apply {
                isUserInputEnabled = true
                isSaveEnabled = true
                // Keeps up to three pages on each side of the current one alive, so nearby
                // category fragments aren't recreated on every swipe.
                offscreenPageLimit = 3

                this.adapter = this@NoticeFragment.adapter
                registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        viewModel.setLastPosition(position)
                    }
                })
            }
        }

        // Reuses the cached categories when returning to this screen. Only an empty or null cache
        // triggers a fresh load, and its result arrives through the observer below.
        if (!viewModel.getCategoryItems().isNullOrEmpty()) {
            adapter.submitList(viewModel.getCategoryItems())
            setupTabs(viewModel.getCategoryItems())
        } else {
            viewModel.loadCategories()
        }

        viewModel.getCategoryList().observe(viewLifecycleOwner) {
            adapter.submitList(it)
            setupTabs(it)
        }

        // Restore the selected tab after returning from a notice detail
        val handler = findNavController().currentBackStackEntry?.savedStateHandle
        // getLiveData emits only once the detail screen has set the key. Removing the key right
        // away keeps the restore from repeating, and passing false jumps to the page without
        // animation.
        handler?.getLiveData<Boolean>("currentPage")?.observe(viewLifecycleOwner) {
            handler.remove<Boolean>("currentPage")
            binding.viewPager.setCurrentItem(viewModel.getLastPosition(), false)
        }
    }

    private fun readNotificationArguments() {
        arguments?.let { bundle ->
            val notificationTypeString = bundle.getString("notification_type")
            val notificationType =
                NotificationType.getNotificationTypeByString(notificationTypeString)

            when (notificationType) {
                NotificationType.APP_NOTICE -> {
                    // A non-numeric target_id becomes null, so no detail is opened; for example,
                    // "42" stores 42.
                    viewModel.setLastNoticeId(bundle.getString("target_id")?.toIntOrNull())
                    viewModel.fetchNotices()
                }

                else -> {}
            }
        }
    }

    private fun setupTabs(data: List<Categories>) {
        // Runs on every category update, so the previous mediator is detached before a new one is
        // attached to the same tabs and pager.
        tabLayoutMediator?.detach()
        tabLayoutMediator =
            TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
                configureTab(data, tab, position)
            }.also { it.attach() }
    }

    private fun configureTab(data: List<Categories>, tab: TabLayout.Tab, position: Int) {
        // position indexes the same list the adapter was given, so it stays within that list's
        // size.
        tab.text = data[position].name
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun clearCurrentCategories(event: ClearCategoriesEvent) {
        // Empties the view model's cached list in place, so the next onViewCreated calls
        // loadCategories instead of reusing it.
        viewModel.getCategoryItems().clear()
    }
}
