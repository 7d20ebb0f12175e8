package com.talsania.mooos.app_basic.view.bbs.message

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.bbs.BbsMessageFragment
import app.bbs.ItemData
import app.bbs.ItemModel
import bbs.ReasonDialog
import bbs.ReportDialog
import bbs.ReportSheet
import app.binding.ButtonSecondaryBinding
import app.binding.MessageItemBinding
import app.binding.MessageListBinding
import app.binding.PostItemBinding
import app.binding.ProductDialogBinding
import app.binding.SecondaryButtonBinding
import app.binding.SettingsFormBinding2
import com.talsania.mooos.app_basic.entity.BbsCommentItem
import com.talsania.mooos.app_basic.view.bbs.message.BbsMessageViewModel.CommentListItem.ViewType
import dialog.ConfirmDialog
import app.dialog.FeedbackCategory
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.Ref
import app.ids.ResourceIds
import util.hideFragmentKeyboard

class ArgumentsAccessor(private val fragment: Fragment) : () -> Bundle {
    /**
     * Throws if the fragment was created without arguments.
     */
    override fun invoke(): Bundle = fragment.arguments
        ?: throw IllegalStateException("Fragment $fragment has null arguments")
}

class ArgumentsHolder(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle = fragment.arguments
        ?: throw IllegalStateException("Fragment $fragment has null arguments")
}

class ArgumentsLookup(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle = fragment.arguments
        ?: throw IllegalStateException("Fragment $fragment has null arguments")
}

class ArgumentsProvider(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle = fragment.arguments
        ?: throw IllegalStateException("Fragment $fragment has null arguments")
}

class ArgumentsSource(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle = fragment.arguments
        ?: throw IllegalStateException("Fragment $fragment has null arguments")
}

class BindingViewHolderFactory : (ViewGroup, Int) -> ViewDataBinding {
    override fun invoke(parent: ViewGroup, viewTypeIndex: Int): ViewDataBinding {
        val context = parent.context
        val inflater = LayoutInflater.from(context)
        // The view type index is the enum ordinal, so reordering ViewType changes which binding
        // each index inflates; an index outside the enum throws.
        val viewType = ViewType.values()[viewTypeIndex]
        return when (viewType) {
            ViewType.Header -> MessageListBinding.inflate(inflater, parent, false)
            ViewType.Self   -> MessageItemBinding.inflate(inflater, parent, false)
            ViewType.Other  -> PostItemBinding.inflate(inflater, parent, false)
        }
    }
}

class CloseClickListener(private val fragment: BbsThreadMessageFragment) : ItemData {
    override fun onCloseClicked() {
        // Closing dismisses the fragment's closable dialog.
        BbsThreadMessageFragment.getClosableDialogOf(fragment).dismiss()
    }
}

class CommentMatchAction(
    private val fragment: BbsThreadMessageFragment,
    private val item: BbsCommentItem) : () -> Unit {
    override fun invoke() {
        // Elvis binds tighter than ==, so a null user id is replaced before comparing; a null
        // commenter id never matches, because the left side is never null.
        if (fragment.viewModel.currentUserId() ?: "" == item.commenter?.id) {
            // Only the current user's own comment triggers o1(0).
            BbsThreadMessageFragment.getBindingOf(fragment).recyclerView.o1(0)
        }
    }
}

class ConfirmListener(private val confirmDialog: ConfirmDialog) : ConfirmDialog.ConfirmListener {
    override fun onConfirm() {
        confirmDialog.dismiss()
    }
}

class ItemOutsideCancelDisabler(private val reportDialog: ReportDialog) : (ProductDialogBinding) -> Unit {
    fun disableOutsideCancel(dialogBinding: ProductDialogBinding) {
        // Does nothing if the dialog has not been created yet.
        reportDialog.dialog?.setCanceledOnTouchOutside(false)
    }

    override fun invoke(dialogBinding: ProductDialogBinding) {
        disableOutsideCancel(dialogBinding)
    }
}

object ReasonDialogFactory : () -> ReasonDialog {
    override fun invoke(): ReasonDialog {
        return ReasonDialog()
    }
}

class OutsideCancelDisabler(private val reasonDialog: ReasonDialog) : (ButtonSecondaryBinding) -> Unit {
    fun disableOutsideCancel(reasonDialogBinding: ButtonSecondaryBinding) {
        // Does nothing if the dialog has not been created yet.
        reasonDialog.dialog?.setCanceledOnTouchOutside(false)
    }

    override fun invoke(reasonDialogBinding: ButtonSecondaryBinding) {
        disableOutsideCancel(reasonDialogBinding)
    }
}

class ObserverWrapper(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }

    override val functionDelegate: Function<*>
        get() = function

    /**
     * Any observer wrapping the same function counts as equal, so a fresh wrapper around the same
     * lambda can remove an observer registered earlier.
     */
    override fun equals(other: Any?): Boolean = (other is Observer<*>)
        && (other is FunctionAdapter)
        && functionDelegate == other.functionDelegate

    /**
     * Hashes by the wrapped function so it stays consistent with equals.
     */
    override fun hashCode(): Int = functionDelegate.hashCode()
}

class ReportDialogSetup(
    private val reportSheet: ReportSheet,
    private val reportType: Ref.ObjectRef<String?>,
    private val reportText: Ref.ObjectRef<String?>) : (SettingsFormBinding2) -> Unit {
    fun setupBinding(settingsFormBinding: SettingsFormBinding2) {
        settingsFormBinding.let { bd ->
            bd.button.isClickable = false
            // Does nothing if the sheet has no dialog yet.
            reportSheet.dialog?.setCanceledOnTouchOutside(false)
            // Clears the selection before the listener is attached, so clearing never fires it.
            bd.radioGroup.clearCheck()
            // The selected reason enables the send button; only "other" shows the free-text input
            bd.radioGroup.setOnCheckedChangeListener { group, checkedId ->
                reportType.element = when (group.checkedRadioButtonId) {
                    ResourceIds.radioSpamOrPromotion -> {
                        reportSheet.hideFragmentKeyboard()
                        bd.setIsOtherReason(false)
                        bd.button.isClickable = true
                        bd.button.isActivated = true
                        FeedbackCategory.SPAM_OR_PROMOTION.getValueString()
                    }
                    ResourceIds.radioConfusion -> {
                        reportSheet.hideFragmentKeyboard()
                        bd.setIsOtherReason(false)
                        bd.button.isClickable = true
                        bd.button.isActivated = true
                        FeedbackCategory.CONFUSION.getValueString()
                    }
                    ResourceIds.radioOther -> {
                        reportSheet.hideFragmentKeyboard()
                        // Only "other" shows the free-text input; the other reasons hide it.
                        bd.setIsOtherReason(true)
                        bd.button.isClickable = true
                        bd.button.isActivated = true
                        FeedbackCategory.OTHER.getValueString()
                    }
                    else           -> null
                }
            }
            bd.input.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(editable: Editable?) {
                    // Holds the latest text for the caller through the shared reference.
                    reportText.element = editable.toString()
                    // Any edit clears a previously shown input error.
                    bd.setIsInputError(false)
                }

                override fun beforeTextChanged(
                    sequence: CharSequence?,
                    i: Int,
                    i1: Int,
                    i2: Int
                ) {
                }

                override fun onTextChanged(sequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                }
            })
        }
    }

    override fun invoke(settingsFormBinding: SettingsFormBinding2) {
        setupBinding(settingsFormBinding)
    }
}

object ReportDialogFactory : () -> ReportDialog {
    override fun invoke(): ReportDialog = ReportDialog()
}

object ReportSheetFactory : () -> ReportSheet {
    override fun invoke(): ReportSheet = ReportSheet()
}

class OutsideCancelListener(private val messageFragment: BbsMessageFragment) : (SecondaryButtonBinding) -> Unit {
    fun disableOutsideCancel(secondaryBinding: SecondaryButtonBinding) {
        // Does nothing if the dialog has not been created yet.
        messageFragment.dialog?.setCanceledOnTouchOutside(false)
    }

    override fun invoke(secondaryBinding: SecondaryButtonBinding) {
        disableOutsideCancel(secondaryBinding)
    }
}

object ReplyDialogFactory : () -> BbsMessageFragment {
    override fun invoke(): BbsMessageFragment {
        return BbsMessageFragment()
    }
}

class ReportActionListener(
    private val fragment: BbsThreadMessageFragment,
    private val item: BbsCommentItem) : ItemModel {
    override fun onCancel() {
        // Cancelling dismisses without reporting.
        BbsThreadMessageFragment.getReportDialogOf(fragment).dismiss()
    }

    override fun onReport() {
        fragment.viewModel.apply {
            reportComment(item)
            // A comment without an id is still reported, with -1 in place of the id.
            sendReport(item.id ?: -1)
        }
        // Dismissed only after both report calls have been made.
        BbsThreadMessageFragment.getReportDialogOf(fragment).dismiss()
    }
}

class ThreadReloadAction(private val fragment: BbsThreadMessageFragment) : () -> Unit {
    override fun invoke() {
        // Reload first asks for confirmation.
        BbsThreadMessageFragment.showConfirmDialogOf(fragment)
    }
}
