/*
 * Shows a photo timeline in a RecyclerView, driven by a TimelineViewModel scoped to the parent
 * fragment. onCreate resolves the view model, registers it as a lifecycle observer and asks for a
 * reset reload. onViewCreated builds a fresh adapter and a scroll listener, and onStart subscribes
 * to the view model's streams. Scrolling down onto the last item triggers the next load after a
 * delay. Instances come from Factory.create, which stores the photo-select listener.
 */
package timeline

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.animation.BindingAdapter
import app.billing.MainThreadDispatcher
import app.binding.fragment
import app.model.ThemeHelper
import app.timeline.PhotoSelectListener
import app.timeline.TimelineViewModel
import com.talsania.mooos.R
import com.talsania.mooos.app_basic.AppDisplayConfig
import com.talsania.mooos.app_basic.entity.Photo
import com.talsania.mooos.core.base.BaseFragment
import app.databinding.DialogItemBinding
import app.binding.TimelineBinding as FragmentPhotoTimeLineBinding

class TimelineFragment : BaseFragment() {

    /**
     * This is a drawable id, not a layout, and it is served as headerImageResource.
     */
    private val layoutId: Int
        get() = R.drawable.header_photo_timeline

    override val customBackgroundImage: Int?
        get() {
        // The "ayu" theme gets a transparent background instead of the configured image.
        return if (ThemeHelper.currentTheme() == "ayu") {
            android.R.color.transparent
        } else {
            AppDisplayConfig.customBackgroundImage()
        }
    }

    override val headerImageResource: Int?
        get() {
        return layoutId
    }

    override val showBackgroundImage: Boolean
        get() {
        return AppDisplayConfig.showBackgroundImage()
    }

    private lateinit var timelineViewModel: TimelineViewModel
    /**
     * Set in onViewCreated because createAdapter needs viewModel and viewLifecycleOwner, which exist
     * only once onCreate and view creation have run; each new view gets its own adapter.
     */
    private lateinit var adapter: BindingAdapter

    private var listener: PhotoSelectListener? = null

    private val binding: FragmentPhotoTimeLineBinding by fragment()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireParentFragment throws if this fragment has no parent. Fragments that ask the same
        // parent get the same view model instance.
        timelineViewModel = ViewModelProvider(requireParentFragment()).get(TimelineViewModel::class.java)
        // The viewModel getter reads the lateinit timelineViewModel, so this must come after the
        // assignment above.
        lifecycle.addObserver(viewModel)
        viewModel.reload(reset = true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_photo_time_line, container, false)
    }

    override fun onStart() {
        super.onStart()

        // onStart runs again after every onStop, so each start adds new subscriptions.
        viewModel.disposedBySelf(
            viewModel
                .videoPostSubject
                .subscribe {
                    // listener is null when the fragment was not built by Factory.create, for
                    // example after the system recreates it; such events are then dropped.
                    listener?.invoke(it)
                })

        viewModel.disposedBySelf(
            viewModel
                .anketDraftSubject
                .subscribe {
                    MainThreadDispatcher.postDelayed2(200) {
                        // The view may be gone after the 200 ms delay, and binding is tied to the
                        // view, so the scroll is skipped then.
                        view?.let {
                            binding.list.scrollToPosition(0)
                        }
                    }
                })
        viewModel.categoryChangeSubject.observe(viewLifecycleOwner) {
            applyListPadding(it)
        }
    }

    override fun onLoading(isLoading: Boolean) {}

    override val viewModel: TimelineViewModel get() {
        return timelineViewModel
    }

    /**
     * This replaces only the field; an adapter or binding already built keeps the instance it was
     * given.
     */
    fun setViewModel(viewModel: TimelineViewModel) {
        this.timelineViewModel = viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = createAdapter()
        binding.run {
            lifecycleOwner = viewLifecycleOwner
            viewModel = timelineViewModel
            val list = this.list
            this.list.adapter = adapter
            this.list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val manager = list.layoutManager

                    if (manager is LinearLayoutManager) {
                        // Posting runs checkLoadMore after the scroll callback returns, not inside
                        // RecyclerView's scroll pass.
                        recyclerView.post {
                            checkLoadMore(manager, this@TimelineFragment, dy, list)
                        }

                    }
                }
            })
        }
    }

    private fun applyListPadding(isVideomode: Boolean) {
        val list = binding.list
        list.setPadding(0, 0, 0, 0)
        list.clipToPadding = false
    }

    /**
     * viewType is ignored, so every row uses DialogItemBinding. It is not attached to parent
     * because RecyclerView attaches rows itself.
     */
    private fun createItemBinding(parent: ViewGroup, viewType: Int): DialogItemBinding {
        val inflater = LayoutInflater.from(parent.context)
        return DialogItemBinding.inflate(inflater, parent, false)
    }

    private fun createAdapter(): BindingAdapter {
        return BindingAdapter(
            viewModel,
            viewLifecycleOwner,
            ::createItemBinding,
            TimelineViewModel.PhotoCellItem.diffCallback()
        )
    }

    companion object Factory {

        fun create(listener: PhotoSelectListener): TimelineFragment {
            val fragment = TimelineFragment()
            fragment.listener = listener
            return fragment
        }
    }

    // Requests the next page once the last item becomes visible while scrolling down.
    private fun checkLoadMore(
        manager: LinearLayoutManager,
        fragment: TimelineFragment,
        dy: Int,
        view: RecyclerView
    ) {
        val lastVisiblePosition = manager.findLastVisibleItemPosition()
        val photoList = fragment.viewModel.getPhotoList()
        // Returning here when the view model is busy keeps one load at a time.
        if (photoList.isEmpty() || fragment.viewModel.isPhotoBusy()) return

        val isScrollDown = dy > 0
        // With 20 photos, lastIndex is 19, so loading starts only when position 19 is the last
        // visible one. NO_POSITION (-1) can match only an empty list, which was already excluded
        // above.
        val isNearBottom = lastVisiblePosition == photoList.lastIndex

        if (isScrollDown &&
            (isNearBottom
                    && fragment.viewModel.isFirstPageLoadedFlag())
        ) {
            // The flags are set at once, before the delay, so scroll events in the meantime see
            // isPhotoBusy.
            fragment.viewModel.getPhotoLikeLoading().value = true
            fragment.viewModel.setFirstPageLoaded(true)
            // photoList is captured now, so the scroll after 500 ms targets the list as it was at
            // this moment.
            MainThreadDispatcher.postDelayed2(500) {
                scrollToEndAndReload(view, photoList, fragment)
            }
        }
    }

    private fun scrollToEndAndReload(
        view: RecyclerView,
        list: List<Photo>,
        fragment: TimelineFragment
    ) {
        view.scrollToPosition(list.lastIndex)
        fragment.viewModel.reload(first = true)
    }
}
