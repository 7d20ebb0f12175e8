/*
 * Runs the "my page" screen: it reloads the page data, shows it through data binding, and turns
 * view-model events into navigation and dialogs. Every onStart rebuilds the toolbar buttons and
 * dialogs, and onStop hides and dismisses them again. When NFC is enabled in the config, the
 * toolbar gets an NFC button whose dialog hands a token to MainActivity for writing; otherwise it
 * gets a QR button. The QR button checks the camera permission, starts CodeScanActivity, and sends
 * the scanned id and code to viewModel.search. The NfcResultListener callbacks from MainActivity
 * show NFC error dialogs or a loading sheet that closes itself after two seconds.
 */
package com.talsania.mooos.app_basic.view.mypage

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import viewbinding.dataBinding
import com.talsania.mooos.app_basic.AppDisplayConfig
import com.talsania.mooos.app_basic.entity.SubscriptionPlan
import com.talsania.mooos.app_basic.entity.WalletStatus
import com.talsania.mooos.app_basic.view.main.MainActivity
import com.talsania.mooos.app_basic.view.scan.CodeScanActivity
import com.talsania.mooos.app_basic.view.setting.SettingActivity
import com.talsania.mooos.core.base.BaseToolbarFragment
import app.binding.FragmentMypageBinding
import app.dialog.ResultDialog
import listing.GridListingType
import faq.ListingType
import app.collection.MypageViewModel
import mypage.handlePermissionResult
import mypage.requestCameraPermission
import permissions.dispatcher.PermissionUtils
import popup.AccessModeDialog
import app.dialog2.ErrorNfcDialog
import app.dialog2.ConfirmActionDialog
import app.dialog2.ImagePreviewDialog
import app.dialog2.QrCodeDialog
import app.prompt.PromptDialog
import res.ResDrawable
import res.ResId
import res.ResImage
import res.ResLayout
import res.ResString
import res.ResStyle

class MypageFragment : BaseToolbarFragment(), MainActivity.NfcResultListener {

    /**
     * The delegate binds to the view inflated in onCreateView; its lifecycle owner and view model
     * are set in onViewCreated.
     */
    private val binding: FragmentMypageBinding by dataBinding(this)
    /**
     * Assigned in onCreate, so it exists before onViewCreated, onStart and any listener callback
     * reads it.
     */
    override lateinit var viewModel: MypageViewModel

    // Dialogs
    private var qrDialogShown = false
    /**
     * Created only in the QR (non-NFC) branch of onStart; onStop touches it only while
     * qrDialogShown is true, and only the QR button sets that flag.
     */
    private lateinit var dialogQrCodeDialog: QrCodeDialog

    /**
     * Stops a second press of the NFC button from reopening the dialog; the dialog's dismiss
     * listener resets it.
     */
    private var nfcDialogShown = false
    /**
     * Null when NFC is off, so every use goes through a null check.
     */
    private var dialogNfc: ConfirmActionDialog? = null
    /**
     * Recreated on each onStart; onStop and the NFC error callbacks rely on it already being
     * initialized.
     */
    private lateinit var dialogErrorNfc: ErrorNfcDialog
    /**
     * Non-null while an image preview is open; searchSubject ignores new lists until the dismiss
     * listener clears it.
     */
    private var productListDialog: ImagePreviewDialog? = null
    private var confirmDialog: ResultDialog? = null
    private val cameraPermissions = arrayOf(Manifest.permission.CAMERA)

    /**
     * Lazy, so show, dismiss and the delayed close all act on one instance.
     */
    private val loadingDialog: AccessModeDialog by lazy { AccessModeDialog() }
    /**
     * Lazy because requireContext only works once the fragment is attached.
     */
    private val progressDialog by lazy { PromptDialog(requireContext(), ResStyle.DialogStyle) }

    /**
     * Declared as a field initializer so registration happens before the fragment is created,
     * which the Activity Result API requires; results go to onScanResult.
     */
    private val scanLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { onScanResult(it) }
    /**
     * Receives the return from the app-details settings screen opened by openAppSettings.
     */
    private val settingsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        onNfcPermissionResult(result)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[MypageViewModel::class.java]
        // Registering the view model as a lifecycle observer lets it react to this fragment's
        // lifecycle events.
        lifecycle.addObserver(viewModel)
    }

    /**
     * Only inflates; the dataBinding delegate attaches the binding to this view.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(ResLayout.fragment_mypage, container, false)

    override val headerImageResource: Int?
        get() = ResImage.img_header_mypage

    override val showBackgroundImage: Boolean
        get() = AppDisplayConfig.isMypageBackgroundImage()

    override val showBackgroundOnBackgroundImage: Boolean
        get() = false

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards the results to handlePermissionResult so the camera request started by
        // requestCameraPermission can finish.
        handlePermissionResult(this, requestCode, grantResults)
    }

    override fun onStart() {
        super.onStart()
        // Settings gear on the right of the toolbar; it is tinted only when a context is available
        // and it opens SettingActivity.
        setRightToolbarButton(
            AppCompatResources.getDrawable(requireContext(), ResDrawable.ic_setting)!!,
            context?.let { AppDisplayConfig.getOverlayColorSubColor(it) }
        ) {
            requireActivity().startActivity(Intent(requireContext(), SettingActivity::class.java))
        }
        // Dialogs init
        dialogErrorNfc = ErrorNfcDialog(requireContext(), ResStyle.DialogStyle)
        // The config chooses exactly one of the two action buttons: the NFC button or the QR
        // button.
        if (AppDisplayConfig.isUseNfc()) {
            dialogNfc = ConfirmActionDialog(requireContext(), ResStyle.NfcDialogStyle)
            setBtnNfcToolbarButton {
                if (nfcDialogShown) return@setBtnNfcToolbarButton
                dialogNfc?.apply {
                    this.setOnDismissListener { nfcDialogShown = false }
                    (activity as? MainActivity)?.setNfcListener(this@MypageFragment)
                    this.setOptions(extra = object : ConfirmActionDialog.Listener {
                        override fun onPositive() {
                            // Only acts when the loaded customer has an nfcToken; the formatted
                            // message is left with MainActivity as a pending write.
                            viewModel.myPageLiveData.value?.customer?.nfcToken?.let { nfcToken ->
                                val msg = context.getString(ResString.nfc_token_format, nfcToken)
                                (activity as? MainActivity)?.setPendingWrite(msg)
                            }
                        }

                        // Cancelling runs MainActivity's onResumeAction, if one is set.
                        override fun onNegative() {
                            (activity as? MainActivity)?.onResumeAction?.invoke()
                        }
                    })
                    this.show()
                    // Set after show() so later presses return early until the dismiss listener
                    // clears it.
                    nfcDialogShown = true
                }
            }
            // Closes and forgets any leftover image preview, so the next searchSubject emission
            // can open a new one.
            if (productListDialog?.isShowing == true) {
                productListDialog?.dismiss()
                productListDialog = null
            }
        } else {
            // Built again on every onStart, so the dismiss listener and options below are set on a
            // new instance.
            dialogQrCodeDialog = QrCodeDialog(requireContext(), ResStyle.DialogStyle)
            setBtnQRToolbarButton(
                AppCompatResources.getDrawable(requireContext(), ResDrawable.ic_qr_code)!!,
                context?.let { AppDisplayConfig.getOverlayColorSubColor(it) }
            ) {
                // With the camera permission already granted, the press only launches the scanner
                // and skips the QR dialog.
                if (PermissionUtils.hasSelfPermissions(requireActivity(), *cameraPermissions)) {
                    startCodeScan()
                    return@setBtnQRToolbarButton
                }
                // The first press without permission sets the view model's loading-more flag and
                // asks for the permission; later presses skip this request.
                if (!viewModel.isLoadingMore()) {
                    viewModel.setLoadingMore(true)
                    requestCameraPermission(this)
                    return@setBtnQRToolbarButton
                }
                // On later presses without permission, this dialog offers the app settings screen,
                // and the code then goes on to the QR dialog.
                confirmDialog = ResultDialog(requireContext(), ResStyle.DialogStyle).apply {
                    configure(
                        getString(ResString.camera_permission_dialog_title),
                        getString(ResString.camera_permission_dialog_message),
                        object : ResultDialog.ConfirmListener {
                            override fun onConfirm() {
                                dismiss()
                                openAppSettings()
                            }
                        },
                        showCancelButton = true,
                        cancelable = true
                    )
                    show()
                }
                if (qrDialogShown) {
                    return@setBtnQRToolbarButton
                }
                dialogQrCodeDialog.setOnDismissListener { qrDialogShown = false }
                // Sharing is enabled only when iswKMember is true; a missing customer id becomes
                // an empty string.
                val isKMember = viewModel.myPageLiveData.value?.customer?.iswKMember == true
                dialogQrCodeDialog.setQrOptions(
                    share = isKMember,
                    str = viewModel.myPageLiveData.value?.customer?.id ?: ""
                )
                dialogQrCodeDialog.show()
                qrDialogShown = true
            }
        }
        if (activity is MainActivity) {
            (activity as? MainActivity)?.setBottomNavigationVisible(true)
            (activity as? MainActivity)?.onNfcAction = {
                val dialog = loadingDialog.dialog
                if (dialog != null && dialog.isShowing) {
                    // When MainActivity reports an NFC action, the loading sheet is closed, but
                    // only if its dialog is currently showing.
                    loadingDialog.dismiss()
                }
            }
        }
        // Observers
        bindViewModelEvents()
        val navController = findNavController()
        val navBackStackEntry = navController.currentBackStackEntry
        // Another screen can place a Boolean under KEY_COIN_BALANCES in this back-stack entry's
        // saved state; true reloads the page through viewModel.onStart.
        navBackStackEntry?.savedStateHandle?.getLiveData<Boolean>("KEY_COIN_BALANCES")?.observe(viewLifecycleOwner) { isSuccess ->
            if (isSuccess) viewModel.onStart(viewLifecycleOwner)
        }
        // Tapping the header goes to header_destination.
        binding.headerContainer.setOnClickListener {
            findNavController()
                .navigate(ResId.header_destination)
        }

        // Whenever the loading sheet closes, MainActivity re-checks NFC with an empty argument and
        // stops its refresh indicator.
        loadingDialog.setOnDismissAction {
            (activity as? MainActivity)?.apply {
                checkShowNfc("")
                setRefreshLoading(false)
            }
        }
        (getParentActivity() as MainActivity?)?.apply {
            // Back press runs a search with MainActivity's decode id and pass.
            setBackPress {
                this@MypageFragment.viewModel.search(getKeyDecodeId(), getKeyDecodePass())
            }
        }
    }

    /**
     * Reverses onStart: the toolbar buttons are hidden and any open QR, NFC-error and NFC dialogs
     * are dismissed.
     */
    override fun onStop() {
        super.onStop()
        hideRightToolbarButton()
        hideQrToolbarButton()
        hideNfcToolbarButton()
        // Checking the flag first keeps the lateinit QR dialog from being read when the NFC branch
        // never created it.
        if (qrDialogShown) {
            if (dialogQrCodeDialog.isShowing) {
                dialogQrCodeDialog.dismiss()
            }
        }
        if (dialogErrorNfc.isShowing) {
            dialogErrorNfc.dismiss()
        }
        dismissNfcDialog()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A lifecycle owner is needed for LiveData expressions in the layout to update the views.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
    }

    /**
     * Null until myPageLiveData holds a customer.
     */
    override val type: String? get() {
        return viewModel.myPageLiveData.value?.customer?.customerType
    }

    override val subscriptionStatus: SubscriptionPlan.SubscriptionStatus? get() {
        return viewModel.myPageLiveData.value?.subscriptionPlan?.subscriptionStatus
    }

    override fun onAttachPlaceholder() = Unit

    fun onCameraPermissionDenied() = Unit

    fun onCameraNeverAskAgain() = Unit

    /**
     * Called on every onStart; each subscription goes through disposedBySelf, and each subject
     * maps to one destination.
     */
    private fun bindViewModelEvents() {
        // Opens customer detail with the current customer, which may be null if the page has not
        // loaded.
        disposedBySelf(viewModel.keywordSubject.subscribe {
            findNavController()
                .navigate(
                    MypageDirections.actionToCustomerDetail(
                        binding.viewModel!!.myPageLiveData.value?.customer
                    )
                )
        })

        // selectSubject, resetSubject, refreshSubject and myPageSubject each open the listing
        // screen at a fixed ListingType position.
        disposedBySelf(viewModel.selectSubject.subscribe {
            findNavController()
                .navigate(MypageDirections.actionToListing(ListingType.Gift.position))
        })

        disposedBySelf(viewModel.resetSubject.subscribe {
            findNavController()
                .navigate(MypageDirections.actionToListing(ListingType.Movie.position))
        })

        disposedBySelf(
            viewModel.pageSubject.subscribe {
                // With the grid layout configured, images open at GridListingType.Image; otherwise
                // they open at ListingType.Image.
                findNavController().navigate(
                    MypageDirections.actionToListing(
                        if (AppDisplayConfig.isMypageGridLayout())
                            GridListingType.Image.position
                        else ListingType.Image.position
                    )
                )
            }
        )

        disposedBySelf(
            viewModel.refreshSubject.subscribe {
                findNavController()
                    .navigate(MypageDirections.actionToListing(ListingType.Sound.position))
            }
        )

        // Goods uses the same grid-or-list choice as images.
        disposedBySelf(
            viewModel.coinListSubject.subscribe {
                val listingType = if (AppDisplayConfig.isMypageGridLayout())
                    GridListingType.Goods.position
                else ListingType.Goods.position
                findNavController()
                    .navigate(MypageDirections.actionToListing(listingType))
            }
        )

        disposedBySelf(
            viewModel.myPageSubject.subscribe {
                findNavController()
                    .navigate(MypageDirections.actionToListing(ListingType.Ticket.position))
            }
        )

        // Subscribes only if nothing observes the subject yet, so repeated onStart calls don't add
        // a second navigation to coin purchase.
        if (!viewModel.searchResultSubject.hasObservers()) {
            disposedBySelf(
                viewModel.searchResultSubject.subscribe {
                    // Passes the current coin balance and coin list, with the toolbar-dismiss flag
                    // set to false.
                    findNavController()
                        .navigate(
                            ResId.action_to_coin_purchase,
                            bundleOf(
                                "BUNDLE_COIN_BALANCES" to viewModel.myPageLiveData.value?.coinBalance,
                                "BUNDLE_LIST_COIN_PRODUCT" to viewModel.getListCoin().value,
                                "KEY_DISMISS_NEED_UPDATE_TOOL_BAR" to false
                            )
                        )
                }
            )
        }

        disposedBySelf(
            viewModel.searchSubject.subscribe { list ->
                (getParentActivity() as MainActivity?)?.apply {
                    // Clears MainActivity's refresh text on each emission, even one that is then
                    // ignored.
                    setRefreshText("")
                }
                // An emission that arrives while a preview is open is dropped, and
                // setSearching(false) is not called for it.
                if (productListDialog != null) {
                    return@subscribe
                }
                productListDialog = ImagePreviewDialog.create(requireContext(), ResStyle.DialogStyle)
                productListDialog?.apply {
                    // This return leaves the whole subscribe lambda, so it also skips
                    // setSearching(false).
                    if (this.isShowing) return@subscribe
                    this.setImages(set = list)
                    this.show()
                    // Closing the preview clears the reference and reloads the page data.
                    this.setOnDismissListener {
                        productListDialog = null
                        viewModel.fetchMyPage()
                    }
                }
                viewModel.setSearching(false)
            }
        )

        // Each update sends the customer, and the wallet status derived from walletCreationStatus,
        // to MainActivity.
        viewModel.myPageLiveData.observe(viewLifecycleOwner) { data ->
            (activity as? MainActivity)?.apply {
                setCustomer(data?.customer)
                setStatusWallet(this@MypageFragment.viewModel.getStatusWallet(data?.customer?.walletCreationStatus))
            }

            // The wallet-processing prompt appears only when the notify-request-create option is
            // on.
            if (!AppDisplayConfig.isNotifyRequestCreate()) {
                return@observe
            }
            // While wallet creation is PROCESSING, the shared prompt shows; its action closes it
            // and runs MainActivity's onCallback.
            if (viewModel.getStatusWallet(data?.customer?.walletCreationStatus) == WalletStatus.RequestStatus.PROCESSING) {
                progressDialog.apply {
                    this.setMessage(context.getString(ResString.wallet_creation_processing))
                    this.show()
                    this.setAction {
                        this.dismiss()
                        (activity as? MainActivity)?.onCallback?.invoke()
                    }
                }
            }
        }
    }

    private fun dismissNfcDialogs() {
        dismissNfcDialog()
    }

    private fun dismissNfcDialog() {
        // Closes the NFC dialog if it exists and is showing; when NFC is off, dialogNfc is null
        // and nothing happens.
        if (dialogNfc != null && dialogNfc?.isShowing == true) {
            dialogNfc?.dismiss()
        }
    }

    // Returning from the app settings screen: start scanning once the camera permission is granted
    private fun onNfcPermissionResult(result: ActivityResult) {
        // Only RESULT_CANCELED is handled, and the permission is checked again instead of being
        // read from the result code.
        when (result.resultCode) {
            Activity.RESULT_CANCELED -> {
                if (PermissionUtils.hasSelfPermissions(requireActivity(), *cameraPermissions)) {
                    startCodeScan()
                }
            }
        }
    }

    private fun startCodeScan() {
        // The scanner receives the current customer under "customer_self", which is null if the
        // page has not loaded.
        val intent = Intent(activity, CodeScanActivity::class.java)
        val b = Bundle()
        b.putParcelable(
            "customer_self",
            viewModel.myPageLiveData.value?.customer
        )
        intent.putExtras(b)
        scanLauncher.launch(intent)
    }

    /**
     * Makes startCodeScan callable from outside the class.
     */
    fun startCodeScanPublic() {
        startCodeScan()
    }

    /**
     * Only RESULT_OK with extras is used; a missing id or code becomes an empty string before
     * viewModel.search.
     */
    private fun onScanResult(result: ActivityResult) {
        when (result.resultCode) {
            Activity.RESULT_OK -> {
                result.data?.extras?.let { extras ->
                    val decodedId = extras.getString("key_decode_id") ?: ""
                    val decodedCode = extras.getString("key_decode_code") ?: ""
                    viewModel.search(decodedId, decodedCode)
                }
            }
        }
    }

    private fun openAppSettings() {
        // Opens this app's details page in system settings, and the result comes back through
        // settingsLauncher.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.fromParts("package", requireContext().packageName, null)
        intent.data = uri
        settingsLauncher.launch(intent)
    }

    /**
     * Sets the mode on the shared sheet and then shows it with the activity's fragment manager.
     */
    override fun showAccessMode(type: AccessModeDialog.AccessMode) {
        loadingDialog.apply {
            setMode(type)
            showDialog(this@MypageFragment.activity?.supportFragmentManager, AccessModeDialog::class.java.name)
        }
    }

    override fun dismissBottomSheet() {
        loadingDialog.dismiss()
    }

    /**
     * Closes the NFC dialog first, then shows the not-enabled error; confirming opens the system
     * NFC settings.
     */
    override fun onNfcNotEnabled() {
        dismissNfcDialogs()
        dialogErrorNfc.apply {
            setData(error = ErrorNfcDialog.ErrorType.NOT_ENABLED)
            onConfirm = {
                val intent = Intent(Settings.ACTION_NFC_SETTINGS)
                startActivity(intent)
            }
            show()
        }
    }

    /**
     * Same as onNfcNotEnabled, but the not-supported error offers no settings action.
     */
    override fun onNfcNotSupported() {
        dismissNfcDialogs()
        dialogErrorNfc.apply {
            setData(error = ErrorNfcDialog.ErrorType.NOT_SUPPORTED)
            show()
        }
    }

    /**
     * The loading sheet shows briefly, and any open NFC dialog is closed.
     */
    override fun onSessionRefresh() {
        showLoadingThenDismiss()
        dismissNfcDialogs()
    }

    override fun onRefreshRequested() {
        showLoadingThenDismiss()
        dismissNfcDialogs()
    }

    /**
     * Runs the sheet's show action, then posts a close to the main looper after 2000 ms.
     */
    private fun showLoadingThenDismiss() {
        loadingDialog.onShowAction.invoke()
        // Close the sheet again after a short delay
        Handler(Looper.getMainLooper()).postDelayed({
            dismissLoading(loadingDialog)
        }, 2000)
    }

    private fun dismissLoading(dialog: AccessModeDialog) {
        // DialogFragment.dismiss throws after the state is saved, so the close is skipped when the
        // state is saved or the sheet was never added.
        if (!dialog.isStateSaved && dialog.isAdded) {
            dialog.dismiss()
        }
    }
}
