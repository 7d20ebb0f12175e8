/*
 * Shows a paged list of notices for an optional category, backed by a NoticeCategoryViewModel that
 * lives as long as the fragment. The category arrives as a serializable argument from newInstance
 * and is passed to the view model in onCreate. onCreate also registers with EventBus so that read
 * events reach the view model. Each new view gets a fresh adapter and scroll listener, and the
 * list is loaded only if the view model holds no items yet. While started, the fragment maps the
 * view model's click, refresh and load-more streams to navigation, a home menu reload through the
 * shared activity view model, and a scroll to the top.
 */
package com.talsania.mooos.app_basic.view.main.notice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.animation.BindingAdapter
import app.binding.fragmentViewBinding
import app.events.ReadNoticeEvent
import app.notice.NoticeCategoryViewModel
import app.resources.R
import app.ui.scrollToTop
import com.talsania.mooos.app_basic.AppDisplayConfig
import com.talsania.mooos.app_basic.entity.Categories
import com.talsania.mooos.app_basic.view.main.MainViewModel
import com.talsania.mooos.core.base.ToolbarFragment
import app.binding.FragmentNoticeCategoriesBinding
import app.databinding.NoticeItemBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class NoticeListFragment : ToolbarFragment() {
    override var headerStringResource: Int? = R.string.notice_title
    override val headerImageResource: Int?
        get() = null

    companion object {
        /**
         * A null category leaves the bundle empty, so onCreate never calls setCategory.
         */
        fun newInstance(categories: Categories?): NoticeListFragment {
            val bundle = Bundle().apply {
                categories?.let { putSerializable("id_categories", it) }
            }
            return NoticeListFragment().apply { arguments = bundle }
        }
    }

    override val showBackgroundImage: Boolean
        get() = AppDisplayConfig.showBackgroundImage
    override val customBackgroundImage: Int?
        get() = AppDisplayConfig.customBackgroundImage

    override lateinit var viewModel: NoticeCategoryViewModel
    /**
     * Set when a view is destroyed, so that only a recreated view, not the first one, calls
     * addViewLoading once in onViewCreated.
     */
    private var needsLoading = false

    private val binding: FragmentNoticeCategoriesBinding by fragmentViewBinding()
    private val sharedViewModel: MainViewModel by activityViewModels()

    private fun setupScrollListener() {
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // With any layout manager other than LinearLayoutManager, lastVisible stays null
                // and no further page is requested.
                val layoutManager = binding.recyclerView.layoutManager as? LinearLayoutManager
                val lastVisible = layoutManager?.findLastVisibleItemPosition()
                val lastItemPosition = adapter.itemCount - 1
                // Load the next page once the last item becomes visible
                if (lastVisible != null
                    && lastVisible == lastItemPosition
                    && lastVisible != RecyclerView.NO_POSITION
                    && viewModel.hasMoreItems == true
                ) {
                    viewModel.loadNotices(viewModel.requestParams, true)
                }
            }
        })
    }

    private fun createItemBinding(parent: ViewGroup) =
        NoticeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

    /**
     * Built in onViewCreated because viewLifecycleOwner exists only once a view has been created.
     * A new adapter is made for each view.
     */
    private lateinit var adapter: BindingAdapter

    private fun createAdapter() =
        BindingAdapter(
            viewModel,
            viewLifecycleOwner,
            { parent, _ -> createItemBinding(parent) },
            NoticeViewModel.NoticeItem.diffCallback()
        )

    /**
     * Does nothing before onCreate has assigned viewModel or while the fragment has no view.
     */
    fun reload() {
        if (this::viewModel.isInitialized && view != null) {
            viewModel.reload()
        }
    }

    /**
     * Registration lasts from onCreate to onDestroy, so events can arrive while no view exists;
     * the handler therefore touches only the view model.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReadNotice(event: ReadNoticeEvent) {
        viewModel.markAsRead(event.noticeId, event.readAt)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[NoticeCategoryViewModel::class.java].apply {
            lifecycle.addObserver(this)
            arguments?.getSerializable("id_categories")?.let { setCategory(it as Categories) }
        }
        // Registered after viewModel is assigned, so an incoming event never reaches the
        // uninitialized lateinit property.
        EventBus.getDefault().register(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_notice_categories, container, false)

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        needsLoading = true
    }

    override fun onStart() {
        super.onStart()
        showToolBar(false)
        showToolBarTitle(getString(R.string.notice_title))
        // These subscriptions are created on every start. Each click navigates to the detail
        // screen with the clicked item's id.
        viewModel.disposedBySelf(viewModel.clickSubject.subscribe {
            findNavController().navigate(NoticeActions.toNoticeDetail(it.id))
        })
        viewModel.disposedBySelf(viewModel.refreshSubject.subscribe {
            sharedViewModel.loadHomeMenu()
        })
        viewModel.disposedBySelf(viewModel.loadMoreSubject.subscribe {
            binding.recyclerView.scrollToTop()
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = createAdapter()

        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        binding.recyclerView.apply {
            adapter = this@NoticeListFragment.adapter
            itemAnimator = null
        }
        setupScrollListener()

        // When the view is recreated, items the view model already holds are kept, and a reload
        // happens only if the list is null or empty.
        if (viewModel.items.value.isNullOrEmpty()) {
            viewModel.reload()
        }

        if (needsLoading) {
            addViewLoading()
            needsLoading = false
        }
    }
}
