/*
 * Supplies the error-dialog and background behaviour shared by screens. Each interface member
 * forwards to DialogHostDefaults along with the host, so implementers can override single members
 * while the default logic stays in one object. dialogMessageList is shared state: a message is
 * added when its dialog shows and removed on dismiss, and a message already in the list is not
 * shown again. For backgrounds, a custom image comes first, then the default image with an
 * optional overlay, and otherwise a plain colour.
 */
package com.talsania.mooos.core.base

import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import com.talsania.mooos.app_basic.AppDisplayConfig
import app.dialog.ResultDialog
import app.ids.ColorRes
import app.ids.ResourceIdSubset
import app.ids.ResourceIdTable
import app.ids.ResourceIdsBlockB
import com.google.android.material.progressindicator.CircularProgressIndicator

interface ErrorDialogHost {
    val viewModel: HostViewModel
    /**
     * When this is null there is no duplicate check, and no dismiss listener is attached to result
     * dialogs.
     */
    val dialogMessageList: ArrayList<String>?
    val needShowErrorDialog: Boolean get() = DialogHostDefaults.defaultNeedShowErrorDialog(this)
    val showBackgroundImage: Boolean get() = DialogHostDefaults.defaultShowBackgroundImage(this)
    val customBackgroundImage: Int? get() = DialogHostDefaults.defaultCustomBackgroundImage(this)
    val showBackgroundOnBackgroundImage: Boolean
        get() = DialogHostDefaults.defaultShowBackgroundOnBackgroundImage(
            this,
        )

    /**
     * onDismiss defaults to null, so callers can omit it.
     */
    fun handleApiError(context: Context, message: String, onDismiss: (() -> Unit)? = null) =
        DialogHostDefaults.showErrorDialogOnce(this, context, message, onDismiss)

    fun setupBackground(context: Context, container: FrameLayout) =
        DialogHostDefaults.setupBackground(
            this,
            context,
            container,
        )

    /** setupBackground under the name the screens call and override. */
    fun applyBackground(context: Context, container: FrameLayout) = setupBackground(context, container)

    fun createIndicator(context: Context): CircularProgressIndicator =
        DialogHostDefaults.createIndicator(this, context)

    fun createContentLayout(context: Context): FrameLayout =
        DialogHostDefaults.createContentLayout(this, context)

    /**
     * Not cancelable by default; the caller must pass cancelable = true to allow back or outside
     * dismissal.
     */
    fun showCloseAlert(
        context: Context,
        title: String?,
        message: String,
        listener: DialogInterface.OnClickListener? = null,
        buttonText: String? = null,
        cancelable: Boolean = false,
        onDismiss: (() -> Unit)? = null,
    ) = DialogHostDefaults.showCloseAlert(
        this,
        context,
        title,
        message,
        listener,
        buttonText,
        cancelable,
        onDismiss,
    )

    fun onHandleDismissDialogProductExpired() = DialogHostDefaults.onDismissProductExpiredDefault(
        this,
    )

    object DialogHostDefaults {
        // These defaults ignore host and return fixed values.
        fun defaultNeedShowErrorDialog(host: ErrorDialogHost): Boolean = true

        fun defaultShowBackgroundImage(host: ErrorDialogHost): Boolean = true

        fun defaultCustomBackgroundImage(host: ErrorDialogHost): Int? = null

        fun defaultShowBackgroundOnBackgroundImage(host: ErrorDialogHost): Boolean = true

        fun showErrorDialogOnce(
            host: ErrorDialogHost,
            context: Context,
            message: String,
            onDismiss: (() -> Unit)?,
        ) {
            val messageList = host.dialogMessageList
            // Returns early when the message is already showing or the host has turned error
            // dialogs off. Example: two identical errors arrive; the first shows and adds the
            // message, the second is dropped, and after dismissal the same message can show again.
            if (messageList?.contains(message) == true || !host.needShowErrorDialog) return

            ResultDialog(
                context = context,
                themeResId = ResourceIdSubset.resIdSubsetA,
            ).apply {
                // This dialog is cancelable, unlike showErrorMessage, which leaves ResultDialog's
                // default.
                configure(message = message, showCancelButton = false, cancelable = true)
                // The message is added and the dismiss listener set only when the list exists.
                // With a null list, onDismiss is never invoked.
                host.dialogMessageList?.run {
                    add(message)
                    setOnDismissListener {
                        remove(message)
                        onDismiss?.invoke()
                    }
                }
                show()
            }
        }

        fun showErrorMessage(host: ErrorDialogHost, context: Context, message: String) {
            val messageList = host.dialogMessageList
            // Unlike showErrorDialogOnce, this ignores needShowErrorDialog.
            if (messageList?.contains(message) == true) return

            val builder =
                ResultDialog(context = context, themeResId = ResourceIdSubset.resIdSubsetA)
            with(builder) {
                configure(message = message, showCancelButton = false)
                host.dialogMessageList?.run {
                    add(message)
                    setOnDismissListener {
                        remove(message)
                        // On dismissal the host hook runs, which does nothing unless overridden.
                        host.onHandleDismissDialogProductExpired()
                    }
                }
                show()
            }
        }

        fun onDismissProductExpiredDefault(host: ErrorDialogHost) = Unit

        fun showCloseAlert(
            host: ErrorDialogHost,
            context: Context,
            title: String?,
            message: String,
            listener: DialogInterface.OnClickListener?,
            buttonText: String?,
            cancelable: Boolean,
            onDismiss: (() -> Unit)?,
        ) {
            // Title may be null. The button text falls back to a string resource, and dismissal
            // runs onDismiss however the dialog closes.
            AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setCancelable(cancelable)
                .setOnDismissListener { onDismiss?.invoke() }
                .setPositiveButton(
                    buttonText
                        ?: context.getString(ResourceIdTable.resIdLowerI5),
                    listener,
                ).show()
        }

        fun showTwoButtonAlert(
            host: ErrorDialogHost,
            context: Context,
            title: String?,
            message: String,
            listener: DialogInterface.OnClickListener?,
            listener2: DialogInterface.OnClickListener?,
            buttonText: String?,
            cancelText: String?,
        ) {
            // Both button labels fall back to string resources when null.
            AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setPositiveButton(buttonText ?: context.getString(ResourceIdTable.resIdW5), listener)
                .setNegativeButton(cancelText ?: context.getString(ResourceIdTable.resIdLowerA5), listener2).show()
        }

        fun setupBackground(host: ErrorDialogHost, context: Context, container: FrameLayout) {
            // A custom image takes precedence, and showBackgroundImage is then ignored.
            host.customBackgroundImage?.let {
                val backgroundView = FrameLayout(context).apply {
                    setBackgroundResource(it)
                }
                // Index 0 places the background behind any children the container already has.
                container.addView(backgroundView, 0)
            } ?: run {
                if (host.showBackgroundImage) {
                    val backgroundView = FrameLayout(context).apply {
                        setBackgroundResource(ResourceIdsBlockB.idSmallA)
                    }
                    container.addView(backgroundView, 0)

                    // The overlay is added only when the app flag and the host option are both
                    // true.
                    if (AppDisplayConfig.instance.flagX && host.showBackgroundOnBackgroundImage) {
                        // Add background overlay for App FlagX only
                        val overlay = View(context).apply {
                            setBackgroundColor(
                                context.getColor(ColorRes.overlay),
                            )
                        }
                        // Index 1 puts the overlay directly above the background view and below
                        // the content.
                        container.addView(overlay, 1)
                    }
                } else {
                    // With no image, no view is added; the container just gets a solid colour.
                    container.setBackgroundColor(
                        context.getColor(ColorRes.background),
                    )
                }
            }
        }

        fun createIndicator(host: ErrorDialogHost, context: Context): CircularProgressIndicator =
            CircularProgressIndicator(context).apply {
                setIndicatorColor(context.getColor(ColorRes.indicator))
            }

        fun createContentLayout(host: ErrorDialogHost, context: Context) =
            FrameLayout(context).apply {
                // Being clickable, the layout takes touches itself, so they do not reach views
                // beneath it.
                isClickable = true
                setBackgroundColor(context.getColor(ColorRes.layoutBackground))
            }
    }
}
