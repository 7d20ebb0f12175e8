/*
 * Shows a paged list of movies backed by a TimelineViewModel that is shared with the parent
 * fragment. onCreate fetches that view model, registers it as a lifecycle observer and starts the
 * first load. onViewCreated attaches the adapter and a scroll listener that asks for the next page
 * when the last row is reached. onStart connects movie clicks to the listener, and connects
 * scroll-to-top requests and loading updates to the list.
 */
package app.timeline2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.billing.ThreadUtils
import app.binding.TimelineBinding
import app.binding.ItemMovieTimeLineBinding
import viewbinding.ViewBindings
import app.binding.list.ItemListAdapter
import app.timeline.MovieAndPhotoClickListener
import com.talsania.mooos.R
import com.talsania.mooos.app_basic.AppDisplayConfig
import com.talsania.mooos.app_basic.view.timeline.TimelineViewModel
import com.talsania.mooos.core.base.BaseFragment

class MovieTimelineFragment : BaseFragment() {
    /**
     * Set only through create; while it is null, movie clicks are dropped.
     */
    private var listener: MovieAndPhotoClickListener? = null
    override val showBackgroundImage: Boolean
        get() = AppDisplayConfig.FeatureFlags.showBackgroundImage()
    override val customBackgroundImage: Int?
        get() = AppDisplayConfig.FeatureFlags.customBackgroundImage()
    override val headerImageResource: Int = R.drawable.img_header_movie_timeline

    /**
     * Assigned in onCreate; any read before that throws.
     */
    override lateinit var viewModel: TimelineViewModel
    private val binding: TimelineBinding by ViewBindings.bind(this)

    /**
     * Built on each access because viewLifecycleOwner throws until the view exists and changes
     * when the view is recreated; the one read is in onViewCreated.
     */
    private val adapter: ItemListAdapter
        get() = ItemListAdapter(
                viewModel,
                viewLifecycleOwner,
                { parent: ViewGroup, _: Int -> ItemMovieTimeLineBinding.inflate(LayoutInflater.from(parent.context), parent, false) },
                TimelineViewModel.MovieItem.diffCallback() as DiffUtil.ItemCallback<Any>
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoped to the parent fragment, so fragments under the same parent get the same instance;
        // requireParentFragment throws if this fragment is not nested.
        val vm = ViewModelProvider(requireParentFragment()).get(TimelineViewModel::class.java)
        lifecycle.addObserver(vm)
        vm.loadMovies()
        viewModel = vm
    }

    /**
     * Loading is shown through movieLoadingLiveData in onStart instead of the base class hook.
     */
    override fun onLoading(isLoading: Boolean) = Unit

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_movie_time_line, container, false)
    }

    override fun onStart() {
        super.onStart()
        // Each subscription is passed to the view model's disposedBySelf.
        viewModel.movieClickSubject.subscribe { listener?.onMovieClicked(it) }.also { viewModel.run { it.disposedBySelf() } }
        // The scroll to the top runs on the main thread 200 ms after the emission.
        viewModel.scrollPositionMovie.subscribe { ThreadUtils.postDelayedOnMain(200) { binding.recyclerView.scrollToPosition(0) } }.also { viewModel.run { it.disposedBySelf() } }
        // The emitted value is not read: every update sets a 10 px bottom padding and turns off
        // clipToPadding, so rows can scroll into the padding.
        viewModel.movieLoadingLiveData.observe(
                viewLifecycleOwner,
                Observer { loading -> binding.recyclerView.apply { setPadding(0, 0, 0, 10); clipToPadding = false } }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setViewModel(viewModel)
        with(binding.recyclerView) {
            adapter = this@MovieTimelineFragment.adapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // With any other kind of layout manager, no next page is requested.
                    val layoutManager = (this@with.layoutManager as? LinearLayoutManager) ?: return
                    // Posted so the check runs after the current scroll and layout pass.
                    recyclerView.post { loadNextPageIfNeeded(layoutManager, this@MovieTimelineFragment, dy, this@with) }
                }

                // Requests the next page once the last item is reached while scrolling down
                private fun loadNextPageIfNeeded(layoutManager: LinearLayoutManager, fragment: MovieTimelineFragment, dy: Int, recyclerView: RecyclerView) {
                    val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                    val items = fragment.viewModel.movieItems
                    // Example: with 20 items, not loading and dy = 12, reaching position 19
                    // (lastIndex) passes both checks if canLoadMore is true.
                    if (items.isNotEmpty() && !fragment.viewModel.isMovieLoading && dy > 0) {
                        if (lastVisibleItem == items.lastIndex && fragment.viewModel.canLoadMore()) {
                            // The flag is set before the 500 ms delay so that further onScrolled
                            // calls during the wait do not queue a second load.
                            fragment.viewModel.isMovieLoading = true
                            fragment.viewModel.movieLoadingLiveData.postValue(true)
                            ThreadUtils.postDelayedOnMain(500) {
                                // lastIndex is read when the delayed block runs.
                                recyclerView.scrollToPosition(items.lastIndex)
                                fragment.viewModel.loadMovies(isAnchor = true)
                            }
                        }
                    }
                }
            })
        }
    }

    companion object {
        /**
         * Builds the fragment and stores the click listener on it.
         */
        fun create(listener: MovieAndPhotoClickListener): MovieTimelineFragment {
            return MovieTimelineFragment().apply {
                this.listener = listener
            }
        }
    }
}
