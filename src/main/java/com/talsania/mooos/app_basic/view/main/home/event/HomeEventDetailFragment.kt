/*
 * Shows one home event's HTML body in a WebView under a custom title header. onCreate creates the
 * WebViewModel and ties it to the fragment lifecycle. onViewCreated sets up the WebView and its
 * client. onStart then reads the event from the host activity's intent and loads its body, so the
 * page is loaded again each time the fragment starts. Links tapped in the page are offered to
 * other apps instead of opening in place.
 */
package com.talsania.mooos.app_basic.view.main.home.event

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.ViewModelProvider
import com.talsania.mooos.R
import com.talsania.mooos.app_basic.entity.HomeEvent
import com.talsania.mooos.core.base.BaseFragment
import app.binding.FragmentHomeEventDetailBinding
import viewbinding.dataBinding
import app.web.WebViewModel
import app.adapter.loadHtml
import app.billing.ThreadUtils.postDelayedOnMain

class HomeEventDetailFragment : BaseFragment() {

    private val binding: FragmentHomeEventDetailBinding by dataBinding()

    override lateinit var viewModel: WebViewModel

    override val headerImageResource: Nothing? = null
    override val showBackgroundOnBackgroundImage = false
    override val customBackgroundImage: Int
        get() = R.drawable.bg_image_radial_red

    private var homeEvent: HomeEvent? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The model observes the fragment lifecycle, and onViewCreated later hands it to the
        // binding as its callback.
        val webViewModel = ViewModelProvider(this).get(WebViewModel::class.java)
        lifecycle.addObserver(webViewModel)
        viewModel = webViewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.home_event_detail_layout, container, false)
    }

    override fun onStart() {
        super.onStart()
        val intent = requireActivity().intent
        // API 33 (TIRAMISU) added the typed getSerializableExtra, and older versions use the
        // untyped call with a safe cast. If the extra is missing or has the wrong type, the result
        // is null and nothing is loaded.
        homeEvent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("KEY_HOME_EVENT_DATA", HomeEvent::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra("KEY_HOME_EVENT_DATA") as? HomeEvent
        }
        homeEvent?.let { event ->
            binding.webView.loadHtml(event.body.orEmpty())
            // The header is set 250 ms later on the main thread. A null name gives an empty title.
            postDelayedOnMain(250) {
                showCustomTitleHeader(event.name.orEmpty())
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            lifecycleOwner = viewLifecycleOwner
            setCallback(viewModel)
            with(webView) {
                setBackgroundColor(resources.getColor(R.color.white))
                settings.javaScriptEnabled = true
                settings.domStorageEnabled = true
                isVerticalScrollBarEnabled = false
                isHorizontalScrollBarEnabled = false
                overScrollMode = WebView.OVER_SCROLL_IF_CONTENT_SCROLLS
                webViewClient = object : WebViewClient() {
                    override fun onRenderProcessGone(
                        view: WebView?,
                        detail: RenderProcessGoneDetail?
                    ): Boolean {
                        // If the render process was killed without crashing (didCrash is false),
                        // the page is reloaded and true marks the loss as handled. A crash or a
                        // null detail returns false.
                        return if (detail?.didCrash() == false) {
                            view?.reload()
                            true
                        } else {
                            false
                        }
                    }

                    override fun shouldOverrideUrlLoading(
                        view: WebView?,
                        request: WebResourceRequest?
                    ): Boolean {
                        // Each link request is sent out as an ACTION_VIEW intent, and true keeps
                        // the WebView from loading it. With a null request, or no app to take the
                        // intent, false lets the WebView load the link itself.
                        var success = false
                        request?.let {
                            val imageIntent = Intent(Intent.ACTION_VIEW, request.url)
                            try {
                                startActivity(imageIntent)
                                success = true
                            } catch (e: ActivityNotFoundException) {
                                success = false
                            }
                        }
                        return success
                    }
                }
            }
        }
    }
}
