/*
 * Counts down to a target time as four digit images and calls BackToHomeListener once the
 * remaining time goes negative. set() stops any running countdown; for a non-null time it shows
 * the views and posts a self-repeating tick on a main-looper handler. Each tick measures the
 * remaining time against serverTimeMillis, renders it as mmss in UTC and re-posts after a second.
 * stopCountdown removes the task, clears the target and hides the views; it runs on set, on detach
 * and when the countdown ends, so nothing restarts on reattach.
 */
package com.talsania.mooos.core.control

import app.util.serverTimeMillis
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Counts down to a target time as mm:ss and notifies the listener once it has passed.
 */
class CountDownImageViewLiveStatus(context: Context, attrs: AttributeSet?) : LinearLayoutCompat(context, attrs) {
  private val digitView1: AppCompatImageView

  private val digitView2: AppCompatImageView

  private val digitView3: AppCompatImageView

  private val digitView4: AppCompatImageView

  private val separatorView: AppCompatImageView

  /**
   * Assigned in init, so it is set before hideViews or showViews can read it.
   */
  private lateinit var countImageViews: Array<AppCompatImageView>

  private val numberImages by lazy {
    arrayOf(
      R.mipmap.count_down_live_status_number_0
      , R.mipmap.count_down_live_status_number_1
      , R.mipmap.count_down_live_status_number_2
      , R.mipmap.count_down_live_status_number_3
      , R.mipmap.count_down_live_status_number_4
      , R.mipmap.count_down_live_status_number_5
      , R.mipmap.count_down_live_status_number_6
      , R.mipmap.count_down_live_status_number_7
      , R.mipmap.count_down_live_status_number_8
      , R.mipmap.count_down_live_status_number_9)
  }

  private val handler = Handler(Looper.getMainLooper())

  private var tickTask: Runnable? = null

  private var targetTime: Date? = null

  /**
   * With no listener set, the countdown just ends and hides the views.
   */
  private var listener: BackToHomeListener? = null

  interface BackToHomeListener {
    fun onBackToHome()
  }

  init {
    LayoutInflater.from(context).inflate(R.layout.count_down_live_status_view_layout, this, true)
    digitView1 = findViewById(R.id.digitView1)
    digitView2 = findViewById(R.id.digitView2)
    digitView3 = findViewById(R.id.digitView3)
    digitView4 = findViewById(R.id.digitView4)
    separatorView = findViewById(R.id.separatorView)

    countImageViews = arrayOf(digitView1, digitView2, digitView3, digitView4)
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    stopCountdown()
  }

  fun set(time: Date?) {
    // set(null) therefore only stops the countdown and hides the views.
    stopCountdown()

    time?.let {
      targetTime = it
      showViews()
      startCountdown()
    }
  }

  fun setListener(listener: BackToHomeListener?) {
    this.listener = listener
  }

  private fun startCountdown() {
    tickTask = object : Runnable {
      override fun run() {
        val nowTime = Date(serverTimeMillis)
        // With no target the difference is 0 ms.
        val diff = Date(targetTime?.let { it.time - nowTime.time } ?: 0L)

        // The test is strictly below zero, so a tick at exactly 0 ms still renders 0000 and
        // schedules one more tick before the listener fires.
        if (diff.time < 0) {
          stopCountdown()
          // Views are already hidden and the task removed when the listener runs, so a set() call
          // made from the listener starts a fresh countdown.
          listener?.onBackToHome()
          return
        }

        renderDigits(diff)

        handler.postDelayed(this, 1000)
      }
    }
    handler.post(tickTask!!)
  }

  private fun renderDigits(diff: Date) {
    val dateFormat = SimpleDateFormat("mmss", Locale.getDefault())
    // UTC formats the Date as a duration: 59000 ms gives "0059"; hours are dropped.
    dateFormat.timeZone = TimeZone.getTimeZone("UTC")
    val timeString = dateFormat.format(diff)

    // Set number in each digit.
    var index = 0
    for (name in timeString) {
      // The four mmss characters fill the four views in order; a non-digit shows image 0.
      countImageViews[index++].setImageResource(numberImages[name.digitToIntOrNull() ?: 0])
    }
  }

  /**
   * Public so callers can end the countdown early without firing the listener.
   */
  fun stopCountdown() {
    tickTask?.let { handler.removeCallbacks(it) }
    tickTask = null
    targetTime = null
    hideViews()
  }

  private fun hideViews() {
    for (digitView in this.countImageViews) {
      digitView.visibility = View.GONE
    }
    separatorView.visibility = View.GONE
  }

  private fun showViews() {
    for (digitView in this.countImageViews) {
      digitView.visibility = View.VISIBLE
    }
    separatorView.visibility = View.VISIBLE
  }

}
