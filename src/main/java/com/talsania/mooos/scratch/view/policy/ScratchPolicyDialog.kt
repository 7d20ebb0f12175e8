/*
 * Full-screen, non-cancelable dialog that shows a scratch policy page in a WebView with an
 * agreement checkbox. Callers store the title, body, checkbox and confirmed state and a
 * ScratchPolicyListener through setupScratchPolicyDialog. initView later copies those fields into
 * the UiDialogAcceptPolicyBinding, so the setup call has to come before initView runs for its
 * values to show. A back press runs the base handling and then notifies the listener.
 */
package com.talsania.mooos.scratch.view.policy

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import com.talsania.mooos.core.base.BaseDialog
import app.binding.UiDialogAcceptPolicyBinding
import res.LayoutIds

class ScratchPolicyDialog : BaseDialog {
    constructor(context: Context) : super(context)

    constructor(context: Context, themeResId: Int) : super(context, themeResId)

    override val layoutId: Int = LayoutIds.dialogScratchPolicy

    override fun initView() {
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // Transparent background with a vertical inset around the dialog content
        window?.setBackgroundDrawable(
            InsetDrawable(
                ColorDrawable(Color.TRANSPARENT),
                0, 30, 0, 30
            )
        )
        // isDialogCancelable is never reassigned here, so this is always false;
        // Dialog.onBackPressed then does not cancel, which leaves the back press to the listener.
        setCancelable(isDialogCancelable)
        (binding as UiDialogAcceptPolicyBinding).apply {
            setListener(scratchPolicyListener)
            dialogTitle?.let { setTitle(it) }
            dialogBody?.let { setBody(it) }
            // The checkbox is set before its change listener is attached below, so restoring it
            // here does not call setAgreed; the agreed state is applied separately next.
            dialogCbConfirm?.let { agreeCheckBox.isChecked = it }
            dialogConfirmed?.let { setAgreed(it) }

            policyWebView.apply {
                settings.javaScriptEnabled = true
                settings.domStorageEnabled = true
                isVerticalScrollBarEnabled = false
                isHorizontalScrollBarEnabled = false
                overScrollMode = View.OVER_SCROLL_IF_CONTENT_SCROLLS
                webViewClient = WebViewClient()
            }

            agreeCheckBox.setOnCheckedChangeListener { _, isChecked ->
                setAgreed(isChecked)
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        scratchPolicyListener?.onBackPressClicked()
    }

    /**
     * Sets up the scratch policy dialog; null arguments keep the current values.
     */
    fun setupScratchPolicyDialog(
        title: String? = null,
        body: String? = null,
        cbConfirm: Boolean? = false,
        confirmed: Boolean? = false,
        listener: ScratchPolicyListener? = null,
    ) {
        // cbConfirm and confirmed default to false, not null, so a call that passes only a title
        // still resets both flags to false.
        title?.let { dialogTitle = it }
        body?.let { dialogBody = it }
        cbConfirm?.let { dialogCbConfirm = it }
        confirmed?.let { dialogConfirmed = it }
        listener?.let { scratchPolicyListener = it }
    }

    private var dialogTitle: String? = null
    private var dialogBody: String? = null
    private var dialogCbConfirm: Boolean? = false
    private var dialogConfirmed: Boolean? = false
    private var isDialogCancelable: Boolean = false
    private var scratchPolicyListener: ScratchPolicyListener? = null
}
