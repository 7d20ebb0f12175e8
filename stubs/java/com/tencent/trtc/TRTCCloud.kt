// Stand-in for Tencent TRTC's TRTCCloud (TRTC SDK, not served here). TRTC is a video engine that
// talks to Tencent's media servers, a camera, a microphone and a renderer, none of which exist
// here. This stand-in keeps one process-wide instance that remembers the room it is in and what it
// publishes, shows and mutes, renders nothing, and answers enterRoom through the listener the way
// the engine does: onEnterRoom with the time it took (> 0), or an error code (< 0) with onError
// when the room parameters can't sign in (no app id, user or signature).
package com.tencent.trtc

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.tencent.rtmp.ui.TXCloudVideoView

class TRTCCloud private constructor() {
    private var listener: TRTCCloudListener? = null
    private val main = Handler(Looper.getMainLooper())

    /** The room joined last (null once left). */
    var room: TRTCCloudDef.TRTCParams? = null
        private set
    var publishing: String? = null
        private set
    var localPreview: TXCloudVideoView? = null
        private set
    val remoteViews = mutableMapOf<String, TXCloudVideoView>()
    val mutedRemoteAudio = mutableSetOf<String>()
    var allRemoteAudioMuted = false
        private set
    var localAudioMuted = false
        private set
    var localAudio = false
        private set
    var encoderParam: TRTCCloudDef.TRTCVideoEncParam? = null
        private set

    fun setListener(listener: TRTCCloudListener?) {
        this.listener = listener
    }

    fun setVideoEncoderParam(param: TRTCCloudDef.TRTCVideoEncParam) {
        encoderParam = param
    }

    fun enterRoom(params: TRTCCloudDef.TRTCParams, scene: Int) {
        val started = System.currentTimeMillis()
        val valid = params.sdkAppId > 0 && !params.userId.isNullOrEmpty() && !params.userSig.isNullOrEmpty()
        room = if (valid) params else null
        main.post {
            if (valid) {
                listener?.onEnterRoom(maxOf(1L, System.currentTimeMillis() - started))
            } else {
                listener?.onError(ERR_INVALID_PARAMS, "invalid room parameters", null)
                listener?.onEnterRoom(ERR_INVALID_PARAMS.toLong())
            }
        }
    }

    fun exitRoom() {
        room = null
        remoteViews.clear()
    }

    fun startLocalPreview(frontCamera: Boolean, view: TXCloudVideoView?) {
        localPreview = view
    }

    fun stopLocalPreview() {
        localPreview = null
    }

    fun startRemoteView(userId: String?, streamType: Int, view: TXCloudVideoView?) {
        if (userId != null && view != null) remoteViews[userId] = view
    }

    fun stopRemoteView(userId: String?, streamType: Int) {
        remoteViews.remove(userId)
    }

    fun stopAllRemoteView() {
        remoteViews.clear()
    }

    fun startPublishing(streamId: String?, streamType: Int) {
        publishing = streamId
    }

    fun stopPublishing() {
        publishing = null
    }

    fun startLocalAudio(quality: Int) {
        localAudio = true
    }

    fun stopLocalAudio() {
        localAudio = false
    }

    fun muteRemoteAudio(userId: String?, mute: Boolean) {
        if (userId == null) return
        if (mute) mutedRemoteAudio += userId else mutedRemoteAudio -= userId
    }

    fun muteAllRemoteAudio(mute: Boolean) {
        allRemoteAudioMuted = mute
    }

    fun muteLocalAudio(mute: Boolean) {
        localAudioMuted = mute
    }

    companion object {
        /** TRTC's "invalid enter-room parameters" error. */
        const val ERR_INVALID_PARAMS = -3316
        private var instance: TRTCCloud? = null

        @JvmStatic
        fun sharedInstance(context: Context): TRTCCloud = instance ?: TRTCCloud().also { instance = it }
    }
}
