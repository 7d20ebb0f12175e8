// Stand-in for Tencent TRTC's TRTCCloudDef (TRTC SDK, not served here): the room and encoder
// settings the app hands to TRTCCloud, with the constants it names.
package com.tencent.trtc

class TRTCCloudDef {
    class TRTCParams {
        @JvmField var sdkAppId: Int = 0
        @JvmField var userId: String? = null
        @JvmField var userSig: String? = null
        @JvmField var roomId: Int = 0
        @JvmField var role: Int = TRTCRoleAnchor
        @JvmField var privateMapKey: String? = null
    }

    class TRTCVideoEncParam {
        @JvmField var videoResolution: Int = 0
        @JvmField var videoResolutionMode: Int = TRTC_VIDEO_RESOLUTION_MODE_PORTRAIT
        @JvmField var videoFps: Int = 15
        @JvmField var videoBitrate: Int = 0
        @JvmField var enableAdjustRes: Boolean = false
    }

    companion object {
        const val TRTCRoleAnchor = 20
        const val TRTC_VIDEO_STREAM_TYPE_BIG = 0
        const val TRTC_VIDEO_RESOLUTION_MODE_PORTRAIT = 1
    }
}
