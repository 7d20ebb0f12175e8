/*
 * Shows one notice's body in a WebView inside the shared toolbar layout, using a
 * NoticeDetailViewModel keyed by the notice id from the navigation arguments. Links tapped in the
 * page either open the compose dialog or go to the activity-scoped MainViewModel as deeplink
 * actions. When the view model reports the notice as read, a ReadNoticeEvent is posted on the
 * EventBus. On view creation, a flag is left on the previous back-stack entry so the notice list
 * can restore its tab.
 */
package com.talsania.mooos.app_basic.view.main.notice

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import app.billing.DeeplinkWebViewClient
import app.home.popup.ComposeDialog
import com.talsania.mooos.app_basic.view.main.MainViewModel
import com.talsania.mooos.app_basic.view.main.action.DeeplinkAction
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.talsania.mooos.R
import com.talsania.mooos.app_basic.AppDisplayConfig
import com.talsania.mooos.app_basic.entity.SubscriptionPlan
import com.talsania.mooos.core.base.BaseToolbarFragment
import app.binding.FragmentNoticeDetailBinding
import event.ReadNoticeEvent
import app.notice.NoticeDetailFragmentArgs
import app.notice.NoticeDetailViewModel
import org.greenrobot.eventbus.EventBus
import viewbinding.viewBinding

class NoticeDetailFragment : BaseToolbarFragment() {

    private val args: NoticeDetailFragmentArgs by navArgs()
    /**
     * Assigned in onCreate. The toolbar getters below read it, so they must not be used before
     * then.
     */
    override lateinit var viewModel: NoticeDetailViewModel
    private val binding: FragmentNoticeDetailBinding by viewBinding()
    private val mainViewModel: MainViewModel by activityViewModels()

    /**
     * Null until the page data has been loaded into pageLiveData.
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
        // Scoped to this fragment, it also observes the fragment's lifecycle, and it receives the
        // notice id before anything reads it.
        val noticeDetailViewModel = ViewModelProvider(this)[NoticeDetailViewModel::class.java]
        lifecycle.addObserver(noticeDetailViewModel)
        noticeDetailViewModel.setNoticeId(args.noticeId)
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
        binding.lifecycleOwner = viewLifecycleOwner
        // The layout binds the WebView to the view model through this handler, so the view model
        // must already be assigned, which onCreate guarantees.
        binding.setWebHandler(viewModel)

        binding.bodyWebView.apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            isVerticalScrollBarEnabled = false
            isHorizontalScrollBarEnabled = false
            // Transparent so the fragment's own background shows behind the notice body.
            setBackgroundColor(android.graphics.Color.TRANSPARENT)
            overScrollMode = View.OVER_SCROLL_IF_CONTENT_SCROLLS
            // App links in the notice's page open their screen; a message link opens the message to the artist.
            webViewClient = DeeplinkWebViewClient(object : DeeplinkWebViewClient.DeeplinkHandler {
                override fun onMessageToArtist() {
                    ComposeDialog().showDialog(activity?.supportFragmentManager, ComposeDialog::class.java.name)
                }

                override fun onDeeplinkAction(action: DeeplinkAction) = mainViewModel.postDeeplink(action)
            })
        }

        // Lets the notice list restore its selected tab when navigating back
        findNavController().previousBackStackEntry?.savedStateHandle?.set("currentPage", true)

        viewModel.run {
            // Each true value delivered to this observer posts the notice id with the readAt time
            // from noticeLiveData, which is null if the notice hasn't loaded yet.
            readStateLiveData.observe(viewLifecycleOwner) {
                if (it == true) {
                    EventBus.getDefault().post(
                        ReadNoticeEvent(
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
