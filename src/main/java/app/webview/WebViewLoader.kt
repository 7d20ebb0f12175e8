/*
 * Sets up a WebView for scripted content and sends postData as a UTF-8 POST body to a fixed URL;
 * load only forwards to configureAndPost.
 */
package app.webview

import android.webkit.WebView
import android.webkit.WebViewClient
import app.resources.ResourceIds10

object WebViewLoader {

    fun load(
        view: WebView,
        postData: String?,
        client: WebViewClient?
    ) {
        configureAndPost(view, postData, client)
    }

    private fun configureAndPost(
        view: WebView,
        postData: String?,
        client: WebViewClient?
    ) {
        // A null postData returns before the view is touched, leaving its settings and client
        // unchanged.
        val s = postData ?: return

        view.setBackgroundColor(0)

        view.setBackgroundResource(ResourceIds10.webViewBackground)

        with(view.settings) {
            allowContentAccess = true
            allowFileAccess = true
            javaScriptEnabled = true
            domStorageEnabled = true
        }

        client?.let { view.webViewClient = it }

        view.postUrl("https://shop.example/sv/list1", s.toByteArray(Charsets.UTF_8))
    }
}
