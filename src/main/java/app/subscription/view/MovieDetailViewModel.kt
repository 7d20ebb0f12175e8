package app.subscription.view

import P5.g
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.C_2
import androidx.lifecycle.E_2
import androidx.lifecycle.LifecycleOwner
import app.facade.ShopFacade
import app.subscription.SubscriptionViewModel
import app.util.acceptDefault
import com.talsania.mooos.app_basic.entity.ShopProduct
import n3.a_2
import java.util.Date
import java.util.Timer
import java.util.TimerTask

/**
 * ViewModel for showing movie info.
 */
class MovieDetailViewModel : SubscriptionViewModel() {
  private var countdownTimer: Timer? = null
  val detailSubject = a_2.K<Any>()
  val bookmarkSubject = a_2.K<Any>()
  val likeSubject = a_2.K<Any>()
  val playbackSubject = a_2.K<Any>()
  val playUrlSubject = a_2.K<Any>()
  val rentSubject = a_2.K<Any>()
  val returnSubject = a_2.K<Any>()
  val trailerSubject = a_2.K<Any>()
  private val _movieData = E_2<ShopProduct.Movie>()
  val movieData: C_2<ShopProduct.Movie>
    get() = _movieData
  private val _remainingTime = E_2<Long>()
  val remainingTime: C_2<Long>
    get() = _remainingTime

  /**
   * If the end is 150 s away, runs at 0, 60 and 120 s see 150, 90 and 30 s left. The third run
   * schedules the finish 30 s later.
   */
  private class CountdownTask(
    private val date: Date,
    private val viewModel: MovieDetailViewModel
  ) : TimerTask() {

    override fun run() {
      val now = System.currentTimeMillis()
      val time = date.time - now
      // A past end date is emitted as 0, never negative.
      viewModel._remainingTime.l(if (time > 0) time else 0L)
      if (time < 60 * 1000) {
        // The finish step is posted to the main thread. Cancelling the task stops only later
        // ticks, so the posted callback still runs.
        Handler(Looper.getMainLooper()).postDelayed({ finishCountdown(viewModel) }, time)
        this.cancel()
      }
    }

    private fun finishCountdown(viewModel: MovieDetailViewModel) {
      viewModel._remainingTime.l(0L)
      viewModel.rentSubject.acceptDefault()
    }
  }

  override fun onStop(owner: LifecycleOwner) {
    super.onStop(owner)
    // After this, only startCountdown creates another timer.
    countdownTimer?.cancel()
  }

  private fun startCountdown(movie: ShopProduct.Movie) {
    // Each load or purchase keeps at most one countdown running.
    countdownTimer?.cancel()
    // Without a rent end date, no countdown runs.
    movie.customerRentEndAt?.let { endAt ->
      Timer().let {
        it.scheduleAtFixedRate(CountdownTask(endAt, this), 0, 60 * 1000L)
        countdownTimer = it
      }
    }
  }

  fun requestStreamUrl(movieId: Int) {
    ShopFacade.instance
      .getMoviePlaybackUrl(movieId)
      .setLoading()
      .handleError()
      .g { movie ->
        playbackSubject.accept(movie)
      }
      .disposedBySelf()
  }

  fun requestPlaybackUrl(movieId: Int) {
    ShopFacade.instance
      .getMovieSimplePlaybackUrl(movieId)
      .setLoading()
      .handleError()
      .g { movie ->
        playUrlSubject.accept(movie)
      }
      .disposedBySelf()
  }

  fun requestMovie(movieId: Int) {
    ShopFacade.instance
      .getShopMovieDetail(movieId)
      .setLoading()
      .handleError()
      .g { movie ->
        _movieData.l(movie)
        startCountdown(movie)
      }
      .disposedBySelf()
  }

  fun updateRentState(isRent: Boolean, movie: ShopProduct.Movie) {
    ShopFacade.instance
      .purchaseMovie(movie, isRent)
      .setLoading()
      .handleError()
      .g {
        // The movie and balance are updated before subscribers are notified. The countdown then
        // restarts from the new rent end.
        _movieData.l(it.first)
        balanceViewState().l(it.second)
        balanceSubject.accept(isRent)
        startCountdown(it.first)
        returnSubject.accept(it.first)
      }
      .disposedBySelf()
  }
}
