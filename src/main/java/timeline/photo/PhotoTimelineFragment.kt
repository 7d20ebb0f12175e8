/*
 * Shows a paged photo timeline in a RecyclerView backed by a TimelineViewModel taken from the
 * parent fragment. onCreate gets that view model, ties it to this fragment's lifecycle and starts
 * the first photo load. onViewCreated binds the view model and the list adapter and installs a
 * scroll listener. onStart subscribes to photo clicks, scroll-to-top requests and loading state.
 * Paging runs through the scroll listener, which marks the view model as loading and asks it for
 * the next page, while clicks go to the listener passed to newInstance.
 */
package timeline.photo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.list.ItemListAdapter
import com.talsania.mooos.R
import com.talsania.mooos.app_basic.AppDisplayConfig
import com.talsania.mooos.app_basic.view.timeline.TimelineViewModel
import com.talsania.mooos.core.base.BaseFragment
import com.talsania.mooos.core.base.BaseViewModel
import app.binding.TimelineBinding
import app.binding.ItemPhotoTimeLineBinding
import viewbinding.dataBinding
import app.timeline.MovieAndPhotoClickListener
import app.billing.ThreadUtils

class PhotoTimelineFragment : BaseFragment() {

    override val headerImageResource: Int = R.drawable.header_photo_timeline
    override val customBackgroundImage: Int?
        get() = AppDisplayConfig.instance.customBackgroundImage()
    override val showBackgroundImage: Boolean
        get() = AppDisplayConfig.instance.showBackgroundImage()

    private val binding by dataBinding<TimelineBinding>(this)

    /**
     * Built on each access because viewLifecycleOwner exists only once the view is created and
     * changes when the view is recreated; the access is in onViewCreated.
     */
    private val adapter: ItemListAdapter
        get() = ItemListAdapter(viewModel as BaseViewModel, viewLifecycleOwner, { parent, _ ->
            ItemPhotoTimeLineBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        }, TimelineViewModel.PhotoItem.diffCallback() as DiffUtil.ItemCallback<Any>)
    /**
     * Set only through newInstance, and while it is null the safe call in onStart drops photo
     * clicks.
     */
    private var listener: MovieAndPhotoClickListener? = null

    /**
     * Assigned in onCreate, and reading it earlier throws UninitializedPropertyAccessException.
     */
    override lateinit var viewModel: TimelineViewModel

    companion object {
        fun newInstance(listener: MovieAndPhotoClickListener): PhotoTimelineFragment {
            val fragment = PhotoTimelineFragment()
            fragment.listener = listener
            return fragment
        }
    }

    override fun onLoading(isLoading: Boolean) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is shared with the parent fragment
        viewModel = ViewModelProvider(requireParentFragment()).get(TimelineViewModel::class.java)
        // Registering the view model as an observer lets it receive this fragment's lifecycle
        // events.
        lifecycle.addObserver(viewModel)
        // The first page is requested in onCreate, before any view exists.
        viewModel.loadPhotos()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_photo_time_line, container, false)

    override fun onStart() {
        super.onStart()
        with(viewModel) {
            photoClickSubject.subscribe {
                listener?.onPhotoClicked(it)
            }.disposedBySelf()
            scrollPositionPhoto.subscribe {
                // The emitted value is ignored, so each emission scrolls back to position 0 after
                // a 200 ms delay.
                ThreadUtils.postDelayedOnMain(200) {
                    binding.recyclerView.scrollToPosition(0)
                }
            }.disposedBySelf()
            // Whether the value is true or false, every emission resets the list padding to zero
            // and lets items draw into the padding area.
            photoLoadingLiveData.observe(viewLifecycleOwner) {
                binding.recyclerView.run {
                    setPadding(0, 0, 0, 0)
                    clipToPadding = false
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With the view lifecycle as owner, LiveData expressions in the layout update only while
        // the view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        with(binding.recyclerView) {
            adapter = this@PhotoTimelineFragment.adapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Paging works only with a LinearLayoutManager, and with any other manager the
                    // listener returns without checking.
                    val layoutManager =
                        layoutManager as? LinearLayoutManager ?: return
                    // Posting defers the check until after the current scroll pass, so the last
                    // visible position reflects the updated layout.
                    recyclerView.post {
                        checkLoadMore(
                            layoutManager,
                            this@PhotoTimelineFragment,
                            dy,
                            this@with
                        )
                    }
                }

                // Loads the next page once the list is scrolled down to its last item
                private fun checkLoadMore(
                    layoutManager: LinearLayoutManager,
                    fragment: PhotoTimelineFragment,
                    dy: Int,
                    recyclerView: RecyclerView
                ) {
                    val lastVisiblePosition = layoutManager.findLastVisibleItemPosition()
                    val items = fragment.viewModel.photoItems
                    // Example: with 20 items, lastIndex is 19, so a downward scroll (dy > 0) that
                    // shows position 19 while no load runs and more photos exist triggers a load.
                    // Scrolling up, or scrolling while isPhotoLoading is true, does not.
                    if (items.isNotEmpty()
                        && !fragment.viewModel.isPhotoLoading
                        && dy > 0
                        && lastVisiblePosition == items.lastIndex
                        && fragment.viewModel.hasMorePhotos()
                    ) {
                        fragment.viewModel.photoLoadingLiveData.postValue(true)
                        // Setting the flag at once stops further scroll events from triggering
                        // again during the 500 ms delay and the load.
                        fragment.viewModel.isPhotoLoading = true
                        ThreadUtils.postDelayedOnMain(500L) {
                            // The list is kept at the captured list's last index while the next
                            // page is requested with isAnchor = true.
                            recyclerView.scrollToPosition(items.lastIndex)
                            fragment.viewModel.loadPhotos(isAnchor = true)
                        }
                    }
                }
            })
        }
    }
}
