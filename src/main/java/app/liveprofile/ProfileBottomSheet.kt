/*
 * Shows another customer's profile in a bottom sheet and lets the user block, unblock or report
 * that customer. onCreate reads the customer id from the arguments and starts the load in
 * ProfileViewModel. onViewCreated binds the layout to the model and wires the right icon. onStart
 * subscribes to the model's relays, which fire after a request succeeds: one closes the sheet and
 * the others show a ResultDialog. Each block or unblock result is also passed to listener.
 */
package app.liveprofile

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import app.binding.UiBottomSheetProfileLiveStreamBinding
import app.dialog.ChoiceDialog
import app.dialog.ResultDialog
import app.dialog.ReportDialog
import app.ids.AppResources
import app.util.systemDpToPx
import viewbinding.ViewBindings
import com.talsania.mooos.app_basic.AppDisplayConfig
import com.talsania.mooos.core.base.BaseBottomSheetFragment

class ProfileBottomSheet : BaseBottomSheetFragment() {
    override val showBackgroundImage: Boolean
        get() = true
    /**
     * The sheet fills the screen except for a strip at the top; for example a 2000 px tall screen
     * where systemDpToPx(82) gives 164 yields a 1836 px sheet.
     */
    override val customHeight: Int?
        get() = Resources.getSystem().displayMetrics.heightPixels - systemDpToPx(82)

    override lateinit var viewModel: ProfileViewModel
    private val binding: UiBottomSheetProfileLiveStreamBinding by ViewBindings.bind(this)
    /**
     * Set by the host; receives true after a successful block and false after a successful
     * unblock, and is skipped when null.
     */
    var listener: BlockResultListener? = null
    private var confirmDialog: ChoiceDialog? = null
    private var toggleDialog: ChoiceDialog? = null
    private var reasonDialog: ReportDialog? = null
    private lateinit var resultBlockDialog: ResultDialog

    companion object {
        /**
         * Argument key for the profile to show; a missing value becomes an empty string before it
         * reaches loadProfile.
         */
        val customerIdKey = "customerId"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (AppDisplayConfig.instance.flagLowerU1) setStyle(0, AppResources.ResourceIdSubset.resIdSubsetE)
        // The view model is scoped to this fragment and also registered as a lifecycle observer,
        // so it follows the fragment's lifecycle events.
        viewModel = ViewModelProvider(this).get(ProfileViewModel::class.java)
        lifecycle.addObserver(viewModel)
        // Both missing arguments and a missing key fall back to "", so loadProfile always gets a
        // non-null id.
        val id = arguments?.getString(customerIdKey, "") ?: ""
        viewModel.loadProfile(id)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(AppResources.ResourceIdsBlockA.idSmallY3, container, false)

    override fun setupToolbar() {
    }

    override fun onStart() {
        super.onStart()
        // Each relay only fires after the matching request in the view model has succeeded, so
        // these dialogs show success results only.
        viewModel.disposedBySelf(viewModel.dismissSignal.subscribe { dismiss() })
        viewModel.disposedBySelf(viewModel.reportResultSignal.subscribe {
            // resultBlockDialog is replaced by each new result, so only the latest dialog is
            // referenced.
            resultBlockDialog = ResultDialog(requireContext(), AppResources.ResourceIdSubset.resIdSubsetA).apply {
                configure(
                    getString(AppResources.ResourceIdTable.resIdE3),
                    null, null, false, AppDisplayConfig.instance.flagR0
                )
                show()
            }
        })
        viewModel.disposedBySelf(viewModel.blockSignal.subscribe {
            resultBlockDialog = ResultDialog(requireContext(), AppResources.ResourceIdSubset.resIdSubsetA).apply {
                val shouldSubsetB = AppDisplayConfig.instance.flagS0
                configure(
                    getString(AppResources.ResourceIdTable.resIdA3),
                    getString(AppResources.ResourceIdTable.resIdLowerI5),
                    null, AppDisplayConfig.instance.flagU0, shouldSubsetB
                )
                show()
            }
            // Notifies the host after the success dialog is shown; true marks the customer as now
            // blocked.
            listener?.onBlockResult(true)
        })
        viewModel.disposedBySelf(viewModel.unblockSignal.subscribe {
            resultBlockDialog = ResultDialog(requireContext(), AppResources.ResourceIdSubset.resIdSubsetA).apply {
                val shouldSubsetB = AppDisplayConfig.instance.flagS0
                configure(
                    getString(AppResources.ResourceIdTable.resIdZ3),
                    getString(AppResources.ResourceIdTable.resIdLowerI5),
                    null, AppDisplayConfig.instance.flagU0, shouldSubsetB
                )
                show()
            }
            // false tells the host the customer is no longer blocked.
            listener?.onBlockResult(false)
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The custom background is only applied when the display flag is set; the root view is
        // treated as a FrameLayout for it.
        if (AppDisplayConfig.instance.flagLowerV1) applyBackground(requireContext(), view as FrameLayout)

        // Using the view's lifecycle owner lets bound LiveData stop updating the layout once the
        // view is destroyed, even if the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setModel(viewModel)
        binding.rightIcon.setOnClickListener(this::onToggleButtonClick)
    }

    /**
     * Second step of blocking, reached only when the customer is not marked blocked; confirming
     * calls toggleBlock, which then sends the block request.
     */
    private fun showBlockConfirmDialog() {
        confirmDialog = ChoiceDialog(requireContext(), AppResources.ResourceIdSubset.resIdSubsetA).apply {
            configure(getString(AppResources.ResourceIdTable.resIdY3),
                AppDisplayConfig.instance.flagR0,
                getString(AppResources.ResourceIdTable.resIdLowerA5),
                getString(AppResources.ResourceIdTable.resIdU4),
                object : ChoiceDialog.ChoiceDialogCallback {
                    override fun onCancel() {
                        dismiss()
                    }

                    override fun onConfirm() {
                        viewModel.toggleBlock()
                        dismiss()
                    }
                })

            show()
        }
    }

    /**
     * The dialog hands back the chosen reason and free text, which go unchanged to reportCustomer
     * before the dialog closes.
     */
    private fun showReportDialog() {
        reasonDialog = ReportDialog(requireContext(), AppResources.ResourceIdSubset.resIdSubsetA).apply {
            configure(
                getString(AppResources.ResourceIdTable.resIdB3),
                getString(AppResources.ResourceIdTable.resIdD3),
                getString(AppResources.ResourceIdTable.resIdC3),
                getString(AppResources.ResourceIdTable.resIdLowerO6)
            ) { reason, text ->
                viewModel.reportCustomer(reason, text)
                dismiss()
            }
            show()
        }
    }

    /**
     * The confirm label reads resIdR6 when the customer is blocked and resIdU4 otherwise, and the
     * cancel button is used to open the report flow.
     */
    private fun onToggleButtonClick(view: View) {
        toggleDialog = ChoiceDialog(requireContext(), AppResources.ResourceIdSubset.resIdSubsetA).apply {
            setup(
                null, null, getString(AppResources.ResourceIdTable.resIdLowerN6),
                if (viewModel.blockedFlag.value == true) getString(AppResources.ResourceIdTable.resIdR6)
                else getString(AppResources.ResourceIdTable.resIdU4), object : ChoiceDialog.ChoiceDialogCallback {
                    override fun onConfirm() {
                        // Unblocking happens at once with no extra confirmation; a false or
                        // still-null blockedFlag (profile not loaded yet) leads to the block
                        // confirmation instead.
                        if (viewModel.blockedFlag.value == true) viewModel.toggleBlock()
                        else showBlockConfirmDialog()
                        dismiss()
                    }

                    override fun onCancel() {
                        showReportDialog()
                        dismiss()
                    }
                })
            show()
        }
    }

    /**
     * Implemented by the host to learn the outcome of a block toggle made in this sheet.
     */
    interface BlockResultListener {
        fun onBlockResult(isBlocked: Boolean)
    }
}
