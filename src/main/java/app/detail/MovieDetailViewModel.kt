/*
 * Holds the state of a movie detail screen: the main movie, a list of related movies, and relays
 * that pass one-off events to the view. Loads go through ShopFacade calls, and on success their
 * results land in movieState or moviesState. A coroutine loop, started in onStart and stopped in
 * onStop and onCleared, posts the current time to pollCounter. Its rate depends on the nearest
 * rental or free-view end time across the main and related movies. Each successful load or
 * purchase resumes or restarts that loop so new deadlines are taken into account.
 */
package app.detail

import com.jakewharton.rxrelay3.PublishRelay
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.billing.MainThreadDispatcher
import app.facade.ShopFacade
import app.model.PlaybackState
import app.ui.acceptUnit
import app.ui.nowMillis
import com.talsania.mooos.app_basic.entity.ShopProduct
import com.talsania.mooos.app_basic.entity.copyWithBase
import com.talsania.mooos.app_basic.view.shop.ShopViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import s6.g

class MovieDetailViewModel : BaseViewModel() {

    private val commentSubject = PublishRelay.create<ShopProduct.Movie>()
    private val reviewSubject = PublishRelay.create<ShopProduct.Movie>()
    private val movieState = MutableLiveData<ShopProduct.Movie>()
    private val moviesState = MutableLiveData<List<ShopViewModel.ShopListItem>>(emptyList())
    private val playbackUrlSubject = PublishRelay.create<ShopProduct.Movie.PlaybackUrl>()

    /**
     * The getter reads connectionState at access time, so declaring it above its backing field
     * causes no initialization problem.
     */
    val connectionStateLive: LiveData<PlaybackState> get() = connectionState
    private val connectionState = MutableLiveData(PlaybackState.IDLE)

    private val pollCounter = MutableLiveData<Long>()
    private var pollJob: Job? = null
    /**
     * Set by scheduleRefresh and cleared by either callback of the delayed load, so at most one
     * delayed refresh is pending at a time.
     */
    private var refreshScheduled = false


    private val loadingLive = MutableLiveData(false)
    private val rentalSubject = PublishRelay.create<ShopProduct.Movie>()
    private val favoriteSubject = PublishRelay.create<ShopProduct.Movie>()
    private val loadErrorSubject = PublishRelay.create<Unit>()
    private val movieUpdateSubject = PublishRelay.create<ShopProduct.Movie>()
    private val retrySubject = PublishRelay.create<Unit>()
    private val refreshRetrySubject = PublishRelay.create<Unit>()
    private val shareSubject = PublishRelay.create<ShopProduct.Movie>()
    private val purchaseSubject = PublishRelay.create<ShopProduct.Movie>()

    private val updateSubject = PublishRelay.create<ShopProduct.Movie>()
    private val freePlaybackSubject = PublishRelay.create<ShopProduct.Movie.PlaybackUrl>()
    /**
     * Exposed through getRefreshAction so the view can trigger the guarded reload in fetchMovie.
     */
    private val refreshAction: () -> Unit = { fetchMovie() }
    val processingState: LiveData<Boolean> get() = loadingLive
    val movies: LiveData<List<ShopViewModel.ShopListItem>> get() = moviesState


    val retryEvents: PublishRelay<Unit> get() = retrySubject

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        startPolling(immediate = true)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        stopPolling()
    }

    override fun onCleared() {
        stopPolling()
        super.onCleared()
    }

    fun setConnectionState(state: PlaybackState) {
        connectionState.postValue(state)
    }

    /**
     * Reloads only the related list for the current movie id and does nothing until a movie has
     * been loaded.
     */
    fun reloadMovie() {
        val id = movie.value?.id ?: return
        loadOthers(id)
    }


    val rentalEvents: PublishRelay<ShopProduct.Movie> get() = rentalSubject

    /**
     * Exposes loadErrorSubject, which the failure callback passed in showError feeds.
     */
    val buyEvents: PublishRelay<Unit> get() = loadErrorSubject

    val favoriteEvents: PublishRelay<ShopProduct.Movie> get() = favoriteSubject

    fun getRentalSubject(): PublishRelay<ShopProduct.Movie> = rentalSubject

    val playbackUrlEvents: PublishRelay<ShopProduct.Movie.PlaybackUrl> get() = playbackUrlSubject

    fun postPlace(id: Int, place: String) {
        disposedBySelf(handleError(ShopFacade.postPlace(id, place)).g { })
    }

    /**
     * Only comment count and latest comment are compared; if both match, nothing is published. It
     * assigns value directly, so it must be called on the main thread.
     */
    fun updateMovie(updatedMovie: ShopProduct.Movie) {
        val current = movieState.value ?: return
        if (current.commentCount == updatedMovie.commentCount &&
            current.latestComment == updatedMovie.latestComment) return

        val updated = current.copyWithBase(updatedMovie.commentCount).apply {
            latestComment = updatedMovie.latestComment
        }
        movieState.value = updated
    }

    /**
     * Calls made while a refresh is pending are ignored, because the flag stays set until the
     * delayed load succeeds or fails.
     */
    fun scheduleRefresh() {
        if (refreshScheduled) return
        val id = movie.value?.id ?: return
        refreshScheduled = true

        MainThreadDispatcher.postDelayed2(MOVIE_REFRESH_DELAY_MS) {
            retryPolling(id)
        }
    }

    private fun retryPolling(id: Int) {
        // On success it also emits on refreshRetrySubject; both paths clear refreshScheduled so a
        // later scheduleRefresh can run again.
        showError(id, { acceptUnit(refreshRetrySubject); refreshScheduled = false }, { refreshScheduled = false })
    }

    fun getRefreshRetryEvents(): PublishRelay<Unit> = refreshRetrySubject

    fun getMovieUpdateEvents(): PublishRelay<ShopProduct.Movie> = movieUpdateSubject

    val freePlaybackEvents: PublishRelay<ShopProduct.Movie.PlaybackUrl> get() = freePlaybackSubject

    fun getRefreshAction(): () -> Unit = refreshAction

    val movie: LiveData<ShopProduct.Movie> get() = movieState

    /**
     * Loads the movie detail for id and sends the result to onMovieLoaded. The error-code list and
     * a callback emitting on loadErrorSubject go to handleErrorCustomSomeErrorMessage, and onError
     * runs through its second callback.
     */
    fun showError(id: Int, onSuccess: (() -> Unit)? = null, onError: (() -> Unit)? = null) {
        disposedBySelf(
            handleErrorCustomSomeErrorMessage(
                setLoading(ShopFacade.loadMovieDetail(id)),
                listOf("E9727000"),
                { acceptUnit(loadErrorSubject) },
                { onError?.invoke() }
            ).g { movie ->
                onMovieLoaded(id, onSuccess, movie)
            }
        )
    }

    fun getShareEvents(): PublishRelay<ShopProduct.Movie> = shareSubject

    fun getCommentEvents(): PublishRelay<ShopProduct.Movie> = commentSubject

    fun getPurchaseEvents(): PublishRelay<ShopProduct.Movie> = purchaseSubject

    fun getPollCounterLive(): LiveData<Long> = pollCounter

    private fun onMovieLoaded(id: Int, onSuccess: (() -> Unit)?, result: ShopProduct.Movie) {
        // The movie is published first so getDeadlines sees it. A plain startPolling leaves a
        // running loop alone, and onSuccess runs last.
        movieState.value = result
        loadOthers(id)
        startPolling()
        onSuccess?.invoke()
    }

    private fun loadOthers(id: Int) {
        disposedBySelf(handleError(ShopFacade.loadRecentMovies(id)).g { movies ->
            val list = ArrayList<ShopViewModel.ShopListItem>()
            movies.forEach { m ->
                list.add(ShopViewModel.ShopListItem.MovieItem(m) { movieUpdateSubject.accept(m) })
            }
            moviesState.value = list
            // Restarts the loop at once because the new list may add or remove deadlines.
            startPolling(immediate = true)
        })
    }

    fun requestFreePlayback(id: Int) {
        disposedBySelf(
            handleError(setLoading(ShopFacade.loadFreePlaybackUrl(id))).g { freeUrl ->
                freePlaybackSubject.accept(freeUrl)
            }
        )
    }

    fun getUpdateEvents(): PublishRelay<ShopProduct.Movie> = updateSubject

    private fun fetchMovie() {
        // Drops the call while a load is marked in progress or before any movie is loaded; both
        // callbacks reset the flag.
        if (loadingLive.value == true) return
        val id = movie.value?.id ?: return
        loadingLive.value = true
        showError(id, { loadingLive.value = false }, { loadingLive.value = false })
    }

    private fun startPolling(immediate: Boolean = false) {
        // A running loop is kept unless immediate is true, in which case it is cancelled and
        // replaced so the next delay is computed from current data.
        if (pollJob?.isActive == true) {
            if (!immediate) return
            pollJob?.cancel()
            pollJob = null
        }

        pollJob = viewModelScope.launch {
            while (isActive) {
                val now = nowMillis()
                val delayMs = nextPollDelay(now)
                // With no future deadline, the loop cancels its own job and exits; a later
                // startPolling call starts a fresh one.
                if (delayMs == null) {
                    stopPolling()
                    break
                }
                // The time is posted before sleeping, so observers get a tick as soon as the loop
                // starts.
                pollCounter.postValue(now)
                delay(delayMs)
            }
        }
    }

    private fun stopPolling() {
        pollJob?.cancel()
        pollJob = null
    }

    // Polls often when the nearest upcoming deadline is close, rarely otherwise; null when none is left.
    private fun nextPollDelay(now: Long): Long? {
        // End times already reached are dropped. Example: with now = 0 and end times of 90 000 and
        // 300 000, nearest is 90 000 ≤ 120 000, so the next poll comes in 1 000 ms; with only 300
        // 000 left it would be 60 000 ms.
        val deadlines = getDeadlines().map { it - now }.filter { it > 0 }
        val nearest = deadlines.minOrNull() ?: return null
        return if (nearest <= POLL_NEAR_WINDOW_MS) {
            POLL_NEAR_INTERVAL_MS
        } else {
            POLL_FAR_INTERVAL_MS
        }
    }

    private fun getDeadlines(): List<Long> {
        val list = ArrayList<Long>()
        movie.value?.let { m ->
            when (m.status) {
                ShopProduct.Status.RENTING.value -> m.customerRentEndAt?.time?.let { list.add(it) }
                ShopProduct.Status.IN_FREE_VIEW_PERIOD.value -> m.freeEndAt?.time?.let { list.add(it) }
            }
        }
        // Related items that are not MovieItem are skipped.
        moviesState.value?.forEach {
            (it as? ShopViewModel.ShopListItem.MovieItem)?.let { item ->
                when (item.item.status) {
                    ShopProduct.Status.RENTING.value -> item.item.customerRentEndAt?.time?.let { list.add(it) }
                    ShopProduct.Status.IN_FREE_VIEW_PERIOD.value -> item.item.freeEndAt?.time?.let { list.add(it) }
                }
            }
        }
        return list
    }

    fun changeRental(rent: Boolean, movie: ShopProduct.Movie) {
        disposedBySelf(
            handleError(setLoading(ShopFacade.purchaseMovie(movie, rent)))
                .g { result ->
                    movieState.postValue(result.first)
                    purchaseResultLive.postValue(result.second)
                    purchaseCompletedRelay.accept(rent)
                    rentalSubject.accept(result.first)
                    startPolling(immediate = true)
                }
        )
    }

    fun requestPlayback(id: Int) {
        disposedBySelf(
            handleError(setLoading(ShopFacade.getMovieUrl(id))).g { url ->
                playbackUrlSubject.accept(url)
            }
        )
    }

    companion object {
        /**
         * Wait before the delayed reload started by scheduleRefresh.
         */
        private const val MOVIE_REFRESH_DELAY_MS = 1500L
        private const val POLL_NEAR_INTERVAL_MS = 1_000L
        private const val POLL_FAR_INTERVAL_MS = 60_000L
        /**
         * Two minutes (120 000 ms): below this remaining time, ticks come every second instead of
         * every minute.
         */
        private const val POLL_NEAR_WINDOW_MS = 2 * 60 * 1000L
    }
}
