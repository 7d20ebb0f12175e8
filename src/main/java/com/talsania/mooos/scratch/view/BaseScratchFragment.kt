/*
 * Provides a shared base for scratch-draw screens. It inflates a data-binding layout once and
 * binds the fragment as listener and the view model as viewmodel. In onStart it subscribes to the
 * view model's relays: a can-draw signal opens a confirm sheet, single or multiple results go to
 * subclass handlers, and error relays open either a retry dialog or a go-back dialog. Both dialogs
 * are deduplicated by message through dialogMessageList. scratchEventItem is lateinit, so it must
 * be set before any draw or confirm callback runs.
 */
package com.talsania.mooos.scratch.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import app.dialog.VerticalButtonDialog
import app.dialog.ResultDialog
import app.util.acceptDefault
import com.talsania.mooos.app_basic.entity.ScratchEvent
import com.talsania.mooos.app_basic.view.buycoin.BottomSheetDialogBuyCoinSuccess
import com.talsania.mooos.app_basic.view.buycoin.BottomSheetDialogListCoin
import com.talsania.mooos.core.base.BaseToolbarFragment
import com.talsania.mooos.core.domain.ApiError
import com.talsania.mooos.scratch.BR
import com.talsania.mooos.scratch.R
import com.talsania.mooos.scratch.entity.ScratchMultipleResult
import com.talsania.mooos.scratch.entity.ScratchSingleResult
import com.talsania.mooos.scratch.view.detail.ScratchDetailListener
import com.talsania.mooos.scratch.view.pool.ScratchPoolFragment

/**
 * Subclasses supply layoutId, navigateScratchInfo and the two result handlers. Their layout must
 * declare the listener and viewmodel binding variables that onCreateView sets.
 */
abstract class BaseScratchFragment<ViewBinding : ViewDataBinding, ViewModel : BaseScratchViewModel> :
    BaseToolbarFragment(), ScratchDetailListener {
    /**
     * The binding outlives the fragment's view, because onCreateView reuses it instead of
     * inflating a new layout.
     */
    protected lateinit var binding: ViewBinding
    protected lateinit var scratchEventItem: ScratchEvent
    override lateinit var viewModel: ViewModel

    /**
     * This is replaced each time a retry error is shown, so it only refers to the most recent
     * dialog.
     */
    var errorConfirmRetryDialog: VerticalButtonDialog? = null
    /**
     * This is replaced on each showConfirmBackToScratchDetailDialog call.
     */
    var errorConfirmBackDialog: ResultDialog? = null

    /**
     * When null, onStart sets up no info button.
     */
    abstract val navigateScratchInfo: NavDirections?
    protected abstract val layoutId: Int

    /**
     * Only when true does the retry dialog's back button pop the back stack; otherwise that button
     * just dismisses the dialog.
     */
    open val isNeedBackToTop = false

    /** Sets scratchEventItem, the event the draw buttons act on (JVM names apart from its accessors). */
    @JvmName("showScratchEvent")
    protected fun setScratchEventItem(item: ScratchEvent) { scratchEventItem = item }

    @JvmName("shownScratchEvent")
    protected fun getScratchEventItem() = scratchEventItem

    override fun onClickDraw(typeDraw: String) {
        // The lambda lets the view model open the coin purchase list, the same sheet that
        // onClickBuyCoin shows.
        viewModel.handleDraw(scratchEventItem, typeDraw) {
            showBottomSheetDialogListCoin()
        }
    }

    override fun onClickBuyCoin() {
        showBottomSheetDialogListCoin()
    }

    override fun onClickOkConfirmDraw() {
        // Only the exact string "multiple" selects a multi draw; any other value, including null,
        // takes the single path.
        val isMultipleDraw = viewModel.drawTypeSelected == "multiple"
        if (isMultipleDraw) {
            // A missing scratch is sent as id -1 rather than skipping the request.
            viewModel.fetchDrawMultiScratch(scratchEventItem.scratch?.id ?: -1)
        } else {
            viewModel.fetchDrawSingleScratch(scratchEventItem.scratch?.id ?: -1)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflation and variable binding happen once; when the view is recreated, the same root is
        // returned.
        if (!::binding.isInitialized) {
            binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
            binding.setVariable(BR.listener, this)
            binding.setVariable(BR.viewmodel, viewModel)
            binding.executePendingBindings()
        }
        // This is reassigned on every call because each new view has its own viewLifecycleOwner,
        // and LiveData bindings must follow it.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    /**
     * This is a no-op hook for subclasses.
     */
    open fun fetchData(){}

    /**
     * Subscriptions are made on every start, with each one passed to disposedBySelf.
     */
    override fun onStart() {
        super.onStart()
        navigateScratchInfo?.let { setupInfoButton(it) }
        fetchCoinsAfterCharge()
        with(viewModel) {
            canDrawPublishRelay.subscribe {
                showConfirmScratchBottomSheetDialog()
            }.disposedBySelf()

            scratchSingleResult.subscribe { result ->
                handleScratchSingleResult(result)

            }.disposedBySelf()

            scratchMultipleResult.subscribe { result ->
                handleScratchMultipleResult(result)
            }.disposedBySelf()

            // The text is the first error's message, falling back to the ApiError's toString. Any
            // throwable that is not an ApiError gets error_message_default.
            onErrorScratchNeedRetryPublishRelay.subscribe { throwable ->
                showConfirmRetryScratchDialog(
                    msgDescription = (throwable as? ApiError)?.let {
                        (it.errors.firstOrNull()?.message ?: it.toString()) ?: getString(R.string.error_message_default)
                    } ?: getString(R.string.error_message_default)
                )
            }.disposedBySelf()

            onErrorScratchNeedBackPublishRelay.subscribe { throwable ->
                val isStopEventScratch = (throwable as? ApiError)?.isStopEventScratch()
                showConfirmBackToScratchDetailDialog(
                    msgDescription = (throwable as? ApiError)?.let {
                        (it.errors.firstOrNull()?.message ?: it.toString()) ?: getString(R.string.error_message_default)
                    } ?: getString(R.string.error_message_default),
                    isStopScratchEvent = isStopEventScratch == true,
                )
            }.disposedBySelf()
        }
    }

    protected abstract fun handleScratchSingleResult(scratchSingleResult: ScratchSingleResult)

    protected abstract fun handleScratchMultipleResult(scratchMultipleResult: ScratchMultipleResult)

    // Refreshes the coin balance when the previous screen reports a charge through the saved state.
    private fun fetchCoinsAfterCharge() {
        // The observer is tied to viewLifecycleOwner, so it stops when the view is destroyed. It
        // also rebuilds the toolbar with a back button on every emission, even when
        // isNeedFetchCoin is false.
        findNavController().currentBackStackEntry?.savedStateHandle
            ?.getLiveData<Boolean>("KEY_COIN_BALANCES")
            ?.observe(viewLifecycleOwner) { isNeedFetchCoin ->
                setupToolbar(showButtonBack = true)
                if (isNeedFetchCoin) viewModel.fetchCoinBalance()
            }
    }

    private fun showConfirmRetryScratchDialog(msgDescription: String) {
        // An identical message already on screen suppresses a second dialog.
        if (dialogMessageList?.contains(msgDescription) == true) return
        errorConfirmRetryDialog = VerticalButtonDialog(
            requireContext(),
            R.style.AppDialog,
        )
        with(errorConfirmRetryDialog) {
            this?.configure(
                title = msgDescription,
                topButtonText = getString(R.string.scratch_retry),
                bottomButtonText = getString(R.string.scratch_back_to_top),
                false,
                listener = object : VerticalButtonDialog.ButtonListener {
                    override fun onBottomButtonClick() {
                        this@with?.dismiss()
                        backToTopScratch()
                    }

                    override fun onTopButtonClick() {
                        // Re-emitting canDrawPublishRelay triggers the onStart subscription, which
                        // reopens the confirm sheet for another attempt.
                        viewModel.canDrawPublishRelay.acceptDefault()
                        this@with?.dismiss()
                    }
                }
            )
        }
        // The message is tracked while the dialog is shown so the same error is not displayed twice.
        dialogMessageList?.run {
            add(msgDescription)
            errorConfirmRetryDialog?.setOnDismissListener {
                remove(msgDescription)
                // This runs on any dismissal, whether from a button or from code.
                onHandleDismissDialogProductExpired()
            }
        }
        errorConfirmRetryDialog?.show()
    }

    private fun backToTopScratch() {
        if (isNeedBackToTop) {
            findNavController().popBackStack()
        }
    }

    fun showConfirmBackToScratchDetailDialog(
        msgDescription: String,
        isStopScratchEvent: Boolean = false,
        actionConfirm: (() -> Unit)? = null
    ) {
        // The dedup check is the same as in the retry dialog. Without the check, repeated errors
        // would stack dialogs.
        if (dialogMessageList?.contains(msgDescription) == true) return
        errorConfirmBackDialog = ResultDialog(
            requireContext(),
            R.style.AppDialog
        )
        with(errorConfirmBackDialog) {
            this?.configure(
                title = msgDescription,
                message = getString(R.string.button_ok),
                listener = object : ResultDialog.ConfirmListener {
                    override fun onConfirm() {
                        this@with?.dismiss()
                        // The branch order matters. A caller-supplied actionConfirm wins; next, a
                        // ScratchPoolFragment still added, with a stopped event, pops back to
                        // scratchTopFragment and keeps it. Every other case pops one entry.
                        when {
                            actionConfirm != null -> {
                                actionConfirm()
                            }

                            this@BaseScratchFragment is ScratchPoolFragment && this@BaseScratchFragment.isAdded && isStopScratchEvent -> {
                                findNavController().popBackStack(
                                    R.id.scratchTopFragment,
                                    false
                                )
                            }

                            else -> {
                                findNavController().popBackStack()
                            }
                        }
                    }
                },
                cancelable = false,
                showCancelButton = false,
            )
            // Registration happens before show, so the message is removed when the dialog closes,
            // allowing the same error to appear again later.
            dialogMessageList?.run {
                add(msgDescription)
                this@with?.setOnDismissListener {
                    remove(msgDescription)
                    onHandleDismissDialogProductExpired()
                }
            }
            this?.show()
            // This runs each time the back dialog is shown, right after show.
            this@BaseScratchFragment.viewModel.removePoolFirebaseChange()
        }

    }
    private fun showBottomSheetDialogListCoin() {
        val scratch = (viewModel.scratchItem.value as ScratchEvent?)?.scratch
        val bottomSheetDialogFragment = BottomSheetDialogListCoin()
        // The sheet receives the current balance, the coin product list and a scratch flag; the
        // balance and list values may be null if the view model has not loaded them.
        bottomSheetDialogFragment.arguments =
            bundleOf(
                "BUNDLE_COIN_BALANCES" to viewModel.coinBalance.value,
                "BUNDLE_LIST_COIN_PRODUCT" to viewModel.listCoin.value,
                "BUNDLE_IS_SCRATCH" to true
            )
        bottomSheetDialogFragment.show(
            childFragmentManager,
            null
        )
    }
    private fun showConfirmScratchBottomSheetDialog() {
        val scratchItem = viewModel.scratchItem.value as ScratchEvent?
        val dialogFragment = BottomSheetDialogBuyCoinSuccess().apply {
            // The selected draw type travels with the sheet, so the confirmation shows whichever
            // of single or multiple onClickOkConfirmDraw will later request.
            arguments = bundleOf(
                "BUNDLE_COIN_BALANCES" to this@BaseScratchFragment.viewModel.coinBalance.value,
                "BUNDLE_SCRATCH_ITEM" to scratchItem?.scratch,
                "BUNDLE_TYPE_DRAW" to this@BaseScratchFragment.viewModel.drawTypeSelected,
                "BUNDLE_IS_SCRATCH" to true,
                "KEY_DISMISS_NEED_UPDATE_TOOL_BAR" to true
            )
        }
        // Setting this fragment as the sheet's ScratchDetailListener gives the sheet a route back
        // to callbacks such as onClickOkConfirmDraw.
        dialogFragment.scratchDetailListener = this@BaseScratchFragment
        dialogFragment.show(
            childFragmentManager,
            null
        )
    }

}
