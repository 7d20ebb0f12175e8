package app.imageutil

import android.graphics.RenderEffect
import android.graphics.Shader
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.os.SystemClock
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bumptech.glide.Glide

/*
 * Binding adapters the binding classes call as ViewBindingsKt: visibility, clicks, pull to
 * refresh and image loading for one view each.
 */

private const val THROTTLE_MILLIS = 500L

fun setVisible(view: View, visible: Boolean?) {
    view.visibility = if (visible == true) View.VISIBLE else View.GONE
}

fun setVisibleIf(view: View, visible: Boolean?) = setVisible(view, visible)

fun setVisibleOrGone(view: View, visible: Boolean?) {
    view.visibility = if (visible == true) View.VISIBLE else View.GONE
}

fun setGoneIf(view: View, gone: Boolean?) {
    view.visibility = if (gone == true) View.GONE else View.VISIBLE
}

fun setInvisibleIf(view: View, invisible: Boolean?) {
    view.visibility = if (invisible == true) View.INVISIBLE else View.VISIBLE
}

fun setEnabledState(view: View, enabled: Boolean?) {
    view.isEnabled = enabled == true
}

fun requestFocusIfEnabled(view: View, enabled: Boolean) {
    if (enabled) view.requestFocus()
}

fun setClickListener(view: View, listener: View.OnClickListener?) {
    view.setOnClickListener(listener)
}

fun setOnClick(view: View, listener: View.OnClickListener?) {
    view.setOnClickListener(listener)
}

fun setClickAction(view: View, action: (() -> Any?)?) {
    view.setOnClickListener(action?.let { { _: View -> it() } })
}

fun bindClickAction(view: View, action: (() -> Any?)?) {
    setClickAction(view, action)
}

/** Clicks that follow the last handled one within half a second are dropped. */
fun setThrottledClick(view: View, listener: View.OnClickListener?) {
    if (listener == null) {
        view.setOnClickListener(null)
        return
    }
    var last = 0L
    view.setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - last >= THROTTLE_MILLIS) {
            last = now
            listener.onClick(it)
        }
    }
}

fun setRefreshAction(layout: SwipeRefreshLayout, action: (() -> Any?)?) {
    layout.setOnRefreshListener(action?.let { SwipeRefreshLayout.OnRefreshListener { it() } })
}

fun setOnRefresh(layout: SwipeRefreshLayout, action: (() -> Any?)?) {
    setRefreshAction(layout, action)
}

fun setRefreshingState(layout: SwipeRefreshLayout, refreshing: Boolean?) {
    layout.isRefreshing = refreshing == true
}

fun setRefreshing(layout: SwipeRefreshLayout, refreshing: Boolean?) {
    layout.isRefreshing = refreshing == true
}

fun loadUrlImage(view: ImageView, url: String?) {
    Glide.with(view).load(url).into(view)
}

fun loadDrawableImage(view: ImageView, url: String?) {
    Glide.with(view).load(url).into(view)
}

fun loadFitImage(view: ImageView, url: String?) {
    Glide.with(view).load(url).fitCenter().into(view)
}

fun loadCroppedImage(view: ImageView, url: String?) {
    Glide.with(view).load(url).centerCrop().into(view)
}

fun loadUri(view: ImageView, uri: Uri?) {
    Glide.with(view).load(uri).into(view)
}

/** The image is drawn blurred where the platform can blur a view (API 31 and later). */
fun loadBlurredImage(view: ImageView, url: String?) {
    Glide.with(view).load(url).into(view)
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        view.setRenderEffect(RenderEffect.createBlurEffect(25f, 25f, Shader.TileMode.CLAMP))
    }
}

/** A solid background of the given colour with rounded corners of the given radius (px). */
fun setRoundedBackground(view: View, color: Int, cornerRadius: Float) {
    view.background = GradientDrawable().apply {
        setColor(color)
        this.cornerRadius = cornerRadius
    }
}

/**
 * Shows an HTML body in the web view in the given text colour and size (px), and in the given
 * font family where one is named. A null body shows an empty page.
 */
fun loadHtmlContent(view: WebView, html: String?, textColor: Int, fontFamily: String?, textSize: Float, baseUrl: String?) {
    val color = String.format("#%06X", textColor and 0xFFFFFF)
    val font = fontFamily?.let { "font-family:$it;" } ?: ""
    val page = "<html><head><meta name=\"viewport\" content=\"width=device-width\"><style>" +
        "body{margin:0;color:$color;font-size:${textSize}px;$font}</style></head><body>${html ?: ""}</body></html>"
    view.loadDataWithBaseURL(baseUrl, page, "text/html", "utf-8", null)
}
