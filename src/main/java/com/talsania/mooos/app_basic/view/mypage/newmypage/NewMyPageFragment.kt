/*
 * Runs the my page screen: a main pager and a filtered collection pager, each with styled tabs,
 * NFC code and error dialogs for MainActivity's NFC callbacks, camera permission and code
 * scanning, and EventBus and navigation results that trigger reloads. onCreate makes the
 * fragment-scoped ShopViewModel and registers with EventBus until onDetach. onViewCreated wires
 * clicks, pagers and result observers once per view. onStart rebuilds the toolbar, dialogs and Rx
 * subscriptions, and onStop tears them down. Tab icons depend on viewModel.pageIndex and
 * viewModel.selectedTab, which the tab listeners keep up to date.
 */
package com.talsania.mooos.app_basic.view.mypage.newmypage

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.talsania.mooos.R
import com.talsania.mooos.app_basic.AppDisplayConfig
import com.talsania.mooos.app_basic.entity.CustomerSelf
import com.talsania.mooos.app_basic.entity.EventQr
import com.talsania.mooos.app_basic.entity.SubscriptionPlan
import com.talsania.mooos.app_basic.view.main.MainActivity
import com.talsania.mooos.app_basic.view.scan.CodeScanActivity
import com.talsania.mooos.app_basic.view.setting.SettingActivity
import com.talsania.mooos.core.base.BaseToolbarFragment
import com.talsania.mooos.core.base.showFragment
import app.dialog.ResultDialog
import app.util.setOnSingleClickListener
import app.binding.ImageTextBinding
import databinding.ShopTabItemBinding
import app.binding.MyPageBindingBase
import viewbinding.viewBinding
import app.dialog2.ErrorNfcDialog
import app.dialog2.ConfirmActionDialog
import app.dialog2.ImagePreviewDialog
import app.dialog2.BottomSheetDialog
import events.CloseDialogEvent
import app.event.QrCodeUpdatedEvent
import event.UpdateCoinEvent
import app.viewmodel.PermissionHelper
import app.viewmodel.ShopViewModel
import app.nfc.NfcEventViewModel
import app.pager.MainPagerAdapter
import app.pager.FilteredPagerAdapter
import permissions.dispatcher.PermissionUtils
import androidx.appcompat.content.res.AppCompatResources
import faq.CardType
import faq.ListingType
import faq.MediaType
import app.model.ServiceCategory
import app.adapter.setVisibleIf
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class NewMyPageFragment : BaseToolbarFragment(), MainActivity.NfcResultListener {

    /**
     * Scoped to this fragment by ViewModelProvider(this) in onCreate and added as a lifecycle
     * observer, so it lives as long as the fragment rather than its view.
     */
    override lateinit var viewModel: ShopViewModel
    /**
     * Shared with the host activity, so completedSubject emissions raised outside this fragment
     * still reach observeViewModel.
     */
    private val nfcViewModel: NfcEventViewModel by activityViewModels()
    private val binding: MyPageBindingBase by viewBinding()

    private var tabMediator: TabLayoutMediator? = null
    private var shopTabMediator: TabLayoutMediator? = null
    /**
     * Guards showNfcCodeDialog against a second show while the dialog is up. The dialog's dismiss
     * listener sets it back to false.
     */
    private var nfcDialogShown = false
    /**
     * Created again by initDialogs on every onStart. Any callback that touches this or
     * dialogErrorNfc before the first onStart throws UninitializedPropertyAccessException.
     */
    private lateinit var dialogNfcCodeDialog: ConfirmActionDialog
    private lateinit var dialogErrorNfc: ErrorNfcDialog
    private var confirmDialog: ResultDialog? = null
    /**
     * Non-null while a preview is open or being built. New search results are ignored until its
     * dismiss listener or onStop sets it back to null.
     */
    private var imagePreviewDialog: ImagePreviewDialog? = null
    private val cameraPermissions = arrayOf(Manifest.permission.CAMERA)

    /**
     * One lazily made sheet is reused for every NFC request. Its mode is replaced on each
     * onRequestNfc.
     */
    private val bottomSheet: BottomSheetDialog by lazy { BottomSheetDialog() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[ShopViewModel::class.java]
        lifecycle.addObserver(viewModel)
        // Registered from onCreate until onDetach, not just while the view exists, so onUpdateCoin
        // can reload data while no view is shown.
        EventBus.getDefault().register(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_new_mypage, container, false)

    override fun onDestroyView() {
        // Detaching the mediators before the view goes stops them from keeping the old tab layouts
        // and pagers in sync.
        tabMediator?.detach()
        shopTabMediator?.detach()
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
        EventBus.getDefault().unregister(this)
    }

    /**
     * This runs on a background thread, so the value is set with postValue rather than setValue.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onGenerateQr(event: QrCodeUpdatedEvent) {
        viewModel.qrCodeState.postValue(true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateCoin(event: UpdateCoinEvent) {
        if (event.shouldRefresh) {
            viewModel.loadMyPage()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The grant result is forwarded together with this fragment, so PermissionHelper can act
        // on it.
        PermissionHelper.onCameraPermissionResult(this, requestCode, grantResults)
    }

    override fun onStart() {
        super.onStart()
        showToolBar(false)

        // The background colour is null when no context is attached. The button opens
        // SettingActivity.
        setRightToolbarButton(
            AppCompatResources.getDrawable(requireContext(), R.drawable.ic_settings)!!,
            context?.let { AppDisplayConfig.instance.getBackgroundColor(it) }) {
            requireActivity().startActivity(
                Intent(
                    requireContext(), SettingActivity::class.java
                )
            )
        }
        setRightToolbarButtonDescription(getString(R.string.mypage_settings))

        // Dialogs are recreated here before anything in this start, such as the NFC toolbar
        // button, can show them.
        initDialogs()
        setupNfcToolbarButton()
        // Its Rx subscriptions are cleared at every onStop (disposedBySelf), so they are made again here.
        observeViewModel()

        // Marks NFC as in progress while this screen is started. onStop and the sheet's dismiss
        // action turn it off again.
        if (activity is MainActivity) {
            (activity as? MainActivity)?.setNfcInProgress(true)
        }

        // Closing the NFC sheet, by user or code, passes an empty pending write to MainActivity
        // and turns off NFC progress. Nothing happens without a MainActivity.
        bottomSheet.onDismissAction = setOnDismissAction@{
            val mainActivity = activity as? MainActivity ?: return@setOnDismissAction
            mainActivity.setPendingWrite("")
            mainActivity.setNfcInProgress(false)
        }
    }

    override fun onStop() {
        super.onStop()
        (activity as? MainActivity)?.setNfcInProgress(false)
        hideRightToolbarButton()
        hideQrToolbarButton()
        hideNfcToolbarButton()
        // Both dialogs are dismissed so no window outlives the stop. onStart creates fresh ones
        // anyway.
        if (dialogErrorNfc.isShowing) dialogErrorNfc.dismiss()
        if (dialogNfcCodeDialog.isShowing) dialogNfcCodeDialog.dismiss()
        // Dismissing also fires the preview's dismiss listener, which reloads my page, items and
        // friends. The reference is cleared so the next search result can open a new preview.
        imagePreviewDialog?.takeIf { it.isShowing }?.let { dialog ->
            dialog.dismiss()
            imagePreviewDialog = null
        }
    }

    override val customBackgroundImage: Int?
        get() = R.mipmap.bg_mypage

    override val headerImageResource: Int?
        get() = R.mipmap.img_mypage_header

    override val showBackgroundImage: Boolean
        get() = AppDisplayConfig.instance.isBackgroundEnabled()

    override val showBackgroundOnBackgroundImage: Boolean
        get() = false

    /**
     * Reads the current my page value and is null until it has loaded.
     */
    override val subscriptionStatus: SubscriptionPlan.SubscriptionStatus?
        get() = viewModel.myPageFlow.value?.subscriptionPlan?.subscriptionStatus

    override val type: String?
        get() = viewModel.myPageFlow.value?.customer?.customerType

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Lets LiveData expressions in the layout follow the view's lifecycle.
        binding.setLifecycleOwner(viewLifecycleOwner)
        binding.setViewModel(viewModel)

        binding.friendCard.container.setOnClickListener {
            findNavController().navigate(R.id.friends_screen)
        }
        binding.friendCard.labelView.setOnClickListener {
            findNavController().navigate(R.id.friends_screen)
        }
        binding.coinCard.primaryText.setOnSingleClickListener {
            // A missing Instagram id becomes an empty string before the profile is opened.
            openInstagramProfile(viewModel.instagramSnsId.value ?: "")
        }
        binding.coinCard.secondaryText.setOnSingleClickListener {
            openXProfile(viewModel.xSnsIdFlow.value ?: "")
        }
        binding.fab.setOnSingleClickListener {
            requestCameraPermission()
        }
        // Passes the loaded customer, possibly null, to the edit destination.
        binding.coinCard.root.setOnSingleClickListener {
            val customer: CustomerSelf? = binding.viewModel!!.myPageFlow.value?.customer
            findNavController().navigate(
                MypageDirections.newMypageEditAction(customer)
            )
        }

        setupViewPager()
        setupTabs()
        observeNavigationResults()
        // Observes with viewLifecycleOwner, so it is added once per view.
        viewModel.myPageFlow.observe(viewLifecycleOwner) { myPage ->
            if (!AppDisplayConfig.instance.isCustomerCheckEnabled()) return@observe
            (activity as? MainActivity)?.apply {
                customer = myPage?.customer
                walletRequestStatus = (viewModel.getStatusWallet(myPage?.customer?.walletCreationStatus))
            }
        }

        // A null or non-MainActivity parent leaves the callback unset.
        val activity = parentActivity as MainActivity?
        // MainActivity runs this once it has switched to my page for an intent's QR event id and code
        activity?.onGoToMain = {
            viewModel.search(activity.intentId, activity.intentCode)
            if (activity.isMembershipIntent) {
                showNfcCodeDialog()
                activity.isMembershipIntent = false
            }
        }
    }

    /**
     * The mode must be set before the sheet is shown so it opens in the requested access mode. The
     * class name is the fragment tag.
     */
    override fun onRequestNfc(type: BottomSheetDialog.AccessMode) {
        bottomSheet.mode = type
        showFragment(
            bottomSheet, activity?.supportFragmentManager, BottomSheetDialog::class.java.name
        )
    }

    /**
     * The sheet is closed and CloseDialogEvent is posted before the notice dialog is shown.
     */
    override fun onWriteFailure() {
        bottomSheet.dismiss()
        EventBus.getDefault().post(CloseDialogEvent(true))
        // A single-button notice: failed_try_again as title and ok as message, closed on confirm.
        val dialogNotify = ResultDialog(requireContext(), R.style.DialogTheme)
        dialogNotify.configure(
            title = getString(R.string.failed_try_again),
            message = getString(R.string.ok),
            listener = object : ResultDialog.ConfirmListener {
                override fun onConfirm() {
                    dialogNotify.dismiss()
                }
            },
            showCancelButton = false
        )
        dialogNotify.show()
    }

    /**
     * Same order as a failed write: close the sheet, post CloseDialogEvent, then show the notice.
     */
    override fun onUnknownTag() {
        bottomSheet.dismiss()
        EventBus.getDefault().post(CloseDialogEvent(true))
        // Same single-button notice as a failed write, titled with permission_settings_message.
        val dialogNotify = ResultDialog(requireContext(), R.style.DialogTheme)
        dialogNotify.configure(
            title = getString(R.string.permission_settings_message),
            message = getString(R.string.ok),
            listener = object : ResultDialog.ConfirmListener {
                override fun onConfirm() {
                    dialogNotify.dismiss()
                }
            },
            showCancelButton = false
        )
        dialogNotify.show()
    }

    /**
     * Runs the sheet's show action, dismisses the sheet 2000 ms later and closes the NFC code
     * dialog.
     */
    override fun onWriteSuccess() {
        showLoadingThenDismiss()
        hideNfcDialogs()
    }

    /**
     * A finished read is handled exactly like a successful write.
     */
    override fun onReadComplete() {
        showLoadingThenDismiss()
        hideNfcDialogs()
    }

    /**
     * The code dialog is closed first so that only the not-supported error stays on screen.
     */
    override fun onNfcUnavailable() {
        dismissNfcCodeDialog()
        dialogErrorNfc.setData(
            error = ErrorNfcDialog.ErrorType.NOT_SUPPORTED
        )
        dialogErrorNfc.show()
    }

    override fun onNfcDisabled() {
        dismissNfcCodeDialog()
        dialogErrorNfc.setData(
            error = ErrorNfcDialog.ErrorType.NOT_ENABLED
        )
        // Confirming the not-enabled error opens the system NFC settings screen.
        dialogErrorNfc.onConfirm = {
            val intent = Intent(Settings.ACTION_NFC_SETTINGS)
            startActivity(intent)
        }
        dialogErrorNfc.show()
    }

    /**
     * Public entry point for starting a scan. It launches through scanLauncher so the result comes
     * back there.
     */
    fun startCodeScan() {
        launchCodeScan()
    }

    fun onCameraPermissionDenied() {}

    /**
     * Keeps the dialog in confirmDialog. It can be cancelled, and confirming closes it and opens
     * this app's details settings through permissionLauncher.
     */
    fun showNfcSettingsDialog() {
        val dialog = ResultDialog(requireContext(), R.style.DialogTheme)
        confirmDialog = dialog
        dialog.configure(
            title = getString(R.string.permission_required_message),
            message = getString(R.string.open_settings),
            listener = object : ResultDialog.ConfirmListener {
                override fun onConfirm() {
                    dialog.dismiss()
                    openAppSettings()
                }
            },
            showCancelButton = true,
            cancelable = true
        )
        dialog.show()
    }

    /**
     * Builds a main-pager tab from CardType. It is styled as selected only if position equals
     * viewModel.pageIndex at creation time, and later changes come from updateTabStyle. An unknown
     * position leaves the icon, label and background null.
     */
    private fun createTabView(context: Context, position: Int): View {
        val binding: ImageTextBinding = ImageTextBinding.inflate(LayoutInflater.from(context))
        val isSelected = viewModel.pageIndex == position
        val type = CardType.fromPosition(position)
        binding.icon.setImageDrawable(if (isSelected) type?.icon else type?.inactiveIcon)
        binding.icon.setVisibleIf(AppDisplayConfig.instance.isTabIconVisible())
        binding.label.text = type?.label
        binding.label.setTextColor(
            if (isSelected) type?.backgroundTint else type?.textTint
        )
        binding.root.background = if (isSelected) type?.background else type?.inactiveBackground

        return binding.root
    }

    private fun openAppSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            // The package URI makes the settings screen open on this app's own details page.
            data = Uri.fromParts("package", requireContext().packageName, null)
        }
        permissionLauncher.launch(intent)
    }

    /**
     * Registered as a property initializer, so it exists before the fragment starts, as
     * registerForActivityResult requires. Only RESULT_OK with extras is handled. Missing strings
     * become empty, and types other than the two below are ignored.
     */
    private val scanLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                val bundle = data?.extras ?: return@registerForActivityResult
                val decodeId = bundle.getString("key_decode_id").orEmpty()
                val decodeCode = bundle.getString("key_decode_code").orEmpty()
                val type = bundle.getString("key_decode_type").orEmpty()
                when (type) {
                    "qr_scanner_events" -> {
                        // Event QR codes go to the fragment's search, whose result opens the image
                        // preview in observeViewModel.
                        viewModel.search(decodeId, decodeCode)
                    }

                    "receive-nft" -> {
                        (activity as? MainActivity)?.viewModel?.requestNfcEventInfo(decodeId, decodeCode)
                    }
                }
            }
        }

    // Back from the app settings screen: scan once the camera permission has been granted there
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Only a cancelled result is checked. The camera permission is then read again, and
            // the scan starts only if it is now granted.
            if (it.resultCode == Activity.RESULT_CANCELED) {
                if (PermissionUtils.hasSelfPermissions(requireActivity(), *cameraPermissions)) {
                    launchCodeScan()
                }
            }
        }

    /**
     * A pager of ListingType's pages takes its icons from ListingType; the pages FilteredPagerAdapter
     * gives this brand take them from ServiceCategory (Benefits first while the benefits tab is shown).
     */
    private fun tabDrawable(position: Int): Drawable? =
        if (binding.myPageTabs.viewPager.adapter?.itemCount == ListingType.entries.size) listingDrawable(position) else mediaDrawable(position)

    /**
     * Registers this fragment as MainActivity's NFC listener each time the dialog is shown. The
     * show is skipped while nfcDialogShown is true.
     */
    private fun showNfcCodeDialog() {
        if (!nfcDialogShown) {
            val dialog = dialogNfcCodeDialog
            dialog.setOnDismissListener {
                nfcDialogShown = false
            }
            val mainActivity = activity as? MainActivity
            mainActivity?.setNfcListener(this)
            dialog.setOptions(
                extra = object : ConfirmActionDialog.Listener {
                    override fun onPositive() {
                        // The token is formatted through nfc_code_format. If the customer or token
                        // is null, no pending write is set, but NFC progress is still turned off.
                        val nfcToken = viewModel.myPageFlow.value?.customer?.nfcToken?.let {
                            dialog.context.getString(R.string.nfc_code_format, it)
                        }
                        val mainActivity = activity as? MainActivity
                        // The next tag is written, not read (reading is what onNegative starts).
                        mainActivity?.setNfcInProgress(false)
                        nfcToken?.let { mainActivity?.setPendingWrite(it) }
                    }

                    override fun onNegative() {
                        val mainActivity = activity as? MainActivity
                        // Declining runs whatever onResumeAction MainActivity holds at that
                        // moment.
                        mainActivity?.onResumeAction?.invoke()
                    }
                })
            dialog.show()
            // The flag is set only after show, and the dismiss listener above is its only reset.
            nfcDialogShown = true
        }
    }

    private fun requestCameraPermission() {
        PermissionHelper.requestCameraPermission(this)
    }

    private fun dismissNfcCodeDialog() {
        // Dismisses only a dialog that is currently showing.
        dialogNfcCodeDialog.takeIf { it.isShowing }?.dismiss()
    }

    private fun hideNfcDialogs() {
        dismissNfcCodeDialog()
    }

    private fun launchCodeScan() {
        // The current customer, possibly null, travels to CodeScanActivity under customer_self.
        val intent = Intent(activity, CodeScanActivity::class.java)
        val extras = Bundle().apply {
            putParcelable(
                "customer_self", viewModel.myPageFlow.value?.customer
            )
        }
        intent.putExtras(extras)
        scanLauncher.launch(intent)
    }

    /**
     * The delayed dismiss is not tied to the lifecycle. It skips dismissing once the sheet is no
     * longer added or its state is saved, because dismissing a dialog fragment after its state is
     * saved throws IllegalStateException.
     */
    private fun showLoadingThenDismiss() {
        bottomSheet.onShowAction()

        Handler(Looper.getMainLooper()).postDelayed({
            if (!bottomSheet.isStateSaved && bottomSheet.isAdded) {
                bottomSheet.dismiss()
            }
        }, 2000)
    }

    private fun initDialogs() {
        // Each call replaces both dialogs with new instances bound to the current context.
        dialogNfcCodeDialog =
            ConfirmActionDialog(requireContext(), R.style.NfcCodeDialogTheme)
        dialogErrorNfc = ErrorNfcDialog(requireContext(), R.style.DialogTheme)
    }

    // Results handed back by other destinations through the saved state handle
    private fun observeNavigationResults() {
        // Without a current back stack entry, no navigation results are observed.
        val savedStateHandle = findNavController().currentBackStackEntry?.savedStateHandle ?: return
        // Each key is removed as soon as it is read, so a result is consumed once and not handed
        // again to the observers of a later view.
        savedStateHandle.getLiveData<Boolean>("fetchFriends").observe(viewLifecycleOwner) { fetch ->
            savedStateHandle.remove<Boolean>("fetchFriends")
            if (fetch) {
                viewModel.loadFriends()
            }
        }
        savedStateHandle.getLiveData<Boolean>("KEY_COIN_BALANCES").observe(viewLifecycleOwner) { updated ->
            savedStateHandle.remove<Boolean>("KEY_COIN_BALANCES")
            if (updated) {
                viewModel.loadMyPage()
            }
            // The toolbar is hidden 200 ms later, and only when balances were updated.
            Handler(Looper.getMainLooper()).postDelayed({
                if (updated) {
                    showToolBar(false)
                }
            }, 200)
        }
        savedStateHandle.getLiveData<Boolean>("KEY_HIDE_BACK_BUTTON").observe(viewLifecycleOwner) { hide ->
            savedStateHandle.remove<Boolean>("KEY_HIDE_BACK_BUTTON")
            if (hide) {
                showToolBar(false)
            }
        }
        savedStateHandle.getLiveData<Boolean>("update_profile").observe(viewLifecycleOwner) { updated ->
            savedStateHandle.remove<Boolean>("update_profile")
            if (updated) {
                viewModel.loadMyPage()
            }
        }
    }

    /**
     * Main pager with MainPagerAdapter. offscreenPageLimit 2 keeps up to two pages on each side of
     * the current one alive.
     */
    private fun setupViewPager() {

        binding.viewPager.apply {
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            adapter = MainPagerAdapter(this@NewMyPageFragment)
            offscreenPageLimit = 2
            isSaveEnabled = true
        }

        // Tab views are built once through createTabView. The selection listener below restyles
        // them afterwards.
        tabMediator = TabLayoutMediator(
            binding.tabLayout, binding.viewPager
        ) { tab, position ->
            tab.customView = createTabView(requireContext(), position)
        }.also { it.attach() }

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let { updateTabStyle(it, true) }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.let { updateTabStyle(it, false) }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) = Unit
        })
    }

    /**
     * Adds the NFC toolbar button only when NFC is enabled in the display config.
     */
    private fun setupNfcToolbarButton() {
        if (AppDisplayConfig.instance.isNfcEnabled) {
            setBtnNfcToolbarButton {
                showNfcCodeDialog()
            }
        }
    }

    /**
     * Collection pager whose pages come from the display config. Its offscreen limit is the
     * config's itemCount.
     */
    private fun setupTabs() {
        binding.myPageTabs.viewPager.apply {
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            adapter = FilteredPagerAdapter(
                this@NewMyPageFragment, AppDisplayConfig.instance.pages
            )
            offscreenPageLimit = AppDisplayConfig.instance.itemCount
        }

        shopTabMediator = TabLayoutMediator(
            binding.myPageTabs.tabLayout, binding.myPageTabs.viewPager
        ) { tab, position ->
            val tabView = ShopTabItemBinding.inflate(LayoutInflater.from(context))
            tabView.tabIcon.setImageDrawable(tabDrawable(position))
            tab.customView = tabView.root
            // The tab text comes from mypage_collection_tabs at the category's position. A
            // position with no visible category gets no text.
            tab.text = mediaCategory(position)?.let { resources.getStringArray(R.array.mypage_collection_tabs)[it.position] }
        }.also { it.attach() }
        binding.myPageTabs.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    val position = it.position
                    // TabLayout sends unselect for the old tab before select for the new one.
                    // Going from tab 0 to 2, for example, first sets selectedTab to -1 and redraws
                    // tab 0 with its normal icon, then sets selectedTab to 2 so tabDrawable(2)
                    // returns the selected icon.
                    viewModel.selectedTab = position
                    it.customView?.let { view ->
                        ShopTabItemBinding.bind(view).tabIcon.setImageDrawable(tabDrawable(position))
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.let {
                    val position = it.position
                    // -1 matches no position, so tabDrawable falls back to the unselected icon.
                    viewModel.selectedTab = -1
                    it.customView?.let { view ->
                        ShopTabItemBinding.bind(view).tabIcon.setImageDrawable(tabDrawable(position))
                    }
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) = Unit
        })
    }

    /**
     * Called on every onStart: items are loaded straight away and again whenever the shared NFC
     * view model reports completion.
     */
    private fun observeViewModel() {
        val viewModel = viewModel
        viewModel.loadItems()

        nfcViewModel.completedSubject.subscribe {
            viewModel.loadItems()
        }.disposedBySelf()

        // Each search result clears MainActivity's title, then opens one preview of the EventQr
        // entries only.
        viewModel.searchResultSubject.subscribe { resultId ->
            val mainActivity = parentActivity as MainActivity?
            mainActivity?.setTitle(
                ""
            )
            if (imagePreviewDialog != null) return@subscribe
            imagePreviewDialog = ImagePreviewDialog.create(
                requireContext(), R.style.DialogTheme
            )
            imagePreviewDialog?.let { dialog ->
                if (dialog.isShowing) return@subscribe
                dialog.setImages(
                    set = resultId.filterIsInstance<EventQr>()
                )
                dialog.show()
                // Closing the preview clears the reference and reloads my page, items and friends.
                dialog.setOnDismissListener {
                    imagePreviewDialog = null
                    viewModel.loadMyPage()
                    viewModel.loadItems()
                    viewModel.loadFriends()
                }
            }
        }.disposedBySelf()
    }

    /**
     * Restyles a main-pager tab. It returns without change when the tab has no custom view, the
     * view has no ImageTextBinding, or CardType knows no type for the position. A selected tab
     * uses backgroundTint for both text and icon, and an unselected tab uses textTint.
     */
    private fun updateTabStyle(tab: TabLayout.Tab, isSelected: Boolean) {
        val customView = tab.customView ?: return
        val tabBinding = DataBindingUtil.getBinding<ImageTextBinding>(customView) ?: return
        val tabTitle = tabBinding.label
        val tabIcon = tabBinding.icon

        val position = tab.position
        val cardType = CardType.fromPosition(position) ?: return

        val tintColor = if (isSelected) {
            cardType.backgroundTint
        } else {
            cardType.textTint
        }

        val background = if (isSelected) {
            cardType.background
        } else {
            cardType.inactiveBackground
        }

        tabTitle.setTextColor(tintColor)
        tabIcon.imageTintList = tintColor
        customView.background = background
    }

    /**
     * Uses ListingType's selected icon only for the tab whose position equals
     * viewModel.selectedTab, so position 1 is drawn selected only while selectedTab is 1.
     */
    private fun listingDrawable(position: Int): Drawable? {
        val type = ListingType.fromPosition(position)
        return if (viewModel.selectedTab == position) type?.selectedIcon
        else type?.icon
    }

    /** The page's category as FilteredPagerAdapter orders this brand's pages: its tab's icon and word. */
    private fun mediaCategory(position: Int) = ServiceCategory.getVisibleCategories(AppDisplayConfig.instance.pages).getOrNull(position)

    /**
     * Same selection rule as listingDrawable, but the icons come from the visible ServiceCategory
     * at that position. A position past the visible list yields null.
     */
    private fun mediaDrawable(position: Int): Drawable? {
        val type = mediaCategory(position)
        return if (viewModel.selectedTab == position) type?.selectedIcon
        else type?.icon
    }

}
