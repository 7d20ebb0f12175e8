/*
 * Shows another customer's profile in a tall bottom sheet and lets the viewer report, block or
 * unblock that customer. onCreate builds ProfileViewModel, ties it to the sheet's lifecycle and
 * starts loading the profile named by the customerIdKey argument, and onViewCreated binds that
 * view model as the layout's presenter. Tapping the badge opens an action dialog whose choices
 * lead to a block confirmation, an immediate unblock or a report form, and each of these ends in a
 * view model call. onStart subscribes to the view model's relays so that finished actions show a
 * result dialog, close the sheet, or tell resultListener whether the customer is now blocked.
 */
package app.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.talsania.mooos.R
import com.talsania.mooos.app_basic.AppDisplayConfig
import com.talsania.mooos.core.base.BaseBottomSheetFragment
import app.binding.UiBottomSheetProfileLiveStreamBinding
import app.dialog2.ImageDialog
import app.dialog2.MessageDialog
import app.dialog2.ReportDialog
import app.resources.AppStyles
import app.ui.dpToPxUsingSystem
import app.ui.getWindowHeight
import viewbinding.viewBinding

class ProfileBottomSheet : BaseBottomSheetFragment() {
    /**
     * Lets the host learn the outcome of a block action: true after a block succeeds, false after
     * an unblock succeeds; report and close events do not call it.
     */
    interface OnResultListener {
        fun onResult(result: Boolean)
    }

    /**
     * Set by the host; while it is null, block outcomes are not passed on.
     */
    var resultListener: OnResultListener? = null
    private var confirmDialog: ImageDialog? = null
    private var reportDialog: ReportDialog? = null
    private var blockDialog: ImageDialog? = null
    /**
     * Replaced with a new dialog each time a report, block or unblock result arrives, so it only
     * ever refers to the latest result dialog.
     */
    private lateinit var resultBlockDialog: MessageDialog

    private val binding: UiBottomSheetProfileLiveStreamBinding
        by viewBinding()

    /**
     * Example: on a 2000 px tall window at density 2.0, 82 dp is 164 px, so the sheet first opens
     * 1836 px high and leaves that strip of the window above it.
     */
    override val peekHeight
        get() = getWindowHeight(requireActivity()) - 82.dpToPxUsingSystem()

    override val showBackgroundImage: Boolean
        get() = true

    /**
     * Assigned in onCreate; reading it earlier throws, and the nested dialog listener classes
     * reach the view model through the sheet.
     */
    public override lateinit var viewModel: ProfileViewModel

    /**
     * Left empty because this sheet sets up no toolbar.
     */
    override fun setupBottomSheetToolbar() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, AppStyles.bottomSheetStyle)

        // Scoped to this fragment, so the same view model instance is returned across
        // configuration changes while the fragment lives.
        viewModel = ViewModelProvider(this).get(ProfileViewModel::class.java)
        lifecycle.addObserver(viewModel)
        // A missing argument bundle or key falls back to an empty id, which is still passed to
        // loadProfile.
        viewModel.loadProfile(arguments?.getString(customerIdKey, "") ?: "")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.ui_bottom_sheet_profile_live_stream, container, false)
    }

    override fun onStart() {
        super.onStart()

        // Relays are subscribed here, after onCreate has assigned viewModel, and each subscription
        // is handed to disposedBySelf.
        with(viewModel) {
            closeSignal.subscribe {
                dismiss()
            }.disposedBySelf()

            reportSignal.subscribe {
                // Each event builds a fresh dialog from requireContext, which needs the fragment
                // to still be attached.
                resultBlockDialog = MessageDialog(requireContext(), AppStyles.dialogStyle)
                resultBlockDialog.apply {
                    update(
                        title = this@ProfileBottomSheet.getString(R.string.report_accepted_header),
                        showClose = AppDisplayConfig.instance.isConfirmSecondaryEnabled()
                    )
                    show()
                }
            }.disposedBySelf()

            blockSignal.subscribe {
                resultBlockDialog = MessageDialog(requireContext(), AppStyles.dialogStyle)
                resultBlockDialog.apply {
                    update(
                        title = this@ProfileBottomSheet.getString(R.string.blocked_customer_header),
                        message = this@ProfileBottomSheet.getString(R.string.blocking_scenario_dialog_message),
                        showMessage = AppDisplayConfig.instance.isResultPrimaryEnabled(),
                        showClose = AppDisplayConfig.instance.isResultSecondaryEnabled()
                    )
                    show()
                }
                // Called after the dialog is shown; the view model also reloads the profile after
                // emitting this signal, so blockedState is refreshed.
                resultListener?.onResult(true)
            }.disposedBySelf()

            unblockSignal.subscribe {
                resultBlockDialog = MessageDialog(requireContext(), AppStyles.dialogStyle)
                resultBlockDialog.apply {
                    update(
                        title = this@ProfileBottomSheet.getString(R.string.unblocked_customer_header),
                        message = this@ProfileBottomSheet.getString(R.string.blocking_scenario_dialog_message),
                        showMessage = AppDisplayConfig.instance.isResultPrimaryEnabled(),
                        showClose = AppDisplayConfig.instance.isResultSecondaryEnabled()
                    )
                    show()
                }
                // False tells the host the customer is no longer blocked; the view model reloads
                // the profile after this signal too.
                resultListener?.onResult(false)
            }.disposedBySelf()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.also {
            // Using the view lifecycle owner lets LiveData bound in the layout update only while
            // the view exists.
            it.lifecycleOwner = viewLifecycleOwner
            it.presenter = viewModel
        }

        // The badge is the only way into the report and block actions.
        binding.badgeImage.setOnClickListener {
            showActionDialog(it)
        }
    }

    /**
     * The secondary label follows blockedState: Unblock when it is true, Block otherwise,
     * including before the profile has loaded and the value is still null.
     */
    private fun showActionDialog(view: View) {
        confirmDialog = ImageDialog(requireContext(), AppStyles.dialogStyle).apply {
            update(
                title = null,
                primaryText = getString(R.string.report),
                secondaryText = if (viewModel.blockedState.value == true)
                    getString(R.string.unblock)
                else
                    getString(R.string.block),
                listener = ReportDialogListener(
                    this@ProfileBottomSheet,
                    this
                )
            )
            show()
        }
    }
    /**
     * Handles the action dialog: primary opens the report form; secondary unblocks at once if the
     * customer is blocked, but goes through the showBlockDialog confirmation before blocking. The
     * action dialog is dismissed in both cases.
     */
    private class ReportDialogListener(
        private val sheet: ProfileBottomSheet,
        private val dialog: ImageDialog
    ) : ImageDialog.ImageDialogListener {
        override fun onSecondaryClicked() {
            if (sheet.viewModel.blockedState.value == true) {
                sheet.viewModel.toggleBlock()
            } else {
                sheet.showBlockDialog()
            }
            dialog.dismiss()
        }

        override fun onPrimaryClicked() {
            sheet.showReportDialog()
            dialog.dismiss()
        }
    }
    /**
     * Handles the block confirmation: primary is the Cancel button and only closes; secondary
     * calls toggleBlock, which blocks here because this dialog is only shown when blockedState was
     * not true.
     */
    private class ConfirmDialogListener(
        private val dialog: ImageDialog,
        private val sheet: ProfileBottomSheet
    ) : ImageDialog.ImageDialogListener {
        override fun onPrimaryClicked() {
            dialog.dismiss()
        }

        override fun onSecondaryClicked() {
            sheet.viewModel.toggleBlock()
            dialog.dismiss()
        }

    }
    private fun showBlockDialog() {
        blockDialog =
            ImageDialog(requireContext(), AppStyles.dialogStyle).apply {
                update(
                    title = getString(R.string.blocking_scenario_dialog_header),
                    closeVisible = AppDisplayConfig.instance.isConfirmSecondaryEnabled(),
                    primaryText = getString(R.string.cancel),
                    secondaryText = getString(R.string.block),
                    listener = ConfirmDialogListener(this, this@ProfileBottomSheet)
                )
                show()
            }
    }

    /**
     * onSubmit forwards the chosen reason and free text; the view model drops the text unless the
     * reason is the OTHER category.
     */
    private fun showReportDialog() {
        reportDialog =
            ReportDialog(requireContext(), AppStyles.dialogStyle).apply {
                update(
                    getString(R.string.report_customer_header),
                    getString(R.string.report_customer_message),
                    getString(R.string.report_customer_cancel),
                    getString(R.string.send),
                    object : ReportDialog.ReportListener {
                        override fun onSubmit(reason: String, otherText: String?) {
                            viewModel.reportCustomer(reason, otherText)
                            dismiss()
                        }

                    }
                )
                show()
            }
    }

    companion object {
        /**
         * Argument key read in onCreate; callers put the target customer id under it.
         */
        val customerIdKey: String = "customerId"
    }
}
