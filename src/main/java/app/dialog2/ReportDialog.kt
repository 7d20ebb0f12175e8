/*
 * Collects a report reason from a radio group, plus free text for the OTHER reason. update merges
 * its non-null values, and initView wires a RadioFormBinding. The submit view, titleText, stays
 * disabled until any radio is checked. Each check updates reason, and the text watcher keeps
 * otherText current. On submit, isValid decides whether errorText is shown or the listener gets
 * onSubmit(reason.value, otherText). The dialog does not dismiss itself on submit; only iconImage
 * closes it.
 */
package app.dialog2

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.RadioGroup
import app.databinding.RadioFormBinding
import app.dialog.FeedbackCategory
import app.resources.ResourceIds0D
import app.ui.setSoftInputAdjustResize
import com.talsania.mooos.core.base.BaseDialog

class ReportDialog : BaseDialog {
    override val layoutId = ResourceIds0D.dialog_report
    private var cancelable = false
    private var title: String? = null
    private var listener: ReportListener? = null
    private var message: String? = null
    private var secondaryText: String? = null
    private var hint: String? = null

    /**
     * These values stand until the user acts: reason starts as SPAM_OR_PROMOTION, and otherText
     * starts empty, so OTHER is invalid until text is typed.
     */
    private var reason: FeedbackCategory = FeedbackCategory.SPAM_OR_PROMOTION
    private var otherText: String? = ""

    constructor(context: Context) : super(context)

    constructor(context: Context, themeResId: Int) : super(context, themeResId)

    fun update(
        title: String?,
        message: String?,
        hint: String?,
        secondaryText: String?,
        listener: ReportListener?,
    ) {
        title?.let { this.title = it }
        message?.let { this.message = it }
        hint?.let { this.hint = it }
        secondaryText?.let { this.secondaryText = it }
        listener?.let { this.listener = it }
    }

    private fun isValid(): Boolean {
        // This when is used as a value, so it must cover every FeedbackCategory; adding a category
        // forces a new branch here.
        return when (reason) {
            FeedbackCategory.SPAM_OR_PROMOTION, FeedbackCategory.CONFUSION -> true
            FeedbackCategory.OTHER -> !otherText.isNullOrEmpty()
        }
    }

    override fun initView() {
        this.setCancelable(cancelable)

        val binding = binding as RadioFormBinding

        title?.let { binding.setText(it) }
        // message fills radioThird and hint fills radioFirst, as written.
        message?.let { binding.radioThird.text = it }
        hint?.let { binding.radioFirst.text = it }

        binding.titleText.isEnabled = false
        binding.radioGroup.setOnCheckedChangeListener { radioGroup, selectedId ->
            binding.titleText.isEnabled = selectedId != RadioGroup.NO_ID
            val checkedRadioButtonId = radioGroup.checkedRadioButtonId
            // Only radioThree and radioTwo map to fixed reasons. Any other id, including NO_ID,
            // becomes OTHER and shows the text input, and that branch leaves errorText as it was.
            reason = when {
                checkedRadioButtonId == com.talsania.mooos.R.id.radioThree -> {
                    setSoftInputAdjustResize()
                    binding.setChecked(false)
                    binding.errorText.visibility = View.GONE
                    FeedbackCategory.SPAM_OR_PROMOTION
                }

                checkedRadioButtonId == com.talsania.mooos.R.id.radioTwo -> {
                    setSoftInputAdjustResize()
                    binding.setChecked(false)
                    binding.errorText.visibility = View.GONE
                    FeedbackCategory.CONFUSION
                }

                else -> {
                    setSoftInputAdjustResize()
                    binding.setChecked(true)
                    FeedbackCategory.OTHER
                }
            }
        }
        binding.inputText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The text is kept when another reason is picked. Typing "x" and then choosing
                // radioTwo still submits (CONFUSION.value, "x").
                otherText = s.toString()
            }
        })
        binding.titleText.let {
            secondaryText?.let { st -> binding.titleText.text = st }
            binding.titleText.setOnClickListener {
                // The error shows exactly when submit is refused, for example with OTHER and empty
                // text.
                binding.errorText.visibility = if (isValid()) View.GONE else View.VISIBLE
                if (isValid()) listener?.onSubmit(reason.value, otherText)
            }
        }
        binding.iconImage.setOnClickListener {
            dismiss()
        }
    }

    interface ReportListener {
        fun onSubmit(reason: String, otherText: String?)
    }
}
