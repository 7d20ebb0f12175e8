/*
 * Base activity that turns errors from its view model into dialogs and wires the dialog hooks of
 * ErrorHandlingHost to the shared defaults. On start it subscribes to two view model relays. A
 * go-back request calls onBackPressed. Each Throwable goes to showError, which picks a
 * force-logout, maintenance, update, product-expired or generic error dialog. Generic and unknown
 * errors report their dismissal back to the view model through onDismissErrorCallBack.
 */
package com.talsania.mooos.core.base

import android.content.Context
import app.resources.StringIds2
import com.talsania.mooos.core.domain.ApiError
import com.talsania.mooos.core.base.ErrorHandlingHost.ErrorHandlingDefaults
import maintenance.MaintenanceDialog

abstract class ErrorHandlingActivity : BaseActivity(), ErrorHandlingHost {

    /**
     * The defaults helpers use this list to keep one message from opening a second dialog while
     * the first is still open.
     */
    override val dialogMessageList: ArrayList<String> = getErrorDialogMessageList()

    override val customBackgroundImage: Int?
        get() = ErrorHandlingDefaults.defaultCustomBackgroundImage(this)

    override val needShowErrorDialog: Boolean
        get() = ErrorHandlingDefaults.defaultNeedShowErrorDialog(this)

    override val showBackgroundImage: Boolean
        get() = ErrorHandlingDefaults.defaultShowBackgroundImage(this)

    override val showBackgroundOnBackgroundImage: Boolean
        get() = ErrorHandlingDefaults.defaultShowBackgroundOnBackgroundImage(this)

    override fun handleApiError(context: Context, message: String, callback: (() -> Unit)?) =
        ErrorHandlingDefaults.showErrorDialog(this, context, message, callback)

    open fun showMessageDialog(context: Context, message: String) =
        ErrorHandlingDefaults.showMessageDialog(this, context, message)

    override fun onHandleDismissDialogProductExpired() =
        ErrorHandlingDefaults.onDismissProductExpiredDefault(this)

    override fun onStart() {
        super.onStart()
        subscribeToViewModel()
    }

    private fun subscribeToViewModel() {
        viewModel.apply {

            requestGoBackRelay.subscribe {
                onBackPressed()
            }.disposedBySelf()

            onErrorMessageRelay.subscribe {
                showError(it)
            }.disposedBySelf()
        }
    }

    private fun showError(th: Throwable) {
        // Takes the first non-null text: the localized message, then the raw message, then
        // toString. Only the force-logout branch uses it.
        val message = th.localizedMessage ?: th.message ?: th.toString()

        when (th) {

            is ApiError -> {
                // Branches are checked in order, so an ApiError that matches several conditions
                // gets only the first dialog. Token problems come before maintenance, update and
                // expiry.
                when {
                    th.isInvalidToken() || th.isTokenExpired() -> {
                        showForceLogoutDialog(this, message)
                    }

                    th.isInMaintenance() -> {
                        MaintenanceDialog().showDialog(
                            supportFragmentManager,
                            MaintenanceDialog::class.java.name,
                        )
                    }

                    th.appUpdateError -> {
                        // Uses the meta of the first error that has one. If none does, or its
                        // storeUrl is null, an empty store URL is passed.
                        val errorMetaData = th.errors.firstOrNull {
                            it.meta != null
                        }?.meta

                        showUpdateAppDialog(this, force = false, errorMetaData?.storeUrl ?: "")
                    }

                    th.isProductExpired() -> {
                        val firstError = th.errors.firstOrNull()
                        val errorMessage = firstError?.message ?: th.toString()
                        // Goes through showMessageDialog, so dismissal runs
                        // onHandleDismissDialogProductExpired rather than the view model's dismiss
                        // callback.
                        showMessageDialog(this, errorMessage)
                    }

                    else -> {
                        val firstError = th.errors.firstOrNull()
                        val errorMessage = firstError?.message ?: th.toString()
                        // The view model is told about dismissal only when the dialog was actually
                        // shown and the message list is non-null, since the defaults attach the
                        // listener only then.
                        handleApiError(this, errorMessage) {
                            viewModel.onDismissErrorCallBack.accept(Unit)
                        }
                    }
                }
            }

            else -> {

                // Errors that are not ApiError always show the generic string, never the
                // throwable's own text.
                val errorMessage = getString(StringIds2.unknownError)
                handleApiError(this, errorMessage) {
                    viewModel.onDismissErrorCallBack.accept(Unit)
                }
            }
        }
    }
}
