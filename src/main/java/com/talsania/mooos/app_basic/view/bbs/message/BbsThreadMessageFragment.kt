/*
 * Shows one BBS thread's comments in a reversed RecyclerView with an input bar, and turns taps,
 * long presses, likes and avatar taps on comments into calls on BbsMessageViewModel. onCreate
 * copies the navigation arguments into the view model, onCreateView builds the binding, the
 * adapter and paging toward older comments, and onViewCreated subscribes to the view model's event
 * streams and fetches the policy. The small top-level classes are function objects and dialog
 * models that the fragment hands to dialogs and sheets. Several of them reach back into the
 * fragment's private state (binding, reason dialog, action dialog) through the companion
 * accessors.
 */
package com.talsania.mooos.app_basic.view.bbs.message

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.bbs.BbsAuthor
import app.bbs.EditTopicBottomSheet
import app.bbs.MessageInputViewModel
import app.bbs.BbsThreadMessageFragmentArgs
import androidx.core.widget.doAfterTextChanged
import app.bbs.ProductViewModel
import app.binding.MessageEditBinding
import app.binding.list.ItemListAdapter
import com.talsania.mooos.core.base.BaseToolbarFragment
import com.talsania.mooos.core.domain.entity.Policy
import com.talsania.mooos.R
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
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
import app.binding.ItemBbsSelfMessageBinding
import app.binding.MessageListBinding
import app.databinding.CommentItemBinding
import app.binding.ProductDialogBinding
import app.binding.SecondaryButtonBinding
import app.binding.UiDialogReportMessageBinding
import com.talsania.mooos.app_basic.entity.BbsCommentItem
import com.talsania.mooos.app_basic.view.bbs.message.BbsMessageViewModel.CommentListItem.ViewType
import dialog.ConfirmDialog
import app.dialog.ResultDialog
import app.dialog.FeedbackCategory
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.Ref
import app.ids.ResourceIds
import ids.LayoutIds
import app.util.hideFragmentKeyboard
import app.util.runOnMainThreadWithDelay

/**
 * When invoked, returns the fragment's arguments bundle, or throws IllegalStateException if no
 * arguments were set.
 */
class ArgumentsAccessor(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle = fragment.arguments
        ?: throw IllegalStateException("Fragment $fragment has null arguments")
}

/**
 * Behaves exactly like ArgumentsAccessor: it returns the arguments or throws
 * IllegalStateException.
 */
class ArgumentsHolder(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle = fragment.arguments
        ?: throw IllegalStateException("Fragment $fragment has null arguments")
}

/**
 * Behaves exactly like ArgumentsAccessor: it returns the arguments or throws
 * IllegalStateException.
 */
class ArgumentsLookup(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle = fragment.arguments
        ?: throw IllegalStateException("Fragment $fragment has null arguments")
}

/**
 * Behaves exactly like ArgumentsAccessor: it returns the arguments or throws
 * IllegalStateException.
 */
class ArgumentsProvider(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle = fragment.arguments
        ?: throw IllegalStateException("Fragment $fragment has null arguments")
}

/**
 * Behaves exactly like ArgumentsAccessor: it returns the arguments or throws
 * IllegalStateException.
 */
class ArgumentsSource(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle = fragment.arguments
        ?: throw IllegalStateException("Fragment $fragment has null arguments")
}

/**
 * Creates the row binding for the adapter; the view type index is read as an ordinal of ViewType,
 * so an index outside ViewType.values() throws ArrayIndexOutOfBoundsException.
 */
class BindingViewHolderFactory : (ViewGroup, Int) -> ViewDataBinding {
    override fun invoke(parent: ViewGroup, viewTypeIndex: Int): ViewDataBinding {
        val context = parent.context
        val inflater = LayoutInflater.from(context)
        val viewType = ViewType.values()[viewTypeIndex]
        return when (viewType) {
            ViewType.Header -> MessageListBinding.inflate(inflater, parent, false)
            ViewType.Self   -> ItemBbsSelfMessageBinding.inflate(inflater, parent, false)
            // The other-commenter row is inflated from its layout id through DataBindingUtil, and
            // bindItem later sets its comment and handler variables.
            ViewType.Other  -> DataBindingUtil.inflate<CommentItemBinding>(inflater, LayoutIds.item_bbs_other_message, parent, false)
        }
    }
}

/**
 * Model for the reason dialog shown after a report completes; its close action dismisses that same
 * lazily created dialog.
 */
class CloseClickListener(private val fragment: BbsThreadMessageFragment) : ItemData {
    override fun onCloseClicked() {
        BbsThreadMessageFragment.getClosableDialogOf(fragment).dismiss()
    }
}

/**
 * Run for each posted comment; it acts only when the posted comment is the current user's own.
 */
class CommentMatchAction(
    private val fragment: BbsThreadMessageFragment,
    private val item: BbsCommentItem) : () -> Unit {
    override fun invoke() {
        // The elvis binds tighter than ==, so (userId ?: "") is compared with the commenter's id;
        // position 0 is the bottom row of the reversed list, where the newest comment sits.
        if (fragment.viewModel.userId ?: "" == item.commenter?.id) {
            BbsThreadMessageFragment.getBindingOf(fragment).messageList.smoothScrollToPosition(0)
        }
    }
}

/**
 * Dismisses the ConfirmDialog it wraps when confirm is pressed.
 */
class ConfirmListener(private val confirmDialog: ConfirmDialog) : ConfirmDialog.ConfirmListener {
    override fun onConfirm() {
        confirmDialog.dismiss()
    }
}

/**
 * Used in confirmDeleteThread's setup. It ignores the binding and only stops taps outside the
 * dialog from cancelling it; if the dialog is not created yet, the ?. call does nothing.
 */
class ItemOutsideCancelDisabler(private val reportDialog: ReportDialog) : (ProductDialogBinding) -> Unit {
    fun disableOutsideCancel(dialogBinding: ProductDialogBinding) {
        reportDialog.dialog?.setCanceledOnTouchOutside(false)
    }

    override fun invoke(dialogBinding: ProductDialogBinding) {
        disableOutsideCancel(dialogBinding)
    }
}

/**
 * Each call creates a new ReasonDialog; the fragment calls it just once per instance, through its
 * lazy closableDialog.
 */
object ReasonDialogFactory : () -> ReasonDialog {
    override fun invoke(): ReasonDialog {
        return ReasonDialog()
    }
}

/**
 * Stops taps outside the given ReasonDialog from cancelling it; the binding argument is ignored.
 */
class OutsideCancelDisabler(private val reasonDialog: ReasonDialog) : (ButtonSecondaryBinding) -> Unit {
    fun disableOutsideCancel(reasonDialogBinding: ButtonSecondaryBinding) {
        reasonDialog.dialog?.setCanceledOnTouchOutside(false)
    }

    override fun invoke(reasonDialogBinding: ButtonSecondaryBinding) {
        disableOutsideCancel(reasonDialogBinding)
    }
}

/**
 * Adapts a one-argument lambda to a LiveData Observer. equals and hashCode go by the wrapped
 * function, so two wrappers of the same function are equal and hash alike.
 */
class ObserverWrapper(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equal only to objects that are both an Observer and a FunctionAdapter and that wrap an equal
     * function.
     */
    override fun equals(other: Any?): Boolean = (other is Observer<*>)
        && (other is FunctionAdapter)
        && getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}

/**
 * Prepares the report reason form. The chosen reason and the typed text go into Ref.ObjectRef
 * holders, which are shared with sendReport's button handler; that handler reads them when the
 * report is sent.
 */
class ReportDialogSetup(
    private val reportSheet: ReportSheet,
    private val reportType: Ref.ObjectRef<String?>,
    private val reportText: Ref.ObjectRef<String?>) : (UiDialogReportMessageBinding) -> Unit {
    fun setupBinding(settingsFormBinding: UiDialogReportMessageBinding) {
        settingsFormBinding.let { bd ->
            bd.button.isClickable = false
            reportSheet.dialog?.setCanceledOnTouchOutside(false)
            // The group is cleared before the listener is attached, so this reset records no
            // reason.
            bd.radioGroup.clearCheck()
            // The selected reason enables the send button; only "other" shows the free-text input
            bd.radioGroup.setOnCheckedChangeListener { group, checkedId ->
                reportType.element = when (group.checkedRadioButtonId) {
                    // Each reason hides the keyboard and makes the button clickable and activated;
                    // only the other-reason choice turns on the free-text input. Any other checked
                    // id, including none after clearCheck, stores null, and sendReport treats null
                    // as nothing to send.
                    ResourceIds.radioSpamOrPromotion -> {
                        reportSheet.hideFragmentKeyboard()
                        bd.setIsOtherReason(false)
                        bd.button.isClickable = true
                        bd.button.isActivated = true
                        FeedbackCategory.SPAM_OR_PROMOTION.value
                    }
                    ResourceIds.radioConfusion -> {
                        reportSheet.hideFragmentKeyboard()
                        bd.setIsOtherReason(false)
                        bd.button.isClickable = true
                        bd.button.isActivated = true
                        FeedbackCategory.CONFUSION.value
                    }
                    ResourceIds.radioOther -> {
                        reportSheet.hideFragmentKeyboard()
                        bd.setIsOtherReason(true)
                        bd.button.isClickable = true
                        bd.button.isActivated = true
                        FeedbackCategory.OTHER.value
                    }
                    else           -> null
                }
            }
            // Each edit stores the whole current text as the report text and clears the input
            // error flag.
            bd.input.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(editable: Editable?) {
                    reportText.element = editable.toString()
                    bd.setIsInputError(false)
                }

                // The other two TextWatcher callbacks have no work to do here.
                override fun beforeTextChanged(
                    sequence: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
                }
            })
        }
    }

    override fun invoke(settingsFormBinding: UiDialogReportMessageBinding) {
        setupBinding(settingsFormBinding)
    }
}

/**
 * Each call creates a new ReportDialog; confirmDeleteThread uses one for the delete confirmation.
 */
object ReportDialogFactory : () -> ReportDialog {
    override fun invoke(): ReportDialog = ReportDialog()
}

/**
 * Each call creates a new ReportSheet; sendReport uses one to collect the reason.
 */
object ReportSheetFactory : () -> ReportSheet {
    override fun invoke(): ReportSheet = ReportSheet()
}

/**
 * Stops taps outside the given BbsMessageFragment dialog from cancelling it; the binding argument
 * is ignored.
 */
class OutsideCancelListener(private val messageFragment: BbsMessageFragment) : (SecondaryButtonBinding) -> Unit {
    fun disableOutsideCancel(secondaryBinding: SecondaryButtonBinding) {
        messageFragment.dialog?.setCanceledOnTouchOutside(false)
    }

    override fun invoke(secondaryBinding: SecondaryButtonBinding) {
        disableOutsideCancel(secondaryBinding)
    }
}

/**
 * Each call creates the action dialog that opens on a long press on another user's comment.
 */
object ReplyDialogFactory : () -> BbsMessageFragment {
    override fun invoke(): BbsMessageFragment {
        return BbsMessageFragment()
    }
}

/**
 * Model of the action dialog for one comment. Both actions reach the dialog through
 * getReportDialogOf, which uses !!, so they depend on onCommentLongClick having set reportDialog
 * first.
 */
class ReportActionListener(
    private val fragment: BbsThreadMessageFragment,
    private val item: BbsCommentItem) : ItemModel {
    override fun onCancel() {
        BbsThreadMessageFragment.getReportDialogOf(fragment).dismiss()
    }

    override fun onReport() {
        fragment.apply {
            reportComment(item)
            // A null comment id is passed as -1. The reason sheet is opened before the action
            // dialog is dismissed.
            sendReport(item.id ?: -1)
        }
        BbsThreadMessageFragment.getReportDialogOf(fragment).dismiss()
    }
}

/**
 * Opens the thread delete confirmation; onCreateView's title long-press handler calls it only for
 * the thread's creator.
 */
class ThreadReloadAction(private val fragment: BbsThreadMessageFragment) : () -> Unit {
    override fun invoke() {
        BbsThreadMessageFragment.showConfirmDialogOf(fragment)
    }
}

/**
 * A thread's comments (J15) and its owner's title edit and deletion (J14): the list, the input
 * bar, likes, replies, reports, and the rules to accept before posting.
 */
class BbsThreadMessageFragment : BaseToolbarFragment(), BbsAuthor, MessageInputViewModel {

    /**
     * This screen has no header image.
     */
    override val headerImageResource: Int? = null
    /**
     * Set in onCreate and read by the companion helpers and the top-level listener classes.
     */
    override lateinit var viewModel: BbsMessageViewModel
    /**
     * Set in onCreateView; getBindingOf throws UninitializedPropertyAccessException if it is
     * called before then.
     */
    private lateinit var binding: MessageEditBinding
    /**
     * One ReasonDialog per fragment, shown after each completed report; its setup is replaced
     * before each show.
     */
    private val closableDialog by lazy { ReasonDialogFactory() }
    /**
     * The last action dialog opened for someone else's comment; getReportDialogOf reads it with
     * !!.
     */
    private var reportDialog: BbsMessageFragment? = null
    /**
     * The comment last passed to reportComment.
     */
    private var reportTarget: BbsCommentItem? = null
    /**
     * The last rename sheet opened; onClose dismisses it, and so does a non-blank rename.
     */
    private var editTopicSheet: EditTopicBottomSheet? = null
    /**
     * The thread creator's id from the navigation arguments; isOwnThread compares it with the user
     * id.
     */
    private var creatorId: String? = null
    /**
     * Forwards the events of other users' rows to this fragment's own overrides; bindItem binds it
     * to each Other row.
     */
    private val otherCommentHandler = object : bbs.CommentHandler {
        override fun onCommentClick(item: BbsCommentItem?) = this@BbsThreadMessageFragment.onCommentClick(item)
        override fun onCommentLongClick(view: View, item: BbsCommentItem?) = this@BbsThreadMessageFragment.onCommentLongClick(view, item)
        override fun onLikeClick(item: BbsCommentItem?) = this@BbsThreadMessageFragment.onLikeClick(item)
        override fun onAvatarClick(item: BbsCommentItem?) = this@BbsThreadMessageFragment.onAvatarClick(item)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws IllegalStateException when the fragment was opened without
        // arguments.
        val args = BbsThreadMessageFragmentArgs.fromBundle(requireArguments())
        viewModel = ViewModelProvider(this)[BbsMessageViewModel::class.java]
        viewModel.threadId = args.bbsThreadId
        viewModel.keyword = args.bbsTitle
        creatorId = args.createId
        // A push or a search hit opens the comments around its comment; a search hit also marks its keyword.
        viewModel.targetCommentId = args.targetId?.toIntOrNull()
        // Highlighting happens only when a search keyword was passed; the highlighted comment is
        // the same as the target comment.
        args.keySearch?.let { viewModel.highlightKeyword = it; viewModel.highlightCommentId = viewModel.targetCommentId }
        // Registering the view model as a lifecycle observer lets it receive this fragment's
        // lifecycle events.
        lifecycle.addObserver(viewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, LayoutIds.fragment_bbs_thread_message, container, false)
        // Lets LiveData in the layout observe the view's lifecycle, so the binding's observers
        // stop when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(this)
        binding.setMessageHandler(viewModel)
        // reverseLayout is true, so adapter position 0 is drawn at the bottom and the last
        // position at the top.
        binding.messageList.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, true)
        binding.messageList.adapter = object : ItemListAdapter(viewModel, viewLifecycleOwner, BindingViewHolderFactory(),
            BbsMessageViewModel.CommentListItem.diffCallback()) {
            // Another fan's row (item_bbs_other_message) binds the comment and the screen's handler.
            override fun bindItem(holder: BindingViewHolder, position: Int) {
                (getItem(position) as? BbsMessageViewModel.CommentListItem.Other)?.let {
                    holder.binding.setVariable(62, it.item)
                    holder.binding.setVariable(67, otherCommentHandler)
                }
                // The base binding runs after the Other-row variables are set.
                super.bindItem(holder, position)
            }
        }
        // The oldest comments sit at the top: reaching it loads the page before them.
        binding.messageList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Paging goes on only when the list cannot scroll further up and hasMoreOlder is
                // exactly true; a null flag means no more pages.
                if (recyclerView.canScrollVertically(-1) || viewModel.hasMoreOlder != true) return
                // The last item is the top row, the oldest comment. Its id is the paging cursor,
                // and if that row is neither Other nor Self, null is passed.
                val oldest = viewModel.items.value?.lastOrNull()
                // The flag is cleared before the request, so further scroll callbacks do not ask
                // for the same page again until hasMoreOlder is true again.
                viewModel.hasMoreOlder = false
                viewModel.loadOlderComments(viewModel.threadId ?: -1,
                    (oldest as? BbsMessageViewModel.CommentListItem.Other)?.item?.id ?: (oldest as? BbsMessageViewModel.CommentListItem.Self)?.item?.id)
            }
        })
        // Shows the title from the arguments at once, before the thread loads.
        binding.titleText.text = viewModel.keyword
        // The thread's creator renames it with a tap on the title, and deletes it with a long press.
        binding.titleText.setOnClickListener { if (isOwnThread()) openEditTopic() }
        // Returning isOwnThread() means the long press is consumed only for the creator; for
        // others it passes on.
        binding.titleText.setOnLongClickListener { if (isOwnThread()) ThreadReloadAction(this).invoke(); isOwnThread() }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The box's text, not inputText: inputText is a SingleLiveData, whose one observer is the binding that clears the box.
        binding.messageInput.doAfterTextChanged { viewModel.isSendEnabled.value = !it.isNullOrBlank() }
        // The loaded title fills the text view only when it is empty, so a title from the
        // arguments stays.
        disposedBySelf(viewModel.threadLoaded.subscribe { if (binding.titleText.text.isNullOrEmpty()) binding.titleText.text = it.title })
        // Only the changed row is rebound, not the whole list.
        disposedBySelf(viewModel.deletedItemChanged.subscribe { binding.messageList.adapter?.notifyItemChanged(it) })
        disposedBySelf(viewModel.itemChanged.subscribe { binding.messageList.adapter?.notifyItemChanged(it) })
        disposedBySelf(viewModel.keywordUpdated.subscribe { binding.titleText.text = it })
        // Once the thread is deleted, the screen leaves by popping the back stack.
        disposedBySelf(viewModel.threadDeleted.subscribe { findNavController().popBackStack() })
        // Long presses sent through the view model have no view, so null is passed.
        disposedBySelf(viewModel.commentLongClick.subscribe { onCommentLongClick(null, it) })
        disposedBySelf(viewModel.commentClick.subscribe { onCommentClick(it) })
        // The commenter's profile, from which the fan can follow or block them.
        disposedBySelf(viewModel.customerDetailClick.subscribe { comment ->
            app.liveprofile.OtherProfileSheet().apply { arguments = Bundle().apply { putString(app.liveprofile.OtherProfileSheet.customerIdKey, comment.commenter?.id) } }
                .show(childFragmentManager, null)
        })
        disposedBySelf(viewModel.commentPosted.subscribe { CommentMatchAction(this, it).invoke() })
        disposedBySelf(viewModel.reportCompleted.subscribe {
            // The setup is set before each show, so every reason dialog gets a fresh
            // CloseClickListener.
            closableDialog.setup = { dialogBinding -> dialogBinding.setData(CloseClickListener(this)) }
            closableDialog.showDialog(childFragmentManager, ReasonDialog::class.java.name)
        })
        disposedBySelf(viewModel.ruleRequiredSignal.subscribe { policy -> showRules(policy) })
        // A load around a comment (a push, a search hit) shows that comment, and newer comments loaded after it keep it
        // in view; when that comment is the thread's first, the list goes to its top (the oldest comments sit at the top).
        disposedBySelf(viewModel.commentsLoaded.subscribe { full -> if (!full) scrollToTarget() })
        disposedBySelf(viewModel.newerCommentsLoaded.subscribe { scrollToTarget() })
        // Because the list is reversed, itemCount - 1 is the top row. With no adapter the position
        // is -1, and scrollAfterUpdate then does nothing.
        disposedBySelf(viewModel.scrollToFirstComment.subscribe { scrollAfterUpdate { (binding.messageList.adapter?.itemCount ?: 0) - 1 } })
        viewModel.fetchPolicy(true)
    }

    /**
     * The position is the first row whose comment id equals targetCommentId, or -1 when no row
     * matches, in which case nothing scrolls.
     */
    private fun scrollToTarget() = scrollAfterUpdate {
        viewModel.items.value.orEmpty().indexOfFirst {
            ((it as? BbsMessageViewModel.CommentListItem.Other)?.item ?: (it as? BbsMessageViewModel.CommentListItem.Self)?.item)?.id == viewModel.targetCommentId
        }
    }

    /** Scrolls 300 ms later, once the list has taken the new rows; nothing once the view is gone. */
    private fun scrollAfterUpdate(position: () -> Int) = runOnMainThreadWithDelay(300L) {
        // The delayed block can run after the view is destroyed, so it stops there instead of
        // touching the binding.
        if (view == null) return@runOnMainThreadWithDelay
        position().takeIf { it >= 0 }?.let { binding.messageList.scrollToPosition(it) }
    }

    override fun onResume() {
        super.onResume()
        // The toolbar's translate button, as on the thread list, switches the comments to their translations and back
        // (on resume: the list's onStop, which hides the toolbar, runs after this screen starts).
        if (com.talsania.mooos.app_basic.AppDisplayConfig.instance.isTranslateEnabled) {
            // The toolbar shown here is hidden again in onPause. The translate button passes only
            // other users' comments to toggleTranslate.
            customShowToolBar()
            showBtnTranslate { viewModel.toggleTranslate(viewModel.commentItems.mapNotNull { (it as? BbsMessageViewModel.CommentListItem.Other)?.item }) }
        }
    }

    override fun onPause() {
        super.onPause()
        // The translate button and toolbar are removed each time the screen pauses, so onResume
        // must show them again.
        hideBtnTranslate()
        hideCustomToolBar()
    }

    /**
     * Accepting the rules in the dialog is handed to the view model as acceptPolicy.
     */
    private fun showRules(policy: Policy) = showRules(this, policy) { viewModel.acceptPolicy(it) }

    /**
     * When there is no creator id the check is false, even if userId is also null.
     */
    private fun isOwnThread() = creatorId != null && creatorId == viewModel.userId

    private fun openEditTopic() {
        val sheet = EditTopicBottomSheet()
        sheet.topic = viewModel.keyword.orEmpty()
        // The sheet reports rename and close back to this fragment as its BbsAuthor.
        sheet.listener = this
        // Kept so onClose and onTopicEdited can dismiss the sheet.
        editTopicSheet = sheet
        sheet.show(childFragmentManager, EditTopicBottomSheet::class.java.name)
    }

    override fun onClose() {
        editTopicSheet?.dismiss()
    }

    /** Renames the thread; a blank title is not sent. */
    override fun onTopicEdited(value: String?) {
        // For example, "  Trip  " becomes "Trip"; blank or null input becomes empty, and the sheet
        // stays open.
        val title = value?.trim().orEmpty()
        if (title.isEmpty()) return
        viewModel.updateKeyword(title)
        editTopicSheet?.dismiss()
    }

    /** Asks first, then deletes the thread. */
    fun confirmDeleteThread() {
        val dialog = ReportDialogFactory()
        // The setup runs with the dialog's binding: it blocks outside cancels, then installs the
        // button actions.
        dialog.setup = { dialogBinding ->
            ItemOutsideCancelDisabler(dialog).invoke(dialogBinding)
            dialogBinding.setViewModel(object : ProductViewModel {
                override fun onButtonClick() {
                    // The thread is deleted before the dialog is dismissed; the threadDeleted
                    // subscription then leaves the screen.
                    viewModel.deleteThread()
                    dialog.dismiss()
                }

                // The icon only closes the dialog and deletes nothing.
                override fun onIconClick() = dialog.dismiss()
            })
        }
        dialog.showDialog(childFragmentManager, ReportDialog::class.java.name)
    }

    fun reportComment(item: BbsCommentItem) {
        // Records which comment is being reported.
        reportTarget = item
    }

    /** Opens the reason sheet for the comment; its button sends the report. */
    fun sendReport(commentId: Int) {
        val sheet = ReportSheetFactory()
        val reportType = Ref.ObjectRef<String?>()
        val reportText = Ref.ObjectRef<String?>()
        // The form's Ref holders are filled by ReportDialogSetup and read here when the button is
        // pressed.
        sheet.setup = { form ->
            ReportDialogSetup(sheet, reportType, reportText).invoke(form)
            form.button.setOnClickListener {
                // With no reason picked, the press does nothing and the sheet stays open.
                val reason = reportType.element ?: return@setOnClickListener
                // Missing text is sent as an empty string, even for the other reason.
                viewModel.reportComment(commentId, reason, reportText.element ?: "")
                sheet.dismiss()
            }
        }
        sheet.showDialog(childFragmentManager, ReportSheet::class.java.name)
    }

    override fun onCommentClick(item: BbsCommentItem?) {
        // Tapping a comment quotes it in the next post.
        viewModel.quoteComment = item
    }

    override fun onCommentLongClick(view: View?, item: BbsCommentItem?): Boolean {
        // A null item leaves the long press unconsumed.
        item ?: return false
        // The user's own comment gets a delete confirmation; any other comment gets the action
        // dialog with its report option.
        if (item.commenter?.id == viewModel.userId) {
            ResultDialog(requireContext(), 0).apply {
                configure(getString(R.string.delete_comment_confirm), getString(R.string.delete_comment_button), showCancelButton = true, listener = object : ResultDialog.ConfirmListener {
                    override fun onConfirm() {
                        // The comment is stored in the view model before deletion is requested; a
                        // null id is sent as -1.
                        viewModel.deletingComment = item
                        viewModel.deleteComment(item.id ?: -1)
                        dismiss()
                    }
                })
            }.show()
        } else {
            val dialog = ReplyDialogFactory()
            // The dialog's model binds this comment to the cancel and report actions.
            dialog.fragment = ReportActionListener(this, item)
            reportDialog = dialog
            // Outside cancels are blocked in the callback passed to showDialog.
            dialog.showDialog(childFragmentManager, BbsMessageFragment::class.java.name) {
                dialog.dialog?.setCanceledOnTouchOutside(false)
            }
        }
        return true
    }

    override fun onLikeClick(item: BbsCommentItem?) {
        item ?: return
        // The comment is stored in the view model before the request. A liked value of null counts
        // as not liked, so a like is sent; a null id is sent as -1.
        viewModel.likingComment = item
        if (item.liked == true) viewModel.unlikeComment(item.id ?: -1) else viewModel.likeComment(item.id ?: -1)
    }

    override fun onAvatarClick(item: BbsCommentItem?) {
        // The onViewCreated subscription turns this into the commenter's profile sheet.
        item?.let { viewModel.customerDetailClick.accept(it) }
    }

    override fun onCancelClick() {
        // Cancelling drops the quoted comment and empties the input.
        viewModel.quoteComment = null
        viewModel.inputText.value = ""
    }

    /**
     * The send button and the keyboard's editor action both post through postComment.
     */
    override fun onSendMessageClick() = viewModel.postComment()

    override fun onEditorAction() = viewModel.postComment()

    /**
     * Attaching does nothing on this screen.
     */
    override fun onAttachClick() {}

    /**
     * These accessors let the top-level listener classes reach the fragment's private dialogs,
     * binding and delete confirmation.
     */
    companion object {
        fun getClosableDialogOf(fragment: BbsThreadMessageFragment): ReasonDialog = fragment.closableDialog
        fun getBindingOf(fragment: BbsThreadMessageFragment): MessageEditBinding = fragment.binding
        /**
         * Throws NullPointerException until onCommentLongClick has opened an action dialog.
         */
        fun getReportDialogOf(fragment: BbsThreadMessageFragment): BbsMessageFragment = fragment.reportDialog!!
        fun showConfirmDialogOf(fragment: BbsThreadMessageFragment) = fragment.confirmDeleteThread()

        /** The BBS rules text under their title; the dialog's one button hands them to [accept]. */
        fun showRules(fragment: Fragment, policy: Policy, accept: (Policy) -> Unit) {
            // The single OK button passes the policy to accept, then closes the dialog.
            ConfirmDialog(fragment.requireContext(), 0).apply {
                setContent(policy.title, fragment.getString(R.string.ok), policy.body, listener = object : ConfirmDialog.ConfirmListener {
                    override fun onConfirm() {
                        accept(policy)
                        dismiss()
                    }
                })
            }.show()
        }
    }
}
