/*
 * Holds the state of the movie shop list. It fetches pages of date-grouped movies through
 * ShopFacade using the current free-only, keyword and genre filters, wraps them as list items and
 * publishes them as LiveData. The first load starts on first start, and a further page is
 * requested in the background when the server reports more, using the last group's date. Free
 * movies build up across responses, and at most FREE_MOVIE_NUM are published. Movie taps, status
 * updates and full rebuilds reach the screen through relays it subscribes to.
 */
package com.talsania.mooos.app_basic.view.shop.movie

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil
import com.jakewharton.rxrelay3.PublishRelay
import com.talsania.mooos.app_basic.entity.MoviesData.Movies
import com.talsania.mooos.app_basic.entity.ShopProduct.Movie
import com.talsania.mooos.app_basic.view.bbs.message.temp_base.SingleLiveData
import com.talsania.mooos.core.base.BaseViewModel
import app.facade.ShopFacade
import app.animation.ListItem
import app.util.acceptDefault

class MovieListViewModel : BaseViewModel() {
    private val disposables = SingleLiveData<Any>()
    private val movieGroupsLiveData = MutableLiveData<List<MovieListViewModel.MovieGroupItem>>(
        emptyList()
    )
    val freeMoviesLiveData = MutableLiveData<List<MovieListViewModel.MovieItem>>(
        emptyList()
    )
    val movieGroups: LiveData<List<MovieGroupItem>> get() = movieGroupsLiveData
    val freeMovies: LiveData<List<MovieItem>> get() = freeMoviesLiveData
    /**
     * Exposes the same LiveData as movieGroups.
     */
    val movieGroupsLive: LiveData<List<MovieGroupItem>> get() = movieGroupsLiveData

    /**
     * Emits each movie passed to selectMovie, which is the click callback given to every free
     * MovieItem.
     */
    val movieSelections = PublishRelay.create<Movie>()
    /**
     * Emits the index of the group that holds a movie whose status updateMovieStatus changed.
     */
    val removedPositions = PublishRelay.create<Int>()
    /**
     * Signalled after each first-page rebuild of the groups, and not when a page is appended.
     */
    val refreshRequests = PublishRelay.create<Unit>()
    /** The rent countdown's clock tick that the movie tile bindings read. */
    val elapsedTimeState: LiveData<Long> = MutableLiveData()
    /** Whether the date group heading splits its text, read by the movie group binding. */
    val itemsLiveData: LiveData<Boolean> = MutableLiveData()

    /**
     * All loaded free movies; at most FREE_MOVIE_NUM of them are published
     */
    val freeMovieGroups = mutableListOf<MovieItem>()

    /**
     * The JVM names keep these accessors, and the three below, from having the same signatures as
     * the explicit set and get functions declared further down.
     */
    @set:JvmName("assignHasMoreItems") @get:JvmName("readHasMoreItems") var hasMoreItems: Boolean = false
    @set:JvmName("assignKeyword") var keyword: String? = null
    @set:JvmName("assignFreeOnly") var freeOnly: Boolean? = null
    @set:JvmName("assignGenre") var genre: String? = null

    override fun onFirstStart() {
        loadMovies(false)

        super.onFirstStart()
    }

    fun selectMovie(movie: Movie) {
        movieSelections.accept(movie)
    }

    fun setFreeOnly(onlyFree: Boolean?) {
        freeOnly = onlyFree
    }

    fun setKeyword(keyword: String?) {
        this.keyword = keyword
    }

    fun setGenre(genre: String?) {
        this.genre = genre
    }

    fun setHasMoreItems(hasMoreItems: Boolean) {
        this.hasMoreItems = hasMoreItems
    }

    fun getHasMoreItems(): Boolean {
        return hasMoreItems
    }

    /**
     * With loadMore, the last group's dateGroup is sent as the page cursor. Otherwise, or when no
     * group is held yet, date stays null. showLoading only controls the loading indicator for this
     * request.
     */
    fun loadMovies(loadMore: Boolean = false, showLoading: Boolean = true) {
        var date: String? = null
        if (loadMore) {
            movieGroupsLiveData.value?.lastOrNull()?.getMovies()?.let {
                date = it.dateGroup
            }
        }
        ShopFacade.getMovies(
            date,
            freeOnly,
            keyword,
            genre
        )
            .setLoading(showLoading)
            .handleError()
            .subscribe {
                // A missing hasMoreItems counts as false, so no background load follows.
                setHasMoreItems(it.hasMoreItems ?: false)

                // Free movies are appended on every response and never cleared here. A later page
                // may carry the free movies again; one already held is not added twice.
                it.freeMovies?.filter { movie -> freeMovieGroups.none { held -> held.getMovie().id == movie.id } }?.forEach { freeMovie ->
                    freeMovieGroups.add(
                        MovieItem(freeMovie) { selectMovie(it) }
                    )
                }

                // For example, 9 loaded gives the first 6. A copy is published, so later changes to
                // freeMovieGroups leave the list the screen holds intact.
                freeMoviesLiveData.value =
                    (if (freeMovieGroups.size > FREE_MOVIE_NUM) freeMovieGroups.subList(
                        0,
                        FREE_MOVIE_NUM
                    ) else freeMovieGroups).toList()

                // A first page replaces the groups, and a later page appends to them.
                buildMovieGroups(loadMore, it.movies)

                // Keep loading the following pages in the background
                if (getHasMoreItems() && !loadMore) {
                    loadMovies(loadMore = true, showLoading = false)
                }
            }
    }

    /**
     * Each server group is copied into a new Movies that has its own mutable copy of allMovies, so
     * the collapsed flag set here and toggled by the adapter lives on the copy. On a first page,
     * the first group is forced open. Every other group keeps the server's collapsed value.
     */
    private fun buildMovieGroups(loadMore: Boolean, serverMovieGroups: List<Movies>?) {
        val builtList = mutableListOf<MovieGroupItem>()
        serverMovieGroups?.forEachIndexed { idx, group ->
            if (idx == 0 && !loadMore) {
                builtList.add(
                    MovieGroupItem(
                        Movies(
                            group.dateGroup,
                            group.allMovies?.toMutableList(),
                            group.collapsed
                        ).apply { collapsed = false }
                    )
                )
            } else {
                builtList.add(
                    MovieGroupItem(
                        Movies(
                            group.dateGroup,
                            group.allMovies?.toMutableList(),
                            group.collapsed
                        )
                    )
                )
            }
        }

        // For example, holding 3 groups and receiving 2 on a later page publishes 5 groups.
        if (!loadMore) {
            movieGroupsLiveData.value = builtList

            refreshRequests.acceptDefault()
        } else {
            val groupValue =
                movieGroupsLiveData.value?.toMutableList() ?: mutableListOf<MovieGroupItem>()
            movieGroupsLiveData.value = groupValue + builtList
        }
    }

    /**
     * Within a group, scanning stops at the first id match. The labelled return ends only that
     * group's pass, so later groups are still scanned, each match gets the new status in place,
     * and the last matching group's index is emitted. Nothing is emitted when no id matches, and
     * the LiveData value is never reassigned here.
     */
    fun updateMovieStatus(newItem: Movie) {
        var foundGroupIndex: Int? = null
        movieGroupsLiveData.value?.forEachIndexed outerLoop@{ index, group ->
            (group as? MovieGroupItem)?.getMovies()?.allMovies?.forEach {
                if (newItem.id == it.id) {
                    it.status = newItem.status
                    foundGroupIndex = index
                    return@outerLoop
                }
            }
        }
        foundGroupIndex?.let { removedPositions.accept(it) }
    }

    /**
     * Wraps one free movie with the callback that dispatchClick passes the movie to.
     */
    class MovieItem(private val movie: Movie, private val onClick: ((Movie) -> Unit)) : ListItem {
        enum class MovieViewType {
            Cell,
        }

        companion object {
            fun createDiffCallback(): DiffUtil.ItemCallback<MovieItem> = MovieItemDiffCallback()
        }

        override fun getViewType(): MovieViewType {
            return MovieViewType.Cell
        }

        fun getMovie() = movie

        fun dispatchClick(movie: Movie) {
            onClick.invoke(movie)
        }

        /**
         * True when the ids match and either both movies have a publicStartAt or neither has one.
         */
        fun isSameMovie(newItem: MovieItem) =
            (movie.id == newItem.movie.id &&
                    ((movie.publicStartAt == null) == (newItem.movie.publicStartAt == null)))

        fun isSameContent(newItem: MovieItem) = movie == newItem.movie

        class MovieItemDiffCallback : DiffUtil.ItemCallback<MovieItem>() {
            /**
             * Items count as the same only when the two Movie values are equal. Contents compare
             * the id and whether publicStartAt is set.
             */
            override fun areItemsTheSame(oldItem: MovieItem, newItem: MovieItem): Boolean {
                return oldItem.isSameContent(newItem)
            }

            override fun areContentsTheSame(oldItem: MovieItem, newItem: MovieItem): Boolean {
                return oldItem.isSameMovie(newItem)
            }
        }
    }

    /**
     * Wraps one date group. Its Movies carries the collapsed flag that the adapter toggles in
     * place.
     */
    class MovieGroupItem(
        private var movies: Movies,
        private val onClick: ((MovieGroupItem, Int) -> Unit)? = null
    ) : ListItem {
        enum class MovieGroupViewType {
            Cell,
        }

        companion object {
            fun createDiffCallback(): DiffUtil.ItemCallback<MovieGroupItem> = MovieGroupDiffCallback()
        }

        override fun getViewType(): MovieGroupViewType {
            return MovieGroupViewType.Cell
        }

        fun getMovies() = movies

        fun dispatchClick(movieGroupItem: MovieGroupItem, position: Int) {
            onClick?.invoke(movieGroupItem, position)
        }

        fun isSameGroup(newItem: MovieGroupItem) =
            movies == newItem.movies

        /**
         * Ignores the group's date and collapsed flag and compares only the movie lists.
         */
        fun isSameContent(newItem: MovieGroupItem) = movies.allMovies == newItem.movies.allMovies

        class MovieGroupDiffCallback : DiffUtil.ItemCallback<MovieGroupItem>() {
            override fun areItemsTheSame(
                oldItem: MovieGroupItem,
                newItem: MovieGroupItem
            ): Boolean {
                return oldItem.isSameGroup(newItem)
            }

            override fun areContentsTheSame(
                oldItem: MovieGroupItem,
                newItem: MovieGroupItem
            ): Boolean {
                return oldItem.isSameContent(newItem)
            }
        }
    }

    companion object {
        /**
         * Upper bound on how many free movies loadMovies publishes to freeMoviesLiveData.
         */
        const val FREE_MOVIE_NUM = 6
    }
}
