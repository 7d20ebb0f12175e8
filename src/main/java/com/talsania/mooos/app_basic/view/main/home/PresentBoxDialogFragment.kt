/*
 * Shows a full-height bottom sheet that lists presents from PresentBoxViewModel and runs the flow
 * for receiving one through a chain of dialogs. onCreate gets the view model scoped to this
 * fragment, registers it as a lifecycle observer and gives it the MyPage from the arguments.
 * onViewCreated binds the view model and attaches the list adapter. onStart subscribes to
 * view-model relays for closing, amount errors, confirmation, the pending state and list refresh,
 * then adds LiveData observers for completion, failure, retry exhaustion and errors. Each dialog
 * is kept in a lateinit field so that later events and dismissDialogs can close it, and outcomes
 * are broadcast as PresentsChangedEvent on the default EventBus.
 */
package com.talsania.mooos.app_basic.view.main.home

import alert.ConfirmDialog
import app.dialog.ResultDialog
import app.binding.FragmentPresentBoxBinding
import app.binding.HomeItemBinding
import viewbinding.viewBinding
import event.ErrorShownEvent
import event.PresentsChangedEvent
import app.binding.list.ItemListAdapter
import dialog.ConfirmDialog as NftConfirmDialog
import res.R
import threading.runOnMainThread
import util.systemDpToPx

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider

import com.talsania.mooos.app_basic.entity.MyPage
import com.talsania.mooos.core.base.BaseBottomSheetFragment
import com.talsania.mooos.core.base.BaseViewModel

import org.greenrobot.eventbus.EventBus

class PresentBoxDialogFragment : BaseBottomSheetFragment() {
    companion object {
    }
    override val showBackgroundImage: Boolean
        get() = false
    /**
     * Height is the full system screen height in pixels minus the pixel value of 56 dp, so the
     * sheet stops short of the top edge.
     */
    override val customHeight: Int?
        get() = Resources.getSystem().displayMetrics.heightPixels - systemDpToPx(56)

    /**
     * Assigned only in onCreate, so any access before onCreate throws.
     */
    override lateinit var viewModel: PresentBoxViewModel

    private val binding: FragmentPresentBoxBinding by viewBinding()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Create a new viewmodel has scope along as PresentBoxDialogFragment
        setStyle(STYLE_NORMAL, R.style.TransparencyDialog)
        ViewModelProvider(this)[PresentBoxViewModel::class.java].also {
            lifecycle.addObserver(it)
            // The safe cast yields null when the argument is missing or of another type, which
            // later sends the confirmation down the no-wallet branch.
            it.myPage = arguments?.get("BUNDLE_MY_PAGE") as? MyPage?
            viewModel = it
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after the view is torn down; if no listener was set, nothing happens.
        cleanupListener?.onCleanup()
    }

    /**
     * Declared as a fun interface so callers can assign a lambda to cleanupListener.
     */
    fun interface CleanupListener {
        fun onCleanup()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // Touching outside the sheet does not cancel it; it closes only through the dialogs and
        // relays below.
        dialog?.setCanceledOnTouchOutside(false)

        // This is the first read of the lazy adapter, so it is built here with the current
        // viewLifecycleOwner.
        binding.list.adapter = adapter
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.single_list, container, false)
    }

    override fun onStart() {
        super.onStart()
        // Any emission closes the whole sheet.
        viewModel.reloadRelay.subscribe {
            dismiss()
        }.disposedBySelf()
        // The emitted amount is passed as the format argument of the error string, and
        // ErrorShownEvent is posted once the dialog is up.
        viewModel.amountRelay.subscribe {
            ResultDialog(requireContext(), R.style.CustomAlertDialog).apply {
                configure(
                    getString(R.string.err_present_receiving_amount, it),
                    getString(R.string.common_ok)
                )
                show()
            }
            EventBus.getDefault().post(ErrorShownEvent(true))
        }.disposedBySelf()

        // A new dialog is created for each request and replaces the field, so dismissDialogs only
        // reaches the latest one.
        viewModel.askToReceiveRelay.subscribe { present ->
            confirmReceiveNftDialog = ConfirmDialog(requireContext(), R.style.CustomAlertDialog)

            // A null myPage or customer counts as no wallet, because only an explicit true passes.
            val isWalletCreated = viewModel.myPage?.customer?.isWalletCreated == true
            val message = if (isWalletCreated) {
                getString(R.string.present_receive_confirm_message, present.itemName, present.amount)
            } else {
                getString(R.string.present_unreceive_message)
            }
            // Without a wallet there is one OK button, and confirming only dismisses the dialog.
            val negativeLabel = if (isWalletCreated) {
                getString(R.string.transaction_no)
            } else {
                getString(R.string.common_ok)
            }
            confirmReceiveNftDialog.also {
                it.configure(
                    message = message,
                    positiveLabel = negativeLabel,
                    listener = object : ConfirmDialog.ConfirmListener {
                        override fun onConfirm() {
                            // The present is marked pending before the request is sent, and the
                            // list-change event carries false at this stage.
                            if (isWalletCreated) {
                                viewModel.markReceivePending(present)
                                viewModel.requestReceive(present)
                                EventBus.getDefault().post(PresentsChangedEvent(false))
                            }
                            it.dismiss()
                        }
                    },
                    cancelable = false,
                    hideBtnNo = false
                )
                it.show()
                // Set after show, so every reload requested through the dialog goes to
                // loadPresents.
                it.refreshCallback = { viewModel.loadPresents() }
            }
        }.disposedBySelf()

        // Stored so the completion, failure and retry-exceeded observers can close this pending
        // dialog.
        viewModel.receiveRelay.subscribe { present ->
            nftReceiveDialog = NftConfirmDialog(requireContext(), R.style.CustomAlertDialog)
            nftReceiveDialog.setContent(
                title = getString(R.string.pending_receive_nft_title, present.itemName),
                showIcon = true)
            nftReceiveDialog.show()
        }.disposedBySelf()

        viewModel.refreshRelay.subscribe {
            // Posting defers the full adapter refresh to the list's message queue instead of
            // running it inside the relay callback.
            binding.list.post {
                adapter.notifyDataSetChanged()
            }
        }.disposedBySelf()

        // onStart runs on every start. Relays are resubscribed each time, but LiveData observers
        // are tied to viewLifecycleOwner, so this return skips adding duplicates for the same
        // view; a recreated view has a new owner and gets fresh observers. Any subscriptions must
        // stay above this line.
        if (observedOwner === viewLifecycleOwner) return
        observedOwner = viewLifecycleOwner

        // The isInitialized check is needed because the pending dialog exists only if receiveRelay
        // has emitted.
        viewModel.completedEvent.observe(viewLifecycleOwner) { result ->
            if (this::nftReceiveDialog.isInitialized) nftReceiveDialog.dismiss()
            receivedNftDialog = NftConfirmDialog(requireContext(), R.style.CustomAlertDialog)
            receivedNftDialog.apply {
                setContent(
                    title = getString(R.string.complete_receive_nft_dialog_title, result.itemName),
                    message = getString(R.string.common_ok),
                    subtitle = result.thumbnailUrl,
                    listener = object : NftConfirmDialog.ConfirmListener {
                        // Confirming reloads the list first and then broadcasts the change with
                        // true.
                        override fun onConfirm() {
                            this@apply.dismiss()
                            viewModel.loadPresents()
                            EventBus.getDefault().post(PresentsChangedEvent(true))
                        }
                    }
                )
                show()
            }
        }

        // Failure shows a single-button dialog with the contact label, and confirming it only
        // dismisses it and reloads the presents.
        viewModel.failedEvent.observe(viewLifecycleOwner) {
            if (this::nftReceiveDialog.isInitialized) nftReceiveDialog.dismiss()
            failReceiveNftDialog = ConfirmDialog(requireContext(), R.style.CustomAlertDialog)
            failReceiveNftDialog.apply {
                configure(
                    message = getString(R.string.failed_try_again),
                    positiveLabel = getString(R.string.contact_us),
                    listener = object : ConfirmDialog.ConfirmListener {
                        override fun onConfirm() {
                            this@apply.dismiss()
                            viewModel.loadPresents()
                        }
                    },
                    cancelable = false,
                    hideBtnNo = true
                )
                show()
            }

            // Posted as soon as the failure dialog appears, not when the user confirms it.
            EventBus.getDefault().post(PresentsChangedEvent(true))
        }

        // Unlike completion and failure, this path does not reload the presents and posts the
        // change event only when the user confirms.
        viewModel.retryExceededEvent.observe(viewLifecycleOwner) {
            if (this::nftReceiveDialog.isInitialized) nftReceiveDialog.dismiss()
            processingReceiveNftDialog = ConfirmDialog(requireContext(), R.style.CustomAlertDialog)
            processingReceiveNftDialog.apply {
                configure(
                    message = getString(R.string.nft_processing),
                    positiveLabel = getString(R.string.contact_us),
                    listener = object : ConfirmDialog.ConfirmListener {
                        override fun onConfirm() {
                            EventBus.getDefault().post(PresentsChangedEvent(true))
                            this@apply.dismiss()
                        }
                    },
                    cancelable = false,
                    hideBtnNo = true
                )
                show()
            }
        }

        viewModel.errorEvent.observe(viewLifecycleOwner) {
            // Dialog dismissal is routed through runOnMainThread before the change event is
            // broadcast.
            runOnMainThread { dismissDialogs() }
            EventBus.getDefault().post(PresentsChangedEvent(true))
        }
    }

    /**
     * Each of these is created on its own event and stays uninitialized until then, so every read
     * is guarded by isInitialized.
     */
    private lateinit var confirmReceiveNftDialog: ConfirmDialog
    private lateinit var nftReceiveDialog: NftConfirmDialog
    private lateinit var receivedNftDialog: NftConfirmDialog
    private lateinit var failReceiveNftDialog: ConfirmDialog
    private lateinit var processingReceiveNftDialog: ConfirmDialog

    /**
     * Set from outside this fragment and called from onDestroyView.
     */
    var cleanupListener: CleanupListener? = null

    // The view lifecycle owner whose start has already added the LiveData observers.
    private var observedOwner: LifecycleOwner? = null

    /**
     * Built once per fragment instance on first access, so it keeps the view lifecycle owner that
     * was current at that moment.
     */
    private val adapter: ItemListAdapter by lazy {
        ItemListAdapter(
            viewModel = viewModel as BaseViewModel,
            lifecycleOwner = viewLifecycleOwner,
            inflater = { parent: ViewGroup, _: Int ->
                HomeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            },
            diffCallback = PresentBoxViewModel.PresentItem.diffCallback())
    }

    // Dismisses every NFT dialog that has been created and is still showing.
    private fun dismissDialogs() {
        // Each dialog is checked for initialization before isShowing, because reading an unset
        // lateinit field throws.
        if (this::confirmReceiveNftDialog.isInitialized) {
            if (confirmReceiveNftDialog.isShowing) confirmReceiveNftDialog.dismiss()
        }
        if (this::nftReceiveDialog.isInitialized) {
            if (nftReceiveDialog.isShowing) nftReceiveDialog.dismiss()
        }
        if (this::receivedNftDialog.isInitialized) {
            if (receivedNftDialog.isShowing) receivedNftDialog.dismiss()
        }
        if (this::failReceiveNftDialog.isInitialized) {
            if (failReceiveNftDialog.isShowing) failReceiveNftDialog.dismiss()
        }
        if (this::processingReceiveNftDialog.isInitialized) {
            if (processingReceiveNftDialog.isShowing) processingReceiveNftDialog.dismiss()
        }
    }
}
