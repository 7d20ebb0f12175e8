/*
 * Final step of account deletion: it shows the withdrawal reasons and notes chosen on an earlier
 * screen and runs the confirm and logout dialogs. onViewCreated hands the navigation arguments to
 * WithdrawalViewModel and uses them to pre-check the reason boxes and fill the note fields. In
 * onStart the fragment subscribes to the view model's relays. Two relays open confirm dialogs
 * whose accept calls submitWithdrawal, and doneRelay opens a logout dialog that restarts at
 * LoginActivity in a fresh task. onDestroyView dismisses and clears both dialog fields.
 */
package com.talsania.mooos.app_basic.view.setting.children

import viewbinding.viewBinding
import app.dialog.ResultDialog
import app.dialog2.MessageDialog
import app.ui.enableNestedScrollTouch
import app.resources.AppStyles
import resources.R
import resources.StringIds
import app.drawer.DeleteAccountConfirmFragmentArgs
import app.drawer.WithdrawalViewModel
import android.content.Intent
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageButton
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.talsania.mooos.app_basic.AppDisplayConfig
import com.talsania.mooos.app_basic.MOOOSApplication
import com.talsania.mooos.app_basic.repository.param.WithdrawalReasonParam
import com.talsania.mooos.app_basic.view.login.LoginActivity
import com.talsania.mooos.core.base.BaseFragment
import app.binding.FragmentDeleteAccountConfirmBinding

internal class DeleteAccountConfirmFragment : BaseFragment() {
    private val binding by viewBinding<FragmentDeleteAccountConfirmBinding>()
    /**
     * Navigation arguments from the previous screen, read for reasons, note and otherNote.
     */
    private val navArgs: DeleteAccountConfirmFragmentArgs by navArgs()

    /**
     * One slot shared by both confirm dialogs, so opening either one replaces whichever was
     * showing.
     */
    private var confirmDialog: ResultDialog? = null
    private var logoutDialog: MessageDialog? = null

    override lateinit var viewModel: WithdrawalViewModel

    override var headerStringResource: Int? = StringIds.delete_account_title

    override val headerImageResource: Int? get() = null

    override val customBackgroundImage: Int? get() = AppDisplayConfig.deleteAccountBackgroundImage

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[WithdrawalViewModel::class.java].also { viewModel ->
            lifecycle.addObserver(viewModel)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.fragment_delete_account_confirm, container, false)

    /**
     * Dismissing before super keeps the dialogs from outliving the view, and nulling the fields
     * drops their hold on the old context.
     */
    override fun onDestroyView() {
        confirmDialog?.dismiss()
        confirmDialog = null
        logoutDialog?.dismiss()
        logoutDialog = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        setupToolbar(false, true)
    }

    override fun onStart() {
        super.onStart()
        viewModel.apply {
            // The keyboard is hidden first, then the reasons are reloaded.
            submitRelay.subscribe {
                hideSoftInput()
                viewModel.loadReasons()
            }
                .disposedBySelf()

            // A result pops this screen off the back stack, returning to the previous destination.
            resultRelay.subscribe {
                hideSoftInput()
                val navController = findNavController()
                // Either kind of controller pops directly (New Relic's instrumented pop is not built).
                if (navController is NavHostController) {
                    navController.popBackStack()
                } else {
                    navController.popBackStack()
                }
            }
                .disposedBySelf()

            // The Boolean payload becomes buttonEnabled; a false value makes the dialog's accept
            // do nothing but close.
            appleCancelRelay.subscribe {
                showDeleteConfirmDialog(it)
            }
                .disposedBySelf()

            // Its Boolean payload is passed on, but showFinalConfirmDialog does not read it.
            webCancelRelay.subscribe { showFinalConfirmDialog(it) }
                .disposedBySelf()

            // Reached after a withdrawal completes; the logout dialog is the only way on from
            // here.
            doneRelay.subscribe {
                showLogoutDialog()
            }
                .disposedBySelf()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The safe calls make this a no-op when the fragment has no activity or the activity has
        // no view with this id.
        activity?.findViewById<AppCompatImageButton>(R.id.imageViewLogo)?.visibility = View.VISIBLE
        // Gives the view model the same reasons and notes that the screen displays.
        viewModel.args = navArgs

        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@DeleteAccountConfirmFragment.viewModel

            // ScrollingMovementMethod lets a long note scroll inside its field.
            edtNote.movementMethod = ScrollingMovementMethod()
            edtOtherNote.movementMethod = ScrollingMovementMethod()

            edtNote.enableNestedScrollTouch()
            edtOtherNote.enableNestedScrollTouch()

            // A box is checked only when its reason's paramName is in reasons; for example,
            // reasons holding just HIGH_PRICE's name checks checkBoxThird alone. The box numbers
            // do not follow the enum order.
            val reasons = navArgs.reasons
            checkBoxFourth.isChecked =
                reasons.contains(WithdrawalReasonParam.NO_LONGER_INTERESTED.paramName)
            checkBoxSecond.isChecked =
                reasons.contains(WithdrawalReasonParam.BORING_CONTENT.paramName)
            checkBoxSixth.isChecked =
                reasons.contains(WithdrawalReasonParam.UPDATE_CONTENT_INFREQUENTLY.paramName)
            checkBoxFirst.isChecked = reasons.contains(WithdrawalReasonParam.BAD_SUPPORT.paramName)
            checkBoxThird.isChecked = reasons.contains(WithdrawalReasonParam.HIGH_PRICE.paramName)
            checkBoxFifth.isChecked = reasons.contains(WithdrawalReasonParam.OTHER.paramName)

            // The other-note field appears only when OTHER was chosen, the same test that checks
            // checkBoxFifth.
            edtOtherNote.visibility = if (reasons.contains(WithdrawalReasonParam.OTHER.paramName)) {
                View.VISIBLE
            } else {
                View.GONE
            }

            // edtOtherNote is filled even when it is hidden, so its text is the same whatever its
            // visibility.
            edtNote.setText(navArgs.note)
            edtOtherNote.setText(navArgs.otherNote)
        }
    }

    /**
     * When AppDisplayConfig.isDialogTextHidden is set, the title and accept text are null; the cancel
     * text always shows. Cancel or Back closes the dialog and sends nothing.
     */
    private fun showDeleteConfirmDialog(buttonEnabled: Boolean) {
        // Dismisses any confirm dialog already showing, so only one is on screen.
        confirmDialog?.dismiss()
        val acceptText = getString(StringIds.delete_account_accept)
        confirmDialog = ResultDialog(requireContext(), AppStyles.dialog).apply {
            configure(
                // ResultDialog has no subtitle, so the message stands under the title.
                title = listOfNotNull(
                    if (AppDisplayConfig.isDialogTextHidden) null
                    else getString(StringIds.delete_account_dialog_title),
                    getString(StringIds.delete_account_confirm_message)
                ).joinToString("\n"),
                message = if (AppDisplayConfig.isDialogTextHidden) null
                else acceptText,
                showCancelButton = true,
                listener = object : ResultDialog.ConfirmListener {
                    override fun onConfirm() {
                        // buttonEnabled is captured when the dialog is built; when false,
                        // accepting only closes the dialog.
                        val enable = buttonEnabled
                        if (enable) viewModel.submitWithdrawal()
                        dismiss()
                    }
                }
            )
            show()
        }
    }

    /**
     * Unlike showDeleteConfirmDialog, the message and accept text always show, whatever
     * isDialogTextHidden says, and accepting always sends the withdrawal (the web plan ends with
     * the account); buttonEnabled (a plan already canceling) is not used. Cancel or Back closes the
     * dialog and sends nothing.
     */
    private fun showFinalConfirmDialog(buttonEnabled: Boolean) {
        confirmDialog?.dismiss()
        val acceptText = getString(StringIds.delete_account_accept)
        // Replaces any confirm dialog already showing, because confirmDialog was dismissed just
        // above.
        confirmDialog = ResultDialog(requireContext(), AppStyles.dialog).apply {
            configure(
                title = getString(StringIds.delete_account_dialog_title) + "\n" +
                    getString(StringIds.delete_account_final_message),
                message = acceptText,
                showCancelButton = true,
                listener = object : ResultDialog.ConfirmListener {
                    override fun onConfirm() {
                        viewModel.submitWithdrawal()
                        dismiss()
                    }
                }
            )
            show()
        }
    }

    private fun showLogoutDialog() {
        // Dismisses any earlier logout dialog first; showClose is passed as false, so the dialog
        // offers no close option and confirm leads on to login.
        logoutDialog?.dismiss()
        logoutDialog = MessageDialog(requireContext(), AppStyles.dialog).apply {
            update(
                title = getString(StringIds.account_deleted_title),
                message = getString(StringIds.account_deleted_message),
                listener = object : MessageDialog.MessageListener {
                    override fun onConfirm() {
                        dismiss()
                        // The application context keeps the intent from holding this activity, and
                        // NEW_TASK with CLEAR_TASK makes LoginActivity the root of a fresh task,
                        // so Back cannot return to the deleted account's screens.
                        val intent = Intent(MOOOSApplication.applicationContext, LoginActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        startActivity(intent)
                        // Also finishes the host activity if the fragment is still attached.
                        activity?.finish()
                    }
                },
                showClose = false,
            )
            show()
        }
    }
}
