/*
 * Shows an FAQ page in a web view, taking the page URL from the navigation arguments. onCreate
 * gets a MenuScreen view model scoped to this fragment, registers it as a lifecycle observer,
 * calls fetchAcceptLanguage and stores args.faqUrl in pendingLanguage. onViewCreated binds the
 * layout and loads that stored value into wvFaq. The webView and webViewModel overrides hand the
 * base class the same web view and view model, so onCreate must run before anything reads them.
 */
package com.talsania.mooos.app_basic.view.setting.children

import app.account.FaqWebViewFragmentArgs
import app.account.MenuScreen
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.talsania.mooos.R
import com.talsania.mooos.app_basic.AppDisplayConfig
import com.talsania.mooos.core.base.BaseWebFragment
import app.binding.FragmentFaqWebviewBinding
import viewbinding.viewBinding

class FaqWebViewFragment : BaseWebFragment() {
    private val args: FaqWebViewFragmentArgs by navArgs()

    private val binding: FragmentFaqWebviewBinding by viewBinding()

    override lateinit var viewModel: MenuScreen

    override var headerStringResource: Int? = R.string.title_faq

    override val customBackgroundImage: Int?
        get() = R.drawable.background_setting

    override val headerImageResource: Nothing?
        get() = null

    override val webView: WebView
        get() = binding.wvFaq

    /**
     * Returns the lateinit viewModel, so reading it before onCreate assigns it throws
     * UninitializedPropertyAccessException.
     */
    override val webViewModel: MenuScreen
        get() = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ViewModelProvider(this) scopes the instance to this fragment, so a recreated fragment
        // gets the same MenuScreen back, and the URL is written into it again.
        val screen = ViewModelProvider(this).get(MenuScreen::class.java)
        lifecycle.addObserver(screen)
        screen.fetchAcceptLanguage()
        // pendingLanguage carries the FAQ URL from the navigation arguments; onViewCreated reads
        // it back to start loading.
        screen.pendingLanguage = args.faqUrl
        viewModel = screen
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_faq_webview, container, false)
    }

    override fun onStart() {
        super.onStart()
        if (AppDisplayConfig.showChildToolbar) setupToolbar(false, true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // When pendingLanguage is null, no page is loaded and the web view stays empty.
        viewModel.pendingLanguage?.let {
            binding.wvFaq.loadUrl(it)
        }
    }
}
