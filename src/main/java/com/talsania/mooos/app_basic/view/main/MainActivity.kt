/*
 * Runs the main screen: a bottom bar switches among the home, notice and my-page tab fragments,
 * and its NFC item opens a read dialog instead of a tab. Launch and new intents, notifications and
 * deep links pass through handleNotificationIntent and handleIntentExtras, which choose a tab and
 * hand it the intent's extras. A discovered NFC tag is read when isNfcInProgress is set, which
 * starts a friend exchange or an NFT receive request. Otherwise the tag receives the pending URI
 * write. The view model's LiveData and Rx subjects drive the NFT-receive dialogs, and the wake
 * lock taken on confirm is released when the receive ends. Public callback properties let
 * fragments plug their own behaviour into this activity.
 */
package com.talsania.mooos.app_basic.view.main

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.nfc.NdefMessage
import android.nfc.NdefRecord
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.nfc.tech.Ndef
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import android.provider.Settings
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.talsania.mooos.app_basic.AppDisplayConfig
import com.talsania.mooos.app_basic.entity.CustomerSelf
import com.talsania.mooos.app_basic.entity.NotificationData
import com.talsania.mooos.app_basic.entity.NotificationType
import com.talsania.mooos.app_basic.view.main.action.DeeplinkAction
import com.talsania.mooos.app_basic.view.main.action.parseUri
import app.ui.getDeeplinkAction
import com.talsania.mooos.app_basic.entity.WalletStatus.RequestStatus
import com.talsania.mooos.app_basic.view.friend.FriendExchangeActivity
import com.talsania.mooos.app_basic.view.wallet.CreateWalletActivity
import com.talsania.mooos.app_basic.view.wallet.CreateWalletFragment
import com.talsania.mooos.core.base.BaseErrorActivity
import com.talsania.mooos.core.base.ToolbarHost
import dialog.ConfirmDialog
import app.dialog.ResultDialog
import event.InterruptEvent
import event.TabChangeEvent
import event.WakeLockEvent
import home.HomeFragment
import app.nfc.onPermissionResult
import app.nfc.requestNotificationPermission
import app.collection.MypageTabFragment
import mypage.UriRecord
import app.dialog.AddFriendDialog
import app.dialog2.ErrorNfcDialog
import app.dialog2.BottomSheetDialog
import nfcread.NfcReadFragment
import nfc.NfcScanCallback
import app.dialog.AccessDialogFragment
import nftdialog.NftInfoDialog
import notice.NoticeFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import resource.R
import app.billing.NetworkChecker
import app.billing.ThreadUtils.postDelayedOnMain
import app.billing.ThreadUtils.runOnMain
import java.nio.charset.Charset
import java.util.HashMap
import io.reactivex.rxjava3.disposables.CompositeDisposable

class MainActivity : BaseErrorActivity() {

    /**
     * Each of these dialogs is built anew every time its event fires, so the field holds only the
     * latest one; a dialog's property is accessed only after its event has fired.
     */
    private lateinit var confirmReceiveNftDialog: ConfirmDialog
    private lateinit var infoNftReceiveDialog: NftInfoDialog
    private lateinit var receivedNftDialog: NftInfoDialog
    private lateinit var processingReceiveNftDialog: ConfirmDialog
    private lateinit var failReceiveNftDialog: ConfirmDialog
    private lateinit var errorNFTAyuDialog: ResultDialog
    private lateinit var guideDialog: ConfirmDialog
    private lateinit var errorNfcDialog: ErrorNfcDialog
    /**
     * Replaced by a new dialog for every non-empty customer id passed to onCustomerScanned.
     */
    private var friendDialog: AddFriendDialog? = null
    /** Made once in onCreate on the view model's relays, which outlive this activity; released at destroy. */
    private val viewModelSubscriptions = CompositeDisposable()
    /**
     * Created in onCreate and acquired with no timeout, either on an NFT receive confirm or by a
     * WakeLockEvent. Each end of a receive releases it, and so does onDestroy.
     */
    private lateinit var wakeLock: PowerManager.WakeLock
    private lateinit var bottomNavigationMenuView: BottomNavigationMenuView
    /**
     * Inflated once in onCreate and moved in and out of the notice item's view by
     * updateNotificationBadge.
     */
    private lateinit var notificationsBadge: View

    /**
     * Resolved on first use, which must come after setContentView in onCreate, or the view is not
     * found.
     */
    private val bottomNavigationView: BottomNavigationView by lazy {
        findViewById(R.id.bottom_navigation)
    }

    /**
     * Keyed by bottom menu item id. The NFC item has no entry, so any lookup for it returns null.
     */
    private lateinit var tabs: HashMap<Int, ToolbarHost>
    /**
     * The fragment now shown. showTab compares against it, and it is null until the first showTab
     * in onCreate.
     */
    private var currentTab: ToolbarHost? = null
    /**
     * Its nfcToken is compared with a scanned customer id to tell a self-scan from a friend, and
     * the whole object travels to FriendExchangeActivity.
     */
    var customer: CustomerSelf? = null
    var isSuppressed = false
        private set
    var isMembershipIntent = false
    /**
     * Set from the myPage observer. While it is FAILED, NONE, PROCESSING or null, onTabSelected
     * holds back the my-page tab.
     */
    var walletRequestStatus: RequestStatus? = null
    private var nfcListener: NfcResultListener? = null
    /** Null on a device without NFC. */
    private val nfcAdapter: NfcAdapter? by lazy { NfcAdapter.getDefaultAdapter(this) }
    /**
     * The last tag seen while not reading; writeNdefMessage connects to it.
     */
    private var nfcTag: Tag? = null
    var onMyPageEdited: ((Boolean, String?) -> Unit)? = null
    /**
     * Set by a new non-NFC intent so that handleNotificationIntent closes an open NFC read dialog
     * once, then cleared.
     */
    private var pendingDismiss = false
    var notificationData: NotificationData? = null
    var savedNotificationData: NotificationData? = null
    var timelinePostId: String? = null
    var eventScratchId: String? = null
    /**
     * Chooses what a discovered tag is for: true reads it, false offers it for a pending write.
     * onResumeAction sets it, and onNewIntent clears it after one read.
     */
    private var isNfcInProgress = false
    private var bottomNavVisible = true
    var isEcFlag: Boolean? = false
    /**
     * The URI waiting to be written to the next tag. While it is non-empty, handleIntentExtras and
     * the no-extras home switch skip their tab changes.
     */
    private var pendingWriteText = ""
    var pendingCustomerId = ""
        private set
    var intentId: String? = null
    var intentCode: String? = null
        private set
    private var pendingBoolean: Boolean? = false
    /**
     * Run when the NFC read dialog opened from the bottom bar is closed.
     */
    var onNfcAction: () -> Unit = {}
    /**
     * Set in onCreate to open the read sheet and arm reading; nfcRetryAction runs it.
     */
    var onResumeAction: () -> Unit = {}
        private set
    var onGoToMain: () -> Unit = {}
    var onMyPage: () -> Unit = {}
    var onNfcErrorDismiss: () -> Unit = {}
    var onWalletRequired: () -> Unit = {}
    /** What the image collection dialog's detail link runs (app.fragments.ImageCollectionDialog); unset, it does nothing. */
    var skipAction: (() -> Unit)? = null
    var onRetryNfc: () -> Unit = {}
    var onDialogClosed: () -> Unit = {}
    var onNfcTagCallback: (Boolean, String) -> Unit = { _, _ -> }
    var reloadCallback: (() -> Unit)? = null
    var activityEventCallback: (() -> Unit)? = null
    /** A screen's own NFC scan (the stamp rally detail) and the codes read for it; the QR scan stays off meanwhile. */
    var nfcCallback: NfcScanCallback? = null
        private set
    var qrIdCode: String? = null
    var nfcWriteText: String? = null
    var qrScanType: String? = null
    private var qrScanOff = false
    /**
     * Set in onCreate; updateCustomerId calls it 500 ms after receiving a non-blank id.
     */
    private var onCustomerScanned: (String?) -> Unit = {}
    /**
     * One dialog instance, reused each time the NFC item is tapped or reselected.
     */
    private val nfcReadDialog by lazy { NfcReadFragment() }
    /**
     * Set in onCreate to return to the home tab and select its bottom item.
     */
    var onCallback: () -> Unit = {}
        private set

    override val viewModel: MainViewModel by viewModels()

    companion object

    /**
     * Registered as a field initializer because an activity result launcher must be registered
     * before the activity starts. It launches FriendExchangeActivity.
     */
    private val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            val data = result.data
            // Any result other than OK with extras is ignored.
            if (result.resultCode == Activity.RESULT_OK && data != null && data.extras != null) {
                val errorMessage = data.extras!!.getString("key_error", "")
                // An OK result whose "key_error" is missing or empty counts as success, and
                // nothing is shown.
                if (errorMessage.isEmpty()) return@registerForActivityResult
                errorNfcDialog = ErrorNfcDialog(this, R.style.DialogTheme).apply {
                    setData(msg = errorMessage)
                }
                errorNfcDialog.show()
                // Runs right after the error dialog is shown, not when it is closed.
                onNfcErrorDismiss()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        // With these flags, acquiring the lock turns the screen on and keeps it bright until
        // release.
        wakeLock = (getSystemService(Context.POWER_SERVICE) as PowerManager).newWakeLock(
            PowerManager.ACQUIRE_CAUSES_WAKEUP or PowerManager.SCREEN_BRIGHT_WAKE_LOCK,
            "MyApp::MyWakeLockTag"
        )
        // Needed so onWakeLockEvent receives events; onDestroy unregisters.
        EventBus.getDefault().register(this)

        // The bottom navigation's first child is its menu view, whose item views
        // updateNotificationBadge needs for the badge.
        bottomNavigationMenuView = bottomNavigationView.getChildAt(0) as BottomNavigationMenuView
        // Inflated against the menu view for its layout params but not attached;
        // updateNotificationBadge adds it.
        notificationsBadge = LayoutInflater.from(this).inflate(R.layout.notification_badge, bottomNavigationMenuView, false)
        // A null tint keeps each icon's own colours.
        bottomNavigationView.itemIconTintList = null

        tabs = hashMapOf<Int, ToolbarHost>(
            R.id.navigation_home to HomeFragment(),
            R.id.navigation_notice to NoticeFragment(),
            R.id.navigation_mypage to MypageTabFragment(),
        )
        // Every tab is added once and kept detached until it is selected
        for ((_, fragment) in tabs) {
            // Adding while detached keeps every tab in the fragment manager without building its
            // view until showTab attaches it.
            supportFragmentManager.beginTransaction()
                .add(R.id.fragment_container, fragment)
                .hide(fragment)
                .detach(fragment)
                .commit()
        }
        // currentTab is still null here, so this commit always runs and home becomes the first
        // visible tab.
        showTab(tabs[R.id.navigation_home])

        // The listener's Boolean decides whether the tapped item becomes selected; false keeps the
        // old highlight.
        bottomNavigationView.setOnItemSelectedListener { menuItem -> onTabSelected(menuItem) }

        val config = AppDisplayConfig.instance
        // With NFC off in the config the NFC item is hidden, so its tap and reselect paths cannot
        // be reached from the bar.
        if (!config.isNfcEnabled) {
            bottomNavigationView.menu.findItem(R.id.navigation_nfc).isVisible = false
        }
        bottomNavigationView.setOnItemReselectedListener { menuItem -> onTabReselected(menuItem) }

        // Runs before handleIntentExtras. With no extras at all it schedules a switch to home 300
        // ms later.
        handleNotificationIntent(intent)

        if (config.isMeetsEnabled) {
            // The overlay check waits 2000 ms after creation and only runs when meets are enabled.
            Handler(Looper.getMainLooper()).postDelayed({
                checkOverlayPermission()
            }, 2000)
        }

        // The grant or denial arrives through onRequestPermissionsResult.
        requestNotificationPermission()
        handleIntentExtras(intent)
        // An ec, timeline-post or event-scratch link also comes as its own extra, followed above.
        intent.getDeeplinkAction().takeUnless { it is DeeplinkAction.EcShopify || it is DeeplinkAction.Timeline || it is DeeplinkAction.ScratchEvent }?.let { viewModel.postDeeplink(it) }

        onResumeAction = {
            startNfcAccess(BottomSheetDialog.AccessMode.READ)
            setNfcInProgress(true)
        }

        // A null or empty id does nothing. Otherwise other screens are interrupted and a
        // non-cancelable add-friend dialog asks for confirmation.
        onCustomerScanned = { customerId ->
            if (!customerId.isNullOrEmpty()) {
                EventBus.getDefault().post(InterruptEvent(true))
                friendDialog = AddFriendDialog(this, R.style.DialogTheme)
                friendDialog?.let { dialog ->
                    dialog.bind(cancelable = false)
                    dialog.setOnConfirm {
                        // With customer still null the right side is null, so every non-empty
                        // scanned id counts as a friend and the exchange is launched.
                        if (customerId != customer?.nfcToken) {
                            val exchangeIntent = Intent(this, FriendExchangeActivity::class.java)
                            exchangeIntent.putExtra("customer_id", customerId)
                            val bundle = Bundle()
                            // FriendExchangeActivity reads the customer under this exact key,
                            // spelled as it stands.
                            bundle.putParcelable("customerSeft", customer)
                            exchangeIntent.putExtras(bundle)
                            activityResultLauncher.launch(exchangeIntent)
                        } else {
                            showGuideDialog()
                        }
                        // A blank value only clears pendingCustomerId and schedules nothing, so
                        // confirming cannot loop back into this dialog.
                        updateCustomerId("")
                    }
                    dialog.show()
                }
            }
        }

        onCallback = {
            showTab(tabs[R.id.navigation_home])
            bottomNavigationView.selectedItemId = R.id.navigation_home
        }

        // Observation starts last, after the tabs and listeners that the observers use exist.
        observeViewModel()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        releaseWakeLock()
        // The view model's subjects outlive the activity, so without this they would keep calling
        // into a destroyed activity.
        viewModelSubscriptions.dispose()
    }

    /**
     * There are three cases: an NFC discovery, a my-page edit return link, and any other intent,
     * which is handled like a launch intent.
     */
    public override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        if (intent?.action == NfcAdapter.ACTION_NDEF_DISCOVERED || intent?.action == NfcAdapter.ACTION_TAG_DISCOVERED) {
            // Clearing the flag after one read means the next tag is used as a write target unless
            // reading is armed again.
            if (isNfcInProgress) {
                val ndefMessages = parseNdefMessages(intent!!)
                processNdefMessages(ndefMessages)
                isNfcInProgress = false
            } else {
                nfcTag = intent?.getParcelableExtra(NfcAdapter.EXTRA_TAG)
                // A write happens only if a URI is pending. The pending text is cleared either
                // way, so a tag arriving with nothing pending changes nothing.
                if (nfcTag != null && pendingWriteText.isNotEmpty()) {
                    val ndefMessage = createUriMessage(pendingWriteText)
                    writeNdefMessage(ndefMessage)
                }
                setPendingWrite("")
            }
        } else if (intent?.data?.path?.contains("my-page/edit") == true && intent?.action == Intent.ACTION_VIEW) {
            val errorMessage = intent.data?.getQueryParameter("error")
            onMyPageEdited?.invoke(errorMessage.isNullOrEmpty(), errorMessage)
        } else {
            // Stale notification data is dropped before the new intent may set it again.
            notificationData = null
            pendingDismiss = true
            handleNotificationIntent(intent)
            handleIntentExtras(intent)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the result on so the notification-permission request can finish.
        onPermissionResult(requestCode, grantResults)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWakeLockEvent(event: WakeLockEvent) {
        // Acquire has no timeout, so the lock stays held until a release event or another release
        // point.
        if (event.isRelease) releaseWakeLock() else wakeLock.acquire()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(Bundle())
    }

    override fun onBackPressed() {
        // A tab that reports it handled back keeps the activity open. A false or null answer,
        // including having no current tab, finishes it.
        if (currentTab?.onBackPressedHandled() != true) finish()
    }

    /**
     * Reads id, code and membership at once. After 50 ms it switches to my-page when id is
     * non-empty or membership is true. After another 200 ms, if my-page is the current tab for any
     * reason, onGoToMain runs.
     */
    private fun readIntentExtras(intent: Intent?) {
        intentId = intent?.extras?.getString("id")
        intentCode = intent?.extras?.getString("code")
        isMembershipIntent = intent?.extras?.getBoolean("membership") == true
        postDelayedOnMain(50L) {
            if (!intentId.isNullOrEmpty() or isMembershipIntent) {
                showTab(tabs[R.id.navigation_mypage])
                bottomNavigationView.selectedItemId = R.id.navigation_mypage
            }
            postDelayedOnMain(200L) {
                if (currentTab == tabs[R.id.navigation_mypage]) {
                    onGoToMain()
                }
            }
        }
    }

    /**
     * The customer extras are always handled. The tab-switching extras are skipped while an NFC
     * read is armed or a write is pending.
     */
    private fun handleIntentExtras(intent: Intent?) {
        handleCustomerIntent(intent)
        if (!isNfcInProgress && pendingWriteText.isEmpty()) {
            readIntentExtras(intent)
            handleEcIntent(intent)
            handleTimelinePost(intent)
            handleEventScratch(intent)
        }
    }

    private fun handleNotificationIntent(intent: Intent?) {
        val extras = intent?.extras
        if (extras != null) {
            // Posted for any intent that carries extras, even one with no notification type, so
            // other screens are interrupted on every such launch.
            EventBus.getDefault().post(InterruptEvent(true))
            val type = extras.getString("notification_type")
            // An absent or unknown type matches no listed case. Tabs stay as they are, but the
            // read-dialog dismissal below still runs.
            when (NotificationType.getNotificationTypeByString(type)) {
                NotificationType.STANDBY_LIVESTREAM,
                NotificationType.STARTED_LIVESTREAM,
                NotificationType.REPLIED_ON_BBS_COMMENT,
                NotificationType.LIKED_BBS_COMMENT,
                NotificationType.BBS_THREAD_COMMENTED_BY_ARTIST,
                NotificationType.LIKED_BBS_COMMENT_BY_ARTIST,
                NotificationType.NEW_TIMELINE_POST,
                NotificationType.LIKED_TIMELINE_POST_COMMENT,
                NotificationType.READY_MEET,
                NotificationType.SCRATCH_PUBLISHED_EVENT,
                NotificationType.REPLIED_ON_BBS_COMMENT_BY_ARTIST,
                NotificationType.REPLIED_ON_TIMELINE_COMMENT -> {
                    // Setting the selected item behaves like a tap and runs onTabSelected, so the
                    // showTab further down usually finds the tab already current.
                    bottomNavigationView.selectedItemId = R.id.navigation_home
                    val fragment = tabs[R.id.navigation_home]
                    fragment?.onArguments(extras)
                    fragment?.onType(type)
                    // Every missing field but the type becomes "", so readers of notificationData
                    // only need null checks for the type.
                    notificationData = NotificationData(
                        extras.getString("notification_type"),
                        extras.getString("source_id") ?: "",
                        extras.getString("source_type") ?: "",
                        extras.getString("target_id") ?: "",
                        extras.getString("target_type") ?: "",
                        extras.getString("image") ?: "",
                        extras.getString("sound") ?: "",
                        extras.getString("parent_comment_id") ?: ""
                    )
                    showTab(fragment)
                }

                NotificationType.APP_NOTICE -> {
                    bottomNavigationView.selectedItemId = R.id.navigation_notice
                    val fragment = tabs[R.id.navigation_notice]
                    fragment?.onArguments(extras)
                    fragment?.onType(type)
                    showTab(fragment)
                }

                else -> {}
            }
            // A failing dismiss, for example after state is saved, is only logged so intent
            // handling goes on.
            try {
                if (pendingDismiss && nfcReadDialog.isAdded && nfcReadDialog.showsDialog) {
                    nfcReadDialog.dismiss()
                    pendingDismiss = false
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            // With no extras, home is shown after 300 ms unless an NFC read or write is pending by
            // then.
            Handler(Looper.getMainLooper()).postDelayed({
                if (!isNfcInProgress && pendingWriteText.isEmpty()) {
                    showTab(tabs[R.id.navigation_home])
                }
            }, 300)
        }
    }

    fun setBottomNavigationVisible(value: Boolean) {
        bottomNavVisible = value
        // GONE removes the bar from layout, so the fragment container can use its space.
        bottomNavigationView.visibility = if (value) View.VISIBLE else View.GONE
    }

    private var onSubscriptionResult: (() -> Unit)? = null
    private var navigatedToDestination = false

    /** The started fragment's handler for a subscription result; the last one set wins. */
    fun setOnSubscriptionResult(callback: () -> Unit) {
        onSubscriptionResult = callback
    }

    fun isNavigatedToDestination() = navigatedToDestination

    fun setNavigatedToDestination(value: Boolean) {
        navigatedToDestination = value
    }


    /**
     * Only records the flag and closes the NFC read dialog when it is true; the bar's visibility
     * is not changed.
     */
    fun setBottomNavVisibleFlag(value: Boolean) {
        isSuppressed = value
        val dialog = nfcReadDialog
        if (value && dialog.isAdded) dialog.dismiss()
    }

    /**
     * The delayed call uses the value captured now, so clearing pendingCustomerId within the 500
     * ms does not cancel the dialog.
     */
    fun updateCustomerId(value: String) {
        pendingCustomerId = value
        if (!value.isBlank()) {
            Handler(Looper.getMainLooper()).postDelayed({
                onCustomerScanned(value)
            }, 500)
        }
    }

    // A non-empty value waits for the next tag to write it as a URI
    fun setPendingWrite(value: String) {
        pendingWriteText = value
        // A non-empty value also opens the NFC access sheet in write mode. Clearing opens nothing.
        if (value.isNotEmpty()) startNfcAccess(BottomSheetDialog.AccessMode.WRITE)
    }

    /**
     * A "code-nft" extra while NFT receiving is disabled shows the error dialog and stops, even
     * when "receive-nft" is empty.
     */
    private fun handleCustomerIntent(intent: Intent?) {
        updateCustomerId(intent?.extras?.getString("customer_id", "") ?: "")
        val receiveNft = intent?.extras?.getString("receive-nft") ?: ""
        val code = intent?.extras?.getString("code-nft")
        if (!AppDisplayConfig.instance.isNftReceiveEnabled && code != null) {
            showErrorNfcDialog()
            return
        }
        // A non-empty event id moves to home if needed and asks for the event's info. A missing
        // code goes to the view model as null.
        if (receiveNft.isNotEmpty()) {
            if (currentTab != tabs[R.id.navigation_home]) {
                showTab(tabs[R.id.navigation_home])
                bottomNavigationView.selectedItemId = R.id.navigation_home
            }
            viewModel.requestNfcEventInfo(receiveNft, code)
        }
    }

    /**
     * isEcFlag stays true after this, so later readers see it until something resets it.
     */
    private fun handleEcIntent(intent: Intent?) {
        if (intent?.extras?.getBoolean("is_ec", false) == true) {
            openTabFromIntent(intent)
            isEcFlag = true
        }
    }

    private fun handleEventScratch(intent: Intent?) {
        // Overwritten on every intent, so an intent without this extra clears an earlier id to
        // null.
        eventScratchId = intent?.extras?.getString("event-scratch")
        if (eventScratchId.isNullOrEmpty().not()) {
            openTabFromIntent(intent)
        }
    }

    private fun handleTimelinePost(intent: Intent?) {
        // Overwritten on every intent, so an intent without this extra clears an earlier id to
        // null.
        timelinePostId = intent?.extras?.getString("timeline-post")
        if (timelinePostId.isNullOrEmpty().not()) {
            openTabFromIntent(intent)
        }
    }

    /**
     * Home receives the whole extras bundle through onArguments. A null intent passes null.
     */
    private fun openTabFromIntent(intent: Intent?) {
        bottomNavigationView.selectedItemId = R.id.navigation_home
        val fragment = tabs[R.id.navigation_home]
        fragment?.onArguments(intent?.extras)
        showTab(fragment)
    }

    /**
     * Returning false leaves the current selection and tab unchanged. The NFC item always returns
     * false because it opens a dialog instead of a tab.
     */
    private fun onTabSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.navigation_nfc) {
            val dialog = nfcReadDialog
            dialog.showWithBinding(supportFragmentManager, NfcReadFragment::class.java.name) {
                dialog.dialog?.setCanceledOnTouchOutside(false)
                dialog.setOnCloseListener { onNfcAction() }
            }
            return false
        }

        // With the wallet enabled, my-page opens only once the wallet status is settled; FAILED or
        // NONE replaces this activity with wallet creation.
        if (item.itemId == R.id.navigation_mypage && AppDisplayConfig.instance.isWalletEnabled) {
            when (walletRequestStatus) {
                RequestStatus.FAILED, RequestStatus.NONE -> {
                    startActivity(CreateWalletActivity.createIntent(this))
                    finish()
                    return false
                }

                RequestStatus.PROCESSING -> {
                    if (NetworkChecker.isNetworkAvailable(this)) {
                        viewModel.loadMyPage()
                    } else {
                        onWalletRequired()
                    }
                    return false
                }

                else -> {}
            }
            // For example, the first tap on my-page with no status yet reloads my page. The myPage
            // observer then sets the status and selects my-page, which comes back through here
            // with a known status.
            if (walletRequestStatus == null || CreateWalletFragment.animationDisplayed) {
                if (NetworkChecker.isNetworkAvailable(this)) {
                    viewModel.loadMyPage()
                }
                return false
            }
        }

        if (item.itemId != R.id.navigation_notice && item.itemId != R.id.navigation_nfc) {
            // Posted for home and my-page, but not for notice.
            EventBus.getDefault().post(TabChangeEvent(true))
        }
        // An id missing from tabs gives null, and showTab(null) hides the current tab and leaves
        // none shown.
        showTab(tabs[item.itemId])
        return true
    }

    private fun onTabReselected(item: MenuItem) {
        if (item.itemId == R.id.navigation_nfc) {
            val dialog = nfcReadDialog
            dialog.showWithBinding(supportFragmentManager, NfcReadFragment::class.java.name) {
                dialog.dialog?.setCanceledOnTouchOutside(false)
                dialog.setOnCloseListener { onNfcAction() }
            }
        } else {
            // The reselected tab is already current, so showTab returns without a transaction.
            showTab(tabs[item.itemId])
        }
    }

    /**
     * With no adapter the listener hears onNfcUnavailable, and with NFC switched off
     * onNfcDisabled. Otherwise it gets the requested mode; with no listener nothing happens.
     * While a screen scans for itself (nfcCallback), that screen hears these instead.
     */
    private fun startNfcAccess(type: BottomSheetDialog.AccessMode) {
        val scan = nfcCallback
        if (nfcAdapter == null) {
            if (scan != null) scan.showNotSupportedDialog() else nfcListener?.onNfcUnavailable()
            return
        }
        if (nfcAdapter?.isEnabled == false) {
            if (scan != null) scan.showNfcDisabled() else nfcListener?.onNfcDisabled()
            return
        }
        // Maps the sheet's mode onto the scan screen's enum by constant name. Both enums must keep
        // the same names, or valueOf throws.
        if (scan != null) scan.showDialogForType(AccessDialogFragment.AccessMode.valueOf(type.name)) else nfcListener?.onRequestNfc(type)
    }

    private fun showTab(toolbarHost: ToolbarHost?) {
        // Skipping the same tab avoids an empty transaction and keeps a shown tab from being
        // detached and reattached.
        if (currentTab == toolbarHost) return
        // The old tab's view is dropped by detach, and the new one is rebuilt by attach. The
        // commit is asynchronous, while currentTab changes at once.
        supportFragmentManager.beginTransaction().run {
            currentTab?.let { hide(it); detach(it) }
            toolbarHost?.let { show(it); attach(it) }
            commit()
        }
        currentTab = toolbarHost
    }

    private fun observeViewModel() {
        viewModel.run {
            // A link (the launch link or a page's link) opens its screen as its push or its outside
            // link does: a notice in its tab, the rest from the home, which reads a form, video or
            // archive link from its arguments.
            deeplink.observe(this@MainActivity) { action ->
                when (action) {
                    is DeeplinkAction.Notice -> handleNotificationIntent(Intent().putExtra("notification_type", NotificationType.APP_NOTICE.value).putExtra("target_id", action.id))
                    is DeeplinkAction.Live -> handleNotificationIntent(Intent().putExtra("notification_type", NotificationType.STANDBY_LIVESTREAM.value))
                    is DeeplinkAction.EcShopify -> handleEcIntent(Intent().putExtra("is_ec", true))
                    is DeeplinkAction.Timeline -> handleTimelinePost(Intent().putExtra("timeline-post", action.id))
                    is DeeplinkAction.ScratchEvent -> handleEventScratch(Intent().putExtra("event-scratch", action.id))
                    is DeeplinkAction.FormEvent, is DeeplinkAction.VideoShop, is DeeplinkAction.ArchiveShop ->
                        openTabFromIntent(Intent().putExtra("extra_deep_link_action", action))
                    else -> {}
                }
            }
            myPage.observe(this@MainActivity) { mypage ->
                mypage?.customer?.walletCreationStatus?.let {
                    walletRequestStatus = RequestStatus.getStatusWallet(it)
                    if (walletRequestStatus == RequestStatus.PROCESSING) {
                        onWalletRequired()
                    } else {
                        showTab(tabs[R.id.navigation_mypage])
                        bottomNavigationView.selectedItemId = R.id.navigation_mypage
                    }
                }
            }
            // Receiving a new event's info closes every NFT dialog and asks whether to receive.
            // Confirming requests the receive and takes the wake lock until one of the outcomes
            // below releases it.
            viewModelSubscriptions.add(nfcEventSubject.subscribe { info ->
                EventBus.getDefault().post(InterruptEvent(true))
                dismissDialogs()
                confirmReceiveNftDialog = ConfirmDialog(this@MainActivity, R.style.DialogTheme)
                val dialog = confirmReceiveNftDialog
                dialog.setContent(
                    title = getString(R.string.confirm_receive_nft, info.disPlayName, info.amount),
                    message = getString(R.string.receive),
                    listener = object : ConfirmDialog.ConfirmListener {
                        override fun onConfirm() {
                            requestNfcEvent()
                            wakeLock.acquire()
                            dialog.dismiss()
                        }
                    }
                )
                dialog.show()
            })
            // A wrong or used code asks to try again; a fan without a wallet can't receive.
            viewModelSubscriptions.add(retrySubject.subscribe {
                ResultDialog(this@MainActivity, R.style.DialogTheme).apply { configure(getString(R.string.failed_try_again), getString(R.string.ok)) }.show()
            })
            // The same dialog that handleCustomerIntent shows when NFT receiving is disabled.
            viewModelSubscriptions.add(errorSubject.subscribe { showErrorNfcDialog() })
            viewModelSubscriptions.add(walletCreated.subscribe {
                viewModel.setWalletCreationPending(false)
                // Selecting my-page goes through onTabSelected with whatever wallet status is
                // current.
                bottomNavigationView.selectedItemId = R.id.navigation_mypage
            })
            viewModelSubscriptions.add(nfcProcessingSubject.subscribe {
                dismissDialogs()
                infoNftReceiveDialog = NftInfoDialog(this@MainActivity, R.style.DialogTheme)
                // The name falls back to "" when no event info is held.
                val name = viewModel.nfcEventInfo?.disPlayName ?: ""
                infoNftReceiveDialog.setContent(text = getString(R.string.receiving_nft, name), showLoading = true)
                infoNftReceiveDialog.show()
            })
            nftReceiveLive.observe(this@MainActivity) { status ->
                dismissDialogs()
                receivedNftDialog = NftInfoDialog(this@MainActivity, R.style.DialogTheme)
                val dialog = receivedNftDialog
                dialog.setContent(
                    text = getString(R.string.received_nft, status.itemName),
                    yesButton = getString(R.string.received_nft_button),
                    img = status.thumbnailUrl,
                    yesCallback = object : NftInfoDialog.Listener {
                        override fun onConfirm() {
                            dialog.dismiss()
                        }
                    }
                )
                dialog.show()
                // Success releases the wake lock as soon as the result dialog appears.
                releaseWakeLock()
            }

            failureEvent.observe(this@MainActivity) {
                // Only the info dialog is closed here. infoNftReceiveDialog must already exist
                // from nfcProcessingSubject, or this lateinit access throws.
                infoNftReceiveDialog.dismiss()
                // Here the wake lock is released only when the user confirms, so the screen stays
                // on until then.
                failReceiveNftDialog = ConfirmDialog(this@MainActivity, R.style.DialogTheme)
                val dialog = failReceiveNftDialog
                dialog.setContent(
                    title = getString(R.string.receive_nft_failed),
                    message = getString(R.string.ok),
                    listener = object : ConfirmDialog.ConfirmListener {
                        override fun onConfirm() {
                            dialog.dismiss()
                            releaseWakeLock()
                        }
                    }
                )
                dialog.show()
            }

            limitExceededEvent.observe(this@MainActivity) {
                dismissDialogs()
                // Like failure, the wake lock stays held until this dialog is confirmed.
                processingReceiveNftDialog = ConfirmDialog(this@MainActivity, R.style.DialogTheme)
                val dialog = processingReceiveNftDialog
                dialog.setContent(
                    title = getString(R.string.receive_nft_processing),
                    message = getString(R.string.ok),
                    listener = object : ConfirmDialog.ConfirmListener {
                        override fun onConfirm() {
                            dialog.dismiss()
                            releaseWakeLock()
                        }
                    }
                )
                dialog.show()
            }

            alreadyReceivedEvent.observe(this@MainActivity) {
                // No dialog is shown here; open dialogs are closed and the wake lock is released
                // on the main thread.
                runOnMain {
                    dismissDialogs()
                    releaseWakeLock()
                }
            }
            viewModelSubscriptions.add(onDismissErrorCallBack.subscribe {
                // Closing the error dialog resets the view model's receive state.
                viewModel.resetState()
            })
        }
    }

    private fun showErrorNfcDialog() {
        // Each call makes a new dialog, and the field keeps the newest one for dismissDialogs.
        errorNFTAyuDialog = ResultDialog(this, R.style.DialogTheme)
        val dialog = errorNFTAyuDialog
        dialog.configure(
            getString(R.string.nft_receive_unavailable),
            getString(R.string.ok),
            object : ResultDialog.ConfirmListener {
                override fun onConfirm() {
                    dialog.dismiss()
                }
            },
            false
        )
        dialog.show()
    }

    /**
     * The isInitialized checks are needed because each lateinit dialog exists only after its event
     * fired. failReceiveNftDialog and guideDialog are not closed here.
     */
    // A screen holding bottom sheets registers here, and dismissDialogs closes them too.
    fun setDismissDialogsCallback(callback: () -> Unit) {
        onDialogClosed = callback
    }

    private fun dismissDialogs() {
        // The registered screen's callback runs first, and then each NFT dialog that is showing is
        // closed.
        onDialogClosed()
        if (::infoNftReceiveDialog.isInitialized && infoNftReceiveDialog.isShowing) {
            infoNftReceiveDialog.dismiss()
        }
        if (::confirmReceiveNftDialog.isInitialized && confirmReceiveNftDialog.isShowing) {
            confirmReceiveNftDialog.dismiss()
        }
        if (::receivedNftDialog.isInitialized && receivedNftDialog.isShowing) {
            receivedNftDialog.dismiss()
        }
        if (::processingReceiveNftDialog.isInitialized && processingReceiveNftDialog.isShowing) {
            processingReceiveNftDialog.dismiss()
        }
        if (::errorNFTAyuDialog.isInitialized && errorNFTAyuDialog.isShowing) {
            errorNFTAyuDialog.dismiss()
        }
    }

    private fun createUriMessage(text: String): NdefMessage {
        // createUri stores a well-known scheme prefix as a one-byte abbreviation, so common links
        // take fewer bytes on the tag.
        val ndefRecord = NdefRecord.createUri(text)
        return NdefMessage(arrayOf(ndefRecord))
    }

    private fun writeNdefMessage(message: NdefMessage) {
        try {
            // Ndef.get returns null for a tag without NDEF support. The connect below then throws,
            // and the catch reports it as a write failure.
            val ndef = Ndef.get(nfcTag)
            // use closes the tag connection after the write, even when the write throws.
            ndef.use {
                it.connect()
                it.writeNdefMessage(message)
            }
            nfcListener?.onWriteSuccess()
        } catch (e: Exception) {
            e.printStackTrace()
            nfcListener?.onWriteFailure()
        }
    }

    // Reading stops at the first record that is not a URI record
    private fun processNdefMessages(messages: Array<NdefMessage>) {
        // While a screen runs its own scan, all messages go to readScanTag and none of the flows
        // below run.
        nfcCallback?.let { return readScanTag(it, messages) }
        for (message in messages) {
            for (record in message.records) {
                // This text is the raw payload and is used only for its query parameters. The link
                // tested below comes from UriRecord.
                val url = String(record.payload, Charset.forName("UTF-8"))
                if (!record.type.contentEquals(NdefRecord.RTD_URI)) return
                val prefix = UriRecord(record).parse().toString()

                // Only the first friend-exchange or NFT-receive record is acted on. An
                // unrecognised URI record reports onUnknownTag and reading goes on to the next
                // record.
                if (viewModel.isFriendExchangeUrl(prefix)) {
                    // For example, "...?customer_id=abc&customer_id=def" gives "abc". A missing
                    // parameter gives "", and updateCustomerId then only clears.
                    val customerId = Uri.parse(url)?.let {
                        it.getQueryParameters("customer_id")?.firstOrNull() ?: ""
                    } ?: ""
                    updateCustomerId(customerId)
                    nfcListener?.onReadComplete()
                    return
                } else if (viewModel.isNftReceiveUrl(prefix)) {
                    // An absent "id" still reaches receiveNftFromTag as "", an absent "code" as null.
                    val id = Uri.parse(url)?.let {
                        it.getQueryParameters("id")?.firstOrNull() ?: ""
                    } ?: ""
                    viewModel.requestNfcEventInfo(id, Uri.parse(url)?.getQueryParameter("code"))
                    nfcListener?.onReadComplete()
                    return
                } else {
                    nfcListener?.onUnknownTag()
                }
            }
        }
    }

    /**
     * A screen's own scan: a tag holding an event's link (qr_scanner_events?id&code&scan_type) gives
     * its codes to the screen; a tag with another link is the wrong tag, one with no link a read error.
     */
    private fun readScanTag(callback: NfcScanCallback, messages: Array<NdefMessage>) {
        val links = messages.flatMap { it.records.asList() }.filter { it.type.contentEquals(NdefRecord.RTD_URI) }
        if (links.isEmpty()) return callback.showErrorDialog()
        // The first link that parses as ScanQr is used. If links exist but none matches, the code
        // is reported as invalid.
        val event = links.map { parseUri(UriRecord(it).parse()) }.filterIsInstance<DeeplinkAction.ScanQr>().firstOrNull()
            ?: return callback.showInvalidCode()
        qrIdCode = event.id
        nfcWriteText = event.code
        qrScanType = event.scanType
        // The codes are stored before the screen is told, so it can read qrIdCode, nfcWriteText
        // and qrScanType in onScanCompleted.
        callback.onScanCompleted()
    }

    private fun parseNdefMessages(intent: Intent): Array<NdefMessage> {
        // A tag discovered without NDEF messages gives an empty array. Processing then calls no
        // listener, and a screen's own scan shows its read error.
        return intent.getParcelableArrayExtra(NfcAdapter.EXTRA_NDEF_MESSAGES)
            ?.map { it as NdefMessage }?.toTypedArray() ?: emptyArray()
    }

    private fun showGuideDialog() {
        // Shown when the scanned customer id equals the user's own nfcToken.
        guideDialog = ConfirmDialog(this, R.style.DialogTheme)
        val dialog = guideDialog
        dialog.setContent(
            title = getString(R.string.friend_exchange_self_error),
            message = getString(R.string.ok),
            listener = object : ConfirmDialog.ConfirmListener {
                override fun onConfirm() {
                    dialog.dismiss()
                }
            }
        )
        dialog.show()
    }

    private fun releaseWakeLock() {
        // Releasing a lock that is not held throws, so every release point goes through this
        // check.
        if (wakeLock.isHeld) wakeLock.release()
    }

    fun setNfcListener(listener: NfcResultListener?) {
        // Passing null drops the listener, and later NFC results then reach no one.
        nfcListener = listener
    }

    fun setNfcController(callback: NfcScanCallback?) {
        // While it is set, startNfcAccess and processNdefMessages report to this screen instead of
        // nfcListener.
        nfcCallback = callback
    }

    fun setQrScanDisabled(disabled: Boolean) {
        qrScanOff = disabled
    }

    /** Starts another NFC read, as the activity does on resume. */
    fun nfcRetryAction() = onResumeAction()

    fun setNfcInProgress(boolean: Boolean) {
        // Set to true to make the next discovered tag be read rather than written.
        isNfcInProgress = boolean
    }

    /**
     * Called once notifications may be posted (app.nfc.requestNotificationPermission); push
     * messages need nothing more.
     */
    fun onNotificationPermissionGranted() {}

    /**
     * Incoming calls open over other apps, so without that permission its settings page opens.
     */
    private fun checkOverlayPermission() {
        if (!Settings.canDrawOverlays(this)) {
            // The package URI opens the overlay settings page for this app.
            startActivity(Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:$packageName")))
        }
    }

    fun clearSecureFlag() {
        // Lets the window be captured and shown on non-secure displays again.
        window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }

    fun updateNotificationBadge(isUnreadNotice: Boolean) {
        val menuSize = bottomNavigationView.menu.size()
        var appNoticeItemIndex = 0
        // Finds the notice item's position in the menu. If it is not found, index 0 is used.
        for (i in 0 until menuSize) {
            val item = bottomNavigationView.menu.getItem(i)
            if (item == bottomNavigationView.menu.findItem(R.id.navigation_notice)) {
                appNoticeItemIndex = i
            }
        }
        val iconContainer = bottomNavigationMenuView.getChildAt(appNoticeItemIndex) as BottomNavigationItemView
        if (isUnreadNotice) {
            // The parent check keeps the shared badge view from being added twice, which would
            // throw.
            if (notificationsBadge.parent == null) {
                iconContainer.addView(notificationsBadge)
            }
        } else {
            // Removing a view that is not a child does nothing, so this is harmless when no badge
            // is shown.
            iconContainer.removeView(notificationsBadge)
        }
    }

    /**
     * startNfcAccess sends the first three, writeNdefMessage the two write results, and
     * processNdefMessages the read results.
     */
    interface NfcResultListener {
        fun onNfcUnavailable()
        fun onNfcDisabled()
        fun onRequestNfc(accessMode: BottomSheetDialog.AccessMode)
        fun onWriteSuccess()
        fun onWriteFailure()
        fun onReadComplete()
        fun onUnknownTag()
    }

    /**
     * Plain pass-through to pendingBoolean.
     */
    var pendingNfcBoolean: Boolean?
        get() = pendingBoolean
        set(value) {
            pendingBoolean = value
        }

    fun noop() {}

    // Each screen draws its own toolbar, back button and shop chrome
    // (BaseToolbarFragment); the activity has none to show or hide.
    fun showBaseToolbar(visible: Boolean) {}
    fun setSubscriptionForTextVisible(visible: Boolean) {}
    fun setBackButtonVisible(visible: Boolean) {}
    fun setShopMode(enabled: Boolean) {}

    fun showHomeTab() {
        // Selects my-page, not home. The selection runs onTabSelected first, and showTab then
        // forces my-page visible whatever the listener decided.
        bottomNavigationView.selectedItemId = R.id.navigation_mypage
        showTab(tabs[R.id.navigation_mypage])
    }

    fun isErrorNfcDialogShowing(): Boolean {
        // Covers only the friend-exchange error dialog, not the NFT-receive error dialog.
        return ::errorNfcDialog.isInitialized && errorNfcDialog.isShowing
    }
}
