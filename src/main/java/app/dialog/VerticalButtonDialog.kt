/*
 * Shows a dialog with a title, two stacked buttons and a close icon. configure stores values in
 * fields and initView applies them to the PrimaryTextBinding views, so configure must come first.
 * Button taps only report to the ButtonListener; the dialog closes itself only from the icon or a
 * back press.
 */
package app.dialog

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.R
import app.binding.PrimaryTextBinding
import com.talsania.mooos.core.base.BaseDialog

class VerticalButtonDialog constructor(
    context: Context,
    themeResId: Int
) : BaseDialog(context, themeResId) {

    override val layoutId = R.layout.ui_dialog_vertical_button

    private var cancelable = false
    private var listener: ButtonListener? = null
    private var title: String? = null
    private var topButtonText: String? = null
    private var bottomButtonText: String? = null
    private var highlighted: Boolean? = null
    private var showIcon: Boolean = true

    /**
     * Each null argument keeps the stored value, so repeated calls merge. showIcon and highlighted
     * default to true and false rather than null, so omitting them resets those two fields.
     */
    fun configure(
        title: String? = null,
        topButtonText: String? = null,
        bottomButtonText: String? = null,
        showIcon: Boolean? = true,
        highlighted: Boolean? = false,
        listener: ButtonListener? = null
    ) {
        title?.let {
            this.title = it
        }
        highlighted?.let {
            this.highlighted = it
        }
        topButtonText?.let { this.topButtonText = it }
        bottomButtonText?.let { this.bottomButtonText = it }
        showIcon?.let { this.showIcon = it }
        listener?.let { this.listener = it }
    }

    override fun initView() {

        setCancelable(cancelable)

        val binding: PrimaryTextBinding = this.binding as PrimaryTextBinding
        val currentTitle = title
        if (currentTitle != null) {
            binding.setTitle(currentTitle)
        }
        // The label hides when the title is null or empty, yet an empty title is still passed to
        // setTitle.
        binding.labelText.isVisible = !currentTitle.isNullOrEmpty()

        binding.whiteText.apply {
            topButtonText?.let { text = it}
            setOnClickListener {
                listener?.onTopButtonClick()
            }
        }

        binding.primaryText.apply {
            bottomButtonText?.let { text = it }
            setOnClickListener { listener?.onBottomButtonClick() }
        }

        // Highlighting only swaps in the highlighted backgrounds and colors; the false case leaves
        // the layout's own styling untouched.
        if (highlighted ?: false) {
            binding.whiteText.apply {
                setBackgroundResource(R.drawable.bg_top_button_highlighted)
                setTextColor(ContextCompat.getColor(context, R.color.top_button_text_highlighted))
            }
            binding.primaryText.apply {
                setBackgroundResource(R.drawable.bg_bottom_button_highlighted)
                setTextColor(ContextCompat.getColor(context, R.color.bottom_button_text_highlighted))
            }
        }

        binding.iconView.apply {
            isVisible = showIcon
            setOnClickListener { dismiss() }
        }
    }

    /**
     * The dismiss after super closes the dialog on a back press even though cancelable is always
     * false here.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        dismiss()
    }

    interface ButtonListener {
        fun onTopButtonClick()
        fun onBottomButtonClick()
    }
}
