/*
 * Shows a shop web page in a WebView. Plan, customer type, collection and isEc are read from the
 * navigation arguments. The plan becomes a formatted string that goes, together with the customer
 * type, into the user agent and into cookies. Then either the base URL or the collection URL is
 * loaded. Links to two hosts open in an external app, and mailto links open an email chooser. The
 * bottom navigation is hidden from onStart until the view is destroyed. The close button puts a
 * flag on the previous back-stack entry before popping.
 */
package com.talsania.mooos.app_basic.view.shopify

import android.annotation.SuppressLint
import android.content.Intent
import android.net.MailTo
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.findNavController
import com.talsania.mooos.R
import com.talsania.mooos.app_basic.entity.SubscriptionPlan.SubscriptionStatus
import com.talsania.mooos.app_basic.view.main.MainActivity
import com.talsania.mooos.core.base.BaseToolbarFragment
import app.binding.FragmentShopifyBinding
import viewbinding.ViewBindings
import java.net.HttpCookie
import shopify.DetailViewModel
import shopify.ShopifyViewModel

class ShopifyFragment : BaseToolbarFragment() {

    private val binding: FragmentShopifyBinding by ViewBindings.viewBinding(this)

    override lateinit var viewModel: ShopifyViewModel

    /**
     * Built on first access from the fragment's arguments, so the fragment must be reached with
     * arguments.
     */
    private val detailViewModel: DetailViewModel by NavArgsLazy(DetailViewModel::class, ArgumentsProvider(this))

    /**
     * Provider for the [Bundle] of any given [Fragment].
     */
    class ArgumentsProvider(private val fragment: Fragment) :
        Function0<Bundle> {
        // Throws instead of returning an empty bundle, so missing arguments fail the first time
        // detailViewModel is read.
        override fun invoke(): Bundle {
            return fragment.arguments
                ?: throw IllegalStateException("Fragment $fragment has null arguments")
        }
    }

    override val headerImageResource: Int? get() {
        return R.drawable.img_09shopify_x2
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Makes the activity's window resize when the keyboard shows, so web form fields stay
        // visible. The setting is on the whole activity window, not just this fragment.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        viewModel = ViewModelProvider(this).get(ShopifyViewModel::class.java)
        // Lets the view model receive this fragment's lifecycle events.
        lifecycle.addObserver(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_shopify, container, false)
    }

    /**
     * Brings back the bottom navigation that onStart hid, but only when the host is MainActivity.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        (activity as? MainActivity)?.setBottomNavigationVisible(true)
    }

    override fun onStart() {
        super.onStart()
        (activity as? MainActivity)?.setBottomNavigationVisible(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.binding.apply {
            webView.apply {
                val plan = detailViewModel.subscriptionPlan
                // A missing plan or status counts as FREE. The period is used only for a non-FREE
                // plan: a paid plan with period 12 gives 12, a null period gives 0, and FREE gives
                // 0.
                val planRate =
                    if (plan?.subscriptionStatus ?: SubscriptionStatus.FREE != SubscriptionStatus.FREE) {
                        plan?.period ?: 0
                    } else {
                        0
                    }
                val userPlan = this@ShopifyFragment.getString(
                    R.string.wb_07shopify_02,
                    planRate
                )

                val customerType = detailViewModel.customerType
                val productCollection = detailViewModel.collection
                val urlCollection = productCollection?.collectionUrl
                val isEc = detailViewModel.isEc
                // Every value passed in comes from the navigation arguments read above.
                loadWebPage(userPlan, customerType, urlCollection, isEc)
                imageView.setOnClickListener {
                    closeOnClick(it)
                }
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun loadWebPage(
        userPlan: String,
        customerType: String,
        urlCollection: String?,
        isEc: Boolean?
    ) {
        binding.webView.apply {
            val url = getString(R.string.wb_00studio_05)
            // The user agent is built as app name, userPlan, "android" and customerType, joined by
            // hyphens.
            settings.userAgentString =
                this.resources.getString(R.string.app_name) + "-" + userPlan + "-" + "android" + "-" + customerType
            // The cookies are set before loadUrl, so the first page request already carries them.
            setWebCookies(userPlan, customerType)
            settings.apply {
                javaScriptEnabled = true
                domStorageEnabled = true
            }
            isVerticalScrollBarEnabled = false
            isHorizontalScrollBarEnabled = false
            webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    // Returning true keeps the WebView from loading the URL itself. The two listed
                    // hosts go to an ACTION_VIEW intent, and mailto links go to an email chooser.
                    // Everything else returns false, so the page loads inside the WebView.
                    if (request?.url != null) {
                        if (request.url.host == "www.tenso.com" ||
                            request.url.host == this@ShopifyFragment.getString(R.string.mooos_00mooos_10)
                        ) {
                            val intent = Intent(Intent.ACTION_VIEW, request.url)
                            view?.context?.startActivity(intent)
                            return true
                        } else if (request.url.toString().startsWith("mailto:")) {
                            val mailInfo = MailTo.parse(request.url.toString())
                            val sendIntent =
                                createEmailIntent(mailInfo.to, mailInfo.subject, mailInfo.body)
                            view?.context?.startActivity(
                                Intent.createChooser(
                                    sendIntent,
                                    "Chooser email client :"
                                )
                            )
                            view?.reload()
                            return true
                        }
                    }
                    return false
                }
            }

            // Loads the base URL when isEc is true or there is no collection URL. For example,
            // isEc null with a collection URL loads the collection URL.
            loadUrl(
                if (isEc == true || urlCollection == null) {
                    url
                } else {
                    urlCollection
                }
            )
        }
    }

    private fun createEmailIntent(
        recipient: String?,
        subject: String?,
        message: String?
    ): Intent {
        // An ACTION_SENDTO intent with a bare mailto: URI is matched by email apps, and the
        // recipient goes in EXTRA_EMAIL as an array with one element.
        return Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:")
            putExtra(Intent.EXTRA_EMAIL, arrayOf(recipient))
            putExtra(Intent.EXTRA_TEXT, message)
            putExtra(Intent.EXTRA_SUBJECT, subject)
        }
    }

    /**
     * Sets four cookies, each as a name=value string for the base URL resource.
     */
    private fun setWebCookies(userPlan: String, customerType: String) {
        val cookieNameValueMap = mapOf(
            "app_name" to this.resources.getString(R.string.app_name),
            "user_plan" to userPlan,
            "platform" to "android",
            "customer_type" to customerType
        )
        val cookieManager = CookieManager.getInstance()
        for ((key, value) in cookieNameValueMap) {
            val httpCookie = HttpCookie(key, value)
            httpCookie.apply {
                domain = getString(R.string.wb_00studio_06)
                path = "/"
                secure = true
            }
            cookieManager.setCookie(
                getString(R.string.wb_00studio_05),
                httpCookie.name + "=" + httpCookie.value
            )
        }
    }

    private fun closeOnClick(view: View?) {
        // Puts true under "key_subscription_plan" in the previous screen's saved state so that
        // screen can react. With no previous entry, nothing is stored, but the fragment is still
        // popped.
        findNavController().previousBackStackEntry?.savedStateHandle?.set(
            "key_subscription_plan",
            true
        )
        findNavController().popBackStack()
    }

    companion object
}
