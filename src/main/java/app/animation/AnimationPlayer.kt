/*
 * Plays a WebM raw resource inside a WebView. It copies the resource into the cache, then loads
 * generated HTML that draws each video frame onto a transparent canvas scaled to cover the
 * viewport. The page reports ready (with duration), ended or error back through JsBridge, which
 * posts each report to the UI thread. startTime, an elapsedRealtime stamp, is shared with
 * syncPlayback: if it is still zero when the page is ready, it is stamped then; otherwise the
 * video is seeked to catch up with the clock. release tears down the bridge and destroys the
 * WebView.
 */
package app.animation

import android.content.Context
import android.graphics.Color
import android.os.SystemClock
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebView
import java.io.File
import java.io.FileOutputStream

class AnimationPlayer(
    private val webView: WebView
) {
    private companion object {

    }

    /**
     * Invoked on the UI thread from the page's ended event, and also from syncPlayback when the
     * clock has already passed the duration, so both paths can reach it.
     */
    var endedCallback : (()->Unit)? = null

    var errorCallback : ((String)-> Unit)? = null

    /**
     * Milliseconds on SystemClock.elapsedRealtime at which playback counts as started; 0 means
     * unset, and onReady then stamps the current time.
     */
    var startTime : Long = 0
        private set

    /**
     * Video length reported by the page's loadedmetadata handler; it stays 0 until onReady, and
     * syncPlayback does nothing while it is 0 or less.
     */
    private var durationMs: Long = 0

    /**
     * The video element is kept offscreen, and requestAnimationFrame copies its frames onto an
     * alpha canvas, so the transparent page shows views behind. fit uses the larger scale ratio to
     * cover the viewport: a 1080x1920 video in a 540x1200 window gives ratios 0.5 and 0.625, so s
     * is 0.625 and the canvas becomes 675x1200, with the width overflow clipped. seekTo only moves
     * within (0, duration) but always calls play.
     */
    private fun buildHtml(fileName: String): String {
        return """
        <!DOCTYPE html>
        <html>
        <head>
        <meta charset="utf-8">
        <meta name="viewport" content="width=device-width, initial-scale=1, maximum-scale=1, user-scalable=no">
        <style>
        html,body{margin:0;padding:0;width:100%;height:100%;background:transparent !important;overflow:hidden;
        display:flex;align-items:center;justify-content:center}
        /* không set max-width/max-height: fit() dưới đã tính đúng tỉ lệ, set thêm sẽ ép co 1 chiều làm méo hình */
        canvas{display:block}
        video{position:absolute;left:-9999px;top:0}
        </style>
        </head>
        <body>
        <video id="v" autoplay muted playsinline webkit-playsinline>
        <source src="${fileName}" type="video/webm">
        </video>
        <canvas id="c"></canvas>
        <script>
        var v=document.getElementById('v');
        var c=document.getElementById('c');
        var ctx=c.getContext('2d',{alpha:true});
        var running=true;
        function draw(){
          if(v.readyState>=2){ctx.clearRect(0,0,c.width,c.height);ctx.drawImage(v,0,0,c.width,c.height);}
          if(running)requestAnimationFrame(draw);
        }
        function fit(){
          if(!v.videoWidth||!v.videoHeight)return;
          // cover (không contain) — luôn phủ kín viewport, phần dư bị cắt bởi overflow:hidden ở body,
          // tránh lộ màn hình phía sau ở viền khi tỉ lệ video không khớp tỉ lệ màn hình thiết bị.
          var s=Math.max(window.innerWidth/v.videoWidth,window.innerHeight/v.videoHeight);
          c.style.width=(v.videoWidth*s)+'px';
          c.style.height=(v.videoHeight*s)+'px';
        }
        function seekTo(sec){
          try{ if(sec>0&&sec<v.duration){v.currentTime=sec;} v.play(); }catch(e){}
        }
        v.addEventListener('loadedmetadata',function(){
          c.width=v.videoWidth;c.height=v.videoHeight;
          v.style.width=v.videoWidth+'px';
          v.style.height=v.videoHeight+'px';
          fit();
          MooosAnimationBridge.onReady(Math.round((v.duration||0)*1000));
        });
        window.addEventListener('resize',fit);
        v.addEventListener('ended',function(){running=false;MooosAnimationBridge.onEnded();});
        v.addEventListener('error',function(){running=false;MooosAnimationBridge.onError('video error '+(v.error?v.error.code:'?'));});
        v.loop=false;
        v.play().catch(function(e){MooosAnimationBridge.onError('play rejected '+e);});
        draw();
        </script>
        </body>
        </html>
    """.trimIndent()
    }

    /**
     * Copies the resource to cacheDir/animation-player/<entry name>.webm and returns that file.
     * The copy is skipped when the existing file length equals the resource's declared length; an
     * unknown length forces a copy. Any exception yields null.
     */
    private fun cacheRawResource(context: Context, resId: Int): File?{
        return runCatching {
            val cacheDir = File(context.cacheDir, "animation-player")
            cacheDir.mkdirs()

            val output = File(cacheDir, "${context.resources.getResourceEntryName(resId)}.webm")
            val rawSize = context.resources.openRawResourceFd(resId)?.use { it.declaredLength} ?: -1L

            // Reuse the cached copy when its size matches the raw resource.
            val freshCopy = output.exists() && rawSize > 0L && output.length() == rawSize
            if(!freshCopy){
                context.resources.openRawResource(resId).use { input ->
                    FileOutputStream(output).use { stream ->
                        input.copyTo(stream)
                    }
                }
            }

            output
        }.getOrNull()
    }

    /**
     * A startTime of 0 lets onReady start the clock when the video is ready, while a nonzero
     * elapsedRealtime value makes onReady seek forward to match it. If caching fails,
     * errorCallback is called and the WebView is left untouched.
     */
    fun load(resId: Int, startTime: Long){
        this.startTime = startTime
        val sourceFile = cacheRawResource(context = webView.context, resId = resId) ?: run {
            errorCallback?.invoke("cannot cache raw $resId")
            return
        }

        // A transparent background plus a hardware layer lets the canvas alpha reveal the views
        // underneath.
        webView.setBackgroundColor(Color.TRANSPARENT)
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)

        webView.setVerticalScrollBarEnabled(false)
        webView.setHorizontalScrollBarEnabled(false)

        webView.setClickable(false)
        webView.setFocusable(false)

        webView.settings.apply{
            setJavaScriptEnabled(true)
            setMediaPlaybackRequiresUserGesture(false)
            allowFileAccess = true
            allowFileAccessFromFileURLs = true
            allowUniversalAccessFromFileURLs = true
        }

        // Registered before the page loads so the script's bridge calls resolve.
        webView.addJavascriptInterface(JsBridge(), "MooosAnimationBridge")

        // The base URL is the cache directory, so the bare file name in the HTML source resolves
        // to the cached copy.
        webView.loadDataWithBaseURL(
            "file://${sourceFile.parentFile?.absolutePath}/",
            buildHtml(sourceFile.name),
            "text/html",
            "utf-8",
            null
        )

    }

    fun release(){
        webView.removeJavascriptInterface("MooosAnimationBridge")
        webView.stopLoading()
        webView.destroy()
    }

    /**
     * Example: startTime 2500 ms ago with a duration of 4000 runs seekTo(2.5). Once elapsed
     * reaches the duration, the page is paused and endedCallback fires without waiting for the
     * page's ended event.
     */
    fun syncPlayback(){
        if(durationMs <= 0L){
            return
        }

        val elapsed = SystemClock.elapsedRealtime() - startTime
        if(elapsed < durationMs){
            webView.evaluateJavascript("seekTo(${elapsed/1000.0f})", null)
        }
        else{
            webView.evaluateJavascript("running=false;v.pause();", null)
            endedCallback?.invoke()
        }
    }

    /**
     * JavascriptInterface methods are called off the UI thread, so each one posts to the WebView
     * before touching state or callbacks.
     */
    private inner class JsBridge{
        @JavascriptInterface
        fun onReady(videoDurationMs: Long){
            webView.post {
                durationMs = videoDurationMs

                if(startTime == 0L){
                    startTime = SystemClock.elapsedRealtime()
                }
                else{
                    syncPlayback()
                }
            }
        }

        @JavascriptInterface
        fun onEnded(){
            webView.post {
                endedCallback?.invoke()
            }
        }

        @JavascriptInterface
        fun onError(message: String){
            webView.post {
                errorCallback?.invoke(message)
            }
        }
    }
}
