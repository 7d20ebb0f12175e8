/*
 * Shows the waiting pool for a scratch item and moves the user on to the draw once the pool lets
 * them scratch. On view creation it loads the navigation arguments into ScratchPoolViewModel,
 * starts the Firebase listeners and observes the view model's LiveData. Each start subscribes to
 * the error and reload relays again, and each resume either reloads pool data after a pause or
 * restarts the active-time heartbeat. When the pool record allows scratching, the fragment leaves
 * the pool with waitLeaveJoinPool set, and the leave result then starts a single or multiple draw
 * whose result opens the draw screen.
 */
package com.talsania.mooos.scratch.view.pool

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.binding.FragmentScratchPoolBinding
import com.talsania.mooos.core.base.ToolbarHost
import com.talsania.mooos.core.domain.ApiError
import com.talsania.mooos.scratch.R
import com.talsania.mooos.scratch.entity.ScratchMultipleResult
import com.talsania.mooos.scratch.entity.ScratchSingleResult
import com.talsania.mooos.scratch.view.BaseScratchFragment
import app.dialog.VerticalButtonDialog
import app.util.getServerTimeMillis
import app.util.setOnSingleClickListener
import java.util.Timer
import java.util.TimerTask

class ScratchPoolFragment :
    BaseScratchFragment<FragmentScratchPoolBinding, ScratchPoolViewModel>() {

    override val layoutId: Int get() = R.layout.fragment_scratch_pool

    override val navigateScratchInfo: NavDirections? get() = null

    private val args: ScratchPoolFragmentArgs by navArgs()

    private var confirmGoTopScratchVerticalButtonDialog: VerticalButtonDialog? = null
    /**
     * Non-null only while the heartbeat runs. handleUpdateActiveTime checks it to avoid starting a
     * second Timer, and cancelUpdateActiveTime resets it so the next call can start a new one.
     */
    private var timer: Timer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(ScratchPoolViewModel::class.java)
        // The view model is scoped to this fragment and added as a lifecycle observer, so it
        // receives the fragment's lifecycle events.
        lifecycle.addObserver(viewModel)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Passes null in place of the listener registered in onViewCreated, so the back-press hook
        // does not outlive the view.
        handleBeforeBackPress(null)
    }

    override fun onPause() {
        super.onPause()
        // Makes the next onResume refetch pool customer data instead of only restarting the
        // heartbeat.
        viewModel.needReloadPoolData = true
    }

    override fun onResume() {
        super.onResume()
        // Only the first matching branch runs. After a reload the heartbeat is restarted by the
        // isPoolDataReloaded subscriber, not here.
        when {
            viewModel.needReloadPoolData -> viewModel.fetchPoolCustomerData(args.scratchItem)
            viewModel.isUserJoinedPool && viewModel.customerPoolFirebaseLiveData.value != null -> handleUpdateActiveTime()
        }
    }

    override fun onStart() {
        super.onStart()
        showToolBar()
        hideRightToolbarButton()
        subscribePoolRelays()
    }

    private fun observePoolData() {
        // A non-null page only switches the loading indicator on.
        viewModel.myPage.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                viewModel.showLoading(true)
            }
        })

        // A null record dismisses the error dialog and leaves the screen. canScratchNow == true
        // treats null as false, which keeps the heartbeat going.
        viewModel.customerPoolFirebaseLiveData.observe(viewLifecycleOwner, Observer {
            it?.let {
                if (it.canScratchNow == true) {
                    // The listener is removed first so further record changes cannot re-enter this
                    // branch. The fragment then stops the heartbeat and leaves the pool, and
                    // waitLeaveJoinPool makes the leave result start the draw instead of exiting.
                    viewModel.removePoolFirebaseChange()
                    cancelUpdateActiveTime()
                    // Falls back to -1 when no scratch item is loaded.
                    val id = viewModel.scratchItem.value?.scratch?.id ?: -1
                    viewModel.scratchPoolAction(false, id)
                    viewModel.waitLeaveJoinPool = true
                } else {
                    handleUpdateActiveTime()
                }
            } ?: run {
                onDisMissErrorConfirm()
                findNavController().popBackStack()
            }
        })

        viewModel.leaveScratchPoolLiveData.observe(viewLifecycleOwner, Observer {
            it?.let {
                // waitLeaveJoinPool tells an automatic leave before scratching apart from a leave
                // the user confirmed in the go-to-top dialog, which pops back instead.
                if (viewModel.waitLeaveJoinPool) {
                    handleStartScratchNow()
                    viewModel.waitLeaveJoinPool = false
                } else {
                    onDisMissErrorConfirm()
                    findNavController().popBackStack()
                }
            }
        })

        viewModel.isPoolOffScratch.observe(viewLifecycleOwner, Observer {
            if (it) {
                // When the pool is off, the draw starts directly without leaving the pool first.
                handleStartScratchNow()
            }
        })
    }

    // BaseFragment.onStop clears these subscriptions, so they are made again at every start.
    private fun subscribePoolRelays() {
        viewModel.onErrorLeavePoolPublishRelay.subscribe {
            // An ApiError yields its first error message, or its toString() when the list is
            // empty; any other throwable yields the default error string.
            val error = (it as? ApiError)
            val errorDescription = error?.let { apiError ->
                apiError.errors.firstOrNull()?.message ?: apiError.toString()
            } ?: getString(R.string.error_default_message)

            // During an automatic leave the error is forwarded to
            // onErrorScratchNeedBackPublishRelay. Otherwise the message goes into the
            // back-to-detail dialog, whose callback clears the flag.
            if (viewModel.waitLeaveJoinPool) {
                viewModel.waitLeaveJoinPool = false
                viewModel.onErrorScratchNeedBackPublishRelay.accept(it)
            } else {
                showConfirmBackToScratchDetailDialog(errorDescription) {
                    viewModel.waitLeaveJoinPool = false
                }
            }
        }.disposedBySelf()

        viewModel.isPoolDataReloaded.subscribe {
            if (it) {
                if (viewModel.isUserJoinedPool && viewModel.customerPoolFirebaseLiveData.value != null) {
                    handleUpdateActiveTime()
                }
            } else if (!viewModel.isPollOff && errorConfirmRetryDialog?.isShowing != true) {
                onDisMissErrorConfirm()
                findNavController().popBackStack()
            }
        }.disposedBySelf()
    }

    override fun onStop() {
        super.onStop()
        // Stops the heartbeat while the screen is not visible; onResume or a successful reload
        // restarts it.
        cancelUpdateActiveTime()
    }

    private fun handleStartScratchNow() {
        val id = viewModel.scratchItem.value?.scratch?.id ?: -1
        // The "multiple" value from args.scratchType selects the multi draw; any other value
        // selects the single draw.
        if (viewModel.drawTypeSelected == "multiple") {
            viewModel.fetchDrawMultiScratch(id)
        } else {
            viewModel.fetchDrawSingleScratch(id)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Variable ids of the pool layout's generated binding (BR's are those of the detail's)
        binding.setVariable(57, this)
        binding.setVariable(95, viewModel)

        binding.btnScratchGoTop.setOnSingleClickListener {
            showConfirmGoTopScratchDialog()
        }
        // Draw type, item and joined state are set before the Firebase listeners start and
        // observers attach, because the callbacks read them.
        viewModel.drawTypeSelected = args.scratchType
        val currentItem = args.scratchItem
        setScratchEventItem(currentItem)
        viewModel.updateScratchData(currentItem)
        viewModel.setPoolSizeResult(args.currentSize)
        // The user arrives already joined, so back press asks for confirmation instead of popping
        // straight away.
        viewModel.isUserJoinedPool = true
        handleBeforeBackPress(object : ToolbarHost.OnBeforeBackPressListener {
            override fun onBeforeBackPress() {
                if (viewModel.isUserJoinedPool) {
                    showConfirmGoTopScratchDialog()
                } else {
                    onDisMissErrorConfirm()
                    findNavController().popBackStack()
                }
            }
        })
        // Both registrations wait DELAY_TIME_CONNECT_FIREBASE (5000 ms).
        viewModel.registerDatabaseFirebase(currentItem, DELAY_TIME_CONNECT_FIREBASE)
        viewModel.listenerScratchPool(currentItem, DELAY_TIME_CONNECT_FIREBASE)
        observePoolData()
    }

    // Reports the user's last active time (in seconds) every second while they stay in the pool.
    private fun handleUpdateActiveTime() {
        // This guard makes repeated calls from onResume, the record observer and the reload
        // subscriber share one Timer.
        if (timer == null) {
            timer = Timer().apply {
                scheduleAtFixedRate(object : TimerTask() {
                    override fun run() {
                        // Runs on the Timer's own thread. While the record is null it skips the
                        // tick but keeps the Timer alive.
                        if (viewModel.customerPoolFirebaseLiveData.value != null) {
                            if (viewModel.isUserJoinedPool) {
                                // Converts milliseconds to fractional seconds, e.g. 12345678500 ms
                                // becomes 12345678.5.
                                val latestTimeActive = getServerTimeMillis() / 1000.0
                                viewModel.updateLastTimeActive(latestTimeActive)
                            } else {
                                // The task cancels its own Timer once the user is no longer
                                // joined.
                                cancelUpdateActiveTime()
                            }
                        }
                    }
                }, 0, ACTIVE_LOOP_TIME)
            }
        }
    }

    private fun cancelUpdateActiveTime() {
        timer?.cancel()
        timer = null
    }

    private fun onDisMissErrorConfirm() {
        // Only errorConfirmBackDialog is dismissed here; the retry dialog is left as it is.
        errorConfirmBackDialog?.apply {
            if (isShowing) {
                dismiss()
            }
        }
    }

    override fun handleScratchSingleResult(scratchSingleResult: ScratchSingleResult) {
        // Passes the single draw result with isMultipleDraw = false.
        findNavController().navigate(
            ScratchPoolFragmentDirections.actionScratchPoolToScratchDraw(
                scratchItem = viewModel.scratchItem.value,
                isMultipleDraw = false,
                scratchSingleResult = scratchSingleResult
            )
        )
    }

    override fun handleScratchMultipleResult(scratchMultipleResult: ScratchMultipleResult) {
        // Same navigation as the single case, with isMultipleDraw = true.
        findNavController().navigate(
            ScratchPoolFragmentDirections.actionScratchPoolToScratchDraw(
                scratchItem = viewModel.scratchItem.value,
                isMultipleDraw = true,
                scratchMultipleResult = scratchMultipleResult
            )
        )
    }

    private fun showConfirmGoTopScratchDialog() {
        // A new dialog is built on every call.
        with(
            VerticalButtonDialog(
                requireContext(),
                R.style.VerticalButtonDialog
            )
        ) {
            confirmGoTopScratchVerticalButtonDialog = this
            configure(
                getString(R.string.confirm_go_top_scratch_title),
                getString(R.string.confirm_go_top_scratch_top_button),
                getString(R.string.confirm_go_top_scratch_bottom_button),
                false,
                listener = object : VerticalButtonDialog.ButtonListener {
                    override fun onTopButtonClick() {
                        val id = viewModel.scratchItem.value?.scratch?.id ?: -1
                        // waitLeaveJoinPool is not set here, so the leave result pops back instead
                        // of starting a draw.
                        viewModel.scratchPoolAction(false, id)
                        this@with.dismiss()
                    }

                    override fun onBottomButtonClick() {
                        this@with.dismiss()
                    }
                }
            )
            show()
        }
    }

    override val isNeedBackToTop = true

    override val showBackgroundImage: Boolean get() = false

    override val headerImageResource: Int? get() = R.drawable.scratch_pool_header

    companion object {
        /**
         * Heartbeat period in milliseconds; the first tick runs with no delay.
         */
        const val ACTIVE_LOOP_TIME = 1000L
        /**
         * Delay in milliseconds passed to both Firebase registrations.
         */
        const val DELAY_TIME_CONNECT_FIREBASE = 5000L
    }
}
