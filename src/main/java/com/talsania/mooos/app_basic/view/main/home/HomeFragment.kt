/*
 * Runs the home screen. onCreate creates the HomeViewModel and reads notification or deeplink
 * data, onViewCreated binds the layout and wires the buttons, and onStart subscribes to the view
 * model's subjects and LiveData. Each emission becomes a navigation, a dialog or a badge update.
 * Dialogs share the base dialogMessageList: they add a tag while shown and remove it on dismiss,
 * so the same dialog is not opened twice. pendingSubscriptionCheck is set when the shop opens and
 * cleared when a subscription result returns through the saved state handle; while it is set, home
 * pop-ups stay hidden.
 */
package com.talsania.mooos.app_basic.view.main.home

import app.dialog.ResultDialog
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import viewbinding.dataBinding
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.badge.BadgeUtils
import com.talsania.mooos.R
import com.talsania.mooos.app_basic.AppDisplayConfig
import com.talsania.mooos.app_basic.entity.AppVersion
import com.talsania.mooos.app_basic.entity.HomePopUp
import com.talsania.mooos.app_basic.entity.HomePopUpPackage
import com.talsania.mooos.app_basic.entity.HomePopUpTarget
import com.talsania.mooos.app_basic.entity.NotificationData
import com.talsania.mooos.app_basic.entity.NotificationType
import com.talsania.mooos.app_basic.entity.ShopifyCollection
import com.talsania.mooos.app_basic.entity.SubscriptionPlan
import com.talsania.mooos.app_basic.view.main.MainActivity
import com.talsania.mooos.app_basic.view.main.action.DeeplinkAction
import com.talsania.mooos.app_basic.view.main.home.event.HomeEventActivity
import com.talsania.mooos.core.base.BaseActivity
import com.talsania.mooos.core.base.BaseToolbarFragment
import app.binding.FragmentHomeBinding
import com.talsania.mooos.live_streaming.entity.FIRAudienceType
import com.talsania.mooos.live_streaming.entity.FIRLiveStream
import com.talsania.mooos.live_streaming.entity.FIRLiveStreamStatus
import com.talsania.mooos.live_talk.view.LiveTalkFragment
import com.talsania.mooos.app_basic.view.main.MainViewModel
import home.ComingSoonDialog
import home.HomeViewModel
import java.io.Serializable
import app.home.popup.ComposeDialog
import app.home.popup.HomePopUpDialog
import app.prompt.PromptDialog
import app.billing.ThreadUtils.postDelayedOnMain
import app.billing.ThreadUtils.runOnMain
import app.util.dpToPx
import app.util.getServerTimeMillis
import app.ui.getDeeplinkAction
import app.ui.openUrl
import app.util.setOnSingleClickListener

/**
 * Extends BaseToolbarFragment. The subscription status and customer type it reports are read from
 * the loaded my-page data, and the toolbar itself is hidden in onStart.
 */
class HomeFragment : BaseToolbarFragment() {

    /**
     * Comes from activityViewModels, so this is the activity-scoped MainViewModel instance. Here
     * its awaitingNfc and requestEventId values are read only to decide whether the home pop-up
     * may show.
     */
    private val homeViewModel: MainViewModel by activityViewModels()

    /**
     * Created lazily because requireContext() throws before the fragment is attached. After that,
     * every showProgress call reuses this same dialog instance.
     */
    private val progressDialog: PromptDialog by lazy {
        PromptDialog(requireContext(), R.style.AppDialogStyle)
    }

    private val binding: FragmentHomeBinding by dataBinding()
    override val headerImageResource: Int?
        get() = null
    override val showBackgroundOnBackgroundImage: Boolean
        get() = false

    /**
     * Read from the current my-page value on each access, so it stays null until loadMyPage has
     * delivered data that includes a subscription plan.
     */
    override val subscriptionStatus: SubscriptionPlan.SubscriptionStatus?
        get() = viewModel.myPage.value?.subscriptionPlan?.subscriptionStatus

    override val type: String?
        get() = viewModel.myPage.value?.customer?.customerType

    /**
     * Assigned in onCreate. Reading it before then throws UninitializedPropertyAccessException,
     * which is why every use sits in a later lifecycle callback.
     */
    override lateinit var viewModel: HomeViewModel
    /**
     * Built in onCreate and attached to shareButton after the first layout pass. Its number
     * follows the size of listItems.
     */
    private lateinit var badgeDrawable: BadgeDrawable
    /**
     * Inflated in onViewCreated with fixed layout params. It is then added to or removed from
     * secondFrame as hasNewQuestionnaire changes.
     */
    private lateinit var notificationsBadge: View
    private var comingSoonDialog: ComingSoonDialog? = null
    private var shopifyDialog: CollectionPickerDialog? = null
    private var homePopUpDialog: HomePopUpDialog? = null
    /**
     * Holds the ComposeDialog opened from the artist message button, so a second tap while it is
     * still added is ignored. The dialog's dismiss callback resets it to null.
     */
    private var popUpFragment: ComposeDialog? = null
    /**
     * Set to true when the shop opens through onMyPage or the activity's ec flag. Set back to
     * false when the subscription plan result arrives. Only the value false lets home pop-ups
     * show, so null would block them as well.
     */
    private var pendingSubscriptionCheck: Boolean? = false
    /**
     * Created once in onViewCreated and reused by showRetryDialog. Its isShowing check only works
     * because this one instance is shared.
     */
    private var confirmDialog: ResultDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, unlike the activity-scoped homeViewModel. Adding it as a
        // lifecycle observer lets it receive this fragment's lifecycle events.
        val viewModel = ViewModelProvider(this).get(HomeViewModel::class.java)
        lifecycle.addObserver(viewModel)
        this.viewModel = viewModel

        // Badge showing the notification count
        val badgeDrawable = BadgeDrawable.create(requireContext())
        badgeDrawable.badgeGravity = Gravity.TOP or Gravity.END
        badgeDrawable.backgroundColor = ContextCompat.getColor(requireContext(), R.color.colorBadgeBackground)
        badgeDrawable.badgeTextColor = ContextCompat.getColor(requireContext(), R.color.colorBadgeText)
        // Material badges count the trailing plus sign in maxCharacterCount. With 3, counts up to
        // 99 print in full and anything larger shows as 99+.
        badgeDrawable.maxCharacterCount = 3
        this.badgeDrawable = badgeDrawable

        // Called from onCreate, before any view exists, so the notification or deeplink jump runs
        // once per fragment creation. It does not repeat when only the view is recreated.
        handleNotification()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_home, container, false)
    }

    /**
     * Passes permission results on to the LiveTalkFragment held in liveTalkContainer. The as? cast
     * turns this into a no-op when the container is empty or holds another fragment.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        (childFragmentManager.findFragmentById(R.id.liveTalkContainer) as? LiveTalkFragment)?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Makes the layout's LiveData bindings follow the view lifecycle, so they stop updating
        // once this view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        if (AppDisplayConfig.isFullScreenEnabled()) {
            // Keep the content below the status bar
            val statusBarHeight = getStatusBarHeight(resources)
            // Top padding equal to the status bar height, so in fullscreen mode the controls are
            // not drawn under the status bar.
            binding.controlsLayout.setPadding(0, statusBarHeight, 0, 0)
        }

        // Initialize the notificationsBadge view
        notificationsBadge = LayoutInflater.from(requireContext())
            .inflate(R.layout.view_notifications_badge, binding.secondFrame, false)
        // The badge is attached only after the first layout pass, because BadgeUtils positions it
        // from the anchor's laid-out bounds. The listener removes itself, so this runs once per
        // view.
        binding.shareButton.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The badge is attached only if the fragment is visible at that moment. Otherwise
                // it stays detached for the life of this view.
                if (isVisible) {
                    BadgeUtils.attachBadgeDrawable(badgeDrawable, binding.shareButton, binding.thirdFrame)
                }
                // Kept hidden at first. The listItems observer in onStart shows it once a
                // non-empty list arrives.
                badgeDrawable.isVisible = false
                binding.shareButton.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })

        val liveLifecycleOwner = viewLifecycleOwner
        binding.countDownView.bindLifecycle(liveLifecycleOwner)

        // Set LayoutParams for notificationsBadge
        val badgeSize = dpToPx(9, requireContext())
        val layoutParams = FrameLayout.LayoutParams(
            badgeSize,
            badgeSize
        ).apply {
            gravity = Gravity.TOP or Gravity.END
            marginEnd = dpToPx(0, requireContext())
            topMargin = dpToPx(0, requireContext())
        }
        notificationsBadge.layoutParams = layoutParams

        // Clear live stream countdown
        binding.countDownView.set(null)

        // A null value counts as false, which hides the button. The label copies the button's
        // visibility, so the two always match.
        viewModel.artistMessagesEnabled.observe(viewLifecycleOwner) {
            binding.btnArtistMsg.visibility = if (it == true) View.VISIBLE else View.GONE
            view.findViewById<View>(R.id.homeMessageLabel).visibility = binding.btnArtistMsg.visibility
        }
        // the upcoming-live tile's word shows with the tile (the binding shows the tile while live)
        viewModel.getTitleState().observe(viewLifecycleOwner) { view.findViewById<View>(R.id.homeUpcomingLabel).visibility = if (it == true) View.VISIBLE else View.GONE }
        // Two guards stop duplicates. The dialogMessageList tag catches a ComposeDialog shown from
        // anywhere. popUpFragment catches one this fragment added even when no tag was registered,
        // which happens when dialogMessageList is null.
        binding.btnArtistMsg.setOnSingleClickListener {
            // Prevent opening another dialog if ComposeDialog is already shown
            if (dialogMessageList?.contains(ComposeDialog::class.java.name) == true) {
                return@setOnSingleClickListener
            }
            // Prevent opening another dialog if ComposeDialog is already added
            if (popUpFragment?.isAdded == true) {
                return@setOnSingleClickListener
            }

            popUpFragment = ComposeDialog().apply {
                val tag = ComposeDialog::class.java.name
                // Shown on the activity's fragment manager, not childFragmentManager. The lambda
                // passed to showDialog turns off cancel-on-outside-touch and registers the tag; on
                // dismiss it removes the tag and clears popUpFragment.
                this.showDialog(this@HomeFragment.activity?.supportFragmentManager, tag) {
                    dialog?.setCanceledOnTouchOutside(false)
                    dialogMessageList?.let { messageList ->
                        messageList.add(tag)
                        this.setOnDismiss {
                            messageList.remove(tag)
                            popUpFragment = null
                        }
                    }
                }
            }
        }

        binding.backButton?.setOnSingleClickListener {
            // Opens the form screen, passing the current subscription plan and whether the user is
            // subscribed.
            findNavController().navigate(HomeDirections.toFormAction(viewModel.subscriptionPlan, viewModel.isUserSubscription()))
        }

        confirmDialog = ResultDialog(requireContext(), R.style.AppDialogStyle)
        // Watches key_subscription_plan in this back stack entry's saved state. The key is removed
        // as soon as a result arrives, so a recreated view does not handle the same result again.
        // A true result refetches the subscription product, and any result clears
        // pendingSubscriptionCheck.
        findNavController().currentBackStackEntry?.savedStateHandle?.let { handle ->
            handle.getLiveData<Boolean>("key_subscription_plan").observe(viewLifecycleOwner) { result ->
                handle.remove<Boolean>("key_subscription_plan")
                if (result) {
                    viewModel.fetchSubscriptionProduct()
                }
                pendingSubscriptionCheck = false
            }
        }

        (parentActivity as MainActivity?)?.let { activity ->
            activity.onMyPage = {
                navigateToCollection(isEc = true)
                pendingSubscriptionCheck = true
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Home shows with no toolbar, and the bottom navigation is forced visible on each start.
        hideToolBar()
        (activity as? MainActivity)?.setBottomNavigationVisible(true)

        // Local copy of the lateinit property, captured by the subscription lambdas below. Each
        // subscription made in onStart is handed to disposedBySelf.
        val viewModel = viewModel
        viewModel.appVersionSubject
            .subscribe { appVersion ->
                val activity = activity as? BaseActivity ?: return@subscribe
                // Shows the update dialog only when checkSoftUpdate accepts this version for the
                // activity. A missing store URL is passed as an empty string.
                if (AppVersion.checkSoftUpdate(appVersion, activity)) {
                    activity.showUpdateAppDialog(
                        requireContext(),
                        true,
                        appVersion.storeUrl ?: ""
                    )
                }
            }
            .also { it.disposedBySelf() }

        viewModel.reloadSubject
            .subscribe { findNavController().navigate(HomeDirections.toPrimaryAction()) }
            .also { it.disposedBySelf() }

        viewModel.refreshSubject
            .subscribe {
                // Opens PresentBoxFragment with the current my-page value in its arguments. When
                // it is dismissed, my-page and the list items reload, which in turn refreshes the
                // share button badge driven by listItems.
                val dialog = PresentBoxFragment()
                dialog.arguments = bundleOf("BUNDLE_MY_PAGE" to viewModel.myPage.value)
                dialog.setListener(object : PresentBoxFragment.DismissListener {
                    override fun onDismiss() {
                        viewModel.loadMyPage()
                        viewModel.loadListItems()
                    }
                })
                dialog.show(childFragmentManager, null)
            }
            .also { it.disposedBySelf() }

        // Drops scroll emissions until a home event with a non-null id has loaded, so the handler
        // below can assume an event exists.
        viewModel.scrollSubject
            .filter { viewModel.homeEvent.value?.id != null }
            .subscribe {
                val data = viewModel.homeEvent.value
                // A missing end time becomes 0, which is never later than the server time, so the
                // event counts as closed and the retry dialog shows. For example, endAt at 10:00
                // against a server time of 09:59 opens HomeEventActivity.
                val endTime = data?.endAt?.toInstant()?.toEpochMilli() ?: 0L
                val isEventOpen = endTime > getServerTimeMillis()
                if (isEventOpen) {
                    // The event travels as a Serializable extra, so this cast succeeds only if the
                    // event type implements Serializable.
                    val intent = Intent(requireContext(), HomeEventActivity::class.java).apply { putExtra("KEY_HOME_EVENT_DATA", viewModel.homeEvent.value as Serializable?) }
                    requireActivity().startActivity(intent)

                    // The event is marked read only on the path that actually opened it, never
                    // when the retry dialog shows instead.
                    viewModel.markHomeEventRead()
                } else {
                    showRetryDialog()
                }
            }
            .also { it.disposedBySelf() }

        viewModel.onClickScratch
            .subscribe { findNavController().navigate(HomeDirections.toScratchAction()) }
            .also { it.disposedBySelf() }

        viewModel.notifySubject
            .subscribe {
                // Chooses the live streaming screen's argument. A missing my-page or customer
                // counts as not a test account.
                val isTestAccount = viewModel.myPage.value?.customer?.isTestAccount() == true
                val action = HomeDirections.toLiveStreamingAction(isTestAccount)
                findNavController().navigate(action)
            }
            .also { it.disposedBySelf() }

        viewModel.qrRefreshSubject
            .subscribe { findNavController().navigate(HomeDirections.toBbsAction()) }
            .also { it.disposedBySelf() }

        viewModel.scratchSubject
            .subscribe { findNavController().navigate(R.id.scratchDestination) }
            .also { it.disposedBySelf() }

        viewModel.questionnaireSubject
            .subscribe { findNavController().navigate(R.id.questionnaireDestination) }
            .also { it.disposedBySelf() }

        viewModel.resumeSubject
            .subscribe { findNavController().navigate(HomeDirections.toTertiaryAction()) }
            .also { it.disposedBySelf() }

        viewModel.listItems.observe(viewLifecycleOwner) { data ->
            if (data?.isNotEmpty() == true) {
                // The badge follows the item count: 5 items show 5, and 150 show 99+ because of
                // the 3-character limit. An empty or null list clears the number and hides the
                // badge.
                badgeDrawable.number = data.size
                badgeDrawable.isVisible = true
            } else {
                badgeDrawable.clearNumber()
                badgeDrawable.isVisible = false
            }
        }

        // Forwards the unread-notice state to the activity's badge, with null treated as false.
        viewModel.hasUnreadNotice.observe(viewLifecycleOwner) { check ->
            (activity as? MainActivity)?.updateNotificationBadge(check == true)
        }

        // Covers three cases. A stream whose audience is not TEST is shown to everyone, and a TEST
        // stream is shown only when the current customer is a test account; in both, the live
        // stream layout updates only when AppDisplayConfig enables it. Otherwise the countdown is
        // cleared.
        viewModel.liveStreamSubject
            .subscribe { data ->
                if (data.audiencesValue != FIRAudienceType.TEST) {
                    binding.countDownView.set(data)
                    if (AppDisplayConfig.isLiveStreamLayoutEnabled()) {
                        updateLiveStreamVisibility(data)
                    }
                } else if (viewModel.myPage.value?.customer?.isTestAccount() == true) {
                    binding.countDownView.set(data)
                    if (AppDisplayConfig.isLiveStreamLayoutEnabled()) {
                        updateLiveStreamVisibility(data)
                    }
                } else {
                    // Test streams are only shown to test accounts
                    binding.countDownView.set(null)
                }
            }
            .also { it.disposedBySelf() }

        // Each emission asks the activity to clear its secure flag. Nothing happens if the host is
        // not a MainActivity.
        viewModel.testAccountSubject
            .subscribe { (activity as? MainActivity)?.clearSecureFlag() }
            .also { it.disposedBySelf() }

        // Each emission builds a new fail-renew dialog through showConfirmDialog.
        viewModel.failRenewAlertSubject
            .subscribe { showConfirmDialog() }
            .also { it.disposedBySelf() }

        // Stores the emitted value on the activity's pendingNfcBoolean. The activity holds that
        // state; this fragment only passes it on.
        viewModel.qrEventsSubject
            .subscribe {
                (parentActivity as MainActivity?)?.pendingNfcBoolean = it
            }
            .also { it.disposedBySelf() }

        viewModel.qrCodeSubject
            .subscribe {
                // The view model calls one of the two callbacks, either the coming-soon dialog or
                // the collection callback. The collection callback runs through runOnMain before
                // it navigates.
                viewModel.navigateOrShowComingSoon(
                    ::showComingSoonDialog,
                    { collection ->
                        runOnMain {
                            navigateToCollection(collection = collection)
                        }
                    }
                )
            }
            .also { it.disposedBySelf() }

        viewModel.reloadHomeSubject
            .subscribe {
                showShopifyDialog(it)
            }
            .also { it.disposedBySelf() }

        viewModel.homePopUpSubject
            .subscribe {
                // The home pop-up is skipped while the shared MainViewModel is awaiting NFC or
                // holds a request event id. That way a pending NFC or event flow is not covered by
                // a pop-up.
                if (homeViewModel.awaitingNfc || homeViewModel.requestEventId.isNotEmpty()) {
                    return@subscribe
                }
                if ((activity as? MainActivity)?.isSuppressed == true) {
                    return@subscribe
                }
                // Also skipped while the activity is suppressed, while a subscription check is
                // pending, and while the activity holds a non-empty pendingCustomerId. It is shown
                // only when all four checks pass.
                if (pendingSubscriptionCheck == false) {
                    (parentActivity as MainActivity?)?.apply {
                        if (pendingCustomerId.isEmpty()) showHomePopUpDialog(it)
                    }
                }
            }
            .also { it.disposedBySelf() }

        // On each my-page change, the customer and a wallet status derived from
        // walletCreationStatus are copied onto the activity. A null page gives a null customer.
        viewModel.myPage.observe(viewLifecycleOwner) { page ->
            (activity as? MainActivity)?.let {
                it.customer = page?.customer
                it.walletRequestStatus = viewModel.getStatusWallet(page?.customer?.walletCreationStatus)
            }
        }

        // The dot is added when hasNew is true and removed otherwise, including null. secondFrame
        // is a nullable binding field, so nothing happens when this layout lacks it.
        viewModel.hasNewQuestionnaire.observe(viewLifecycleOwner) { hasNew ->
            val groupBadge = binding.secondFrame
            if (hasNew == true) {
                groupBadge?.addView(notificationsBadge)
            } else {
                groupBadge?.removeView(notificationsBadge)
            }
        }

        // Lets the activity request the progress prompt
        (parentActivity as MainActivity?)?.onWalletRequired = {
            showProgress()
        }
    }

    /**
     * In fullscreen mode, the default status bar color and system UI are restored before
     * super.onResume. onStop reverses both.
     */
    override fun onResume() {
        if (AppDisplayConfig.isFullScreenEnabled()) {
            activity?.let { activity ->
                (activity as? AppCompatActivity)?.changeStatusBarColor(R.color.statusBarColorDefault, false)
                showSystemUI(activity.window)
            }
        }
        super.onResume()
    }

    /**
     * Hides the system UI and switches to the stop status bar color before super.onStop, so the
     * next screen starts from that state.
     */
    override fun onStop() {
        if (AppDisplayConfig.isFullScreenEnabled()) {
            hideSystemUI(activity?.window)
            val activity = activity
            (activity as? AppCompatActivity)?.changeStatusBarColor(R.color.statusBarColorOnStop, false)
        }
        super.onStop()
    }

    /**
     * The action is set after show on the same lazy dialog each time. Pressing it dismisses the
     * dialog and then invokes the activity's onCallback, if one is set.
     */
    private fun showProgress() {
        progressDialog.apply {
            setTitle(context.getString(R.string.progress_message))
            show()
            setAction {
                dismiss()
                (activity as? MainActivity)?.onCallback?.invoke()
            }
        }
    }

    /**
     * The tag is registered only when dialogMessageList exists. Without the list, the check above
     * cannot stop a second coming-soon dialog.
     */
    private fun showComingSoonDialog() {
        // Skip if this dialog is already showing
        if (dialogMessageList?.contains("showDialogComingSoon") == true) return

        comingSoonDialog = ComingSoonDialog(requireContext(), R.style.AppDialogStyle)
        dialogMessageList?.let { messageList ->
            messageList.add("showDialogComingSoon")
            comingSoonDialog?.setOnDismissListener {
                messageList.remove("showDialogComingSoon")
            }
        }
        comingSoonDialog?.show()
    }

    /**
     * Dismisses any showing home pop-up first, so it is not left behind when the shop opens. Both
     * parameters default to null, and a null isEc is sent as false.
     */
    private fun navigateToCollection(
        collection: ShopifyCollection? = null,
        isEc: Boolean? = null
    ) {
        homePopUpDialog?.takeIf { it.isShowing }?.dismiss()

        val action = HomeDirections.toShopifyAction(
            viewModel.subscriptionPlan,
            viewModel.myPage.value?.customer?.customerType,
            collection,
            isEc == true
        )
        findNavController().navigate(action)
    }

    /**
     * Lists the given collections in a picker. Choosing one opens the shop on that collection,
     * going through navigateToCollection.
     */
    private fun showShopifyDialog(collections: List<ShopifyCollection>?) {
        // Skip if this dialog is already showing
        if (dialogMessageList?.contains("showDialogShopify") == true) return
        shopifyDialog = CollectionPickerDialog(requireContext(), R.style.AppDialogStyle).apply {
            setup(
                collections,
                true,
                object : CollectionPickerDialog.OnCollectionSelectedListener {
                    override fun onCollectionSelected(collection: ShopifyCollection?) {
                        navigateToCollection(collection = collection)
                    }
                })
        }
        dialogMessageList?.let { messageList ->
            messageList.add("showDialogShopify")
            shopifyDialog?.setOnDismissListener {
                messageList.remove("showDialogShopify")
            }
        }
        shopifyDialog?.show()
    }

    /**
     * Both buttons mark the pop-up read only when the checkbox is ticked and the pop-up has an id.
     * Only the text button then acts on openTarget: INSIDE_APP routes through handlePopUp, BROWSER
     * opens sourceUrl if present, and any other target does nothing.
     */
    private fun showHomePopUpDialog(homePopUp: HomePopUp) {
        // Skip if this dialog is already showing
        if (dialogMessageList?.contains("showDialogHomePopUp") == true) return
        homePopUpDialog = HomePopUpDialog(requireContext(), R.style.AppPopUpDialogStyle).apply {
            setData(
                homePopUp.images,
                homePopUp.buttonName,
                object : HomePopUpDialog.OnPopUpActionListener {
                    override fun onConfirm(isChecked: Boolean) {
                        if (isChecked) {
                            homePopUp.id?.let { viewModel.markPopUpRead(it) }
                        }
                    }

                    override fun onTextConfirm(isChecked: Boolean) {
                        if (isChecked) {
                            homePopUp.id?.let { viewModel.markPopUpRead(it) }
                        }
                        when (HomePopUpTarget.getHomePopUpTargetByString(homePopUp.openTarget)) {
                            HomePopUpTarget.INSIDE_APP -> {
                                handlePopUp(homePopUp)
                            }

                            HomePopUpTarget.BROWSER -> {
                                homePopUp.sourceUrl?.let { openUrl(requireContext(), it) }
                            }

                            else -> {}
                        }
                    }
                })
        }
        dialogMessageList?.let { messageList ->
            messageList.add("showDialogHomePopUp")
            homePopUpDialog?.setOnDismissListener {
                messageList.remove("showDialogHomePopUp")
            }
        }
        homePopUpDialog?.show()
    }

    private fun handlePopUp(homePopUp: HomePopUp) {
        // Maps popUpPackage to a destination. Live stream, scratch and meets navigate only when
        // AppDisplayConfig enables them, and an unknown package does nothing.
        when (HomePopUpPackage.getHomePopUpPackageByString(homePopUp.popUpPackage)) {
            HomePopUpPackage.LIVE_STREAM -> {
                if (AppDisplayConfig.isLiveStreamEnabled) findNavController().navigate(HomeDirections.toLiveStreamingAction())
            }

            HomePopUpPackage.SCRATCH -> {
                if (AppDisplayConfig.isScratchEnabled) findNavController().navigate(HomeDirections.toScratchAction())
            }

            HomePopUpPackage.TIMELINE -> {
                findNavController().navigate(
                    HomeDirections.toTimelineAction()
                )
            }

            HomePopUpPackage.BBS -> {
                findNavController().navigate(HomeDirections.toBbsAction())
            }

            HomePopUpPackage.MEETS -> {
                if (AppDisplayConfig.isMeetsEnabled) findNavController().navigate(HomeDirections.toSecondaryAction())
            }

            // Opens the shop with no collection and isEc false.
            HomePopUpPackage.EC_SHOP -> navigateToCollection()

            HomePopUpPackage.MY_PAGE -> {
                (activity as? MainActivity)?.showHomeTab()
            }

            HomePopUpPackage.QUESTIONNAIRE -> {
                findNavController().navigate(
                    HomeDirections.toFormAction(
                        viewModel.subscriptionPlan,
                        viewModel.isUserSubscription()
                    )
                )
            }

            else -> {}
        }
    }

    /**
     * Does nothing when the fragment has no arguments. The type comes from the activity's
     * notificationData first, with the notification_type argument as fallback. Branches that use
     * notificationData set it to null, so the same notification is not handled twice.
     */
    private fun handleNotification() {
        arguments?.let {
            try {
                val type = (activity as? MainActivity)?.notificationData?.notificationType
                    ?: it.getString("notification_type")
                when (NotificationType.getNotificationTypeByString(type)) {
                    NotificationType.STANDBY_LIVESTREAM, NotificationType.STARTED_LIVESTREAM -> {
                        val action = HomeDirections.toLiveStreamingAction()
                        (activity as? MainActivity)?.notificationData = null

                        findNavController().navigate(action)
                    }

                    NotificationType.REPLIED_ON_BBS_COMMENT,
                    NotificationType.LIKED_BBS_COMMENT,
                    NotificationType.BBS_THREAD_COMMENTED_BY_ARTIST,
                    NotificationType.LIKED_BBS_COMMENT_BY_ARTIST,
                    NotificationType.REPLIED_ON_BBS_COMMENT_BY_ARTIST -> {

                        // A missing source or target id ends the whole method here, without
                        // navigating.
                        val sourceId = (activity as? MainActivity)?.notificationData?.notificationSourceId
                            ?: it.getString("source_id") ?: return

                        val targetId = (activity as? MainActivity)?.notificationData?.notificationTargetId
                            ?: it.getString("target_id") ?: return

                        // Pending notificationData on the activity takes priority and is consumed.
                        // Otherwise the argument payload is used, unless its ids match the last
                        // saved payload. For example, saved ids source 12 and target 34 with
                        // arguments 12 and 34 return without navigating, so recreating the
                        // fragment with the same arguments does not open the thread twice.
                        var executed = false

                        (activity as? MainActivity)?.notificationData?.let {
                            val action = HomeDirections.toBbsAction(it.notificationType, it.notificationSourceId, it.notificationTargetId)
                            (activity as? MainActivity)?.notificationData = null
                            findNavController().navigate(action)
                            executed = true
                        }

                        if (!executed) {
                            if ((activity as? MainActivity)?.savedNotificationData?.notificationSourceId == sourceId &&
                                (activity as? MainActivity)?.savedNotificationData?.notificationTargetId == targetId) {
                                return
                            }

                            // Saved with any missing argument as an empty string. The duplicate
                            // check above compares against this record on the next call.
                            val data = NotificationData(
                                type ?: "",
                                it.getString("source_id") ?: "",
                                it.getString("source_type") ?: "",
                                it.getString("target_id") ?: "",
                                it.getString("target_type") ?: "",
                                it.getString("image") ?: "",
                                it.getString("sound") ?: "",
                                it.getString("parent_comment_id") ?: ""
                            )

                            (activity as? MainActivity)?.savedNotificationData = data

                            val action = HomeDirections.toBbsAction(
                                type, sourceId, targetId
                            )

                            findNavController().navigate(action)
                        }
                    }

                    NotificationType.NEW_TIMELINE_POST -> {
                        val targetId = (activity as? MainActivity)?.notificationData?.notificationTargetId
                            ?: it.getString("target_id") ?: return

                        val action = HomeDirections.toTimelineAction(notificationType = type, targetId = targetId)
                        (activity as? MainActivity)?.notificationData = null

                        findNavController().navigate(action)
                    }

                    NotificationType.LIKED_TIMELINE_POST_COMMENT,
                    NotificationType.REPLIED_ON_TIMELINE_COMMENT -> {

                        val sourceId = (activity as? MainActivity)?.notificationData?.notificationSourceId
                            ?: it.getString("source_id") ?: return

                        val targetId = (activity as? MainActivity)?.notificationData?.notificationTargetId
                            ?: it.getString("target_id") ?: return

                        // Unlike the source and target ids, a missing parent comment id does not
                        // end the method. It is passed on as null.
                        val parentId = (activity as? MainActivity)?.notificationData?.notificationParentComment
                            ?: it.getString("parent_comment_id")

                        var executed = false

                        (activity as? MainActivity)?.notificationData?.let {
                            val action = HomeDirections.toTimelineAction(it.notificationType, it.notificationSourceId, it.notificationTargetId, it.notificationParentComment)
                            (activity as? MainActivity)?.notificationData = null
                            findNavController().navigate(action)
                            executed = true
                        }

                        if (!executed) {
                            if ((activity as? MainActivity)?.savedNotificationData?.notificationSourceId == sourceId &&
                                (activity as? MainActivity)?.savedNotificationData?.notificationTargetId == targetId) {
                                return
                            }

                            // Recorded before navigating, following the same duplicate rule as the
                            // BBS branch above.
                            val data = NotificationData(
                                type ?: "",
                                it.getString("source_id") ?: "",
                                it.getString("source_type") ?: "",
                                it.getString("target_id") ?: "",
                                it.getString("target_type") ?: "",
                                it.getString("image") ?: "",
                                it.getString("sound") ?: "",
                                it.getString("parent_comment_id") ?: ""
                            )

                            (activity as? MainActivity)?.savedNotificationData = data

                            val action = HomeDirections.toTimelineAction(
                                type, sourceId, targetId, parentId
                            )

                            findNavController().navigate(action)
                        }
                    }

                    NotificationType.READY_MEET -> {
                        val action = HomeDirections.toSecondaryAction()
                        (activity as? MainActivity)?.notificationData = null

                        findNavController().navigate(action)
                    }

                    NotificationType.SCRATCH_PUBLISHED_EVENT -> {
                        // Handle navigate to scratch screen
                        val sourceId = (activity as? MainActivity)?.notificationData?.notificationSourceId
                            ?: it.getString("source_id") ?: return

                        val action = HomeDirections.toScratchAction(sourceId)
                        (activity as? MainActivity)?.notificationData = null

                        findNavController().navigate(action)
                    }

                    else -> {
                        (activity as? MainActivity)?.let { activity ->
                            if (activity.isEcFlag == true) {
                                // When the type matches no listed case, the activity's pending ec
                                // flag, timeline post id and event scratch id are handled in that
                                // order, and more than one may fire. Each clears its value and
                                // hides the bottom navigation 300 ms later.
                                navigateToCollection(isEc = true)
                                pendingSubscriptionCheck = true
                                activity.isEcFlag = false
                                postDelayedOnMain(300L) {
                                    activity.setBottomNavigationVisible(false)
                                }
                            }

                            if (!activity.timelinePostId.isNullOrEmpty()) {
                                val action = HomeDirections.toTimelineAction(
                                    postId = activity.timelinePostId
                                )
                                findNavController().navigate(action)
                                activity.timelinePostId = null
                                postDelayedOnMain(300L) {
                                    activity.setBottomNavigationVisible(false)
                                }
                            }

                            if (!activity.eventScratchId.isNullOrEmpty()) {
                                val action = HomeDirections.toScratchAction(activity.eventScratchId)
                                findNavController().navigate(action)
                                activity.eventScratchId = null
                                postDelayedOnMain(300L) {
                                    activity.setBottomNavigationVisible(false)
                                }
                            }
                        }
                        // A form link that MainActivity hands on opens the forms list, a video or
                        // archive link the shop.
                        when (val link = Intent().putExtras(it).getDeeplinkAction()) {
                            is DeeplinkAction.FormEvent -> findNavController().navigate(HomeFragmentDirections.toForm(viewModel.subscriptionPlan, viewModel.isUserSubscription(), link.id))
                            is DeeplinkAction.VideoShop, is DeeplinkAction.ArchiveShop -> findNavController().navigate(HomeFragmentDirections.toShop(deeplinkAction = link))
                            else -> {}
                        }
                    }
                }
            } catch (e: Exception) {
                // Any exception from parsing or navigation is printed and swallowed, so bad data
                // leaves the user on home.
                e.printStackTrace()
            }
        }
    }

    private fun updateLiveStreamVisibility(data: FIRLiveStream?) {
        // True only for STANDBY, WAITING or LIVE. A null stream or any other status gives false.
        val isValidStatus = data?.statusValue in listOf(
            FIRLiveStreamStatus.STANDBY,
            FIRLiveStreamStatus.WAITING,
            FIRLiveStreamStatus.LIVE
        )
        binding.liveStreamLayout.visibility = if (isValidStatus) View.GONE else View.VISIBLE
    }

    /**
     * Reuses the single confirmDialog and returns while it is already showing, so repeated scroll
     * emissions for a closed event open only one dialog. Confirming dismisses it and reloads
     * my-page.
     */
    private fun showRetryDialog() {
        confirmDialog?.let {
            if (it.isShowing) return
            it.configure(
                getString(R.string.retry_title),
                getString(R.string.retry_message),
                object : ResultDialog.ConfirmListener {
                    override fun onConfirm() {
                        it.dismiss()
                        viewModel.loadMyPage()
                    }
                },
                false,
                true
            )
            it.show()
        }
    }

    /**
     * Builds a new dialog for each call, and its confirm button only dismisses it.
     */
    private fun showConfirmDialog() {
        ResultDialog(requireContext(), R.style.AppDialogStyle).apply {
            configure(
                getString(R.string.fail_renew_title),
                getString(R.string.fail_renew_message),
                object : ResultDialog.ConfirmListener {
                    override fun onConfirm() {
                        this@apply.dismiss()
                    }

                }
            )
            show()
        }
    }

    companion object
}
