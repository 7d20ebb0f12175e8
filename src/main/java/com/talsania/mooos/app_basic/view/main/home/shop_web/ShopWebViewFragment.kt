/*
 * Shows a shop page inside a WebView on a screen with no bottom navigation and a back button in
 * the right toolbar slot. onViewCreated hides the bottom navigation and posts a fixed body to the
 * shop WebView through WebViewLoader. onStart sets up the toolbar button, which pops the back
 * stack. onDestroyView turns shop mode off, shows the bottom navigation again and removes the
 * button. A private WebViewClient keeps every followed link inside the same WebView.
 */
package com.talsania.mooos.app_basic.view.main.home.shop_web

import app.account.MenuScreen
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.talsania.mooos.R
import com.talsania.mooos.app_basic.AppDisplayConfig
import com.talsania.mooos.app_basic.view.main.MainActivity
import com.talsania.mooos.core.base.BaseToolbarFragment
import binding.FragmentWebShopWebviewBinding
import viewbinding.viewBinding
import webview.WebViewLoader

class ShopWebViewFragment : BaseToolbarFragment(){
    /**
     * Assigned in onCreate and registered as a lifecycle observer. No other code in this fragment
     * reads it.
     */
    override lateinit var viewModel: MenuScreen
    private val binding: FragmentWebShopWebviewBinding by viewBinding()

    /* ============================================================================================
     * LIFECYCLE
     ============================================================================================ */

    override val headerImageResource: Int?
        get() {
        return R.mipmap.bg_small_h0
    }

    override val customBackgroundImage: Int?
        get() {
        return R.mipmap.bg_small_b
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[MenuScreen::class.java].also {
            lifecycle.addObserver(it)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_web_shop_webview, container, false)
    }

    /**
     * Reverses what onViewCreated and onStart changed on the shared activity and toolbar, so the
     * next screen is not left without bottom navigation or with this back button. The safe casts
     * do nothing when the host is not MainActivity.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        (activity as? MainActivity)?.setShopMode(false)
        (activity as? MainActivity)?.setBottomNavigationVisible(true)
        hideRightToolbarButton()
    }

    override fun onStart() {
        super.onStart()
        showToolBar(false)
        // The icon is tinted with the app's background colour when a context is attached, and null
        // is passed otherwise. The !! throws if the drawable cannot be loaded.
        setRightToolbarButton(AppCompatResources.getDrawable(requireContext(), R.drawable.ic_back)!!, context?.run {
            AppDisplayConfig.getBackgroundColor(this)
        }) { onBackButtonClick() }
        setRightToolbarButtonDescription(getString(R.string.mypage_back))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? MainActivity)?.setBottomNavigationVisible(false)
        binding.run{
            lifecycleOwner = viewLifecycleOwner
            // wvShop is loaded with a POST of a fixed query-style body, and UrlLoadingClient
            // handles every navigation after that.
            WebViewLoader.loadPost(wvShop, """jsiteid=TAAP&categ_id=8002523&PSCODE=paatx&PSNUM=xtaap""", UrlLoadingClient())

        }
    }

    private fun onBackButtonClick() {
        findNavController().popBackStack()
    }

    private class UrlLoadingClient : WebViewClient() {
        /**
         * Returning true after loadUrl makes the WebView load every link itself, so none is passed
         * on to the system. A null URL becomes an empty string.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            view?.loadUrl(url.orEmpty())
            return true
        }
    }
}
