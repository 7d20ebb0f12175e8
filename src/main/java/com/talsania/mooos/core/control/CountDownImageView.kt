/*
 * Renders a countdown to a target time as four digit images with a separator, refreshed once a
 * second on the main thread. set() cancels any running tasks and stores the target. It then either
 * hides the views, or shows them and starts a tick runnable, plus a separator blink runnable when
 * the display config enables it. Both runnables re-post themselves to the shared handler, so
 * cancelTasks is called from set, from detach and from ON_DESTROY once bindLifecycle has
 * registered the view. Reattaching restarts the countdown from the stored target.
 */
package com.talsania.mooos.core.control

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import app.util.serverTimeMillis
import com.talsania.mooos.app_basic.AppDisplayConfig
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Shows the time left until a target time as mm:ss using digit images.
 */
class CountDownImageView(
  context: Context, attrs: AttributeSet?
) : LinearLayoutCompat(context, attrs), LifecycleObserver {

  /**
   * Main-looper handler, so every tick and blink runs on the UI thread and can change views
   * directly.
   */
  private val handler = Handler(Looper.getMainLooper())

  private val digitView1: AppCompatImageView

  private val digitView2: AppCompatImageView

  private val digitView3: AppCompatImageView

  private val digitView4: AppCompatImageView

  private val separatorView: AppCompatImageView

  /**
   * Ordered left to right: view i shows the i-th character of the formatted mmss string.
   */
  private val digitViews: Array<AppCompatImageView>

  /**
   * The posted instance is kept so removeCallbacks can remove exactly this runnable.
   */
  private var tickTask: Runnable? = null

  private var blinkTask: Runnable? = null

  /**
   * Kept across detach so onAttachedToWindow can restart the countdown; only set(null) clears it.
   */
  private var targetTime: Date? = null

  init {
    LayoutInflater.from(context).inflate(R.layout.count_down_image_view_a_layout, this, true)
    digitView1 = findViewById(R.id.digitView1)
    digitView2 = findViewById(R.id.digitView2)
    digitView3 = findViewById(R.id.digitView3)
    digitView4 = findViewById(R.id.digitView4)
    separatorView = findViewById(R.id.separatorView)

    digitViews = arrayOf(digitView1, digitView2, digitView3, digitView4)

    // Views stay hidden until set receives a non-null target.
    hideViews()
  }

  fun bindLifecycle(owner: LifecycleOwner) {
    owner.lifecycle.addObserver(this)
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  fun onDestroy() {
    cancelTasks()
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // Calling set again restarts the tasks that onDetachedFromWindow cancelled.
    targetTime?.let { set(it) }
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    cancelTasks()
  }

  fun set(time: Date?) {
    // Cancelling first keeps a second call from leaving two runnable chains posted, which would
    // tick and blink twice as often.
    cancelTasks()
    targetTime = time

    if (targetTime == null) {
      hideViews()
    } else {
      showViews()
      startCountdown()
      if (AppDisplayConfig.isCountDownBlinkEnabled) {
        startBlinking()
      }
    }
  }

  private fun startBlinking() {
    blinkTask = object : Runnable {
      override fun run() {
        // Toggle visibility of separatorView
        separatorView.visibility = if (separatorView.visibility == View.VISIBLE)
          View.INVISIBLE else View.VISIBLE

        handler.postDelayed(this, 1000)
      }
    }
    // The first toggle comes after 800 ms and later ones every 1000 ms, so the blink is offset
    // from the tick.
    handler.postDelayed(blinkTask!!, 800)
  }

  /**
   * Indexed by digit value, so numberImages[d] is the image for digit d.
   */
  private val numberImages = arrayOf(
    R.mipmap.count_down_number_0
    , R.mipmap.count_down_number_1
    , R.mipmap.count_down_number_2
    , R.mipmap.count_down_number_3
    , R.mipmap.count_down_number_4
    , R.mipmap.count_down_number_5
    , R.mipmap.count_down_number_6
    , R.mipmap.count_down_number_7
    , R.mipmap.count_down_number_8
    , R.mipmap.count_down_number_9
  )

  private fun startCountdown() {
    tickTask = object : Runnable {
      override fun run() {
        // Remaining time in milliseconds, measured against serverTimeMillis and wrapped in a Date
        // for formatting.
        val which = targetTime?.let { Date(it.time - serverTimeMillis) }

        // Check if countdown has ended.
        if (which == null || which.time <= 0) {
          // At zero, or with no target, every digit shows 0. The blink is cancelled too, so the
          // separator keeps its last visibility.
          cancelTasks()
          for (digitView in digitViews) {
            digitView.setImageResource(numberImages[0])
          }
          return
        }

        // Format the remaining time as minutes and seconds.
        // This is the format for min:sec (ie. not an actual clock time).
        val dateFormat = SimpleDateFormat("mmss", Locale.getDefault())
        // UTC makes the Date format as a plain duration: 125000 ms gives "0205". Hours are
        // dropped, so 3725000 ms also gives "0205".
        dateFormat.timeZone = TimeZone.getTimeZone("UTC")
        val timeString = dateFormat.format(which)

        // Set number in each digit.
        for ((index, name) in timeString.withIndex()) {
          // Any character that is not a digit falls back to image 0.
          digitViews[index].setImageResource(numberImages[name.digitToIntOrNull() ?: 0])
        }
        // Each tick recomputes from the clock, so handler delay does not add up in the displayed
        // value.
        handler.postDelayed(this, 1000)
      }
    }
    // The first tick runs at once, so the digits appear without a one-second gap.
    handler.post(tickTask!!)
  }

  /**
   * Tasks are nulled after removal, so a repeated call removes nothing further.
   */
  private fun cancelTasks() {
    tickTask?.let { handler.removeCallbacks(it) }
    blinkTask?.let { handler.removeCallbacks(it) }
    tickTask = null
    blinkTask = null
  }

  private fun hideViews() {
    for (digitView in digitViews) {
      digitView.visibility = View.GONE
    }
    separatorView.visibility = View.GONE
  }

  private fun showViews() {
    for (digitView in digitViews) {
      digitView.visibility = View.VISIBLE
    }
    separatorView.visibility = View.VISIBLE
  }

}
