package webview

import android.webkit.WebView
import android.webkit.WebViewClient

import app.ids.R

/*
 * WebView loading utility. Configures the WebView (background, content, file,
 * JavaScript and DOM storage access) and posts the given data to a fixed URL.
 */
object WebViewLoader {
    private const val TARGET_URL = "https://shop.example/sv/list1"

    @JvmStatic
    fun loadPost(webView: WebView, postData: String?, webViewClient: WebViewClient?) {
        // A null body does nothing: the WebView is neither configured nor loaded.
        postData?.let { data ->
            webView.setBackgroundColor(0)
            webView.setBackgroundResource(R.drawable.dot_small_f)
            webView.settings.allowContentAccess = true
            webView.settings.allowFileAccess = true
            webView.settings.javaScriptEnabled = true
            webView.settings.domStorageEnabled = true
            webViewClient?.let { webView.setWebViewClient(it) }
            // Sends a POST whose body is the string's UTF-8 bytes, replacing whatever the WebView
            // showed.
            webView.postUrl(TARGET_URL, data.toByteArray())
        }
    }
}
