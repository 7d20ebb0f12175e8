/*
 * Intercepts every navigation inside a WebView and routes it by URI. Links with scheme "allly-app"
 * and host "redirect" are looked up by their "target" query parameter and reported to the
 * DeeplinkHandler, but only while the redirect toggle is on. Links whose host matches the app's
 * deeplink host string are parsed into a DeeplinkAction, and a fixed set of action types is passed
 * to the handler. Anything else goes to an external app through an ACTION_VIEW intent. The WebView
 * itself never loads a page from a link click.
 */
package app.billing

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.resources.StringIds2
import com.talsania.mooos.app_basic.MOOOSApplication
import com.talsania.mooos.app_basic.ToggleConfig
import com.talsania.mooos.app_basic.view.main.action.DeeplinkAction
import com.talsania.mooos.app_basic.view.main.action.parseUri

class DeeplinkWebViewClient(
    private val handler: DeeplinkHandler
) : WebViewClient() {

    /**
     * Callbacks the host screen implements; it is the only route by which this client reports a
     * recognised link.
     */
    interface DeeplinkHandler {
        fun onMessageToArtist()
        fun onDeeplinkAction(action: DeeplinkAction)
    }

    enum class DeeplinkTarget(val target: String) {
        MESSAGE_TO_ARTIST("messageToArtist")
    }

    /**
     * Lookup from a query-parameter string to its enum entry, built once from all entries, so
     * adding an entry makes it routable with no other change.
     */
    private val targets: Map<String, DeeplinkTarget> =
        DeeplinkTarget.entries.associateBy { it.target }

    /**
     * A null key or an unknown string both yield null, which the redirect branch treats as "do
     * nothing".
     */
    private fun findTarget(key: String?): DeeplinkTarget? = key?.let { targets[it] }

    /**
     * Returns false when there is no view to take a Context from, or when no installed activity
     * can handle the URL; the caller ignores the result either way.
     */
    private fun openExternally(view: WebView?, url: String): Boolean {
        val context = view?.context ?: return false
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        return try {
            context.startActivity(intent)
            true
        } catch (e: ActivityNotFoundException) {
            false
        }
    }

    override fun onRenderProcessGone(
        view: WebView?,
        detail: RenderProcessGoneDetail?
    ): Boolean {
        // A non-crash exit means the system killed the renderer, for example to reclaim memory, so
        // reloading recovers the page; returning true tells WebView the app handled it. A real
        // crash returns false and is left to WebView's default handling.
        if (detail != null && !detail.didCrash()) {
            view?.reload()
            return true
        }
        return false
    }

    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?
    ): Boolean {
        // With no request URL there is nothing to route, so WebView loads normally.
        val uri = request?.url ?: return false

        if (uri.scheme == "allly-app" && uri.host == "redirect") {
            if (ToggleConfig.isRedirectEnabled()) {
                when (findTarget(uri.getQueryParameter("target"))) {
                    DeeplinkTarget.MESSAGE_TO_ARTIST -> handler.onMessageToArtist()
                    else -> {}
                }
            }
            // Redirect links are consumed even when the toggle is off or the target is unknown, so
            // they never reach the WebView or an external app.
            return true
        }

        // The host string is read from resources on every navigation rather than cached.
        val mooosHost = MOOOSApplication.getAppInstance()
            .getString(StringIds2.deeplinkHost)
        if (uri.host == mooosHost) {
            val action = parseUri(uri)
            // Only these action types are passed to the handler; any other parsed action falls
            // through and is opened externally like an unrecognised link.
            when (action) {
                is DeeplinkAction.FormEvent,
                is DeeplinkAction.Live,
                is DeeplinkAction.Notice,
                is DeeplinkAction.EcShopify,
                is DeeplinkAction.Timeline,
                is DeeplinkAction.ScratchEvent,
                is DeeplinkAction.ArchiveShop,
                is DeeplinkAction.VideoShop
                    -> {
                    handler.onDeeplinkAction(action)
                    return true
                }

                else -> {}
            }
        }

        // Any other URL is handed to an external app; loading is always overridden
        openExternally(view, uri.toString())
        return true
    }

    companion object
}
