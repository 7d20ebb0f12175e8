/*
 * Shows a titled dialog with two action buttons and an optional close button. update merges its
 * non-null arguments into fields, and initView applies them to a BaseTitleBinding. Both button
 * taps go to the TwoButtonListener and leave the dialog open. highlight restyles both buttons, the
 * close button dismisses, and the back key always closes the dialog.
 */
package app.dialog2

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import app.databinding.BaseTitleBinding
import app.resources.ColorIds
import app.resources.ResourceIds0D
import app.resources.StringIds
import com.talsania.mooos.core.base.BaseDialog

class TwoButtonDialog(context: Context, themeResId: Int) : BaseDialog(context, themeResId) {

    private var title: String? = null
    private var topText: String? = null
    private var bottomText: String? = null
    private var listener: TwoButtonListener? = null
    private var highlight: Boolean? = null
    private var cancelable: Boolean = false

    override val layoutId = ResourceIds0D.dialog_two_button
    private var showClose = true

    fun update(
        title: String? = null,
        topText: String? = null,
        bottomText: String? = null,
        showClose: Boolean? = true,
        highlight: Boolean? = false,
        listener: TwoButtonListener? = null,
    ) {
        title?.let { this.title = it }
        topText?.let { this.topText = it }
        bottomText?.let { this.bottomText = it }
        // showClose and highlight have non-null defaults, so a bare update() shows close again and
        // turns highlight off; only an explicit null keeps the earlier value.
        showClose?.let { this.showClose = it }
        listener?.let { this.listener = it }
        highlight?.let { this.highlight = it }
    }

    override fun initView() {
        // cancelable is never changed here, so it stays false.
        setCancelable(cancelable)
        val binding = binding as BaseTitleBinding
        title?.let { binding.title = it }
        binding.titleView.visibility =
            if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.topButton.let {
            topText?.let { tt -> it.text = tt }
            it.setOnClickListener {
                listener?.onTopButtonClick()
            }
        }
        binding.bottomButton.let {
            bottomText?.let { tt -> it.text = tt }
            it.setOnClickListener {
                listener?.onBottomButtonClick()
            }
        }
        // A null or false highlight leaves the layout's own button styling untouched.
        if (highlight == true) {
            binding.topButton.let {
                it.setBackgroundResource(ColorIds.bg_highlight_top)
                it.setTextColor(
                    ContextCompat.getColor(
                        it.context,
                        StringIds.highlight_top_text
                    )
                )
            }
            binding.bottomButton.let {
                it.setBackgroundResource(ColorIds.bg_highlight_bottom)
                it.setTextColor(
                    ContextCompat.getColor(
                        it.context,
                        StringIds.highlight_bottom_text
                    )
                )
            }
        }
        binding.closeButton.visibility = if (showClose) View.VISIBLE else View.GONE
        binding.closeButton.setOnClickListener {
            this.dismiss()
        }
    }

    interface TwoButtonListener {
        fun onTopButtonClick()
        fun onBottomButtonClick()
    }

    /**
     * With setCancelable(false), the platform back handling does not close the dialog, so the
     * explicit dismiss closes it on back anyway.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        this.dismiss()
    }
}
