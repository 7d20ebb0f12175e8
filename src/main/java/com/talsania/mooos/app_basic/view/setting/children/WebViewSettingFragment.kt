/*
 * Settings screen that shows a page in a WebView, taking its URL and header title from navigation
 * arguments. onCreate gets a LanguageViewModel, starts fetchAcceptLanguage and stores the argument
 * URL in pendingLanguage. onViewCreated then binds the view model and loads that URL into the
 * view. BaseWebFragment reaches the WebView and the view model through the overridden webView and
 * viewModel properties.
 */
package com.talsania.mooos.app_basic.view.setting.children

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import app.account.WebViewSettingFragmentArgs
import app.binding.FragmentSettingWebviewBinding
import viewbinding.ViewBindings
import app.ids.DrawableIds
import app.ids.LayoutIds
import com.talsania.mooos.app_basic.AppDisplayConfig
import com.talsania.mooos.core.base.BaseViewModel
import com.talsania.mooos.core.base.BaseWebFragment
import com.talsania.mooos.core.base.LanguageViewModel

class WebViewSettingFragment : BaseWebFragment() {
    /**
     * Assigned in onCreate. Reading it, or viewModel, which returns it, before then throws because
     * it is lateinit.
     */
    override lateinit var webViewModel: LanguageViewModel
    private val argsViewModel: WebViewSettingFragmentArgs by navArgs()
    private val binding: FragmentSettingWebviewBinding by ViewBindings.viewBinding(this)

    override val viewModel: BaseViewModel
        get() = webViewModel

    override val webView: WebView get() {
        return binding.wvFaq
    }

    override val customBackgroundImage: Int? get() {
        return DrawableIds.settingBackground
    }

    override val headerImageResource: Nothing?
        get() = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(ViewModelProvider(this)[LanguageViewModel::class.java]) {
            lifecycle.addObserver(this)
            fetchAcceptLanguage()
            // The URL is held in pendingLanguage until onViewCreated, where it is loaded into the
            // view.
            pendingLanguage = argsViewModel.url
            webViewModel = this
        }
        // A title of 0 is not a valid resource id, so it becomes null instead of being used as a
        // header string.
        headerStringResource = argsViewModel.title.takeIf { it != 0 }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(LayoutIds.fragmentSettingWebview, container, false)
    }

    override fun onStart() {
        super.onStart()
        if (AppDisplayConfig.instance.shouldSetupToolbar()) {
            setupToolbar(false, true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = webViewModel
        }
        // If pendingLanguage is null, nothing is loaded.
        webViewModel.pendingLanguage?.let {
            binding.wvFaq.loadUrl(it)
        }
    }
}
