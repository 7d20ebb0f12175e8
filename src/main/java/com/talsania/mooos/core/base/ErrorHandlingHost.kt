/*
 * Contract for screens that show error and message dialogs and build loading overlays. It comes
 * with a defaults object that implementations delegate to. Each default takes the host first and
 * reads its properties. dialogMessageList blocks a duplicate dialog while one with the same text
 * is open. needShowErrorDialog can switch error dialogs off. The background flags choose which
 * layers applyBackground inserts into a root view.
 */
package com.talsania.mooos.core.base

import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import app.dialog2.MessageDialog
import app.resources.AppStyles
import app.resources.ResourceIds
import app.resources.StringIds
import app.resources.StringIds2
import com.talsania.mooos.app_basic.AppDisplayConfig
import com.google.android.material.progressindicator.CircularProgressIndicator

interface ErrorHandlingHost {
    val viewModel: BaseRxViewModel

    /**
     * When null, no duplicate check is made. No dismiss listener is attached in showErrorDialog or
     * showMessageDialog, so their dismiss callbacks never run.
     */
    val dialogMessageList: ArrayList<String>?

    fun handleApiError(context: Context, message: String, callback: (() -> Unit)? = null)

    fun onHandleDismissDialogProductExpired()

    val needShowErrorDialog: Boolean

    val showBackgroundImage: Boolean
    val showBackgroundOnBackgroundImage: Boolean
    val customBackgroundImage: Int?

    object ErrorHandlingDefaults {
        fun defaultNeedShowErrorDialog(host: ErrorHandlingHost): Boolean = true

        fun defaultShowBackgroundImage(host: ErrorHandlingHost): Boolean = true

        fun defaultShowBackgroundOnBackgroundImage(host: ErrorHandlingHost): Boolean = true

        fun defaultCustomBackgroundImage(host: ErrorHandlingHost): Int? = null

        // The indicator color comes from the StringIds.progressIndicator color resource.
        fun createProgressIndicator(host: ErrorHandlingHost, context: Context): CircularProgressIndicator {
            return CircularProgressIndicator(context).apply {
                setIndicatorColor(context.getColor(StringIds.progressIndicator))
            }
        }

        fun createContainer(host: ErrorHandlingHost, context: Context): FrameLayout {
            return FrameLayout(context).apply {
                // A clickable view consumes touches, so views beneath the container do not get
                // taps while it is shown.
                isClickable = true
                setBackgroundColor(context.getColor(StringIds.loadingBackground))
            }
        }

        // The custom image wins and ends the method. Otherwise the stock image goes in, plus an
        // optional color overlay when both the global setting and the host flag allow it. Without
        // either image, only root's own color is set.
        fun applyBackground(host: ErrorHandlingHost, context: Context, root: FrameLayout) {
            val params = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            val customBackground = host.customBackgroundImage
            if (customBackground != null) {
                val overlayView = FrameLayout(context).apply {
                    setBackgroundResource(customBackground)
                }
                // Index 0 puts the layer behind any children already in root.
                root.addView(overlayView, 0, params)
                return
            }

            if (host.showBackgroundImage) {
                val whiteBackgroundView = FrameLayout(context).apply {
                    setBackgroundResource(ResourceIds.backgroundImage)
                }
                root.addView(whiteBackgroundView, 0, params)

                if (AppDisplayConfig.isBackgroundOverlayEnabled() && host.showBackgroundOnBackgroundImage) {
                    val overlayView = View(context).apply {
                        setBackgroundColor(context.getColor(StringIds.backgroundOverlay))
                    }
                    // Index 1 stacks the overlay right above the image added at index 0 and still
                    // below existing children.
                    root.addView(overlayView, 1, params)
                }
            } else {
                root.setBackgroundColor(context.getColor(StringIds.defaultBackground))
            }
        }

        fun onDismissProductExpiredDefault(host: ErrorHandlingHost) {
        }

        fun showErrorDialog(host: ErrorHandlingHost, context: Context, message: String, callback: (() -> Unit)?) {
            // The duplicate check runs before the needShowErrorDialog check. If the same text is
            // already showing, the method returns without a second dialog or callback.
            if (host.dialogMessageList?.contains(message) == true) return
            if (!host.needShowErrorDialog) return

            val errorDialog = MessageDialog(context, AppStyles.dialogTheme).apply {
                update(message = message, cancelable = true)
                setCanceledOnTouchOutside(false)
                host.dialogMessageList?.let { list ->
                    list.add(message)
                    setOnDismissListener {
                        list.remove(message)
                        callback?.invoke()
                    }
                }
            }
            errorDialog.show()
        }

        // Unlike showErrorDialog, this ignores needShowErrorDialog and passes no cancelable flag
        // to update.
        fun showMessageDialog(host: ErrorHandlingHost, context: Context, message: String) {
            if (host.dialogMessageList?.contains(message) == true) return

            val errorDialog = MessageDialog(context, AppStyles.dialogTheme).apply {
                update(message = message)
                setCanceledOnTouchOutside(false)
                host.dialogMessageList?.let { list ->
                    list.add(message)
                    setOnDismissListener {
                        list.remove(message)
                        // On dismiss the host's hook runs instead of a caller-supplied callback.
                        host.onHandleDismissDialogProductExpired()
                    }
                }
            }
            errorDialog.show()
        }

        fun showDialogWithButton(
            host: ErrorHandlingHost,
            context: Context,
            title: String?,
            message: String,
            onPositive: DialogInterface.OnClickListener?,
            buttonText: String?,
            canceledOutside: Boolean,
            callback: (() -> Unit)?
        ) {
            // show returns the dialog, so setCanceledOnTouchOutside is applied once it is visible.
            // Any dismissal, by button or otherwise, invokes callback.
            AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(buttonText ?: context.getString(StringIds2.buttonOk), onPositive)
                .setOnDismissListener { callback?.invoke() }
                .show()
                .setCanceledOnTouchOutside(canceledOutside)
        }

        /**
         * Show dialog with two buttons (positive and negative)
         */
        fun showDialogWithTwoButtons(
            host: ErrorHandlingHost,
            context: Context,
            title: String?,
            message: String,
            onPositive: DialogInterface.OnClickListener?,
            onNegative: DialogInterface.OnClickListener?,
            positiveText: String?,
            negativeText: String?
        ) {
            // Missing button texts fall back to string resources. No dismiss listener is set, so
            // only the two button listeners react.
            AlertDialog.Builder(context)
                    .setTitle(title)
                    .setMessage(message)
                    .setPositiveButton(positiveText ?: context.getString(StringIds2.buttonPositive), onPositive)
                    .setNegativeButton(negativeText ?: context.getString(StringIds2.buttonNegative), onNegative)
                    .show()
        }
    }
}
