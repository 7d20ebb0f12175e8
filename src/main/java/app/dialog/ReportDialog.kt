/*
 * Shows a report form where the user picks a reason in a radio group, may type a description, and
 * hands both to an OnSubmitListener. configure stores optional texts and the listener, and
 * initView copies them into the bound views, so configure must run first. Radio and text listeners
 * keep selectedReason and reasonText current, and the submit button checks them through canSubmit.
 */
package app.dialog

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import androidx.core.view.isVisible
import app.R
import app.binding.FormBindingBase
import app.util.setAdjustResizeSoftInput
import com.talsania.mooos.core.base.BaseDialog

class ReportDialog : BaseDialog {
    private var listener: OnSubmitListener? = null
    private var title: String? = null
    private var message: String? = null
    private var subtitle: String? = null
    private var confirmText: String? = null
    private var cancelable = false

    override val layoutId = R.layout.ui_dialog_report

    /**
     * Starts on a reason that needs no text, but submit stays disabled until a radio button is
     * checked.
     */
    private var selectedReason: FeedbackCategory = FeedbackCategory.SPAM_OR_PROMOTION
    /**
     * Kept after switching away from OTHER and passed to onSubmit with any reason.
     */
    private var reasonText: String = ""

    constructor(context: Context) : super(context)
    constructor(context: Context, themeResId: Int) : super(context, themeResId)

    /**
     * A null argument leaves the earlier value in place, so repeated calls overwrite only what is
     * given.
     */
    fun configure(
        title: String?,
        message: String?,
        subtitle: String?,
        confirmText: String?,
        listener: OnSubmitListener?
    ) {
        title?.let { this.title = it }
        message?.let { this.message = it }
        subtitle?.let { this.subtitle = it }
        confirmText?.let { this.confirmText = it }
        listener?.let { this.listener = it }
    }

    /**
     * OTHER needs at least one character, and whitespace-only text still passes.
     */
    private fun canSubmit(): Boolean = when (selectedReason) {
        FeedbackCategory.SPAM_OR_PROMOTION,
        FeedbackCategory.CONFUSION -> true

        FeedbackCategory.OTHER -> reasonText.isNotEmpty()
    }

    override fun initView() {
        setCancelable(cancelable)
        val binding = this.binding as FormBindingBase

        title?.let { binding.setKeyword(it) }
        message?.let { binding.radioTwo.text = it }
        subtitle?.let { binding.radioAll.text = it }

        binding.headerView.isEnabled = false

        // A checkedId of -1 means the group was cleared, which disables submit again.
        binding.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            binding.headerView.isEnabled = checkedId != -1

            // Any checked id other than radioThree or radioTwo, including radioAll, maps to OTHER.
            val reason = when (group.checkedRadioButtonId) {
                R.id.radioThree -> FeedbackCategory.SPAM_OR_PROMOTION
                R.id.radioTwo -> FeedbackCategory.CONFUSION
                else -> FeedbackCategory.OTHER
            }
            selectedReason = reason
            binding.setChecked(reason == FeedbackCategory.OTHER)
            setAdjustResizeSoftInput()
            if (reason != FeedbackCategory.OTHER) {
                binding.alertView.isVisible = false
            }
        }

        binding.inputField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                reasonText = s.toString()
            }
        })

        binding.headerView.apply {
            confirmText?.let { text = it }
            setOnClickListener {
                // Example: with OTHER chosen and the field empty, the alert shows and the listener
                // is not called; after typing, the alert hides and onSubmit fires.
                binding.alertView.isVisible = !canSubmit()
                if (canSubmit()) {
                    listener?.onSubmit(selectedReason.value, reasonText)
                }
            }
        }

        binding.iconView.setOnClickListener { dismiss() }
    }

    fun interface OnSubmitListener {
        fun onSubmit(reason: String, description: String?)
    }
}
