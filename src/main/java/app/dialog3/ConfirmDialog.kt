/*
 * A dialog that cannot be cancelled and reports confirmation through one listener. Callers stage
 * values with update, and initView copies them into the item_summary binding, so values staged
 * after initView has run do not reach the views. Title, message and listener keep their earlier
 * values when passed null, while footnote and highlighted are overwritten on every call. Both
 * buttons invoke the same onConfirm callback.
 */
package app.dialog3

import android.content.Context
import android.view.View
import app.R
import app.databinding.ItemSummaryBinding
import com.talsania.mooos.app_basic.AppDisplayConfig
import com.talsania.mooos.core.base.BaseDialog

class ConfirmDialog : BaseDialog {

    override val layoutId: Int = R.layout.item_summary
    constructor(context: Context, themeResId: Int)
            : super(context, themeResId)

    private var title: String? = null
    private var message: String? = null
    private var footnote: String? = null
    private var highlighted: Boolean? = false
    private var confirmListener: OnConfirmListener? = null

    fun update(
        title: String? = null,
        message: String? = null,
        footnote: String? = null,
        highlighted: Boolean? = false,
        confirmListener: OnConfirmListener? = null
    ) {
        // A null argument keeps the previous value, so once set, a title or message cannot be
        // cleared through update.
        title?.let { this.title = it }
        message?.let { this.message = it }
        confirmListener?.let { this.confirmListener = confirmListener }
        /**
         * still set regardless of parameter availability
         */
        this.footnote = footnote
        // Like footnote, this is replaced on every call and falls back to false when omitted.
        this.highlighted = highlighted
    }

    override fun initView() {

        setCancelable(false)


        if (AppDisplayConfig.fonts.isFullScreenDialog()) {
            // -1 is MATCH_PARENT, so the window fills the screen in both directions.
            window?.setLayout(-1, -1)
        }

        with(getBinding<ItemSummaryBinding>()) {
            // With no title staged, the binding keeps whatever title the layout already holds.
            this@ConfirmDialog.title?.let { title = it }
            subtitle = footnote
            visible = highlighted
            secondary.run {
                // The secondary button is shown only when a message exists, and its text is that
                // message.
                message?.let {
                    text = it
                    visibility = View.VISIBLE
                } ?: run {
                    visibility = View.GONE
                }
                setOnClickListener { v -> confirmFromSecondary(v) }
            }
            primary.setOnClickListener { confirmFromPrimary(it) }
        }
    }

    private fun confirmFromPrimary(v: View) {
        confirmListener?.onConfirm()
    }

    private fun confirmFromSecondary(v: View) {
        confirmListener?.onConfirm()
    }

    interface OnConfirmListener {
        fun onConfirm()
    }
}
