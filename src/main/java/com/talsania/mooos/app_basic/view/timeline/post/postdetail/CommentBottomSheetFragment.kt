/*
 * Shows a timeline post's comments in a full-height bottom sheet where the user can like, reply
 * to, copy, report or delete them. onCreate gets the CommentDetailViewModel, seeds it with the
 * post from the arguments and applies any notification target. onViewCreated then builds the
 * adapter, the sheet behaviour and the touch and scroll handling. onStart subscribes to the view
 * model's events and hands each subscription to disposedBySelf. Closing the sheet returns the post
 * through a fragment result, and isEditing, set by list scrolling, makes touches on the input
 * field clear its focus.
 */
package com.talsania.mooos.app_basic.view.timeline.post.postdetail

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.PopupWindow
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.R as MaterialR
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.talsania.mooos.R
import com.talsania.mooos.app_basic.AppDisplayConfig
import com.talsania.mooos.app_basic.entity.Comments
import com.talsania.mooos.app_basic.entity.NotificationType
import com.talsania.mooos.app_basic.entity.Timeline
import com.talsania.mooos.app_basic.view.main.MainActivity
import com.talsania.mooos.core.base.BaseBottomSheetFragment
import com.talsania.mooos.core.base.BaseViewModel
import com.talsania.mooos.databinding.PostCommentBinding
import app.databinding.PostCommentBindingBase
import app.binding.UiBottomSheetCommentTimelineBinding
import commentlist.CommentActionListener
import commentlist.CommentAdapter
import viewbinding.dataBinding
import dialog.ConfirmDialog
import app.dialog2.MessageDialog
import app.dialog2.ReportDialog
import app.billing.MainThreadDispatcher
import extension.dpToPxUsingSystem
import extension.getWindowHeight
import extension.hideKeyboardInFragment
import extension.showKeyboard
import app.profile.OtherProfileBottomSheet

class CommentBottomSheetFragment :
    BaseBottomSheetFragment(),
    CommentActionListener {

    override val showBackgroundImage: Boolean
        get() = false

    private val binding: UiBottomSheetCommentTimelineBinding by dataBinding(this)

    /**
     * Assigned in onCreate before readNotificationArguments runs, so every later callback can read
     * it.
     */
    override lateinit var viewModel: CommentDetailViewModel

    /**
     * Told the view model's isEditingState once, in onDestroy.
     */
    private var stateListener: OnStateChangeListener? = null

    /**
     * Assigned in onViewCreated before setupListeners, whose touch handlers and sheet callback
     * read it.
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>

    /**
     * Holds the most recent delete confirmation built by showDeleteConfirm.
     */
    private var deleteDialog: ConfirmDialog? = null

    /**
     * Replaced on each showReportDialog call; the report-succeeded handler in onStart dismisses
     * it, so that event is expected only after a report dialog has been shown.
     */
    private lateinit var reportDialog: ReportDialog

    /**
     * Created fresh each time a report succeeds.
     */
    private lateinit var resultDialog: MessageDialog

    private lateinit var commentAdapter: CommentAdapter

    /**
     * True while the comment list is dragging or settling, false once it is idle; while true, a
     * touch on the input field clears its focus and is consumed.
     */
    private var isEditing = false

    /**
     * Set when a delayed page load is queued and cleared after loadComments runs, so repeated
     * onScrolled calls inside the 300 ms delay queue only one load.
     */
    private var isLoadMorePending = false

    companion object

    fun setStateListener(listener: OnStateChangeListener) {
        stateListener = listener
    }

    /**
     * Called by the list scroll listener with true on drag or settle and false on idle.
     */
    fun setEditing(editing: Boolean) {
        isEditing = editing
    }

    /**
     * Acts only when the "notification_type" argument maps to a liked-comment or replied-comment
     * notification. In that case it passes "target_id" and "parent_comment_id" to the view model
     * as Ints and turns on reply mode. A missing or non-numeric id such as "abc" becomes null,
     * while "42" becomes 42. Any other type, or no arguments at all, leaves the view model
     * unchanged.
     */
    private fun readNotificationArguments() {
        arguments?.let { bundle ->
            val type =
                bundle.getString("notification_type")
                    ?.let { NotificationType.getNotificationTypeByString(it) }
            when (type) {
                NotificationType.LIKED_TIMELINE_POST_COMMENT,
                NotificationType.REPLIED_ON_TIMELINE_COMMENT,
                -> {
                    viewModel.setTargetId(
                        bundle.getString("target_id")?.toIntOrNull(),
                    )
                    viewModel.setParentCommentId(
                        bundle.getString("parent_comment_id")?.toIntOrNull(),
                    )
                    viewModel.setReplyMode(true)
                }
                else -> {}
            }
        }
    }

    /**
     * Puts the text on the clipboard under the label "comment" and needs an attached context. From
     * Android 13 the system shows its own clipboard confirmation, so the toast appears only on
     * older versions.
     */
    private fun copyToClipboard(item: String) {
        val clipboard =
            context?.getSystemService(
                Context.CLIPBOARD_SERVICE,
            ) as ClipboardManager
        val clip = ClipData.newPlainText("comment", item)
        clipboard.setPrimaryClip(clip)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return
        }
        Toast.makeText(
            requireContext(),
            getText(R.string.copied_to_clipboard),
            Toast.LENGTH_SHORT,
        ).show()
    }

    /**
     * The listener holds the comment, the dialog and this fragment, so confirming deletes through
     * the view model and then closes the dialog.
     */
    private fun showDeleteConfirm(comment: Comments.Comment) {
        val confirmDialog =
            ConfirmDialog(
                requireContext(),
                R.style.AppDialog,
            )
        deleteDialog = confirmDialog
        confirmDialog.setContent(
            title = getString(R.string.delete_comment_confirm_message),
            message = getString(R.string.delete),
            listener =
                DeleteConfirmListener(
                    comment,
                    confirmDialog,
                    this,
                ),
        )
        confirmDialog.show()
    }

    /**
     * Submitting forwards the comment id, the reason key and the optional text to the view model.
     * The dialog stays open here and is closed by the reportSucceededEvent handler in onStart.
     */
    private fun showReportDialog(comment: Comments.Comment) {
        reportDialog =
            ReportDialog(
                requireContext(),
                R.style.AppDialog,
            )
        reportDialog.update(
            getString(
                R.string.report_comment_title,
            ),
            getString(R.string.report_comment_message),
            getString(R.string.report_comment_hint),
            getString(R.string.report_comment_submit),
            ReportSubmitListener(
                comment,
                this,
            ),
        )
        reportDialog.show()
    }

    /**
     * Opens a small popup above the long-pressed comment's text. The copy, report and delete
     * actions come in as callbacks, so the menu only decides which of them to offer. Nothing is
     * shown for a comment with a non-empty deletedBy, for a comment of a blocked customer, or when
     * the fragment has no context.
     */
    fun showCommentMenu(
        view: View,
        isSelf: Boolean?,
        item: Comments.Comment,
        copy: (String) -> Unit,
        report: (Comments.Comment) -> Unit,
        delete: (Comments.Comment) -> Unit,
    ) {
        if (
            item.deletedBy
                .isNullOrEmpty()
                .not()
        ) {
            return
        }
        if (item.ofBlockedCustomer == true) {
            return
        }
        val ctx = context ?: return
        val inflater =
            ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
                as LayoutInflater
        val popupView =
            inflater.inflate(
                R.layout.popup_comment_menu,
                null,
            )

        // The row view passed in must contain a comment_content text view, because the popup is
        // positioned against it.
        val commentText =
            view.findViewById<AppCompatTextView>(
                R.id.comment_content,
            )
        // The popup has not been laid out yet, so it is measured unconstrained to learn its height
        // before placement.
        popupView.measure(
            View.MeasureSpec.UNSPECIFIED,
            View.MeasureSpec.UNSPECIFIED,
        )
        val popUpHeight = popupView.measuredHeight
        val location = IntArray(2)
        commentText.getLocationOnScreen(location)

        // offsetX is the left edge of the text's first line, or 0 if the text has no layout yet.
        // offsetY sets the popup 8 px above the text's top. For example, a text top at y=600 and a
        // popup height of 120 give 600-120-8=472.
        val offsetX = (commentText.layout?.getLineLeft(0) ?: 0f).toInt()
        val offsetY = location[1] - popUpHeight - 8

        // The popup is focusable and outside touches dismiss it, so tapping elsewhere closes the
        // menu.
        val window =
            PopupWindow(
                popupView,
                WRAP_CONTENT,
                WRAP_CONTENT,
                true,
            )
        window.run {
            isOutsideTouchable = true
            isFocusable = true
            // NO_GRAVITY makes the x and y values absolute screen coordinates, which matches
            // getLocationOnScreen.
            showAtLocation(
                view,
                Gravity.NO_GRAVITY,
                location[0] + offsetX,
                offsetY,
            )
        }
        val copyButton =
            popupView.findViewById<AppCompatTextView>(
                R.id.menu_copy,
            )
        copyButton.setOnClickListener {
            copy(item.commentContent)
            window.dismiss()
        }

        val anotherText =
            popupView.findViewById<AppCompatTextView>(
                R.id.menu_extra,
            )
        // The extra menu entry is hidden in every case.
        anotherText.visibility = View.GONE
        val borderView =
            popupView.findViewById<View>(
                R.id.menu_divider,
            )
        // For the user's own comment the divider is hidden as well.
        if (isSelf == true) borderView.visibility = View.GONE

        val actionButton =
            popupView.findViewById<AppCompatTextView>(
                R.id.menu_action,
            )
        // Own comments get a delete action and others get a report action. Each handler dismisses
        // the popup before invoking the callback, so the popup is not left open under the dialog
        // that follows.
        if (isSelf == true) {
            actionButton.text =
                actionButton.context.getString(
                    R.string.delete_comment,
                )
            actionButton.setOnClickListener {
                window.dismiss()
                delete(item)
            }
        } else {
            actionButton.text =
                actionButton.context.getString(
                    R.string.report_comment,
                )
            actionButton.setOnClickListener {
                window.dismiss()
                report(item)
            }
        }
    }

    override fun onLikeClicked(item: Comments.Comment) {
        // Clicks from the adapter are forwarded to the view model, which owns the list state.
        viewModel.toggleLike(item)
    }

    override fun onReplyClicked(item: Comments.Comment) {
        // The reply target is set on the view model first, then the input shows the "reply to"
        // label and takes focus.
        viewModel.setReplyTarget(item)
        prefillReply(item.commenter.nickname, item.commentContent)
    }

    override fun onShowRepliesClicked(item: Comments.Comment) {
        viewModel.showReplies(item)
    }

    override fun onHideClicked(item: Comments.Comment) {
        viewModel.hideComment(item)
    }

    override fun onCommentLongPress(
        view: View,
        item: Comments.Comment,
    ): Boolean {
        showCommentMenu(
            view = view,
            isSelf = item.isYourComment,
            item = item,
            copy = ::copyToClipboard,
            report = ::showReportDialog,
            delete = ::showDeleteConfirm,
        )
        // Returning true consumes the long press, so no click also fires on the row.
        return true
    }

    /**
     * The view model is scoped to this fragment and added as a lifecycle observer so it follows
     * the fragment's lifecycle. The post parcelled under "comment" becomes its initial postState.
     * readNotificationArguments must run after viewModel is assigned, because it writes into it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NORMAL,
            R.style.AppBottomSheetDialog,
        )
        val model =
            ViewModelProvider(
                this,
            ).get(CommentDetailViewModel::class.java)
        lifecycle.addObserver(model)
        model.postState.value =
            arguments?.getParcelable<Timeline.TimelinePost>(
                "comment",
            )
        viewModel = model
        readNotificationArguments()
    }

    /**
     * binding.viewModel has to be set before the adapter is built, because the adapter reads its
     * view model from the binding.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@CommentBottomSheetFragment.viewModel
        }
        // The adapter gets the view model, the view lifecycle, this fragment as action listener,
        // createViewHolder as row factory and the item diff callback.
        commentAdapter =
            CommentAdapter(
                binding.viewModel as BaseViewModel,
                viewLifecycleOwner,
                this@CommentBottomSheetFragment,
                ::createViewHolder,
                CommentDetailViewModel
                    .CommentItem
                    .diffCallback(),
            )

        // The Material dialog created in onCreateDialog already holds the design_bottom_sheet
        // container, and the !! fails if it is absent.
        val bottomSheet =
            dialog?.findViewById<FrameLayout>(MaterialR.id.design_bottom_sheet)
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet!!)
        setupBottomSheetInsets(bottomSheet)
        // setupListeners must run after bottomSheetBehavior is assigned above.
        binding.commentList.run {
            setupListeners()
            adapter = commentAdapter
        }
        setupRecyclerScroll()

        binding.backButton.setOnClickListener {
            viewModel.onBackClicked()
        }

        // While the list is scrolling, a touch on the input clears its focus and is consumed.
        // Otherwise the touch passes through to the field.
        binding.edtInputMessage.setOnTouchListener { touchedView, _ ->
            if (isEditing) {
                touchedView.clearFocus()
                true
            } else {
                false
            }
        }
    }

    /**
     * Peeks at the window height minus 100 dp. For example, a 2400 px window at density 3 peeks at
     * 2400-300=2100 px.
     */
    override val peekHeight: Int? get() =
        requireActivity().getWindowHeight() - 100.dpToPxUsingSystem()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? =
        inflater.inflate(
            R.layout.ui_bottom_sheet_comment_timeline,
            container,
            false,
        )

    /**
     * Draws edge to edge and sets SOFT_INPUT_ADJUST_NOTHING so the window does not resize for the
     * keyboard. The inset animation callback moves the content instead.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog =
            super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val window = dialog.window!!
        WindowCompat.setDecorFitsSystemWindows(window, false)
        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        return dialog
    }

    /**
     * Returns without effect when the dialog is not a BottomSheetDialog. It installs the keyboard
     * animation handler on the dialog's decor view.
     */
    private fun setupBottomSheetInsets(bottomSheet: FrameLayout) {
        val dialog =
            dialog as? BottomSheetDialog
                ?: return
        val window = dialog.window!!
        val view = window.decorView

        // Turning off padding clipping lets translated children draw outside the sheet's padding.
        bottomSheet.clipToPadding = false

        // Moves the sheet content up with the keyboard while it animates in and out
        ViewCompat.setWindowInsetsAnimationCallback(
            view,
            object : WindowInsetsAnimationCompat.Callback(
                DISPATCH_MODE_CONTINUE_ON_SUBTREE,
            ) {
                // The keyboard height above the navigation bar is the combined IME and
                // navigation-bar bottom inset minus the navigation-bar inset, floored at 0. For
                // example, insets of 900 and 48 give 852, so postRoot moves up 852 and titleView
                // up 426. With no keyboard the combined inset equals the nav bar, giving 0.
                override fun onProgress(
                    insets: WindowInsetsCompat,
                    runningAnimations: MutableList<WindowInsetsAnimationCompat>,
                ): WindowInsetsCompat {
                    val navBarInset =
                        insets
                            .getInsets(WindowInsetsCompat.Type.navigationBars())
                            .bottom
                    val imeInset =
                        insets
                            .getInsets(
                                WindowInsetsCompat.Type.ime() or WindowInsetsCompat.Type.navigationBars(),
                            )
                            .bottom
                    val bottomInset =
                        (imeInset - navBarInset).coerceAtLeast(0)
                    val y = -bottomInset.toFloat()
                    binding.postRoot.translationY = y
                    val titleY =
                        if (bottomInset > 0) y / 2 else 0f
                    binding.titleView.translationY = titleY
                    return insets
                }

                // At the end of an animation the offsets are reset only if the keyboard is hidden,
                // so an open keyboard keeps the content raised.
                override fun onEnd(animation: WindowInsetsAnimationCompat) {
                    val bottomInset =
                        ViewCompat.getRootWindowInsets(
                            binding.root,
                        )?.isVisible(
                            WindowInsetsCompat.Type.ime(),
                        ) == true
                    if (!bottomInset) {
                        binding.postRoot.translationY = 0f
                        binding.titleView.translationY = 0f
                    }
                }
            },
        )

        // Requests an inset dispatch so the callback receives the current insets.
        ViewCompat.requestApplyInsets(view)
    }

    /**
     * List touches turn sheet dragging off so scrolling comments does not drag the sheet. A touch
     * on bodyView turns dragging on, and a downward move of more than 50 px hides the sheet. The
     * sheet callback then turns the hidden state into a dismiss.
     */
    private fun setupListeners() {
        binding.run {
            commentList.setOnTouchListener { _, _ ->
                bottomSheetBehavior.isDraggable = false

                return@setOnTouchListener false
            }
        }

        // startY and dragged are captured by the listener and persist across the events of one
        // gesture.
        var startY = 0f
        var dragged = false

        binding.bodyView.setOnTouchListener { _, event ->
            when (event.action) {
                // Returning true on down makes the following move and up events of the gesture
                // reach this listener.
                MotionEvent.ACTION_DOWN -> {
                    startY = event.rawY
                    dragged = false

                    bottomSheetBehavior.isDraggable = true

                    return@setOnTouchListener true
                }

                MotionEvent.ACTION_MOVE -> {
                    // rawY grows downward, so going from 400 to 460 (60 > 50) hides the sheet,
                    // while upward moves never do.
                    if (event.rawY - startY > 50f) {
                        bottomSheetBehavior.state =
                            BottomSheetBehavior.STATE_HIDDEN
                        dragged = true
                        return@setOnTouchListener true
                    }
                }

                // A gesture that ended without hiding turns dragging back off.
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    if (!dragged) {
                        bottomSheetBehavior.isDraggable = false
                    }
                }
            }
            // Move events under the threshold, and up and cancel, are not consumed.
            return@setOnTouchListener false
        }

        bottomSheetBehavior.addBottomSheetCallback(
            object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(
                    bottomSheet: View,
                    newState: Int,
                ) {
                    // Any transition to hidden, by swipe or by the move handler, dismisses the
                    // fragment.
                    if (BottomSheetBehavior.STATE_HIDDEN == newState) {
                        dismiss()
                    }
                }

                override fun onSlide(
                    bottomSheet: View,
                    slideOffset: Float,
                ) {
                    // Do nothing
                }
            },
        )
    }

    /**
     * Dismisses every BottomSheetDialogFragment in the given manager, such as an open profile
     * sheet, and leaves other fragments alone.
     */
    private fun dismissChildFragments(fragmentManager: FragmentManager) {
        fragmentManager
            .fragments
            .forEach { fragment ->
                if (fragment is BottomSheetDialogFragment) {
                    fragment.dismiss()
                }
            }
    }

    /**
     * The listener receives the view model's editing state after the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        stateListener?.onStateChanged(
            viewModel.isEditingState(),
        )
    }

    /**
     * Publishes the current post under "post_update_result" before the base dismissal, so the
     * parent gets the latest likes and comments.
     */
    override fun onDismiss(dialog: DialogInterface) {
        parentFragmentManager.setFragmentResult(
            "post_update_result",
            bundleOf(
                "key_back_update_post" to
                    viewModel
                        .postState.value,
            ),
        )
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        val model = viewModel
        // The keyboard is hidden first and the scroll waits 300 ms, so it runs after the layout
        // change caused by the keyboard closing.
        val scrollDisposable =
            model.scrollEvent.subscribe { position ->
                hideKeyboardInFragment()
                MainThreadDispatcher.postDelayed(
                    300L,
                ) {
                    binding.commentList.smoothScrollToPosition(position)
                }
            }
        model.disposedBySelf(scrollDisposable)

        val itemChangedDisposable =
            model.itemChangedEvent.subscribe { position ->
                commentAdapter.notifyItemChanged(position)
            }
        model.disposedBySelf(itemChangedDisposable)

        val reportSucceededDisposable =
            model.reportSucceededEvent.subscribe {
                reportDialog.dismiss()
                resultDialog =
                    MessageDialog(
                        requireContext(),
                        R.style.AppDialog,
                    )
                resultDialog.update(
                    title = getString(R.string.report_comment_done_title),
                    message = getString(R.string.report_comment_done_message),
                    showMessage = AppDisplayConfig.dialogTheme(),
                    showClose = !AppDisplayConfig.hideDialogIcon(),
                )
                resultDialog.show()
            }
        model.disposedBySelf(reportSucceededDisposable)

        val showProfileDisposable =
            model.showProfileEvent.subscribe { pair ->
                val bundle = Bundle()
                bundle.putString(OtherProfileBottomSheet.userIdKey, pair.first.commenter.id)
                val profileSheet = OtherProfileBottomSheet()
                profileSheet.setListener(
                    object : OtherProfileBottomSheet.Listener {
                        override fun onResult(result: Boolean) {}

                        override fun onDismiss() {
                            model.onProfileClosed(
                                pair.first,
                                profileSheet.currentState(),
                                pair.second,
                            )
                        }
                    },
                )
                profileSheet.arguments = bundle
                profileSheet.show(childFragmentManager, null)
            }
        model.disposedBySelf(showProfileDisposable)

        (activity as? MainActivity)?.setBackPressedAction {
            dismissChildFragments(childFragmentManager)
        }

        val notificationCommentDisposable =
            model.notificationCommentEvent.subscribe { position ->
                scrollToComment(position)
                model.setTargetId(null)
                model.setParentCommentId(null)
            }
        model.disposedBySelf(notificationCommentDisposable)

        val replyDisposable =
            model.replyEvent.subscribe { comment ->
                prefillReply(comment.commenter.nickname, comment.commentContent)
            }
        model.disposedBySelf(replyDisposable)

        val replyClearedDisposable =
            model.replyClearedEvent.subscribe {
                viewModel.setReplyState(false)
            }
        model.disposedBySelf(replyClearedDisposable)

        val commentPostedDisposable =
            model.commentPostedEvent.subscribe { position ->
                hideKeyboardInFragment()
                scrollToComment(position)
            }
        model.disposedBySelf(commentPostedDisposable)
    }

    /**
     * Clears the keyboard offsets and hides the keyboard, so the sheet does not come back shifted.
     */
    override fun onStop() {
        binding.postRoot.translationY = 0f
        binding.titleView.translationY = 0f
        hideKeyboardInFragment()
        super.onStop()
    }

    /**
     * Binding happens in onViewCreated instead.
     */
    override fun bindViewModel() {}

    /**
     * Scroll state drives isEditing and keyboard hiding, and onScrolled loads the next page when
     * the list reaches its end.
     */
    private fun setupRecyclerScroll() {
        @Suppress("ktlint:standard:property-naming")
        val RecyclerView_layoutManager =
            binding
                .commentList

        RecyclerView_layoutManager.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(
                    recyclerView: RecyclerView,
                    newState: Int,
                ) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Idle ends editing. Dragging or settling starts it and hides the keyboard.
                    when (newState) {
                        RecyclerView.SCROLL_STATE_IDLE -> setEditing(false)
                        RecyclerView.SCROLL_STATE_DRAGGING,
                        RecyclerView.SCROLL_STATE_SETTLING,
                        -> {
                            setEditing(true)
                            hideKeyboardInFragment()
                        }
                    }
                }

                override fun onScrolled(
                    recyclerView: RecyclerView,
                    dx: Int,
                    dy: Int,
                ) {
                    super.onScrolled(recyclerView, dx, dy)
                    val layout =
                        RecyclerView_layoutManager.layoutManager
                            as? LinearLayoutManager
                            ?: return

                    // Posting defers the check until after layout, so the last visible position
                    // reflects this scroll.
                    recyclerView.post {
                        val lastVisible =
                            layout.findLastVisibleItemPosition()
                        val items = viewModel.items.value

                        if (items.isNullOrEmpty()) return@post

                        // Loads only on a downward scroll with the last item visible, no load
                        // running or queued, and hasMore true. For example, 20 items with position
                        // 19 visible and dy=12 qualify, while dy=-5 does not.
                        if (
                            !viewModel.isLoading() &&
                            !isLoadMorePending &&
                            dy > 0 &&
                            lastVisible == items.lastIndex &&
                            viewModel.hasMore() == true
                        ) {
                            val lastEvent = items[items.lastIndex].comment
                            // The page anchor is the last comment's parent id, or its own id when
                            // it has no parent.
                            val parentId =
                                lastEvent.idParent
                                    ?: lastEvent.id
                            isLoadMorePending = true
                            MainThreadDispatcher.postDelayed(
                                300L,
                            ) {
                                viewModel.loadComments(
                                    true,
                                    parentId,
                                )
                                isLoadMorePending = false
                            }
                        }
                    }
                }
            },
        )
    }

    /**
     * Turns on reply state, shows "reply to" with the nickname (empty if null) in dateView,
     * focuses the input and opens the keyboard.
     */
    private fun prefillReply(
        commenter: String?,
        content: String?,
    ) {
        val binding = binding
        val model = binding.viewModel

        model?.setReplyState(true)
        binding.dateView.text =
            getString(
                R.string.reply_to_format,
                commenter ?: "",
            )
        binding.edtInputMessage.run {
            requestFocus()
            showKeyboard()
        }
    }

    /**
     * viewType is an ordinal of CommentItem.ViewType: Cell inflates PostCommentBinding and CHILD
     * inflates PostCommentBindingBase. An index outside the enum throws.
     */
    private fun createViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ViewDataBinding {
        val inflater =
            LayoutInflater.from(
                parent.context,
            )
        return when (CommentDetailViewModel.CommentItem.ViewType.values()[viewType]) {
            CommentDetailViewModel.CommentItem.ViewType.Cell -> {
                PostCommentBinding.inflate(
                    inflater,
                    parent,
                    false,
                )
            }

            CommentDetailViewModel.CommentItem.ViewType.CHILD -> {
                PostCommentBindingBase.inflate(
                    inflater,
                    parent,
                    false,
                )
            }
        }
    }

    /**
     * After a 300 ms delay, smooth-scrolls the list to the index through its LinearLayoutManager,
     * then calls the adapter's scrollCallback. The cast requires that layout manager type.
     */
    private fun scrollToComment(index: Int) {
        MainThreadDispatcher.postDelayed(
            300L,
        ) {
            @Suppress("ktlint:standard:property-naming")
            val RecyclerView_layoutManager =
                binding
                    .commentList
            val layout =
                RecyclerView_layoutManager.layoutManager
                    as LinearLayoutManager

            layout.smoothScrollToPosition(
                RecyclerView_layoutManager,
                null,
                index,
            )

            commentAdapter.scrollCallback()
        }
    }

    /**
     * Declared as a fun interface so callers can pass a lambda.
     */
    fun interface OnStateChangeListener {
        fun onStateChanged(isEditing: Boolean?)
    }

    /**
     * With a null comment, confirming only closes the dialog.
     */
    private class DeleteConfirmListener(
        private val comment: Comments.Comment?,
        private val dialog: ConfirmDialog,
        private val fragment: CommentBottomSheetFragment,
    ) : ConfirmDialog.ConfirmListener {
        override fun onConfirm() {
            comment?.let {
                fragment
                    .viewModel
                    .deleteComment(it)
            }
            dialog.dismiss()
        }
    }

    /**
     * Submitting forwards the report, and dismissal waits for reportSucceededEvent.
     */
    private class ReportSubmitListener(
        private val comment: Comments.Comment?,
        private val fragment: CommentBottomSheetFragment,
    ) : ReportDialog.ReportListener {
        override fun onSubmit(
            reasonKey: String,
            text: String?,
        ) {
            comment?.let {
                fragment
                    .viewModel
                    .reportComment(
                        it.id,
                        reasonKey,
                        text,
                    )
            }
        }
    }
}
