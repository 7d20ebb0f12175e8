/*
 * Shows the posts of one category in a RecyclerView, one instance per page of the category pager.
 * Every page shares a TimelineViewModel owned by the grandparent fragment, so each page passes its
 * categoryId into loads and ignores view-model events tagged with another category. onCreate
 * starts the first load, onViewCreated wires the binding, the adapter and the scroll listener, and
 * onStart subscribes to scroll, answer and vote events before redrawing the list. Scrolling to
 * either end of the list asks the view model for another page through a delayed fetchPosts.
 */
package app.timeline3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.animation.BindingAdapter
import app.model.ThemeHelper
import viewbinding.viewBinding
import app.util.postDelayed2
import com.talsania.mooos.R
import com.talsania.mooos.app_basic.AppDisplayConfig
import com.talsania.mooos.app_basic.view.main.action.DeeplinkAction
import com.talsania.mooos.app_basic.view.timeline.TimelineViewModel
import com.talsania.mooos.app_basic.view.timeline.TimelineViewModel.TimelineItem.CellType
import com.talsania.mooos.core.base.BaseFragment
import com.talsania.mooos.databinding.FragmentPostCategoryTimeLineBinding
import app.databinding.ItemDetailBinding
import app.databinding.ItemDetailBinding2
import app.databinding.ProductDetailBinding

class TimelineFragment : BaseFragment(), TimelineDeeplinkListener {

    companion object Factory {
        /**
         * A null categoryId is stored as a null Serializable and comes back as null in onCreate,
         * so the null case reaches fetchInitial intact.
         */
        fun newInstance(categoryId: Int?): TimelineFragment {
            val fragment = TimelineFragment()
            val args = Bundle()
            args.putSerializable(KEY_CATEGORY_ID_ARG, categoryId)
            fragment.arguments = args
            return fragment
        }

        private const val KEY_CATEGORY_ID_ARG = "key_category_id"
    }

    private val binding: FragmentPostCategoryTimeLineBinding by viewBinding()

    override val headerImageResource: Int? = R.drawable.header_timeline

    private var categoryId: Int? = null
    override lateinit var viewModel: TimelineViewModel
    private lateinit var timelineAdapter: BindingAdapter

    override val customBackgroundImage: Int?
        get() {
        // The "ayu" theme always gets a transparent background, whatever AppDisplayConfig says.
        return if (ThemeHelper.currentTheme() == "ayu") {
            android.R.color.transparent
        } else {
            AppDisplayConfig.customBackgroundImage()
        }
    }

    override val showBackgroundImage: Boolean
        get() {
        return AppDisplayConfig.showBackgroundImage()
    }


    /**
     * viewType is used as an index into CellType.values(), so it must be a CellType ordinal. Each
     * cell type inflates its own binding class, without attaching it to the parent.
     */
    private fun createViewHolder(parent: ViewGroup, viewType: Int): ViewDataBinding {
        val inflater = LayoutInflater.from(parent.context)
        return when (CellType.values()[viewType]) {
            CellType.NormalCell -> ItemDetailBinding.inflate(inflater, parent, false)
            CellType.QuestionSelectionCell -> ItemDetailBinding2.inflate(inflater, parent, false)
            CellType.QuestionFreeCell -> ProductDetailBinding.inflate(inflater, parent, false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        categoryId = arguments?.getSerializable(KEY_CATEGORY_ID_ARG) as? Int

        // Scoping to the parent's parent requires this fragment to sit two levels deep, and it
        // gives every sibling page the same view model instance.
        viewModel = ViewModelProvider(requireParentFragment().requireParentFragment())
            .get(TimelineViewModel::class.java)
        // onCreate runs once per fragment instance, so the first load is not repeated when only
        // the view is recreated.
        fetchInitial()
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ) =
        inflater.inflate(R.layout.fragment_post_category_time_line, container, false)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.also { bindingThis ->
            bindingThis.lifecycleOwner = viewLifecycleOwner
            bindingThis.viewModel = viewModel
            bindingThis.categoryId = categoryId

        }

        // The adapter gets createViewHolder as its binding factory and this fragment as deeplink
        // listener, which hands deeplinks on to the parent.
        timelineAdapter = TimelinePostAdapter(
            binding.viewModel as TimelineViewModel,
            viewLifecycleOwner,
            ::createViewHolder,
            TimelineViewModel.TimelineItem.DiffCallback.create(),
            this)

        binding.recyclerView.also { recyclerView ->
            recyclerView.adapter = timelineAdapter
            // 変更時のアニメーションを無効にする
            val defaultItemAnimator = recyclerView.itemAnimator
            if (defaultItemAnimator is SimpleItemAnimator) {
                defaultItemAnimator.supportsChangeAnimations = false
            }
            // The listener keeps a reference to this fragment so it can read its categoryId and
            // start page loads.
            recyclerView.addOnScrollListener(TimelineScrollListener(recyclerView, this))
        }
    }


    override fun onStart() {
        super.onStart()

        // The subjects are shared by all pages, so this check drops events for other categories. A
        // null categoryId matches only events that also carry null.
        viewModel.scrollIndexSubject.subscribe { (indexCategoryId, index) ->
            if (indexCategoryId != categoryId) return@subscribe
            // The 200 ms wait adds to scrollToIndex's own 300 ms, so the scroll happens about half
            // a second after the event.
            postDelayed2(200) { scrollToIndex(index) }
        }.disposedBySelf()

        viewModel.freeAnswerSubject.subscribe { answerEvent ->
            if (answerEvent.categoryId != categoryId) return@subscribe
            // Only the answered row is rebound, not the whole list.
            postDelayed2(200) { timelineAdapter.notifyItemChanged(answerEvent.index) }
        }.disposedBySelf()

        viewModel.voteSubject.subscribe { event ->
            if (event.categoryId != categoryId) return@subscribe
            // A vote in this category sends the list back to the top, still through
            // scrollToIndex's delay.
            scrollToIndex(0)
        }.disposedBySelf()

        // Redraws every row on each start, so changes made while the page was stopped show up.
        notifyAdapter()
    }


    /**
     * Deeplinks are acted on only when the parent is a PostsTimelineFragment; otherwise they are
     * dropped.
     */
    override fun handleDeeplink(deeplinkAction: DeeplinkAction) {
        (requireParentFragment() as? PostsTimelineFragment)?.handleDeeplink(deeplinkAction)
    }

    private fun fetchPosts(
        firstId: Int? = null,
        lastId: Int? = null,
        type: TimelineViewModel.LoadType = TimelineViewModel.LoadType.NORMAL
    ) {

        // The load starts 500 ms after the call. firstId or lastId picks which end of the list is
        // extended, and type tells the view model which it is.
        postDelayed2(500) {
            viewModel.loadTimeline(categoryId, firstId = firstId, lastId = lastId,
                                   loadType = type)
        }
    }

    private fun scrollToIndex(index: Int) {
        // An index of -1 means there is no target, so nothing is scheduled.
        if (index == -1) return
        postDelayed2(300) {
            // The delayed block can run after the view is gone, so view is checked before binding
            // is touched.
            if (view == null) return@postDelayed2
            val manager = binding.recyclerView.layoutManager as? LinearLayoutManager ?: return@postDelayed2
            manager.scrollToPositionWithOffset(index, 0)
        }
    }

    override fun onLoading(isLoading: Boolean) {
    }


    private fun fetchInitial() {
        // まだ取得中の時はスキップ
        if (viewModel.isLoadingCategory(categoryId)) return
        viewModel.markLoading(categoryId)

        // Only the page with a null categoryId passes the view model's removedPostId; every other
        // category loads with null.
        val removedPostId = if (categoryId == null) viewModel.removedPostId else null
        viewModel.loadTimeline(categoryId, removedPostId)
    }

    private fun notifyAdapter() {
        timelineAdapter.notifyDataSetChanged()
    }

    class TimelineScrollListener(
        val listView: RecyclerView,
        val fragment: TimelineFragment
    ) : RecyclerView.OnScrollListener() {

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val manager = listView.layoutManager as? LinearLayoutManager ?: return
            // Posting defers the check until the current layout pass is done, so the visible
            // positions are up to date.
            recyclerView.post { loadAdjacentPage(manager, fragment, dy) }
        }

        /**
         * 上と下にページを追加
         */
        private fun loadAdjacentPage(
            manager: LinearLayoutManager, fragment: TimelineFragment, dy: Int
        ) {
            val last = manager.findLastVisibleItemPosition()
            val first = manager.findFirstVisibleItemPosition()
            val items = fragment.viewModel.getPostsForCategory(fragment.categoryId)
            // Paging stops when the category has no posts yet, or when isVoteAllowed is true for
            // it.
            if (items.isEmpty()) return
            if (fragment.viewModel.isVoteAllowed(fragment.categoryId)) return
            // Scrolling down with the last item visible loads the page after the last post's id,
            // but only while isAnketLoading holds for this category.
            if (dy > 0 && last == items.lastIndex && fragment.viewModel.isAnketLoading(fragment.categoryId)) {
                // The category is marked loaded before the delayed fetch starts, so further scroll
                // events do not pass this check again.
                fragment.viewModel.markLoaded(fragment.categoryId)
                val lastId = (items.lastOrNull() as TimelineViewModel.TimelineItem?)?.post?.id
                fragment.fetchPosts(lastId = lastId, type = TimelineViewModel.LoadType.LAST)

            } else if (dy < 0 && first == 0 && fragment.viewModel.isVoteLoading(fragment.categoryId)) {
                // Scrolling up with the first item visible loads posts before the first post's id,
                // under the isVoteLoading condition.
                fragment.viewModel.markLoaded(fragment.categoryId)
                val firstId = (items.firstOrNull() as TimelineViewModel.TimelineItem?)?.post?.id
                fragment.fetchPosts(firstId, type = TimelineViewModel.LoadType.FIRST)
            }
        }
    }
}
