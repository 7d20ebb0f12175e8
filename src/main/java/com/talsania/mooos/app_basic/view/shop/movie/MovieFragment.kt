/*
 * A fragment that shows a filterable, paged list of shop movies, a secondary list bound to
 * genreList, and a filter spinner. The view model is created in onCreate and registered as a
 * lifecycle observer. The view-bound adapters and the scroll listener are built in onViewCreated,
 * and subscriptions made in onStart navigate to the detail screen, redraw changed rows, and reset
 * paging. Each spinner selection sets freeOnly, keyword and genre on the view model and then
 * reloads the list. The first selection and any selection flagged by a back-stack signal skip that
 * reload.
 */
package com.talsania.mooos.app_basic.view.shop.movie

import adapter.MovieClickHandler
import adapter.SpinnerAdapter
import viewbinding.viewBinding
import app.binding.list.EndlessScrollListener
import app.binding.list.ItemListAdapter

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView

import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.talsania.mooos.R
import com.talsania.mooos.app_basic.AppDisplayConfig
import com.talsania.mooos.app_basic.entity.ShopProduct
import com.talsania.mooos.app_basic.entity.SpinnerModel
import com.talsania.mooos.app_basic.view.main.MainActivity
import com.talsania.mooos.core.base.BaseToolbarFragment
import app.binding.FragmentMovieBinding
import app.binding.ItemMovieLinearBinding

class MovieFragment : BaseToolbarFragment() {
    private val binding: FragmentMovieBinding by viewBinding()
    override lateinit var viewModel: MovieListViewModel
    private var stopped = false
    /**
     * When true, the next spinner callback is consumed without touching the filters or reloading.
     * It is set whenever the KEY_BACK_TO_MOVIE entry on the back stack delivers a value.
     */
    private var ignoreSpinnerSelection = false
    /**
     * Stays false until the first spinner callback, which only sets the filters. Every later
     * selection clears freeMovieGroups and loads the first page again.
     */
    private var pendingReload = false
    /**
     * Assigned only when movieList uses a LinearLayoutManager. The refreshRequests handler in
     * onStart calls reset on it, so the list must keep a linear layout manager.
     */
    private lateinit var loadMoreListener: EndlessScrollListener

    override val customBackgroundImage: Int?
        get() = R.mipmap.img_background

    override val headerImageResource: Int?
        get() = R.mipmap.img_header_movie

    /**
     * Built again for each new view, since it reads viewLifecycleOwner, so it must be created after
     * the view exists and after onCreate has set viewModel.
     */
    private lateinit var footerAdapter: ItemListAdapter

    /**
     * Builds the adapter for genreList. Each row is an ItemMovieLinearBinding, and rows are
     * compared with the MovieItem diff callback.
     */
    private fun createFooterAdapter(): ItemListAdapter {
        return ItemListAdapter(
            viewModel,
            viewLifecycleOwner,
            { parent: ViewGroup, _: Int ->
                ItemMovieLinearBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            },
            MovieListViewModel.MovieItem.createDiffCallback()
        )
    }

    private lateinit var movieAdapter: MovieListAdapter

    /**
     * Taps call viewModel.selectMovie instead of navigating. Moving to the detail screen is driven
     * by the movieSelections subscription in onStart.
     */
    private fun createMovieAdapter(): MovieListAdapter {
        return MovieListAdapter(
            viewModel,
            viewLifecycleOwner,
            MovieListViewModel.MovieGroupItem.createDiffCallback(),
            layoutInflater,
            object : MovieClickHandler {
                override fun onMovieClick(model: ShopProduct.Movie) {
                    viewModel.selectMovie(model)
                }
            }
        )
    }

    /**
     * Yields null if the fragment has no context on first access. Its first use is in
     * setupSpinner, which is called from onViewCreated while the fragment is attached.
     */
    private val spinnerAdapter: SpinnerAdapter? by lazy {
        context?.let { SpinnerAdapter(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ViewModelProvider(this) scopes the view model to the fragment, so it and its loaded
        // pages outlive view recreation. The view-bound adapters are built later from it.
        viewModel = ViewModelProvider(this).get(MovieListViewModel::class.java)
        lifecycle.addObserver(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_movie, container, false)
    }

    override fun onStart() {
        super.onStart()

        showToolBar()
        setupInfoButton(MovieFragmentDirections.actionToMovieInfo())
        if (activity is MainActivity) {
            (activity as MainActivity).setBottomNavigationVisible(false)
        }

        viewModel.movieSelections.subscribe { movie ->
            navigateToDetail(movie)
        }.disposedBySelf()

        // The row at the emitted position is redrawn in place, not removed, so the adapter's item
        // count does not change.
        viewModel.removedPositions.subscribe { position ->
            movieAdapter.notifyItemChanged(position)
        }.disposedBySelf()

        viewModel.refreshRequests.subscribe {
            // Clears the endless listener's paging state so load-more can trigger again from the
            // top of the refreshed list.
            loadMoreListener.reset()
            // The scroll is posted 50 ms later on the main looper instead of running at once, so
            // it runs after the current main-thread work.
            Handler(Looper.getMainLooper()).postDelayed({
                scrollToTop()
            }, 50)
        }.disposedBySelf()

        // Reads the value only once and does not observe it. Because the entry is never cleared,
        // an updated movie stored by the detail screen is applied again on every onStart until it
        // is overwritten.
        findNavController().currentBackStackEntry?.savedStateHandle
            ?.getLiveData<ShopProduct.Movie>("com.talsania.mooos.app_basic.view.shop.movie.detail.KEY_MOVIE_ITEM_UPDATE")
            ?.value?.run {
                viewModel.updateMovieStatus(this)
            }
    }

    override fun onStop() {
        super.onStop()
        stopped = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupSpinner()
        // Lets LiveData used by the layout bindings update only while the view is alive.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setMovieViewModel(viewModel)
        footerAdapter = createFooterAdapter()
        movieAdapter = createMovieAdapter()
        binding.genreList.adapter = footerAdapter

        binding.movieList.run {
            // With no item animator, notifyItemChanged redraws a row without a change animation.
            itemAnimator = null
            adapter = movieAdapter
            val layoutManager = layoutManager

            if (layoutManager is LinearLayoutManager) {
                // The callback ignores its arguments and requests the next page only while
                // hasMoreItems is true.
                loadMoreListener = EndlessScrollListener(layoutManager) { _, _, _ ->
                    if (viewModel.hasMoreItems) {
                        viewModel.loadMovies(loadMore = true)
                    }
                }
                binding.movieList.addOnScrollListener(loadMoreListener)
            }
        }

        // Any value posted under this key, true or false, arms ignoreSpinnerSelection. The next
        // spinner callback then keeps the current filters and loaded list.
        findNavController().currentBackStackEntry?.savedStateHandle
            ?.getLiveData<Boolean>("KEY_BACK_TO_MOVIE")
            ?.observe(viewLifecycleOwner) {
                stopped = true
                ignoreSpinnerSelection = true
            }
    }

    /**
     * The info button is added only when the drawable resolves. Its background color is null when
     * there is no context.
     */
    override fun setupInfoButton(directions: NavDirections) {
        val infoIcon = AppCompatResources.getDrawable(requireContext(), R.drawable.ic_info)
        if (infoIcon != null) {
            val backgroundColor = context?.let {
                AppDisplayConfig.getBackgroundColor(it)
            }
            setRightToolbarButton(infoIcon, backgroundColor) {
                findNavController().navigate(directions)
            }
            setRightToolbarButtonDescription(getString(R.string.toolbar_info))
        }
    }

    private fun setupSpinner() {
        val typeFilter1 = SpinnerModel(getString(R.string.movie_filter_all))
        val typeFilter2 = SpinnerModel(getString(R.string.movie_filter_video))
        val typeFilter3 = SpinnerModel(getString(R.string.movie_filter_archive))
        val priceFilterTitle = getString(R.string.movie_filter_price_title)

        // Row 3 is the price group title, shown as a parent. The paid and free rows under it carry
        // a " - " bullet.
        val items = listOf(
            typeFilter1,
            typeFilter2,
            typeFilter3,
            SpinnerModel(priceFilterTitle, showParent = true, showBottomLine = false),
            SpinnerModel(getString(R.string.movie_filter_paid), showBottomLine = false, bulletPoint = " - "),
            SpinnerModel(getString(R.string.movie_filter_free), bulletPoint = " - "),
            SpinnerModel(getString(R.string.movie_filter_purchased)),
            SpinnerModel(getString(R.string.movie_filter_renting), showBottomLine = false)
        )

        spinnerAdapter?.replaceItems(items)

        binding.sortSpinner.run {
            adapter = spinnerAdapter
            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    updatedPosition: Int,
                    id: Long
                ) {
                    if (ignoreSpinnerSelection) {
                        ignoreSpinnerSelection = false
                        return
                    }

                    // Filters are chosen by comparing labels with the same string resources. Rows
                    // whose labels match no branch, such as "all", the other first-row labels and
                    // the price title, fall to else and clear every filter.
                    val title = (items[updatedPosition] as? SpinnerModel)?.label

                    // changing filter call movie API
                    when (title) {
                        getString(R.string.movie_filter_video) -> {
                            viewModel.run {
                                freeOnly = null
                                keyword = ShopProduct.ProductType.MOVIE_VIDEO.value
                                genre = null
                            }
                        }
                        getString(R.string.movie_filter_archive) -> {
                            viewModel.run {
                                freeOnly = null
                                keyword = ShopProduct.ProductType.MOVIE_ARCHIVE.value
                                genre = null
                            }
                        }
                        // Example: choosing row 4 (paid) gives freeOnly = false, keyword = null
                        // and genre = null.
                        getString(R.string.movie_filter_paid) -> {
                            viewModel.run {
                                freeOnly = false
                                keyword = null
                                genre = null
                            }
                        }
                        getString(R.string.movie_filter_free) -> {
                            viewModel.run {
                                freeOnly = true
                                keyword = null
                                genre = null
                            }
                        }
                        // The purchased and renting filters go through the genre field, using the
                        // status value.
                        getString(R.string.movie_filter_purchased) -> {
                            viewModel.run {
                                freeOnly = null
                                keyword = null
                                genre = ShopProduct.Status.PURCHASED.value
                            }
                        }
                        getString(R.string.movie_filter_renting) -> {
                            viewModel.run {
                                freeOnly = null
                                keyword = null
                                genre = ShopProduct.Status.RENTING.value
                            }
                        }
                        else -> {
                            viewModel.run {
                                freeOnly = null
                                keyword = null
                                genre = null
                            }
                        }
                    }

                    if (pendingReload) {
                        // Old groups are cleared before loading page one, so results from the
                        // previous filter are not mixed with the new ones.
                        viewModel.freeMovieGroups.clear()
                        viewModel.loadMovies(loadMore = false)
                    } else {
                        pendingReload = true
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) { /*no-op*/
                }
            }
        }
    }

    private fun navigateToDetail(movie: ShopProduct.Movie) {
        // The selected movie is passed as the navigation argument to the detail destination.
        val actions = MovieFragmentDirections.actionMovieToMovieDetail(movie)
        findNavController().navigate(actions)
    }

    private fun scrollToTop() {
        (binding.movieList.layoutManager as? LinearLayoutManager)?.run {
            scrollToPosition(0)
        }
    }

    companion object
}
