// Stand-in for Tencent's TXCloudVideoView (TRTC SDK, not served here): the surface the video engine
// renders into. No engine renders here, so it is a plain, empty frame.
package com.tencent.rtmp.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class TXCloudVideoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)
