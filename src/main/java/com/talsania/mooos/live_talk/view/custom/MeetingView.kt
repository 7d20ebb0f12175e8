/*
 * Embeds a TRTC video call in a FrameLayout. updateMeetingInfo, updateAnchorId and
 * updateCurrentTicketStatus store the room data, and startMeeting enters the room muted. The
 * listener's callbacks then start the anchor's remote view, publishing and audio, but only while
 * the status is IN_PROGRESS and only for the anchor. The binding is handed this view as its
 * listener, and onEndMeeting is passed on to meetingViewListener. isMeetingDisconnect and
 * isDestroy gate startJoinMeeting and rejoinMeeting, and onDestroy, which also runs on detach,
 * leaves the room and cancels the delayed blocked check.
 */
package com.talsania.mooos.live_talk.view.custom

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import app.binding.MeetingLayoutBinding
import app.util.getServerTimeMillis

import com.talsania.mooos.live_talk.Constants
import com.tencent.trtc.TRTCCloud
import com.tencent.trtc.TRTCCloudDef
import com.tencent.trtc.TRTCCloudListener

class MeetingView : FrameLayout, MeetingViewListener {
    companion object {
        const val TAG = "MeetingView"
    }

    private val binding: MeetingLayoutBinding =
        MeetingLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Starts true and turns false only in startJoinMeeting; clearData sets it back, so
     * rejoinMeeting only rejoins after a join that has not since been destroyed.
     */
    private var isDestroy = true
    var meetingViewListener: MeetingViewListener? = null

    init {
        binding.displayForFreeCustomer = true
        binding.manyMovie = false
        binding.listener = this
    }

    private val timeDelayRefresh: Long = 10000L
    private val handlerRefresh: Handler by lazy {
        Handler(Looper.getMainLooper())
    }
    private var currentTicketStatus = ""
    /**
     * Set when the anchor's video goes away and cleared when the anchor's audio is reported
     * available; while true, startJoinMeeting returns at once.
     */
    private var isMeetingDisconnect: Boolean = false
    private var sdkAppId = -1
    private var roomId = -1
    private var userId = ""
    private var userSig = ""
    /**
     * Last audio availability reported for the anchor; the anchor's video coming back restarts the
     * remote view only if this is true.
     */
    private var audioArtistAvailable: Boolean = false
    private var anchorId: String = ""
    private var streamId: String = ""
    private var privateMapKey: String = ""
    /**
     * Compared against server time in milliseconds: once passed, a refresh ends the meeting
     * instead of restarting it.
     */
    private var displayEndAt: Long = 0

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    fun checkConnectionStatus() {
        // Runs only for order 0 from setNumberOrder; an unset order reads as -1 and returns here.
        if (ordinalNumber != 0) return
        handlerRefresh.postDelayed({
            // Ten seconds later, blocked stays true only if it was already true and the status is
            // LEAVE; any other case, a null blocked included, sets it to false.
            binding.blocked = binding.blocked == true &&
                currentTicketStatus == Constants.MeetTicketStatus.LEAVE.value
        }, timeDelayRefresh)
    }

    private val listener: TRTCCloudListener = object : TRTCCloudListener() {
        override fun onError(errCode: Int, errMsg: String?, extraInfo: Bundle?) {
            super.onError(errCode, errMsg, extraInfo)
            showLog("Tencent onError connect extraInfo:$extraInfo/errMsg:$errMsg/errCode:$errCode")
        }

        override fun onEnterRoom(result: Long) {
            super.onEnterRoom(result)
            if (result > 0) {
                showLog("listener onEnterRoom  success: $result")
            } else {
                showLog("listener onEnterRoom error: $result")
            }
        }

        override fun onWarning(warningCode: Int, warningMsg: String?, extraInfo: Bundle?) {
            super.onWarning(warningCode, warningMsg, extraInfo)
            showLog("Tencent Warning connect : $warningMsg")
        }


        override fun onRemoteUserEnterRoom(userEnterRoomId: String?) {
            super.onRemoteUserEnterRoom(userEnterRoomId)
            // Needs both the anchor entering and an earlier true audio report for the anchor;
            // otherwise the stream waits for handleAudioAvailableReconnectRemoteView.
            if (currentTicketStatus == Constants.MeetTicketStatus.IN_PROGRESS.value) {
                if (anchorId == userEnterRoomId && audioArtistAvailable) {
                    trtcCloud.startLocalPreview(true, binding.localVideoView)
                    trtcCloud.startRemoteView(
                        anchorId,
                        TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG,
                        binding.remoteVideoView
                    )
                    trtcCloud.startPublishing(streamId, TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG)
                }
            }
        }

        override fun onUserVideoAvailable(userId: String?, available: Boolean) {
            super.onUserVideoAvailable(userId, available)
            userId?.let {
                handleVideoUnAvailable(it, available)
            }

        }

        override fun onUserAudioAvailable(userId: String?, available: Boolean) {
            super.onUserAudioAvailable(userId, available)
            userId?.let {
                handleAudioAvailableReconnectRemoteView(it, available)
            }
        }

        override fun onUserSubStreamAvailable(userId: String?, available: Boolean) {
            super.onUserSubStreamAvailable(userId, available)
        }
    }

    fun handleAudioAvailableReconnectRemoteView(userAudioId: String, available: Boolean) {
        if (currentTicketStatus == Constants.MeetTicketStatus.IN_PROGRESS.value) {
            if (anchorId == userAudioId) {
                // Stored for false as well, so a later video-available event does not restart the
                // remote view until audio returns.
                audioArtistAvailable = available
                if (available) {
                    isMeetingDisconnect = false
                    trtcCloud.startRemoteView(
                        anchorId,
                        TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG,
                        binding.remoteVideoView
                    )
                    trtcCloud.startPublishing(
                        streamId,
                        TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG
                    )
                    trtcCloud.startLocalAudio(0)
                    trtcCloud.muteAllRemoteAudio(false)
                    trtcCloud.muteLocalAudio(false)
                    binding.displayForFreeCustomer = false
                }
            }
        }
    }

    fun handleVideoUnAvailable(userId: String, available: Boolean) {
        if (currentTicketStatus == Constants.MeetTicketStatus.IN_PROGRESS.value) {
            if (anchorId == userId) {
                // Losing the anchor's video marks the meeting disconnected, which makes
                // startJoinMeeting return early until the anchor's audio is reported available
                // again.
                if (!available) {
                    isMeetingDisconnect = true
                    trtcCloud.stopRemoteView(userId, TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG)
                } else {
                    if (audioArtistAvailable) {
                        trtcCloud.startRemoteView(
                            anchorId,
                            TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG,
                            binding.remoteVideoView
                        )
                        trtcCloud.startPublishing(
                            streamId,
                            TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG
                        )
                    }
                }
            }
        }
    }

    private val ordinalNumber: Int
        get() = binding.likesCount ?: -1

    internal fun newParam(resolution: Int): TRTCCloudDef.TRTCVideoEncParam {
        val param = TRTCCloudDef.TRTCVideoEncParam()
        param.videoResolution = resolution
        param.videoBitrate = 1800
        param.videoFps = 30
        param.enableAdjustRes = true
        param.videoResolutionMode = TRTCCloudDef.TRTC_VIDEO_RESOLUTION_MODE_PORTRAIT
        return param
    }


    /**
     * Created on first use, which is the startLocalPreview call in the second init block; the
     * encoder settings are applied once, at that point, on the shared instance.
     */
    private val trtcCloud: TRTCCloud by lazy {
        val trtcCloud = TRTCCloud.sharedInstance(context)
        val videoResolution = 114
        trtcCloud.setVideoEncoderParam(newParam(videoResolution))
        trtcCloud
    }


    private val mTRTCParams = TRTCCloudDef.TRTCParams()

    /**
     * Must stay below the trtcCloud and binding declarations: Kotlin runs initializers in textual
     * order, so above them the lazy delegate would not yet exist.
     */
    init {
        startLocalPreview()
    }

    private fun showLog(message: String) {}

    fun updateMeetingInfo(
        sdkAppId: Int,
        userId: String,
        userSig: String,
        roomId: Int,
        privateMapKey: String
    ) {
        this.sdkAppId = sdkAppId
        this.userId = userId
        this.userSig = userSig
        this.roomId = roomId
        this.privateMapKey = privateMapKey
    }

    private fun startLocalPreview() {
        trtcCloud.startLocalPreview(true, binding.localVideoView)
    }

    private fun stopMeeting() {
        // Drops the pending delayed blocked check so it cannot run after the room is left.
        handlerRefresh.removeCallbacksAndMessages(null)
        // The listener is removed before exitRoom, so no callbacks from the exit reach this view.
        trtcCloud.setListener(null)
        trtcCloud.exitRoom()
        stopPublishing()
    }

    fun onDestroy() {
        try {
            // Any exception is printed and swallowed, so the binding flags below stay unchanged if
            // clearData or stopMeeting throws.
            clearData()
            stopMeeting()
            binding.manyMovie = true
            binding.displayForFreeCustomer = false
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private fun clearData() {
        anchorId = ""
        isDestroy = true
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        onDestroy()
    }

    fun startJoinMeeting() {
        if (isMeetingDisconnect) return
        isDestroy = false
        isMeetingDisconnect = false
        // Uses the anchorId that updateAnchorId last stored; after onDestroy it is empty.
        trtcCloud.startRemoteView(
            anchorId,
            TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG,
            binding.remoteVideoView
        )
        trtcCloud.startPublishing(streamId, TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG)
        trtcCloud.startLocalAudio(0)
        trtcCloud.muteAllRemoteAudio(false)
        trtcCloud.muteLocalAudio(false)
        binding.displayForFreeCustomer = false
    }

    fun updateTimeJoinAble(value: Long) {
        displayEndAt = value
    }

    fun updateAnchorId(anchorId: String) {
        this.anchorId = anchorId
    }

    fun startMeeting() {
        // Audio starts muted and is unmuted only by startJoinMeeting or by the anchor's audio
        // becoming available.
        trtcCloud.muteAllRemoteAudio(true)
        trtcCloud.muteLocalAudio(true)
        // These values come from updateMeetingInfo; before it is called they are -1 and empty
        // strings.
        mTRTCParams.sdkAppId = sdkAppId
        mTRTCParams.userId = userId
        mTRTCParams.userSig = userSig
        mTRTCParams.role = 20
        mTRTCParams.roomId = roomId
        mTRTCParams.privateMapKey = privateMapKey
        trtcCloud.enterRoom(mTRTCParams, 0)
        trtcCloud.setListener(listener)
    }

    /**
     * Publishing and local preview always stop; a full end also stops local audio and remote
     * views, while false keeps them running.
     */
    fun stopPublishing(isEndMeeting: Boolean = true) {
        trtcCloud.stopPublishing()
        trtcCloud.stopLocalPreview()
        if (isEndMeeting) {
            trtcCloud.stopLocalAudio()
            trtcCloud.stopAllRemoteView()
            trtcCloud.stopRemoteView(userId, TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG)
        }
    }

    fun setNumberOrder(index: Int) {
        binding.likesCount = index
    }

    fun updateCurrentTicketStatus(status: String?) {
        this.currentTicketStatus = status ?: ""
    }

    override fun onRefreshClicked() {
        // Example: displayEndAt 1000 and server time 1500 give -500, so the meeting ends; equal
        // times give 0 and the room is restarted.
        if (displayEndAt - getServerTimeMillis() < 0) {
            onEndMeeting()
        } else {
            binding.blocked = false
            stopMeeting()
            startMeeting()
            // Needed after startMeeting because stopMeeting stopped the local preview through
            // stopPublishing.
            startLocalPreview()
            checkConnectionStatus()
        }
    }

    fun rejoinMeeting() {
        // The preview restarts even when the view was destroyed; only the join depends on
        // isDestroy.
        startLocalPreview()
        if (isDestroy) return
        startJoinMeeting()
    }

    override fun onEndMeeting() {
        // With no meetingViewListener set, end requests are dropped.
        meetingViewListener?.onEndMeeting()
    }
}
