/*
 * Shows a BelveTix detail screen with two linked event lists and starts a per-event check-in by QR
 * camera scan, typed code or NFC read, chosen by the tapped item's scan type. The view model loads
 * the detail, and onStart subscribes to its signals. The selection signal records expectedEventId
 * before it picks a scan path. Camera results return through scanLauncher. NFC results arrive
 * through the NfcScanCallback overrides once openScannerIfEnabled has made this fragment
 * MainActivity's NFC controller, and restoreMainToolbar hands the saved controller back. Both
 * paths check the scanned id against expectedEventId before calling loadEventQr.
 */
package com.talsania.mooos.app_basic.view.mypage.newmypage.belvetix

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
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import app.animation.BindingAdapter
import app.animation.DualRecyclerSync
import com.talsania.mooos.app_basic.AppDisplayConfig
import com.talsania.mooos.app_basic.entity.EventQr
import com.talsania.mooos.app_basic.entity.BelveTixEventItem.ScanTypeBelveTix
import com.talsania.mooos.app_basic.entity.BelveTixDetail
import com.talsania.mooos.app_basic.entity.BelveTixEventItem
import com.talsania.mooos.app_basic.view.main.MainActivity
import com.talsania.mooos.app_basic.view.mypage.newmypage.belvetix.BelveTixDetailViewModel.EventItemCell
import com.talsania.mooos.app_basic.view.scan.CodeScanActivity
import com.talsania.mooos.core.base.ToolbarFragment
import app.databinding.FragmentStampRallyDetailBinding
import app.databinding.BelveTixBadgeBinding
import app.databinding.StampRallyBadgeBinding
import viewbinding.viewBinding
import app.subscription.view.SubscriptionFragment
import app.subscription.view.SubscriptionHandler
import app.dialog.AccessDialogFragment
import app.dialog.AddFriendDialog
import app.dialog.ResultDialog
import nfc.NfcScanCallback
import permissions.dispatcher.PermissionUtils
import app.resources.AppStyles
import app.resources.ColorIds
import resources.LayoutIds
import app.resources.StringIds2
import app.belvetix.BelveTixDetailFragmentArgs
import belvetix.BelveTixItemInputDialog
import app.belvetix.BelveTixOptionDialog
import app.belvetix.BelveTixOptionListener
import belvetix.BelveTixResultListener
import app.belvetix.onRequestPermissionsResult
import app.belvetix.requestCameraPermission

class BelveTixDetailFragment :
    ToolbarFragment(),
    NfcScanCallback {

    /**
     * Assigned in onCreateView, so it is set before onViewCreated and onStart read it.
     */
    override lateinit var viewModel: BelveTixDetailViewModel
    private val binding: FragmentStampRallyDetailBinding by viewBinding()
    private val args by navArgs<BelveTixDetailFragmentArgs>()

    /**
     * The NFC controller MainActivity held before openScannerIfEnabled took over.
     * restoreMainToolbar puts it back; if the scanner was never opened it stays null, and null is
     * what gets restored.
     */
    private var activityCallback: NfcScanCallback? = null
    /**
     * Starts true so the first committed list scrolls to its selected item. Each detail emission
     * sets it again, and scrollToFirstDone clears it after one scroll.
     */
    private var shouldRefreshDetail = true
    /**
     * Set only by allowCameraPermission. While it is true and the camera is still not granted,
     * requestCameraPermission shows a settings prompt instead of asking again.
     */
    private var permissionRequestPending = false
    /**
     * Id of the item whose scan was started. A scanned id that differs is rejected with a mismatch
     * message; null accepts any id.
     */
    private var expectedEventId: String? = null

    /**
     * Lazy, so one instance is built on first NFC use and reused, which lets later dismiss calls
     * reach the sheet that was shown.
     */
    private val progressDialogDelegate by lazy { createProgressDialog() }
    private val loadingDialogDelegate by lazy { createLoadingDialog() }
    private val subscriptionPlanDialog by lazy { SubscriptionFragment() }

    private val cameraPermissions = arrayOf(Manifest.permission.CAMERA)

    private val scanLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result -> handleScanResult(result) }
    /**
     * Opens app settings; when the user returns, requestCameraAndScan starts the scan only if the
     * permission is now held.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Proceed to scan if the user granted permission
            requestCameraAndScan(it)
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view model is scoped to this fragment and observes its lifecycle. loadDetail runs
        // every time the view is created, not only on the first creation.
        val vm = ViewModelProvider(this).get(BelveTixDetailViewModel::class.java)
        lifecycle.addObserver(vm)
        vm.loadDetail(args.belveTixId, args.checkEndedFromPopup)
        viewModel = vm
        return inflater.inflate(LayoutIds.fragment_stamp_rally_detail, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Gives the binding a lifecycle owner so LiveData used in the layout updates the views.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.belveTix = viewModel
        setupEventList(binding.rvBelveTixEvents)
        // The strip list is set up first because setupFocusList links the focus list to it.
        setupFocusList(binding.rvBelveTixFocus, binding.rvBelveTixEvents)
    }

    override fun onStart() {
        super.onStart()
        showToolBar()
        hideRightToolbarButton()
        isBottomNavigationView(false)
        // Each subscription is made again on every start.
        disposedBySelf(
            viewModel.getRefreshSignal().subscribe {
                // A refresh signal that arrives before the detail has loaded is ignored; a null
                // name is shown as an empty string.
                val detail = viewModel.getDetail().value ?: return@subscribe
                BelveTixEventListFragment
                    .newInstance(detail.name ?: "", detail.items)
                    .show(childFragmentManager, BelveTixEventListFragment::class.java.name)
            }
        )

        disposedBySelf(
            viewModel.getPaidMemberOnlySignal().subscribe {
                showMessage(
                    getString(StringIds2.paid_member_only),
                    getString(StringIds2.paid_member_only_button),
                    callBackConfirm = { showSubscriptionPlanDialog() }
                )
            }
        )

        // Empty permission messages are dropped.
        disposedBySelf(
            viewModel.getPermissionMessageSignal().subscribe { message ->
                if (message.isNotEmpty()) showMessage(message)
            }
        )

        disposedBySelf(
            viewModel.getEventItemSelectedSignal().subscribe { item ->
                when (item.scanTypeEnum) {
                    // Remembers the target and goes through the permission check; the camera opens
                    // only once access is granted.
                    BelveTixEventItem.ScanTypeBelveTix.QR_CODE -> {
                        expectedEventId = item.id
                        requestCameraPermission()
                    }
                    BelveTixEventItem.ScanTypeBelveTix.INPUT_CODE -> showItemDialog(item)
                    // On a device without NFC this branch does nothing, and no dialog is shown.
                    BelveTixEventItem.ScanTypeBelveTix.NFC -> {
                        if (AppDisplayConfig.fonts.isNfcSupported()) {
                            expectedEventId = item.id
                            openScannerIfEnabled()
                        }
                    }
                    // The id is stored before the sheet opens, so whichever method the user picks
                    // is checked against it.
                    BelveTixEventItem.ScanTypeBelveTix.BOTH -> {
                        expectedEventId = item.id
                        showScanOptionsSheet()
                    }
                    BelveTixEventItem.ScanTypeBelveTix.UNKNOWN -> Unit
                }
            }
        )

        disposedBySelf(
            viewModel.getQrLoadedSignal().subscribe { qrData -> showQrDialog(qrData) }
        )

        disposedBySelf(
            viewModel.getEndedSignal().subscribe {
                // The ended notice is shown without a close button.
                showMessage(getString(StringIds2.stamp_rally_ended), isCloseButton = false)
            }
        )
    }

    override val headerImageResource: Int? get() = ColorIds.stamp_rally_header

    override val customBackgroundImage: Int? get() = AppDisplayConfig.fonts.customBackground()

    private fun setupEventList(recyclerView: RecyclerView) {
        recyclerView.itemAnimator = null
        recyclerView.adapter = BindingAdapter(
            viewModel,
            viewLifecycleOwner,
            { parent, _ -> BelveTixBadgeBinding.inflate(LayoutInflater.from(parent.context), parent, false) },
            EventItemCell.itemCallback
        )
    }

    /**
     * The focus list gets its own adapter built from the larger badge layout but with the same
     * item callback. DualRecyclerSync ties it to the strip list, and an index it reports is turned
     * into a click on that cell.
     */
    private fun setupFocusList(focus: RecyclerView, strip: RecyclerView) {
        val adapter = BindingAdapter(
            viewModel,
            viewLifecycleOwner,
            { parent, _ -> StampRallyBadgeBinding.inflate(LayoutInflater.from(parent.context), parent, false) },
            EventItemCell.itemCallback
        )

        focus.itemAnimator = null
        focus.adapter = adapter

        val sync = DualRecyclerSync(focus, strip) { index -> performStampClick(index) }
        sync.attach()

        // When the selected event changes, the focus list is aligned to it; an id not in the list
        // leaves the position unchanged.
        viewModel.getSelectedEventId().observe(viewLifecycleOwner) { eventId ->
            scrollFocusTo(sync, eventId)
        }

        // Any detail emission, including null, marks the list for one more scroll on its next
        // submission.
        viewModel.getDetail().observe(viewLifecycleOwner) { detail ->
            markDetailStale(detail)
        }

        // Scrolling waits for the submit callback, so the target index already exists in the
        // adapter.
        viewModel.getLongEventItems().observe(viewLifecycleOwner) { longItems ->
            adapter.submitList(longItems) {
                scrollToFirstDone(longItems, sync)
            }
        }
    }

    private fun markDetailStale(detail: BelveTixDetail?) {
        shouldRefreshDetail = true
    }

    private fun performStampClick(index: Int) {
        // An index outside the current list gives null, so nothing is clicked.
        viewModel.getLongEventItems().value?.getOrNull(index)?.performClick()
    }

    private fun scrollFocusTo(sync: DualRecyclerSync, eventId: String?) {
        val items = viewModel.getLongEventItems().value.orEmpty()
        val target = items.indexOfFirst { it.item.id == eventId }
        if (target >= 0) sync.alignTo(target)
    }

    /**
     * For example, cells [A, B selected, C] scroll to 1, and with no selected cell they scroll to
     * 0. This happens only once per stale mark and never on an empty list.
     */
    private fun scrollToFirstDone(list: List<EventItemCell>, sync: DualRecyclerSync) {
        if (shouldRefreshDetail && list.isNotEmpty()) {
            shouldRefreshDetail = false
            val idx = list.indexOfFirst { it.isSelected }.takeIf { it >= 0 } ?: 0
            sync.scrollTo(idx)
        }
    }

    /**
     * Reuses the single lazy dialog in the activity's fragment manager, so touching outside it
     * does not cancel it. The close handler, product list and smallest product are set after show
     * is called.
     */
    private fun showSubscriptionPlanDialog() =
        subscriptionPlanDialog.run {
            show(
                this@BelveTixDetailFragment.activity?.supportFragmentManager,
                SubscriptionFragment::class.java.name,
                onShown = { dialog?.setCanceledOnTouchOutside(false) }
            )
            setSelectedOption(object : SubscriptionHandler {
                override fun onCloseClicked() {
                    subscriptionPlanDialog.dismiss()
                }
            })
            setItems(this@BelveTixDetailFragment.viewModel.subscriptionProducts)
            setProduct(this@BelveTixDetailFragment.viewModel.subscriptionProductSmallest)
        }

    /**
     * With null QR data the dialog gets a null URL. Closing it calls reload on the view model
     * captured in vm.
     */
    private fun showQrDialog(detail: EventQr?) {
        val vm = viewModel
        val dialog = BelveTixArgumentFragment.newInstance(detail?.apngUrl).apply {
            dismissCallback = { vm.reload() }
        }
        dialog.showDialog(childFragmentManager, BelveTixArgumentFragment::class.java.name)
    }

    /**
     * The input dialog dismisses itself on a result and opens the QR dialog with the first entry
     * of the list.
     */
    private fun showItemDialog(item: BelveTixEventItem) {
        val dialog = BelveTixItemInputDialog().apply {
            setItemId(item.id)
            setResultListener(object : BelveTixResultListener {
                override fun onResult(result: List<EventQr>) {
                    dismiss()
                    showQrDialog(result.first())
                }
            })
        }
        dialog.showDialog(childFragmentManager, BelveTixItemInputDialog::class.java.name)
    }

    /**
     * Picking NFC on a device without NFC is silently ignored; picking the camera goes through the
     * permission check.
     */
    private fun showScanOptionsSheet() {
        val dialog = BelveTixOptionDialog().apply {
            setListener(object : BelveTixOptionListener {
                override fun onScanSelected() {
                    if (!AppDisplayConfig.fonts.isNfcSupported()) return
                    openScannerIfEnabled()
                }

                override fun onCameraSelected() {
                    requestCameraPermission()
                }
            })
        }
        dialog.showDialog(childFragmentManager, BelveTixOptionDialog::class.java.name)
    }

    /**
     * textButton is passed as the dialog's message, and an isCloseButton of null counts as false.
     * Confirm dismisses the dialog before running callBackConfirm.
     */
    private fun showMessage(
        message: String,
        textButton: String? = null,
        isCloseButton: Boolean? = true,
        callBackConfirm: (() -> Unit)? = null
    ) {
        val dialog = ResultDialog(requireContext(), AppStyles.dialogLayout)
        dialog.configure(
            title = message,
            message = textButton,
            listener = object : ResultDialog.ConfirmListener {
                override fun onConfirm() {
                    dialog.dismiss()
                    callBackConfirm?.invoke()
                }
            },
            showCancelButton = isCloseButton == true
        )
        dialog.show()
    }

    // However the read sheet closes, the scan ends and MainActivity gets its callback back.
    private fun createProgressDialog() = AccessDialogFragment().apply { setOnDismiss { restoreMainToolbar() } }

    /**
     * One dialog instance is rebound for both the NFC-disabled and NFC-unsupported states.
     */
    private fun createLoadingDialog() = AddFriendDialog(requireContext(), AppStyles.dialogLayout)

    /**
     * Confirming opens the system NFC settings. The controller is handed back at once because no
     * read is under way.
     */
    override fun showNfcDisabled() {
        loadingDialogDelegate.run {
            bind(status = AddFriendDialog.FriendStatus.NOT_ENABLED)
            setOnConfirm { openNfcSettings() }
            show()
        }
        restoreMainToolbar()
    }

    override fun showNotSupportedDialog() {
        loadingDialogDelegate.run {
            bind(status = AddFriendDialog.FriendStatus.NOT_SUPPORTED)
            show()
        }
        restoreMainToolbar()
    }

    /**
     * Shows the same read sheet with the requested mode in the activity's fragment manager.
     */
    override fun showDialogForType(mode: AccessDialogFragment.AccessMode) {
        progressDialogDelegate.run {
            setMode(mode)
            showDialog(
                this@BelveTixDetailFragment.activity?.supportFragmentManager,
                AccessDialogFragment::class.java.name
            )
        }
    }

    /**
     * Closes the read sheet, reports the failure and ends the scan.
     */
    override fun showErrorDialog() {
        progressDialogDelegate.dismiss()
        showMessage(getString(StringIds2.nfc_read_error))
        restoreMainToolbar()
    }

    /**
     * Uses the same close, message and restore order as showErrorDialog, but with the mismatch
     * text.
     */
    override fun showInvalidCode() {
        progressDialogDelegate.dismiss()
        showMessage(getString(StringIds2.nfc_event_mismatch))
        restoreMainToolbar()
    }

    override fun onNothing() = Unit

    /**
     * Reads the code, NFC text and scan type that MainActivity stored for the finished read.
     */
    override fun onScanCompleted() {
        val main = activity as? MainActivity
        val qrCode = main?.qrIdCode
        val nfcCode = main?.nfcWriteText
        val scanType = main?.qrScanType

        val wantedId = expectedEventId
        // If expected is "e1" and the read gives "e2" or null, the scan is rejected. With no
        // expected id, any code goes on.
        if (wantedId != null && qrCode != wantedId) {
            progressDialogDelegate.dismiss()
            showMessage(getString(StringIds2.nfc_event_mismatch))
            restoreMainToolbar()
            return
        }

        // The locals let the delayed block use this view model and sheet without reading the
        // fragment's properties later.
        val vm = viewModel
        val progress = progressDialogDelegate
        // Runs the sheet's save action first. After 2000 ms the sheet is dismissed, but only if it
        // is still added, and the QR is then loaded.
        progress.getOnSave()()

        Handler(Looper.getMainLooper()).postDelayed(
            {
                if (progress.isAdded) {
                    progress.dismiss()
                }
                vm.loadEventQr(qrCode, nfcCode, scanType)
            },
            2000L
        )

        // The controller is handed back right away and does not wait for the delayed load.
        restoreMainToolbar()
    }

    private fun handleScanResult(result: ActivityResult) {
        // Cancelled scans and results without extras are ignored.
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data ?: return
            val bundle = data.extras ?: return
            // Only the events decode type is handled; other types are dropped without a message.
            if (bundle.getString("key_decode_type") == "qr_scanner_events") {
                val qrCode = bundle.getString("key_decode_id")
                val wantedId = expectedEventId
                // A null expected id accepts any scanned code. Otherwise the ids must be equal, or
                // a QR mismatch message is shown.
                if (wantedId == null || qrCode == wantedId) {
                    viewModel.loadEventQr(
                        qrCode,
                        bundle.getString("key_decode_code"),
                        ScanTypeBelveTix.QR_CODE.value
                    )
                } else {
                    showMessage(getString(StringIds2.qr_event_mismatch))
                }
            }
        }
    }

    private fun requestCameraAndScan(result: ActivityResult) {
        val activity = requireActivity()
        // If the permission is still missing after returning from settings, nothing happens.
        if (PermissionUtils.hasSelfPermissions(activity, *cameraPermissions)) {
            startCodeScan()
        }
    }

    /**
     * A repeat request after allowCameraPermission, with the camera still denied, offers app
     * settings. Otherwise it hands off to the imported requestCameraPermission(this) helper, whose
     * result comes back through onRequestPermissionsResult.
     */
    private fun requestCameraPermission() {
        if (permissionRequestPending &&
            !PermissionUtils.hasSelfPermissions(requireActivity(), *cameraPermissions)
        ) {
            val message = getString(StringIds2.camera_permission_denied)
            showMessage(message, callBackConfirm = { openAppSettings() })
        } else {
            requestCameraPermission(this)
        }
    }

    /**
     * Launched through permissionLauncher, so coming back from settings triggers
     * requestCameraAndScan.
     */
    private fun openAppSettings() {
        val intent =
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                data = Uri.fromParts("package", requireContext().packageName, null)
            }
        permissionLauncher.launch(intent)
    }

    /**
     * Opens CodeScanActivity with its own QR tab hidden, and the result goes to handleScanResult.
     */
    private fun startCodeScan() {
        val intent = Intent(activity, CodeScanActivity::class.java).apply {
            putExtra("key_hide_my_qr_tab", true)
        }
        scanLauncher.launch(intent)
    }

    /**
     * Without NFC support it shows the unsupported dialog and returns. A host that is not
     * MainActivity makes it return silently.
     */
    private fun openScannerIfEnabled() {
        if (!AppDisplayConfig.fonts.isNfcSupported()) {
            loadingDialogDelegate.run {
                bind(status = AddFriendDialog.FriendStatus.NOT_SUPPORTED)
                show()
            }
            return
        }
        val main = activity as? MainActivity ?: return
        // The current controller must be saved before setNfcController replaces it, or
        // restoreMainToolbar would restore this fragment instead.
        activityCallback = main.nfcCallback
        main.setNfcController(this)
        main.setQrScanDisabled(true)
        // Turns off MainActivity's QR scanning during the read and then starts the NFC read.
        main.nfcRetryAction()
    }

    /**
     * Undoes openScannerIfEnabled. Each path that ends an NFC read calls it: completed, mismatch,
     * error, disabled and unsupported.
     */
    private fun restoreMainToolbar() {
        val main = activity as? MainActivity ?: return
        main.setQrScanDisabled(false)
        main.setNfcInProgress(false)
        main.setNfcController(activityCallback)
    }

    private fun openNfcSettings() {
        startActivity(Intent(Settings.ACTION_NFC_SETTINGS))
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards the result to the imported helper so it can act on a grant or a denial.
        onRequestPermissionsResult(this, requestCode, grantResults)
    }

    /**
     * Opens the scanner directly and skips any permission check.
     */
    fun startScanNow() {
        startCodeScan()
    }

    /**
     * Only sets the flag that requestCameraPermission reads.
     */
    fun allowCameraPermission() {
        permissionRequestPending = true
    }

    companion object
}
