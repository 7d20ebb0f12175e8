/*
 * Base activity that turns view-model errors into dialogs. On each onStart it subscribes to two
 * relays on viewModel. The go-back relay calls onBackPressed. The error relay sorts an ApiError by
 * checking, in a fixed order, for a token problem, maintenance, a required app update and an
 * expired product, and uses a general fallback for anything else. Any throwable that is not an
 * ApiError gets a fixed string resource. The dialog members forward to ErrorDialogHost, so
 * duplicate suppression through dialogMessageList and the other defaults come from that interface.
 */
package com.talsania.mooos.core.base

import android.content.Context
import android.content.DialogInterface
import com.talsania.mooos.core.domain.ApiError
import app.ids.ResourceIdTable
import maintenance.MaintenanceDialog
import app.util.acceptDefault

abstract class BaseErrorActivity : BaseActivity(), ErrorDialogHost {
    /**
     * Filled once, when the activity is built. This list is what ErrorDialogHost checks and
     * updates, so a message is not shown again while its dialog is open.
     */
    override val dialogMessageList: ArrayList<String>? = getErrorDialogMessageList()
    /**
     * Explicitly overriding with super<ErrorDialogHost> makes these members use the interface
     * defaults.
     */
    override val needShowErrorDialog: Boolean
        get() = super<ErrorDialogHost>.needShowErrorDialog
    override val showBackgroundImage: Boolean
        get() = super<ErrorDialogHost>.showBackgroundImage
    override val customBackgroundImage: Int?
        get() = super<ErrorDialogHost>.customBackgroundImage
    override val showBackgroundOnBackgroundImage: Boolean
        get() = super<ErrorDialogHost>.showBackgroundOnBackgroundImage

    override fun handleApiError(context: Context, message: String, onDismiss: (() -> Unit)?) =
        super<ErrorDialogHost>.handleApiError(context, message, onDismiss)

    override fun onHandleDismissDialogProductExpired() =
        super<ErrorDialogHost>.onHandleDismissDialogProductExpired()

    override fun showCloseAlert(
        context: Context,
        title: String?,
        message: String,
        listener: DialogInterface.OnClickListener?,
        buttonText: String?,
        cancelable: Boolean,
        onDismiss: (() -> Unit)?,
    ) = super<ErrorDialogHost>.showCloseAlert(
        context,
        title,
        message,
        listener,
        buttonText,
        cancelable,
        onDismiss,
    )

    /**
     * Runs on every onStart, so the subscriptions are made again each time the activity starts.
     * When they are released is up to disposedBySelf.
     */
    override fun onStart() {
        super.onStart()
        subscribeToViewModel()
    }

    private fun subscribeToViewModel() {
        val viewModel = this.viewModel
        viewModel.requestGoBackRelay
            .subscribe { onBackPressed() }
            .disposedBySelf()

        viewModel.onErrorMessageRelay
            .subscribe { throwable ->
                (throwable.localizedMessage ?: throwable.message ?: throwable.toString())
                    .let { message ->
                        (throwable as? ApiError)?.let { error ->
                            when {
                                // Token errors are checked first. An error that is both a token
                                // error and in maintenance therefore shows the logout dialog, not
                                // the maintenance one.
                                error.isInvalidToken() || error.isTokenExpired() -> {
                                    showForceLogoutDialog(
                                        this,
                                        message,
                                    )
                                }

                                error.isInMaintenance() -> {
                                    MaintenanceDialog().showDialog(
                                        supportFragmentManager,
                                        MaintenanceDialog::class.java.name,
                                    )
                                }

                                error.appUpdateError -> {
                                    // Takes storeUrl from the first error entry that has non-null
                                    // meta. It is an empty string when no entry has meta.
                                    val storeUrl =
                                        error.errors.find { it.meta != null }?.meta?.storeUrl.orEmpty()
                                    showUpdateAppDialog(this, false, storeUrl = storeUrl)
                                }

                                error.isProductExpired() -> {
                                    // Falls back to error.toString() when the errors list is
                                    // empty.
                                    val errorMessage =
                                        error.errors.firstOrNull()?.message ?: error.toString()
                                    // Goes through showErrorMessage. Its dismissal calls
                                    // onHandleDismissDialogProductExpired instead of
                                    // onDismissErrorCallBack.
                                    showErrorDialog(
                                        this,
                                        errorMessage,
                                    )
                                }

                                else -> {
                                    val errorMessage =
                                        error.errors.firstOrNull()?.message ?: error.toString()
                                    // handleApiError skips messages already on screen and does
                                    // nothing when needShowErrorDialog is false. When the dialog
                                    // is dismissed, onDismissErrorCallBack notifies the view
                                    // model.
                                    this.handleApiError(
                                        context = this,
                                        message = errorMessage,
                                        onDismiss = { viewModel.onDismissErrorCallBack.acceptDefault() },
                                    )
                                }
                            }
                        } ?: run {
                            // A throwable that is not an ApiError always gets this generic string,
                            // whatever its own message says.
                            val errorMessage = getString(ResourceIdTable.resIdLowerR)
                            this.handleApiError(
                                context = this,
                                message = errorMessage,
                                onDismiss = { viewModel.onDismissErrorCallBack.acceptDefault() },
                            )
                        }
                    }
            }
            .disposedBySelf()
    }

    /**
     * Open so subclasses can replace the product-expired dialog with their own.
     */
    open fun showErrorDialog(context: Context, message: String) {
        ErrorDialogHost.DialogHostDefaults.showErrorMessage(this, context, message)
    }
}
