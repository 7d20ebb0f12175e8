// Stand-in for Tencent TRTC's TRTCCloudListener (TRTC SDK, not served here): the room events the
// app listens for; each does nothing unless the app overrides it.
package com.tencent.trtc

import android.os.Bundle

abstract class TRTCCloudListener {
    open fun onError(errCode: Int, errMsg: String?, extraInfo: Bundle?) {}
    open fun onWarning(warningCode: Int, warningMsg: String?, extraInfo: Bundle?) {}
    open fun onEnterRoom(result: Long) {}
    open fun onRemoteUserEnterRoom(userId: String?) {}
    open fun onUserVideoAvailable(userId: String?, available: Boolean) {}
    open fun onUserAudioAvailable(userId: String?, available: Boolean) {}
    open fun onUserSubStreamAvailable(userId: String?, available: Boolean) {}
}
