/*
 * Loads a movie's detail, its playback URLs and its rent or purchase results through ShopFacade,
 * and passes them to the screen. One-shot results go through relays, and lasting state goes
 * through LiveData. Each request chains the parent's setLoading, handleError and disposedBySelf.
 * After a movie is loaded or bought, a timer posts the remaining rental time in milliseconds once
 * a minute. In the last minute it makes rentSubject fire when the rental ends. The timer is
 * cancelled on stop, when the model is cleared, and before each new countdown starts.
 */
package app.subscription.view

import io.reactivex.rxjava3.kotlin.subscribeBy
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LifecycleOwner
import app.facade.ShopFacade
import app.subscription.SubscriptionViewModel
import app.util.acceptDefault
import com.talsania.mooos.app_basic.entity.ShopProduct
import com.jakewharton.rxrelay3.PublishRelay
import java.util.Date
import java.util.Timer
import java.util.TimerTask

/**
 * ViewModel for showing movie info.
 */
class MovieDetailViewModel : SubscriptionViewModel() {
  /**
   * Only one timer is kept, so starting a new countdown replaces the old one.
   */
  private var countdownTimer: Timer? = null
  val detailSubject = PublishRelay.create<Any>()
  val bookmarkSubject = PublishRelay.create<Unit>()
  val likeSubject = PublishRelay.create<Unit>()
  val playbackSubject = PublishRelay.create<ShopProduct.Movie.PlaybackUrl>()
  val playUrlSubject = PublishRelay.create<ShopProduct.Movie.PlaybackUrl>()
  val rentSubject = PublishRelay.create<Any>()
  val returnSubject = PublishRelay.create<ShopProduct.Movie>()
  val trailerSubject = PublishRelay.create<Any>()
  private val _movieData = MutableLiveData<ShopProduct.Movie>()
  val movieData: LiveData<ShopProduct.Movie>
    get() = _movieData
  private val _remainingTime = MutableLiveData<Long>()
  val remainingTime: LiveData<Long>
    get() = _remainingTime
  // Read by app.databinding.MovieDetailBinding2: its share icon, its comments area, its pull to
  // refresh (which reloads the movie) and its related movies list.
  val shareEvents = PublishRelay.create<Unit>()
  val rentalEvents = PublishRelay.create<Unit>()
  val processingState: LiveData<Boolean> = MutableLiveData(false)
  val moviesLive: LiveData<List<ShopProduct.Movie>> = MutableLiveData(emptyList())
  /**
   * The returned lambda reloads the current movie. It does nothing until a movie with an id has
   * been loaded.
   */
  fun getRefreshAction(): () -> Unit = { movieData.value?.id?.let { requestMovie(it) } }

  private class CountdownTask(
    private val date: Date,
    private val viewModel: MovieDetailViewModel
  ) : TimerTask() {

    /**
     * Example: with 150 s left it posts 150000 and keeps running. At 90 s it posts 90000. At 30 s
     * it posts 30000, schedules the finish 30000 ms later and cancels itself. If the end has
     * already passed, it posts 0.
     */
    override fun run() {
      val now = System.currentTimeMillis()
      val time = date.time - now
      viewModel._remainingTime.postValue(if (time > 0) time else 0L)
      if (time < 60 * 1000) {
        // The Handler runs the finish on the main thread.
        Handler(Looper.getMainLooper()).postDelayed({ finishCountdown(viewModel) }, time)
        this.cancel()
      }
    }

    private fun finishCountdown(viewModel: MovieDetailViewModel) {
      viewModel._remainingTime.postValue(0L)
      viewModel.rentSubject.accept(Unit)
    }
  }

  /**
   * The timer is cancelled but not restarted here. Only a later requestMovie or updateRentState
   * starts a new countdown.
   */
  override fun onStop(owner: LifecycleOwner) {
    super.onStop(owner)
    countdownTimer?.cancel()
  }

  override fun onCleared() {
    countdownTimer?.cancel()
    countdownTimer = null
    super.onCleared()
  }

  private fun startCountdown(movie: ShopProduct.Movie) {
    countdownTimer?.cancel()
    // A movie without a rental end date gets no timer, and any earlier timer has already been
    // cancelled above.
    movie.customerRentEndAt?.let { endAt ->
      Timer().let {
        it.scheduleAtFixedRate(CountdownTask(endAt, this), 0, 60 * 1000L)
        countdownTimer = it
      }
    }
  }

  /**
   * Uses a different facade call from requestPlaybackUrl, and delivers its result to
   * playbackSubject instead of playUrlSubject.
   */
  fun requestStreamUrl(movieId: Int) {
    ShopFacade
      .getMoviePlaybackUrl(movieId)
      .setLoading()
      .handleError()
      .subscribeBy { movie ->
        playbackSubject.accept(movie)
      }
      .disposedBySelf()
  }

  fun requestPlaybackUrl(movieId: Int) {
    ShopFacade
      .getMovieSimplePlaybackUrl(movieId)
      .setLoading()
      .handleError()
      .subscribeBy { movie ->
        playUrlSubject.accept(movie)
      }
      .disposedBySelf()
  }

  fun requestMovie(movieId: Int) {
    ShopFacade
      .getMovieProductDetail(movieId)
      .setLoading()
      .handleError()
      .subscribeBy { movie ->
        _movieData.postValue(movie)
        // Every load of a movie restarts its countdown.
        startCountdown(movie)
      }
      .disposedBySelf()
  }

  fun updateRentState(isRent: Boolean, movie: ShopProduct.Movie) {
    // Too few coins for the price opens the coin purchase (productSubject) instead of the purchase.
    val coins = coinBalance.value?.totalCoins
    // Example: with 50 coins and a rent price of 80, productSubject fires and nothing is bought. A
    // null price counts as 0, and an unknown balance skips the check.
    if (coins != null && coins < ((if (isRent) movie.rentPrice else movie.purchasePrice) ?: 0)) return productSubject.accept(Unit)
    ShopFacade
      .purchaseMovie(movie, isRent)
      .setLoading()
      .handleError()
      .subscribeBy {
        // The result pairs the updated movie with the new balance.
        _movieData.postValue(it.first)
        balanceViewState.postValue(it.second)
        balanceSubject.accept(isRent)
        startCountdown(it.first)
        returnSubject.accept(it.first)
      }
      .disposedBySelf()
  }
}
