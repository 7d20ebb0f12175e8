/*
 * Bottom-sheet fragment that lists presents and drives the NFT-receive flow through a chain of
 * dialogs. onCreate builds the view model and hands it the MyPage argument, and onViewCreated
 * binds the layout and a fresh list adapter. onStart subscribes to the view model's relays and
 * observes its LiveData events, and each handler builds, replaces or closes one of five
 * ConfirmDialog fields. Outcomes are broadcast over the default EventBus as NftReceiveEvent or
 * PresentReceiveEvent. When the view is destroyed, the DismissListener given through setListener
 * is notified.
 */
package com.talsania.mooos.app_basic.view.main.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DiffUtil
import app.binding.list.ItemListAdapter
import app.billing.MainThreadDispatcher
import app.binding.FragmentPresentBoxBinding
import app.binding.HomeItemBinding
import dialog.ConfirmDialog
import app.dialog2.MessageDialog
import event.NftReceiveEvent
import event.PresentReceiveEvent
import org.greenrobot.eventbus.EventBus
import resources.R
import app.ui.dpToPxUsingSystem
import app.ui.getWindowHeight
import viewbinding.viewBinding
import com.talsania.mooos.app_basic.entity.MyPage
import com.talsania.mooos.app_basic.entity.NftReceiveStatus
import com.talsania.mooos.core.base.BaseBottomSheetFragment

class PresentBoxFragment : BaseBottomSheetFragment() {

    /**
     * Assigned in onCreate and read by the adapter, the layout binding and every subscription, so
     * nothing may touch it before onCreate has run.
     */
    override lateinit var viewModel: PresentBoxViewModel

    /**
     * Null until setListener is called, and then no one is told when the view goes away.
     */
    private var listener: DismissListener? = null

    /**
     * Remembers which view lifecycle owner has already been given the LiveData observers below, so
     * a later onStart on the same view does not register them again.
     */
    private var observedOwner: LifecycleOwner? = null

    /**
     * Each dialog field holds the newest dialog of its kind and is replaced whenever a new one is
     * built; because they are lateinit, every reader checks isInitialized first.
     */
    private lateinit var confirmReceiveNftDialog: ConfirmDialog
    private lateinit var nftReceiveDialog: ConfirmDialog
    private lateinit var receivedNftDialog: ConfirmDialog
    private lateinit var failReceiveNftDialog: ConfirmDialog
    private lateinit var processingReceiveNftDialog: ConfirmDialog

    private val binding: FragmentPresentBoxBinding by viewBinding()

    /**
     * Built again in onViewCreated for each new view. It needs viewModel from onCreate and
     * viewLifecycleOwner, which throws if read before the view exists.
     */
    private lateinit var adapter: ItemListAdapter

    /**
     * Pairs the view model and the view lifecycle with an inflater that builds one HomeItemBinding
     * per row, and uses the PresentItem diff callback to compare list items.
     */
    private fun createAdapter(): ItemListAdapter {
        return ItemListAdapter(
            viewModel,
            viewLifecycleOwner,
            { parent, _ ->
                HomeItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            },
            PresentBoxViewModel.PresentItem.diffCallback as DiffUtil.ItemCallback<Any>
        )
    }

    override val showBackgroundImage: Boolean
        get() {
            return false
        }

    override val customHeight: Int?
        get() {
            // Example: a 2000px window with 56dp converting to 168px gives a sheet height of
            // 1832px, leaving room for the bottom navigation.
            val maxHeight = requireActivity()
                .getWindowHeight()
            val bottomNavHeight = 56.dpToPxUsingSystem()
            return maxHeight - bottomNavHeight
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The sheet theme is set here because the dialog is only created after onCreate.
        setStyle(STYLE_NORMAL, R.style.bottomSheetTheme)
        val viewModel = ViewModelProvider(this)
            .get(PresentBoxViewModel::class.java)
        // The view model follows the fragment's own lifecycle, not the view's, so it keeps
        // receiving callbacks across view recreation.
        lifecycle.addObserver(viewModel)
        // A missing argument, or one that is not a MyPage, leaves myPage null, and the receive
        // flow then shows the no-wallet message.
        val myPage = arguments?.get("BUNDLE_MY_PAGE") as? MyPage
        viewModel.myPage = myPage
        this.viewModel = viewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.presentBoxLayout,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // With the view lifecycle as owner, layout bindings stop updating once the view is
            // destroyed.
            lifecycleOwner = viewLifecycleOwner
            setViewModel(viewModel)
        }
        // Outside taps cannot close the sheet, so it closes through dismiss(), for example from
        // reloadRelay.
        dialog?.setCanceledOnTouchOutside(false)
        adapter = createAdapter()
        binding.list.adapter = adapter
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs each time the view is torn down, including after dismiss().
        listener?.onDismiss()
    }

    override fun onStart() {
        super.onStart()
        // Any emission on reloadRelay closes the whole sheet.
        val reloadSubscription = viewModel.reloadRelay.subscribe {
            dismiss()
        }
        reloadSubscription.disposedBySelf()

        // The emitted value is formatted into the delivered message, and PresentReceiveEvent(true)
        // is posted right after the dialog is shown.
        val amountSubscription = viewModel.amountRelay.subscribe {
            val messageDialog = MessageDialog(
                    requireContext(),
                    R.style.dialogTheme
            )
            messageDialog.run {
                update(message = getString(
                                R.string.nftDeliveredMessage,
                                it
                        ))
                show()
            }
            PresentReceiveEvent(true)
                .let { EventBus.getDefault().post(it) }
        }
        amountSubscription.disposedBySelf()

        val nftReceiveSubscription = viewModel.nftReceiveRelay.subscribe { box ->
            confirmReceiveNftDialog = ConfirmDialog(
                    requireContext(),
                    R.style.dialogTheme
            )
            // A null customer or myPage makes this null, which takes the same branch as false: a
            // no-wallet message with a close button.
            val walletCreated = viewModel.myPage?.customer?.isWalletCreated()
            val messageText: String
            val confirmText: String
            if (walletCreated == true) {
                messageText = getString(
                        R.string.confirmReceiveWithWallet,
                        box.itemName,
                        box.amount
                )
                confirmText = getString(
                        R.string.confirmReceiveButton
                )
            } else {
                messageText = getString(
                        R.string.confirmReceiveNoWallet
                )
                confirmText = getString(
                        R.string.closeButtonText
                )
            }
            confirmReceiveNftDialog.run {
                setContent(
                        message = messageText,
                        listener = (object : ConfirmDialog.ConfirmListener {
                        override fun onConfirm() {
                            // Without a wallet, confirming only closes the dialog and sends no
                            // request.
                            if (walletCreated == true) {
                                // The box is marked pending before the request starts, and
                                // NftReceiveEvent(false) is posted before any result arrives.
                                viewModel.markReceivePending(box)
                                viewModel.requestReceive(box)
                                NftReceiveEvent(false)
                                    .let { EventBus.getDefault().post(it) }
                            }
                            this@run.dismiss()
                        }
                    })
                )
                setCanceledOnTouchOutside(false)
                show()
                // This handler runs on every dismissal, whether by confirm or by back press, so
                // the present list reloads either way.
                setOnDismissListener {
                    viewModel.loadPresents()
                }
            }
        }
        nftReceiveSubscription.disposedBySelf()

        // Shows a dialog naming the item being received. The result observers close it before they
        // show their own dialog.
        val receiveSubscription = viewModel.receiveRelay.subscribe { box ->
            nftReceiveDialog = ConfirmDialog(
                    requireContext(),
                    R.style.dialogTheme
            )
            nftReceiveDialog.apply {
                setContent(
                        message = getString(
                                R.string.nftReceiveTitle,
                                box.itemName
                        )
                )
                setCanceledOnTouchOutside(true)
                show()
            }
        }
        receiveSubscription.disposedBySelf()

        val refreshSubscription = viewModel.refreshRelay.subscribe {
            binding.list.run {
                // Posting through the list moves the refresh onto the main thread and after any
                // work already queued there.
                post {
                    // The name is qualified because inside the RecyclerView's run block, a bare
                    // adapter would resolve to the RecyclerView's own adapter property.
                    this@PresentBoxFragment.adapter.notifyDataSetChanged()
                }
            }
        }
        refreshSubscription.disposedBySelf()

        // The relays are subscribed again on every onStart, but observers are added only once per
        // view; each onStart passes new lambdas, so repeating this would stack observers and show
        // every result dialog more than once.
        if (observedOwner === viewLifecycleOwner) return
        observedOwner = viewLifecycleOwner

        viewModel.completedEvent.observe(
                viewLifecycleOwner
        ) {
            // nftReceiveDialog is lateinit and exists only once receiveRequest has emitted, so it
            // is checked before it is read.
            if (this::nftReceiveDialog.isInitialized) nftReceiveDialog.dismiss()
            receivedNftDialog = ConfirmDialog(
                    requireContext(),
                    R.style.dialogTheme
            )
            receivedNftDialog.apply {
                // This cast assumes completedEvent delivers an NftReceiveStatus; any other value
                // throws ClassCastException.
                val nftStatus = it as NftReceiveStatus
                setContent(
                        message = getString(
                                R.string.receiveNftMessage,
                                nftStatus.itemName
                        ),
                        listener = object :
                                ConfirmDialog.ConfirmListener {
                            override fun onConfirm() {
                                dismiss()
                                viewModel.run {
                                    loadPresents()
                                }
                                // On success, NftReceiveEvent(true) is posted only when the user
                                // confirms, after the list has been reloaded.
                                NftReceiveEvent(true)
                                    .let { EventBus.getDefault().post(it) }
                            }
                        }
                )
                show()
            }
        }

        viewModel.failedEvent.observe(viewLifecycleOwner) {
            if (this::nftReceiveDialog.isInitialized) nftReceiveDialog.dismiss()
            failReceiveNftDialog = ConfirmDialog(
                    requireContext(),
                    R.style.dialogTheme
            )
            failReceiveNftDialog.apply {
                setContent(
                        message = getString(
                                R.string.failReceiveMessage
                        ),
                        listener = object : ConfirmDialog.ConfirmListener {
                            override fun onConfirm() {
                                dismiss()
                                viewModel.run {
                                    loadPresents()
                                }
                            }
                        }
                )
                setCanceledOnTouchOutside(true)
                show()
            }
            // On failure, the event is posted as soon as the dialog appears, without waiting for
            // confirm.
            NftReceiveEvent(true)
                .let { EventBus.getDefault().post(it) }
        }

        viewModel.retryExceededEvent.observe(
                viewLifecycleOwner
        ) {
            // After too many retries, confirming posts the event but does not reload presents,
            // unlike the success and failure paths.
            if (this::nftReceiveDialog.isInitialized) nftReceiveDialog.dismiss()
            processingReceiveNftDialog = ConfirmDialog(
                    requireContext(),
                    R.style.dialogTheme
            )
            processingReceiveNftDialog.apply {
                setContent(
                        message = getString(
                                R.string.processingMessage
                        ),
                        listener = object : ConfirmDialog.ConfirmListener {
                            override fun onConfirm() {
                                NftReceiveEvent(true)
                                    .let { EventBus.getDefault().post(it) }
                                dismiss()
                            }
                        }
                )
                setCanceledOnTouchOutside(true)
                show()
            }
        }

        viewModel.errorEvent.observe(viewLifecycleOwner) {
            // Closing the dialogs goes through the main-thread dispatcher, while the event is
            // posted right away without waiting for them to close.
            MainThreadDispatcher.runOnMain {
                dismissDialogs()
            }
            NftReceiveEvent(true)
                .let { EventBus.getDefault().post(it) }
        }
    }

    fun setListener(listener: DismissListener) {
        this.listener = listener
    }

    /**
     * Closes each dialog that has been built and is still showing; dialogs never built or already
     * closed are left alone.
     */
    private fun dismissDialogs() {
        if (this::confirmReceiveNftDialog.isInitialized) {
            confirmReceiveNftDialog.apply {
                if (isShowing) dismiss()
            }
        }
        if (this::nftReceiveDialog.isInitialized) {
            nftReceiveDialog.apply {
                if (isShowing) dismiss()
            }
        }
        if (this::receivedNftDialog.isInitialized) {
            receivedNftDialog.apply {
                if (isShowing) dismiss()
            }
        }
        if (this::failReceiveNftDialog.isInitialized) {
            failReceiveNftDialog.apply {
                if (isShowing) dismiss()
            }
        }
        if (this::processingReceiveNftDialog.isInitialized) {
            processingReceiveNftDialog.apply {
                if (isShowing) dismiss()
            }
        }
    }

    /**
     * Called from onDestroyView once for each view that is torn down.
     */
    interface DismissListener {
        fun onDismiss()
    }

    companion object
}
