/*
 * Shows a web form in a WebView, passes the auth tokens as cookies and handles the page's file
 * uploads through a system chooser. onCreate builds the FormDetailViewModel from the navigation
 * arguments. The setupWebView override writes the cookies and user agent, loads the form URL and
 * installs a chrome client for file inputs. The page's pending upload callback is kept in
 * filePathCallback from the file request until a result arrives, and each path that answers it
 * also clears it. Loading a URL that contains the close keyword pops this screen off the back
 * stack.
 */
package com.talsania.mooos.app_basic.view.main.home.form

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.CookieManager
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.net.toUri
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.talsania.mooos.R
import com.talsania.mooos.app_basic.repository.AuthRepository
import com.talsania.mooos.core.base.BaseWebFragment
import com.talsania.mooos.core.base.LanguageViewModel
import app.binding.FragmentFormDetailBinding
import viewbinding.dataBinding
import app.form.FormDetailFragmentArgs
import form.FormDetailViewModel
import app.billing.ThreadUtils.postDelayedOnMain

class FormDetailFragment : BaseWebFragment() {

    private val binding: FragmentFormDetailBinding by dataBinding()
    private val args: FormDetailFragmentArgs by navArgs()
    override lateinit var viewModel: FormDetailViewModel
    /**
     * This returns the same lateinit viewModel, so reading it before onCreate assigns it throws.
     */
    override val webViewModel: LanguageViewModel get() = viewModel
    /**
     * Pending WebView upload callback. It is null while no chooser is open.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null

    private val pickFileLauncher =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            handlePickedUri(uri)
        }

    override val webView: WebView? get() = binding.webView
    override val headerImageResource = R.drawable.bg_top
    override val showBackgroundImage: Boolean get() = false

    /**
     * Answers the pending callback with the single picked URI, or with null when the pick was
     * cancelled. It then clears the callback so a later result cannot answer it again.
     */
    private fun handlePickedUri(uri: Uri?) {
        if (uri != null) {
            filePathCallback?.onReceiveValue(arrayOf(uri))
        } else {
            filePathCallback?.onReceiveValue(null)
        }
        filePathCallback = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With ADJUST_RESIZE the window resizes when the soft keyboard opens, so lower form fields
        // can stay above the keyboard.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        val formDetailViewModel = ViewModelProvider(this).get(FormDetailViewModel::class.java)
        lifecycle.addObserver(formDetailViewModel)
        // A null form URL argument is stored as an empty string.
        formDetailViewModel.setUrlForm(args.urlForm.orEmpty())
        formDetailViewModel.setForm(args.proFile)
        viewModel = formDetailViewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.form_detail_layout, container, false)
    }

    override fun onStart() {
        super.onStart()
        setupToolbar(false)
        isBottomNavigationView(false)
    }

    /**
     * Writes three cookies (both auth tokens and the app name) for the schema_domain_g5 URL. Each
     * uses the domain_g5 domain, path "/", Secure and HttpOnly. HttpCookie only holds the fields,
     * and the cookie string passed to CookieManager is built by hand.
     */
    private fun setCookies() {
        val cookies = mapOf(
            "access_token" to AuthRepository.accessToken,
            "refresh_token" to AuthRepository.refreshToken,
            "app_name" to getString(R.string.app_name),
        )
        val cookieManager = CookieManager.getInstance()
        cookies.forEach { cookieData ->
            val cookie = java.net.HttpCookie(cookieData.key, cookieData.value).apply {
                domain = getString(R.string.domain_g5)
                path = "/"
                secure = true
                isHttpOnly = true
            }
            cookieManager.setCookie(
                getString(R.string.schema_domain_g5),
                "${cookie.name}=${cookie.value}; Domain=${cookie.domain}; Path=${cookie.path}; Secure; HttpOnly"
            )
        }
    }

    override fun setupWebView() {
        // Cookies and the user agent are set before loadUrl below, so the first form request
        // carries them.
        setCookies()
        webView?.settings?.userAgentString = getString(R.string.app_name)
        webView?.evaluateJavascript("document.activeElement.scrollIntoView();", null)
        super.setupWebView()

        with(binding) {
            val registerForActivityCallback =
                registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                    handleChooserResult(result)
                }

            // Nothing is loaded when the model has no form URL.
            viewModel.getUrlForm()?.let { urlForm ->
                webView.loadUrl(urlForm)
            }

            webView.webChromeClient = object : WebChromeClient() {
                override fun onShowFileChooser(
                    webView: WebView,
                    filePathCallback: ValueCallback<Array<Uri>>,
                    fileChooserParams: FileChooserParams,
                ): Boolean {

                    // An earlier request that is still waiting is answered with null first, so
                    // that page request does not stay open. Then the new callback is stored.
                    this@FormDetailFragment.filePathCallback?.onReceiveValue(null)
                    this@FormDetailFragment.filePathCallback = filePathCallback

                    // Create a chooser intent to select the source for the file
                    val fileChooserIntent = Intent(Intent.ACTION_GET_CONTENT).apply {
                        // Only the first accept type from the page filters the chooser, and
                        // picking several files is allowed.
                        type = fileChooserParams.acceptTypes?.get(0)
                        putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                        addCategory(Intent.CATEGORY_OPENABLE)
                    }

                    val chooserIntent =
                        Intent.createChooser(fileChooserIntent, "Select Image or Video")

                    registerForActivityCallback.launch(chooserIntent)
                    // True tells the WebView that the fragment will answer the callback later in
                    // handleChooserResult.
                    return true
                }
            }
        }
    }

    override fun shouldOverrideWebUrl(view: WebView?, request: WebResourceRequest?): Boolean {
        val closeKeyword = getString(R.string.form_detail_close_keyword)
        // A URL containing the close keyword leaves the form screen
        if (request?.url?.toString()?.contains(closeKeyword) == true) {
            // The pop runs 200 ms later on the main thread. True keeps the WebView from loading
            // the close URL, and any other URL returns false and loads normally.
            postDelayedOnMain(200) {
                findNavController().popBackStack()
            }
            return true
        }
        return false
    }

    private fun handleChooserResult(result: ActivityResult) {
        // Any result other than OK answers filePathCallback with null.
        if (result.resultCode == Activity.RESULT_OK) {
            val intent = result.data
            // If several files are picked, each clip item adds its URI, so three picked images
            // give an array of three. If one file comes only as the data string, the array holds
            // just that URI. An OK result with neither gives an empty array, not null.
            var results = arrayOf<Uri>()

            val dataString = intent?.dataString
            val clipData = intent?.clipData
            clipData?.let {
                for (i in 0 until it.itemCount) {
                    val item = it.getItemAt(i)
                    val uri = item.uri
                    results += uri
                }
            }
            // A data string is used only when the clip list gives no URI.
            dataString?.takeIf { results.isEmpty() }?.let {
                results = arrayOf(it.toUri())
            }
            filePathCallback?.onReceiveValue(results)
            filePathCallback = null
        } else {
            filePathCallback?.onReceiveValue(null)
            filePathCallback = null
        }
    }

    override fun injectLanguage(view: WebView?) {
        super.injectLanguage(view)
        if (view != null) {
            // After the base language injection, this stores the current user's id under
            // "user_info" in the page's local storage. A null view is skipped.
            setLocalStorageItem(view, "user_info", viewModel.currentUser()?.id)
        }
    }

    companion object
}
