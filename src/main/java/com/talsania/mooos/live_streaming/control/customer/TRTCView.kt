/*
 * A custom Android view that joins a TRTC room when it is given a stream that is standby, waiting
 * or live, and shows the remote user's video and a mute icon. The setter for stream fetches room
 * credentials from LiveStreamDataSource and enters the room through the shared engine.
 * CloudListener gets the engine's callbacks and shows or hides the remote video. The joined flag
 * and jobHolder tie a pending join to leave(), which cancels it and exits the room.
 */
package com.talsania.mooos.live_streaming.control.customer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible
import com.talsania.mooos.app_basic.MOOOSApplication
import com.talsania.mooos.live_streaming.entity.FIRLiveStream
import com.talsania.mooos.live_streaming.entity.FIRLiveStreamStatus
import com.tencent.rtmp.ui.TXCloudVideoView
import com.tencent.trtc.TRTCCloud
import com.tencent.trtc.TRTCCloudDef
import com.tencent.trtc.TRTCCloudListener
import app.livestream.data.LiveStreamDataSource
import io.reactivex.rxjava3.disposables.CompositeDisposable
import gift.GiftBuyDialogListener
import res.R
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy

class TRTCView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : FrameLayout(context, attrs) {
    /**
     * Both view getters call findViewById on every access, so they return views only after the
     * layout is inflated in init.
     */
    private val imageViewMute: AppCompatImageView
        get() = findViewById(R.id.imageViewMute)

    private val viewRemote: TXCloudVideoView
        get() = findViewById(R.id.viewRemote)

    private val jobHolder = CompositeDisposable()
    /**
     * Assigned once in init from TRTCCloud.sharedInstance, the engine instance this view shares.
     */
    private val cloud: TRTCCloud
    private var joined: Boolean = false

    /**
     * Every assignment runs the setter, so repeated updates refresh the mute icon each time but
     * start at most one join while joined stays true.
     */
    var stream: FIRLiveStream? = null
        set(value) {
            field = value
            value?.let {
                // Any other status skips the join step, and statusValue throws
                // IllegalArgumentException if the status text matches no constant.
                if (it.statusValue == FIRLiveStreamStatus.STANDBY
                    || it.statusValue == FIRLiveStreamStatus.WAITING
                    || it.statusValue == FIRLiveStreamStatus.LIVE
                ) {
                    // joined becomes true when the request is sent, and false again if the
                    // request fails.
                    if (!joined) {
                        joined = true
                        LiveStreamDataSource.joinLiveStream()
                            .subscribeBy(onError = { joined = false }) {
                                val params = TRTCCloudDef.TRTCParams().also { p ->
                                    p.sdkAppId = it.sdkAppId.toInt()
                                    p.roomId = it.roomId
                                    p.userId = it.userId
                                    p.userSig = it.userSig
                                    // anchor role
                                    p.role = 20
                                }
                                // live streaming scene
                                cloud.enterRoom(params, 1)
                            }.addTo(jobHolder)
                    }
                }

                // For example, LIVE with mute true shows the icon, while STANDBY with mute true
                // hides it.
                imageViewMute.isVisible =
                    it.statusValue == FIRLiveStreamStatus.LIVE && it.mute
            }
        }

    init {
        // Inflation must come first because the view getters below look their views up in the
        // inflated layout.
        LayoutInflater.from(context).inflate(R.layout.view_trtc, this)

        viewRemote.isVisible = false
        imageViewMute.isVisible = false
        cloud = TRTCCloud.sharedInstance(MOOOSApplication.appContext).also {
            it.setListener(CloudListener(it, this))
        }
    }

    /**
     * Clearing jobHolder disposes a join still in flight, so a late response cannot call enterRoom
     * after exitRoom, and resetting joined lets the next stream assignment join again.
     */
    fun leave() {
        jobHolder.clear()
        cloud.exitRoom()
        joined = false
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The shared engine lets go of this view's listener once the view is gone.
        cloud.setListener(null)
    }

    lateinit var listener: GiftBuyDialogListener

    /**
     * Holds strong references to the engine and the view, and relays engine callbacks to them.
     */
    class CloudListener(private val cloud: TRTCCloud, private val view: TRTCView) :
        TRTCCloudListener() {
        override fun onUserAudioAvailable(userId: String?, available: Boolean) {
            super.onUserAudioAvailable(userId, available)
            // Remote audio stays muted while the user publishes none.
            cloud.muteRemoteAudio(userId, !available)
        }

        override fun onUserVideoAvailable(userId: String?, available: Boolean) {
            super.onUserVideoAvailable(userId, available)
            // The video container is visible only while the remote user publishes video, and
            // rendering into it starts or stops to match.
            view.viewRemote.isVisible = available
            if (available) {
                cloud.startRemoteView(userId, 0, view.viewRemote)
            } else {
                cloud.stopRemoteView(userId, 0)
            }
        }
    }
}
