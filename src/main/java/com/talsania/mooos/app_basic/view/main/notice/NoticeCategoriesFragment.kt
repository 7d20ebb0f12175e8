/*
 * Shows one category's notices as a paged list and opens a notice's detail screen on click.
 * onCreate builds a fragment-scoped NoticeCategoriesViewModel, hands it the category from the
 * arguments and registers it as a lifecycle observer, so its onStart loads the first page when the
 * list is empty. Each new view gets a fresh adapter and a scroll listener that asks for the next
 * page at the list's end. Clicks arrive on the view model's relay and navigate, and
 * ReadNoticeEvents from EventBus, received between onCreate and onDestroy, mark the matching item
 * read.
 */
package com.talsania.mooos.app_basic.view.main.notice

import androidx.recyclerview.widget.DiffUtil
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.list.ItemListAdapter
import com.talsania.mooos.R
import com.talsania.mooos.app_basic.AppDisplayConfig
import com.talsania.mooos.app_basic.entity.Categories
import com.talsania.mooos.core.base.BaseToolbarFragment
import app.binding.FragmentNoticeCategoriesBinding
import app.binding.NoticeBinding
import viewbinding.viewBindings
import event.ReadNoticeEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class NoticeCategoriesFragment : BaseToolbarFragment() {
    /**
     * Set in onCreate; reading it earlier throws because it is lateinit.
     */
    override lateinit var viewModel: NoticeCategoriesViewModel

    private val binding by viewBindings<FragmentNoticeCategoriesBinding>()

    /**
     * Built in onViewCreated because viewModel and viewLifecycleOwner exist only after onCreate and
     * view creation; each new view gets its own adapter.
     */
    private lateinit var adapter: ItemListAdapter

    /**
     * The diff callback is typed for NoticeItem and cast to Any, an unchecked cast, so every item
     * the adapter compares must be a NoticeItem.
     */
    private fun createAdapter() =
        ItemListAdapter(
            viewModel,
            viewLifecycleOwner,
            { parent: ViewGroup, _: Int ->
                NoticeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            },
            NoticeViewModel.NoticeItem.getDiffCallback() as DiffUtil.ItemCallback<Any>,
        )

    /**
     * Set when the view is destroyed while the fragment lives on; the next onViewCreated then
     * calls addViewLoading once and clears it.
     */
    private var needsReload = false

    companion object {

        /**
         * A null category leaves the arguments empty, so no category is set and fetches send a
         * null category id.
         */
        fun newInstance(categories: Categories?): NoticeCategoriesFragment {
            val args = Bundle().apply {
                categories?.let {
                    putSerializable("id_categories", it)
                }
            }
            val fragment = NoticeCategoriesFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the fragment, so the same view model and its loaded pages outlive view
        // rebuilds.
        viewModel = ViewModelProvider(this).get(NoticeCategoriesViewModel::class.java)
        lifecycle.addObserver(viewModel)
        arguments?.apply {
            // Set before the first onStart, so the first fetch already uses this category.
            getSerializable("id_categories")?.let { viewModel.setCategories(it as Categories) }
        }
        EventBus.getDefault().register(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_notice_categories, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        needsReload = true
    }

    /**
     * MAIN delivery is needed because markNoticeRead sets LiveData.value, which must happen on the
     * main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReadNotice(event: ReadNoticeEvent) {
        viewModel.markNoticeRead(event.id, event.readAt)
    }

    override var headerStringResource: Int? = R.string.smallNotice

    override fun onStart() {
        super.onStart()

        showToolBar(false)
        showToolBarTitle(getString(R.string.smallNotice))

        // A new subscription is made on each onStart; run gives disposedBySelf the view model as
        // receiver.
        val noticeClickCallback = viewModel.getNoticeClicks().subscribe {
            val action = NoticeDirections.toNoticeDetail(it.id)
            findNavController().navigate(action)
        }

        viewModel.run { noticeClickCallback.disposedBySelf() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = createAdapter()

        binding.run {
            lifecycleOwner = viewLifecycleOwner
            // The qualifier is needed because inside binding.run the bare name refers to the
            // binding's variable.
            viewModel = this@NoticeCategoriesFragment.viewModel
            mList.adapter = adapter
        }

        setupScrollListener()

        if (needsReload) {
            addViewLoading()
            needsReload = false
        }
    }

    private fun setupScrollListener() {
        binding.mList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = binding.mList.layoutManager
                // Null when the layout manager is not a LinearLayoutManager, -1 when no item is
                // visible.
                val lastItemPosition =
                    (layoutManager as? LinearLayoutManager)?.findLastVisibleItemPosition()
                // Example: with 20 items lastItem is 19, so seeing position 19 requests the next
                // page; an empty list gives -1, which the -1 check rejects.
                val lastItem = adapter.itemCount - 1

                // Load the next page once the last item is visible
                if (lastItemPosition != null && lastItemPosition == lastItem && lastItemPosition != -1) {
                    // hasMoreItems stays null until the first page arrives, so no extra page loads
                    // before that.
                    if (viewModel.getHasMoreItems() == true) {
                        viewModel.fetchNotices(viewModel.getCategories(), true)
                    }
                }
            }
        })
    }

    override val headerImageResource: Int?
        get() = null

    override val showBackgroundImage: Boolean
        get() = AppDisplayConfig.showBackgroundImage()

    override val customBackgroundImage: Int?
        get() = AppDisplayConfig.customBackgroundImage()
}
