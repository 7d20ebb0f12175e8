/*
 * Shows a live-stream status badge: hidden for a null stream or an unhandled status, an animated
 * live icon for LIVE and WAITING, and an animated standby icon with a countdown to the scheduled
 * start for STANDBY. bindLifecycle passes a LifecycleOwner on to the countdown view.
 */
package com.talsania.mooos.live_streaming.control.common

import com.github.penfeizhou.animation.apng.APNGDrawable
import com.github.penfeizhou.animation.loader.ResourceStreamLoader
import app.ids.ResourceIds
import app.ids.ResourceIdsBlockA
import app.ids.ResourceIdsBlockD
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.LifecycleOwner
import com.talsania.mooos.core.control.CountDownImageView
import com.talsania.mooos.live_streaming.entity.FIRLiveStream
import com.talsania.mooos.live_streaming.entity.FIRLiveStreamStatus

class LiveHomeCountDownView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {
    private val countDownImageView: CountDownImageView get() = findViewById(ResourceIds.idCountDownImageView)
    private val imageView: AppCompatImageView get() = findViewById(ResourceIds.idImageView)

    init {
        LayoutInflater.from(context).inflate(ResourceIdsBlockA.layoutLiveHomeCountDown, this)
    }

    fun bindLifecycle(lifecycleOwner: LifecycleOwner) {
        countDownImageView.bindLifecycle(lifecycleOwner)
    }

    fun set(liveStream: FIRLiveStream?) {
        visibility = if (liveStream != null) View.VISIBLE else View.GONE
        // Each call first clears and hides the countdown, so only the STANDBY branch shows it
        // again and an earlier stream's date never lingers.
        countDownImageView.set(null)
        countDownImageView.visibility = View.GONE

        if (liveStream != null) {
            when (liveStream.statusValue) {
                FIRLiveStreamStatus.LIVE, FIRLiveStreamStatus.WAITING -> {
                    // A new APNGDrawable is built from the raw resource on every call.
                    imageView.setImageDrawable(
                        APNGDrawable(ResourceStreamLoader(context, ResourceIdsBlockD.iconLive))
                            .apply { setLoopLimit(0) }
                    )
                }
                FIRLiveStreamStatus.STANDBY -> {
                    imageView.setImageDrawable(
                        APNGDrawable(ResourceStreamLoader(context, ResourceIdsBlockD.iconStandby))
                            .apply { setLoopLimit(0) }
                    )
                    countDownImageView.visibility = View.VISIBLE
                    countDownImageView.set(liveStream.scheduleStartAtDate)
                }
                else -> {
                    // Any other status hides the whole view even though a stream was passed,
                    // overriding the VISIBLE set above.
                    visibility = View.GONE
                }
            }
        }
    }
}
