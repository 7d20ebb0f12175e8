package com.talsania.mooos.app_basic.view.main.notice

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.talsania.mooos.R
import com.talsania.mooos.app_basic.AppDisplayConfig
import com.talsania.mooos.app_basic.entity.SubscriptionPlan
import com.talsania.mooos.core.base.BaseToolbarFragment
import app.binding.NoticeDetailBinding as FragmentNoticeDetailBinding
import event.ReadNoticeEvent as ReadStateEvent
import app.notice.NoticeDetailFragmentArgs as NoticeDetailArgs
import app.notice.NoticeDetailViewModel
import org.greenrobot.eventbus.EventBus
import viewbinding.viewBinding

class NoticeDetailFragment : BaseToolbarFragment() {

    private val args: NoticeDetailArgs by navArgs()
    override lateinit var viewModel: NoticeDetailViewModel
    private val binding: FragmentNoticeDetailBinding by viewBinding()

    /**
     * Stays null until myPage() has a value.
     */
    override val type: String?
        get() = viewModel.pageLiveData.value?.customer?.customerType
    override var headerStringResource: Int? = R.string.notice_title
    override val headerImageResource: Nothing?
        get() = null
    override val subscriptionStatus: SubscriptionPlan.SubscriptionStatus?
        get() = viewModel.pageLiveData.value?.subscriptionPlan?.subscriptionStatus
    override val showBackgroundImage: Boolean
        get() = AppDisplayConfig.detailBackgroundEnabled

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created in onCreate, not onViewCreated, so the notice loads once per fragment instance
        // and not again each time the view is rebuilt.
        val noticeDetailViewModel = ViewModelProvider(this)[NoticeDetailViewModel::class.java]
        lifecycle.addObserver(noticeDetailViewModel)
        noticeDetailViewModel.setNoticeId(args.noticeId)
        // The getters for type and subscriptionStatus read viewModel, so they throw if used before
        // this assignment.
        viewModel = noticeDetailViewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.fragment_notice_detail, container, false)

    override fun onResume() {
        super.onResume()
        if (AppDisplayConfig.toolbarEnabled) {
            setupToolbar(false)
        }
    }

    override fun onStart() {
        super.onStart()
        showToolBarTitle(getString(R.string.notice_title))
        showToolBar()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Data-bound LiveData in the layout only updates when a lifecycle owner is set.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setWebHandler(viewModel)

        binding.bodyWebView.apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            isVerticalScrollBarEnabled = false
            isHorizontalScrollBarEnabled = false
            setBackgroundColor(android.graphics.Color.TRANSPARENT)
            overScrollMode = View.OVER_SCROLL_IF_CONTENT_SCROLLS
            webViewClient = object : WebViewClient() {
                override fun onRenderProcessGone(
                    view: WebView?,
                    detail: RenderProcessGoneDetail?,
                ): Boolean {
                    // Reload only when the renderer was killed by the system, not when it crashed
                    if (detail != null && !detail.didCrash()) {
                        view?.reload()
                        return true
                    }
                    return false
                }

                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?,
                ): Boolean {
                    // With no request, returning false lets the WebView load the URL itself.
                    if (request == null) {
                        return false
                    }
                    // Every link the page tries to open goes to an external app, and returning
                    // true keeps the WebView on the notice.
                    val i = Intent(Intent.ACTION_VIEW, request.url)
                    try {
                        startActivity(i)
                    } catch (e: ActivityNotFoundException) {
                        // When no app can handle the URL, the WebView loads it instead.
                        return false
                    }
                    return true
                }
            }
        }

        // Lets the notice list restore its selected tab when navigating back
        findNavController().previousBackStackEntry?.savedStateHandle?.set("currentPage", true)

        viewModel.run {
            // LiveData sends its latest value again to a new observer, so a rebuilt view can post
            // the event a second time.
            readStateLiveData.observe(viewLifecycleOwner) {
                // Null and false are ignored. readAt can still be null if the notice has not
                // loaded.
                if (it == true) {
                    EventBus.getDefault().post(
                        ReadStateEvent(
                            getNoticeId(),
                            noticeLiveData.value?.readAt,
                        ),
                    )
                }
            }
        }
    }

    companion object
}
