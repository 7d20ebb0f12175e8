/*
 * Shows the timeline as a RecyclerView of post cells and turns TimelineViewModel events into UI
 * work. onCreate takes the view model scoped to the parent fragment and starts the first load.
 * onStart subscribes to the model's event streams for dialogs, the comment sheet, media screens,
 * like updates, item refreshes and scrolling. onViewCreated builds the adapter from
 * PostCellFactory and wires up scroll paging and the back-stack reload flag. The view model holds
 * the items and the loading flag, and loadMoreIfNeeded sets that flag before each delayed page
 * request.
 */
package app.timeline.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.binding.TimelineBinding3
import app.binding.TimelineItemBinding
import app.binding.FragmentTimelineRecyclerViewItemQuestionSelectCellBinding
import app.databinding.ProductDetailBinding
import app.binding.list.ItemListAdapter
import viewbinding.dataBinding
import app.dialog.ChoiceDialog
import app.dialog.ResultDialog
import app.util.runOnMainThreadWithDelay
import com.talsania.mooos.app_basic.AppDisplayConfig
import com.talsania.mooos.app_basic.entity.Timeline
import com.talsania.mooos.app_basic.view.playvideo.PlayVideoActivity
import com.talsania.mooos.app_basic.view.previewimage.PreviewImageActivity
import com.talsania.mooos.app_basic.view.timeline.TimelineViewModel
import com.talsania.mooos.app_basic.view.timeline.TimelineViewModel.LoadType
import com.talsania.mooos.app_basic.view.timeline.TimelineViewModel.TimelineItem
import com.talsania.mooos.app_basic.view.timeline.post.postdetail.CommentBottomSheet
import com.talsania.mooos.core.base.BaseFragment
import com.talsania.mooos.core.base.BaseViewModel

class TimelinePostsFragment : BaseFragment() {
    /**
     * Drawable returned through headerImageResource for the base fragment's header.
     */
    private val headerImage = R.mipmap.header_timeline
    /**
     * Only valid while the view exists, which is why scrollTo checks view before touching it
     * inside its delayed block.
     */
    private val binding: TimelineBinding3 by dataBinding()
    /**
     * Assigned at the end of onCreate, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var viewModel: TimelineViewModel
    /**
     * Created in onViewCreated; the onStart subscriptions that notify it depend on the fragment
     * lifecycle running onViewCreated before onStart.
     */
    private lateinit var timelineAdapter: ItemListAdapter
    override val headerImageResource: Int?
        get() = headerImage
    override val customBackgroundImage: Int?
        get() = AppDisplayConfig.instance.customBackgroundImage()
    override val showBackgroundImage: Boolean
        get() = AppDisplayConfig.instance.isShowBackgroundImage()
    /**
     * Requests a page from the view model after a 500 ms main-thread delay. loadMoreIfNeeded
     * passes either maxId with LAST (older side) or minId with FIRST (newer side).
     */
    internal fun reloadTimeline(
        minId: Int? = null,
        maxId: Int? = null,
        loadType: LoadType = LoadType.NORMAL
    ) {
        fun reload() {
            viewModel.loadTimeline(
                clientMinId = minId, clientMaxId = maxId,
                loadType = loadType
            )
        }
        runOnMainThreadWithDelay(500L) {
            reload()
        }
    }
    /**
     * The first load asks for initialPostId when it is non-null and otherwise for defaultPostId.
     * The view model is then kept for every later step.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoping to the parent fragment lets this page share one TimelineViewModel with any other
        // user of that owner; requireParentFragment throws IllegalStateException when there is no
        // parent fragment.
        val vm = ViewModelProvider(requireParentFragment()).get(TimelineViewModel::class.java)
        lifecycle.addObserver(vm)
        val startCommentId = vm.initialPostId()
        if (startCommentId != null) {
            vm.loadTimeline(psb = startCommentId)
        } else {
            vm.loadTimeline(psb = vm.defaultPostId())
        }
        viewModel = vm
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_posts_time_line, container, false)
    /**
     * Subscriptions are made on every start. A null value on the events read with !! throws
     * NullPointerException.
     */
    override fun onStart() {
        super.onStart()
        viewModel.timelineDialogEvent().subscribe {
            showTimelineDialog()
        }.disposedBySelf()
        viewModel.openPostDetailEvent().subscribe {
            openPostDetail(it!!)
        }.disposedBySelf()
        viewModel.updateItemEvent().subscribe {
            // The value is an adapter position whose cell is rebound in place.
            timelineAdapter.notifyItemChanged(it!!)
        }.disposedBySelf()
        viewModel.deleteConfirmEvent().subscribe {
            showDeleteConfirm()
        }.disposedBySelf()
        viewModel.playVideoUrlEvent().subscribe {
            // An empty URL is ignored, so no player opens.
            if (it!!.isNotEmpty())
                PlayVideoActivity.start(requireActivity(), videoUrlString = it, youtubeId = null)
        }.disposedBySelf()
        viewModel.playVideoBlurHashEvent().subscribe {
            // The event value is passed as youtubeId, with no URL.
            PlayVideoActivity.start(requireActivity(), videoUrlString = null, youtubeId = it)
        }.disposedBySelf()
        viewModel.previewImagesEvent().subscribe {
            // The value must be an ArrayList, or the cast throws ClassCastException; the preview
            // always opens at the first image.
            PreviewImageActivity.startWithList(
                activity = requireContext(),
                images = it as ArrayList<Timeline.TimelinePost.TimelinePostImage>,
                currentPosition = 0,
            )
        }.disposedBySelf()
        viewModel.likeChangedEvent().subscribe {
            // Each layout keeps its like icon and counter in differently named views, so this
            // branches on the binding class; a null or other binding changes nothing. liked ==
            // true counts null as unliked, and with likesCount 3 and isShowLikeCount() false the
            // text becomes "3" but stays hidden.
            when (val item = viewModel.selectedItemBinding()) {
                is TimelineItemBinding -> {
                    item.imageView2.setImageResource(if (it.liked == true) R.drawable.ic_liked else R.drawable.ic_unliked)
                    item.subtitleText.text = it.likesCount.toString()
                    item.subtitleText.visibility = if (it.isShowLikeCount()) View.VISIBLE else View.GONE
                }
                is FragmentTimelineRecyclerViewItemQuestionSelectCellBinding -> {
                    item.imageSecond.setImageResource(if (it.liked == true) R.drawable.ic_liked else R.drawable.ic_unliked)
                    item.textPrimarySecond.text = it.likesCount.toString()
                    item.textPrimarySecond.visibility = if (it.isShowLikeCount()) View.VISIBLE else View.GONE
                }
                is ProductDetailBinding -> {
                    item.thumbnailImage.setImageResource(if (it.liked == true) R.drawable.ic_liked else R.drawable.ic_unliked)
                    item.sellerText.text = it.likesCount.toString()
                    item.sellerText.visibility = if (it.isShowLikeCount()) View.VISIBLE else View.GONE
                }
            }
        }.disposedBySelf()
        // Null values are skipped. After the 200 ms scroll the value is reset to null, so an
        // observer added on a later start does not repeat the old scroll.
        viewModel.scrollPositionLiveData().observe(viewLifecycleOwner) {
            it?.let { position ->
                runOnMainThreadWithDelay(200) {
                    binding.recyclerView.scrollToPosition(position)
                    viewModel.scrollPositionLiveData().value = null
                }
            }
        }
        viewModel.updateItemDelayedEvent().subscribe {
            // The 200 ms delay lets pending list changes land before the cell at that position is
            // rebound.
            runOnMainThreadWithDelay(200) { timelineAdapter.notifyItemChanged(it) }
        }.disposedBySelf()
        viewModel.scrollToTopEvent().subscribe {
            scrollTo(0)
        }.disposedBySelf()
        viewModel.targetPositionEvent().subscribe {
            scrollTo(it!!)
            // The target is reset to null right after the scroll is scheduled; anchor events below
            // follow the same pattern.
            viewModel.setTargetPosition(null)
        }.disposedBySelf()
        viewModel.anchorPositionEvent().subscribe {
            scrollTo(it!!)
            viewModel.setAnchorPosition(null)
        }.disposedBySelf()
    }
    /**
     * This fragment shows no loading state; the override does nothing.
     */
    override fun onLoading(isLoading: Boolean) {
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // Setting the owner lets LiveData expressions in the layout update while the view
            // lives.
            lifecycleOwner = viewLifecycleOwner
            timeline = viewModel

            // The adapter gets the view model, the view lifecycle, the cell factory and the diff
            // callback used to compare item lists.
            timelineAdapter = ItemListAdapter(
                timeline as BaseViewModel,
                viewLifecycleOwner,
                PostCellFactory,
                TimelineItem.diffCallback(),
            )
            recyclerView.adapter = timelineAdapter
            // The paging check is posted to run after the current scroll pass and is skipped
            // unless the layout manager is linear.
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val layoutManager =
                        this@apply.recyclerView.layoutManager as? LinearLayoutManager ?: return
                    recyclerView.post {
                        loadMoreIfNeeded(layoutManager, dy)
                    }
                }
            })

            // Reload the timeline when a returning screen sets the "back_timeLine" result
            findNavController().currentBackStackEntry
                ?.savedStateHandle
                ?.let { savedStateHandle ->
                    savedStateHandle.getLiveData<Boolean>("back_timeLine")
                        .observe(
                            viewLifecycleOwner
                        ) { isPostId ->
                            savedStateHandle.remove<Boolean>("back_timeLine")
                            // The key is removed first so one result is handled once; a null value
                            // throws here. True with an empty list does a full load plus forced
                            // newer and older reloads; true with items refreshes them; false does
                            // nothing.
                            if (isPostId!!) {
                                if (viewModel.timelineItems().isEmpty()) {
                                    viewModel.loadTimeline()
                                    viewModel.reloadNewer(force = true)
                                    viewModel.reloadOlder(force = true)
                                } else {
                                    viewModel.refreshItems()
                                }
                            }
                        }
                }
        }
    }
    // Loads more posts once the list is scrolled to its last or first item
    private fun loadMoreIfNeeded(
        layoutManager: LinearLayoutManager,
        scrolledY: Int
    ) {
        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        val items = viewModel.timelineItems()
        // The loading flag is set before the 500 ms delayed request, so scroll callbacks during
        // that wait start no second load. With 20 items, last visible index 19 and dy 12, a LAST
        // page loads with maxId equal to item 19's post id; dy 0 never loads.
        if (items.isNotEmpty() && !viewModel.isTimelineLoading) {
            if (scrolledY > 0 && lastVisibleItemPosition == items.lastIndex && viewModel.canLoadNext()) {
                viewModel.setTimelineLoading(isLoading = true)
                // A missing post gives a null id, which is passed on as an open bound.
                val lastItem = items.lastOrNull() as TimelineItem?
                reloadTimeline(
                    maxId = lastItem?.post?.id,
                    loadType = LoadType.LAST
                )
            } else if (scrolledY < 0 && firstVisibleItemPosition == 0 && viewModel.canLoadPrevious()) {
                viewModel.setTimelineLoading(isLoading = true)
                val firstItem = items.firstOrNull() as TimelineItem?
                reloadTimeline(
                    minId = firstItem?.post?.id,
                    loadType = LoadType.FIRST
                )
            }
        }
    }
    /**
     * The dialog title doubles as a key in dialogMessageList, so a second event while the dialog
     * is up is ignored. The key is added on show and removed on dismiss, and every dismiss also
     * pops the back stack.
     */
    private fun showTimelineDialog() {
        val messageObserve = dialogMessageList?.contains(getString(R.string.timeline_dialog_title))
        if (messageObserve == true) {
            return
        }
        ResultDialog(requireContext(), R.style.DialogTheme).apply {
            configure(
                title = getString(R.string.timeline_dialog_title),
                message = getString(R.string.ok),
            )
            setOnShowListener {
                dialogMessageList.add(getString(R.string.timeline_dialog_title))
            }
            setOnDismissListener {
                dialogMessageList?.remove(getString(R.string.timeline_dialog_title))
                findNavController().popBackStack()
            }
        }.show()
    }
    /**
     * The sheet's class name is the key, added before show is called, so repeated events are
     * dropped until a result arrives. On an answered result, an empty list gets a full load plus
     * forced newer and older reloads, and otherwise the timeline reloads around this post's id; a
     * false or null result only frees the key.
     */
    private fun openPostDetail(timelinePost: Timeline.TimelinePost) {
        val dialogName = CommentBottomSheet::class.java.name
        val observe = dialogMessageList?.contains(dialogName)
        if (observe == true) {
            return
        }

        val commentSheet = CommentBottomSheet().also {
            it.arguments = bundleOf(
                "comment" to timelinePost
            )
        }
        dialogMessageList.add(dialogName)
        commentSheet.listener = (object : CommentBottomSheet.CommentSheetListener {
            override fun onResult(isAnswered: Boolean?) {
                dialogMessageList?.remove(dialogName)
                if (isAnswered == true) {
                    if (viewModel.timelineItems().isEmpty()) {
                        viewModel.loadTimeline()
                        viewModel.reloadNewer(force = true)
                        viewModel.reloadOlder(force = true)
                    } else {
                        viewModel.loadTimeline(psb = timelinePost.id)
                    }
                }
            }
        })
        commentSheet.show(childFragmentManager, null)
    }
    /**
     * Only confirming calls deleteConfirmed; both buttons dismiss the dialog.
     */
    private fun showDeleteConfirm() {
        ChoiceDialog(requireContext(), R.style.DialogTheme).apply {
            setContent(
                title = getString(R.string.confirm_delete_title),
                isClose = true,
                closeText = getString(R.string.close),
                approveText = getString(R.string.confirm),
                callback = object : ChoiceDialog.ChoiceDialogCallback {
                    override fun onCancel() {
                        dismiss()
                    }

                    override fun onConfirm() {
                        viewModel.deleteConfirmed()
                        dismiss()
                    }
                }
            )
        }.show()
    }
    private fun scrollTo(index: Int) {
        // An index of -1 is ignored; any other value goes to the layout manager as given.
        if (index == -1) {
            return
        }
        // The delay gives pending adapter updates time to land before the scroll. Once the view
        // is gone, or without a LinearLayoutManager, nothing happens.
        runOnMainThreadWithDelay(300L) {
            if (view == null) return@runOnMainThreadWithDelay
            val layoutManager =
                binding.recyclerView.layoutManager as? LinearLayoutManager ?: return@runOnMainThreadWithDelay
            // An offset of 0 puts the item at the top edge of the list.
            layoutManager.scrollToPositionWithOffset(index, 0)
        }
    }
}
