/*
 * Base fragment for web-view screens. Once the view is created it sets up the subclass's WebView:
 * JavaScript and DOM storage are on, loading is marked as started, and a client is installed.
 * After each page finishes, the client writes the view model's language into localStorage and
 * clears the loading flag. Subclasses can intercept navigation through shouldOverrideWebUrl, which
 * lets every URL load by default. HTTP authentication requests are refused.
 */
package com.talsania.mooos.core.base

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.webkit.HttpAuthHandler
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.ids.ResourceIdsBlockB

/**
 * BaseWebFragment
 * - Handle common requirement from every web view screen.
 * - Requirement for every web view screen.
 */
abstract class BaseWebFragment : BaseFragment() {

    abstract val webView: WebView?

    abstract val webViewModel: LanguageViewModel

    open fun setupWebView() {
        // Nothing is set up when the subclass supplies a null webView.
        webView?.apply {
            settings.javaScriptEnabled = true
            // DOM storage is required because injectLanguage writes to localStorage.
            settings.domStorageEnabled = true
            setBackgroundColor(Color.TRANSPARENT)
            // Loading stays true until onPageFinished fires.
            webViewModel.isLoadingRelay.accept(true)
            setBackgroundResource(ResourceIdsBlockB.idSmallF)
            webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?,
                ): Boolean = shouldOverrideWebUrl(view, request)

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // The language is written before loading is cleared, so it is already stored
                    // once the screen is shown as loaded.
                    injectLanguage(view)
                    webViewModel.isLoadingRelay.accept(false)
                }

                override fun onReceivedHttpAuthRequest(
                    view: WebView?,
                    handler: HttpAuthHandler?,
                    host: String?,
                    realm: String?,
                ) {
                    // No credentials are supplied.
                    handler?.cancel()
                }
            }
        }
    }

    /**
     * Returning false lets the WebView load the request itself.
     */
    open fun shouldOverrideWebUrl(view: WebView?, request: WebResourceRequest?) = false

    open fun injectLanguage(view: WebView?) {
        view?.let {
            setLocalStorageItem(
                it,
                "next-export-i18n-lang",
                webViewModel.language,
            )
        }
    }

    /**
     * Key and value are placed inside single-quoted JavaScript strings. A null value is written as
     * the text "null". The script's result is ignored.
     */
    open fun setLocalStorageItem(webView: WebView, key: String, value: String?) {
        webView.evaluateJavascript(
            """
            (function() {
                localStorage.setItem('$key', '$value');
            })();
        """,
        ) { /* ignore js result */ }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super.onViewCreated, once the view hierarchy that holds webView exists.
        setupWebView()
    }

    companion object
}
