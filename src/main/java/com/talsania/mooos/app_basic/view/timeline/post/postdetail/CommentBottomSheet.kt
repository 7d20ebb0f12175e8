/*
 * Shows a post's comment thread in a bottom-sheet dialog, with paging, replies, a long-press menu
 * and keyboard handling. onCreate creates the fragment-scoped PostDetailViewModel, seeds it with
 * the post from the arguments, and reads any notification target into it. onViewCreated builds the
 * adapter and takes the Material sheet behavior, which the touch listeners and the insets callback
 * then use. onStart subscribes to the view model's request streams, which drive scrolling, the
 * dialogs and the reply prompt. Long presses open a popup whose copy, report and delete actions
 * feed back into the view model.
 */
package com.talsania.mooos.app_basic.view.timeline.post.postdetail

import com.google.android.material.R as MaterialR
import adapter.CommentAdapter
import app.thread.ItemModel
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.PopupWindow
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.billing.ThreadUtils
import viewbinding.ViewBindings
import app.dialog.ResultDialog
import app.dialog.ReportDialog
import app.ids.AppResources
import app.liveprofile.OtherProfileSheet
import app.util.hideFragmentKeyboard
import app.util.showKeyboard
import app.util.systemDpToPx
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.talsania.mooos.app_basic.AppDisplayConfig
import com.talsania.mooos.app_basic.entity.Comments
import com.talsania.mooos.app_basic.entity.NotificationType
import com.talsania.mooos.app_basic.entity.Timeline
import com.talsania.mooos.app_basic.view.main.MainActivity
import com.talsania.mooos.core.base.BaseBottomSheetFragment
import com.talsania.mooos.core.base.BaseViewModel
import app.binding.FragmentPostDetailCommentRecyclerViewItemCellBinding
import app.binding.UiBottomSheetCommentTimelineBinding

class CommentBottomSheet : BaseBottomSheetFragment(), ItemModel {

    private val binding: UiBottomSheetCommentTimelineBinding by ViewBindings.dataBinding(this)

    override lateinit var viewModel: PostDetailViewModel
    private lateinit var commentAdapter: CommentAdapter
    /**
     * Receives viewModel.isLoadingMore when the fragment is destroyed.
     */
    var listener: CommentSheetListener? = null
    /**
     * Assigned in onViewCreated before setupListeners runs, because the touch listeners and the
     * sheet callback read it.
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>
    /**
     * Holds the most recent delete-confirmation dialog.
     */
    private var loadingDialog: ResultDialog? = null
    /**
     * Set by showReportDialog; the likeRequests handler in onStart dismisses it.
     */
    private lateinit var reportDialog: ReportDialog
    private lateinit var resultDialog: ResultDialog
    /**
     * True while the list is being dragged or is settling; the input's touch listener reads it.
     */
    var scrolling: Boolean = false
    /**
     * Blocks a second page load from being scheduled during the 300 ms delay before loadComments
     * runs.
     */
    private var loadMorePending: Boolean = false

    override val showBackgroundImage: Boolean
        get() = false

    /**
     * Screen height in pixels minus systemDpToPx(100); for example, if that call returns 300 on a
     * 2400-pixel-high display, the height is 2100.
     */
    override val customHeight: Int? get() {
        return Resources.getSystem().displayMetrics.heightPixels - systemDpToPx(100)
    }

    override fun setupToolbar() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, AppResources.Styles.bottomSheetDialog)
        // The view model is scoped to this fragment and also observes its lifecycle.
        val vm = ViewModelProvider(this)[PostDetailViewModel::class.java]
        lifecycle.addObserver(vm)
        @Suppress("DEPRECATION")
        vm.postLiveData.value = arguments?.getParcelable<Timeline.TimelinePost>("comment")
        viewModel = vm
        // Must follow the viewModel assignment, because readArguments writes scroll and loading
        // fields on it.
        readArguments()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // With decor fitting turned off and soft input set to adjust nothing, the window does not
        // resize for the keyboard; setupBottomSheetInsets moves the content itself.
        WindowCompat.setDecorFitsSystemWindows(dialog.window!!, false)
        (dialog.window)?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(
            AppResources.Layouts.uiBottomSheetCommentTimeline, container, false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.lifecycleOwner = viewLifecycleOwner
        binding.setPostDetail(viewModel)

        // The adapter reports clicks back through this fragment as its ItemModel. viewType is used
        // as an ordinal into ViewType.values(), and both Cell and CHILD inflate the same cell
        // binding.
        commentAdapter = CommentAdapter(
            viewModel = binding.getPostDetail() as BaseViewModel,
            lifecycleOwner = viewLifecycleOwner,
            itemModel = this,
            bindingFactory = { parent, viewType ->
                val inflater = LayoutInflater.from(parent.context)
                when (PostDetailViewModel.CommentItem.ViewType.values()[viewType]) {
                    PostDetailViewModel.CommentItem.ViewType.Cell -> FragmentPostDetailCommentRecyclerViewItemCellBinding.inflate(
                        inflater, parent, false
                    )

                    PostDetailViewModel.CommentItem.ViewType.CHILD -> FragmentPostDetailCommentRecyclerViewItemCellBinding.inflate(
                        inflater, parent, false
                    )
                }
            },
            itemCallback = PostDetailViewModel.CommentItem.diffCallback(),
        )

        // Material's dialog hosts the sheet in design_bottom_sheet; the !! throws if the dialog or
        // that view is absent.
        val bottomSheet = dialog?.findViewById<FrameLayout>(MaterialR.id.design_bottom_sheet)!!
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
        setupBottomSheetInsets(bottomSheet)

        // Depends on bottomSheetBehavior having been assigned just above.
        setupListeners()
        binding.commentList.let { recyclerView ->
            recyclerView.adapter = commentAdapter
        }

        setupRecyclerView()
        binding.postButton.setOnClickListener {
            viewModel.resetSelection()
        }
        // While the list is moving, a touch on the input clears its focus and is consumed, so the
        // keyboard is not opened mid-scroll.
        binding.commentInput.setOnTouchListener { v, _ ->
            if (scrolling) {
                v.clearFocus()
                true
            } else {
                false
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Every subscription is passed to viewModel.disposedBySelf. For an inserted comment, the
        // keyboard is hidden and the list scrolls to its index 300 ms later.
        viewModel.disposedBySelf(viewModel.insertRequests.subscribe { index ->
            hideFragmentKeyboard()
            ThreadUtils.postDelayedOnMain(300L) {
                binding.commentList.smoothScrollToPosition(index)
            }
        })

        viewModel.disposedBySelf(viewModel.updateRequests.subscribe { index ->
            commentAdapter.notifyItemChanged(index)
        })
        // Closes the report dialog and shows the report-sent result; whether its cancel button
        // shows depends on AppDisplayConfig.
        viewModel.disposedBySelf(viewModel.likeRequests.subscribe {
            reportDialog.dismiss()
            resultDialog = ResultDialog(requireContext(), AppResources.Styles.dialog)
            resultDialog.configure(
                title = getString(AppResources.Strings.reportSentTitle),
                message = getString(AppResources.Strings.reportSentConfirm),
                showCancelButton = AppDisplayConfig.isResultIconVisible()
            )
            resultDialog.show()
        })
        // The emitted pair carries a comment in first, whose commenter id opens the profile sheet.
        // When that sheet closes, blockCustomerComments gets that comment, the sheet's isFollowing
        // value and second.
        viewModel.disposedBySelf(viewModel.replyRequests.subscribe {
            val args = Bundle()
            args.putString(
                OtherProfileSheet.customerIdKey,
                it.first.commenter.id
            )
            val otherProfileSheet = OtherProfileSheet()
            otherProfileSheet.dismissListener = object : OtherProfileSheet.DismissListener {
                override fun onResult(result: Boolean) {
                }

                override fun onDismiss() {
                    viewModel.blockCustomerComments(
                        it.first,
                        otherProfileSheet.isFollowing,
                        it.second
                    )
                }
            }
            otherProfileSheet.arguments = args
            otherProfileSheet.show(childFragmentManager, null)
        })
        val activity = activity as? MainActivity
        // Lets MainActivity close every bottom sheet this fragment has opened as a child.
        activity?.setDismissDialogsCallback {
            dismissBottomSheets(childFragmentManager)
        }
        // After scrolling to the index, the notification target and pending reply id are cleared,
        // so they are acted on only once.
        viewModel.disposedBySelf(viewModel.removeRequests.subscribe { index ->
            scrollTo(index)
            viewModel.scrollTargetId = null
            viewModel.pendingReplyId = null
        })
        // Opens the reply prompt addressed to the emitted comment's author.
        viewModel.disposedBySelf(viewModel.blockRequests.subscribe { comment ->
            showReplyInput(comment.commenter.nickname, comment.commentContent)
        })
        viewModel.disposedBySelf(viewModel.deleteRequests.subscribe {
            // Switches off the state that showReplyInput switches on.
            viewModel.setEmptyState(false)
        })
        viewModel.disposedBySelf(viewModel.scrollRequests.subscribe { item ->
            hideFragmentKeyboard()
            scrollTo(item)
        })
    }

    override fun onStop() {
        // Clears any keyboard offset left by the insets callback, so the sheet is not shown
        // shifted when it returns.
        binding.rootLayout.translationY = 0f
        hideFragmentKeyboard()
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        // isLoadingMore is true here when readArguments matched one of its notification types,
        // unless the view model changed it.
        listener?.onResult(viewModel.isLoadingMore)
    }

    override fun onCommentClick(item: Comments.Comment) {
        viewModel.selectComment(item)
    }

    override fun onReplyRequested(item: Comments.Comment) {
        // Selects the reply target in the view model before focusing the input, so the reply is
        // sent with that selection.
        viewModel.selectReply(item)
        showReplyInput(item.commenter.nickname, item.commentContent)
    }

    override fun onCommentDelete(item: Comments.Comment) {
        viewModel.deleteComment(item)
    }

    override fun onCommentEdit(item: Comments.Comment) {
        viewModel.editRequests.accept(item)
    }

    override fun onCommentLongClick(
        view: View,
        item: Comments.Comment
    ): Boolean {
        // Hands over method references so the popup can copy, report or delete without holding the
        // fragment's dialogs.
        showCommentMenu(
            view,
            item.isYourComment,
            item,
            ::copyToClipboard,
            ::showReportDialog,
            ::showDeleteConfirm
        )
        // Consuming the long press stops it from also firing as a click.
        return true
    }

    /**
     * Acts only for the two comment notification types. The ids are parsed with toIntOrNull, so
     * "42" becomes 42 while "abc" or a missing key becomes null.
     */
    private fun readArguments() {
        val arguments = arguments ?: return

        val typeString = arguments.getString("notification_type") ?: return
        val type = NotificationType.getNotificationTypeByString(typeString)
        if (type == NotificationType.LIKED_TIMELINE_POST_COMMENT ||
            type == NotificationType.REPLIED_ON_TIMELINE_COMMENT
        ) {
            viewModel.scrollTargetId = arguments.getString("target_id")?.toIntOrNull()
            viewModel.pendingReplyId = arguments.getString("parent_comment_id")?.toIntOrNull()
            viewModel.isLoadingMore = true
        }
    }

    private fun copyToClipboard(item: String?) {
        val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("comment", item)
        clipboard.setPrimaryClip(clip)
        // From Android 13 the system shows its own confirmation for clipboard copies, so the toast
        // is shown only below that level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return
        }
        Toast.makeText(
            requireContext(),
            getText(AppResources.Strings.copiedToClipboard),
            Toast.LENGTH_SHORT
        ).show()
    }

    private fun showDeleteConfirm(comment: Comments.Comment?) {
        val dialog = ResultDialog(requireContext(), AppResources.Styles.dialog)
        loadingDialog = dialog
        // A null comment deletes nothing, but the dialog is still dismissed on confirm.
        dialog.configure(
            message = getString(AppResources.Strings.deleteCommentConfirm),
            showCancelButton = true,
            listener = object : ResultDialog.ConfirmListener {
                override fun onConfirm() {
                    comment?.let {
                        viewModel.deleteComment(it)
                    }
                    dialog.dismiss()
                }
            })
        dialog.show()
    }

    private fun showReportDialog(comment: Comments.Comment?) {
        val dialog = ReportDialog(requireContext(), AppResources.Styles.dialog)
        reportDialog = dialog
        dialog.configure(
            getString(AppResources.Strings.reportCommentTitle),
            getString(AppResources.Strings.reportCommentMessage),
            getString(AppResources.Strings.reportCommentSubmit),
            getString(AppResources.Strings.reportCommentCancel),
            object : ReportDialog.OnSubmitListener {
                override fun onSubmit(category: String, description: String?) {
                    // Sends the chosen category as the reason. This listener leaves the dialog
                    // open, and the likeRequests handler closes it.
                    comment?.let {
                        viewModel.reportComment(
                            commentId = it.id,
                            reason = category,
                            message = description
                        )
                    }
                }
            })
        dialog.show()
    }

    private fun showReplyInput(nickname: String?, content: String?) {
        // Goes through the view model set on the binding, the same one as viewModel;
        // deleteRequests sets this state back to false.
        binding.getPostDetail()?.setEmptyState(true)
        // A null nickname is shown as an empty name in the reply prompt.
        binding.postText.text = getString(AppResources.Strings.replyingTo, nickname ?: "")
        binding.commentInput.requestFocus()
        binding.commentInput.showKeyboard()
    }

    private fun scrollTo(index: Int) {
        // The scroll starts 300 ms later, and the adapter's onScrollCompleted runs as soon as the
        // smooth scroll begins, not when it finishes.
        ThreadUtils.postDelayedOnMain(300L) {
            (binding.commentList.layoutManager as LinearLayoutManager).smoothScrollToPosition(
                binding.commentList,
                null,
                index
            )
            commentAdapter.onScrollCompleted.invoke()
        }
    }

    private fun dismissBottomSheets(fragmentManager: FragmentManager) {
        fragmentManager.fragments.forEach { fragment ->
            if (fragment is BottomSheetDialogFragment) {
                fragment.dismiss()
            }
        }
    }

    private fun setupBottomSheetInsets(bottomSheet: FrameLayout) {
        // Returns without a callback if the dialog is not a BottomSheetDialog.
        val sheet = dialog as? BottomSheetDialog ?: return
        val window = sheet.window!!
        val decorView = window.decorView

        // Keeps children drawing into the padding while the content is translated upward.
        bottomSheet.clipToPadding = false
        ViewCompat.setWindowInsetsAnimationCallback(
            decorView,
            object : WindowInsetsAnimationCompat.Callback(
                WindowInsetsAnimationCompat.Callback.DISPATCH_MODE_CONTINUE_ON_SUBTREE
            ) {

                override fun onProgress(
                    insets: WindowInsetsCompat,
                    animations: MutableList<WindowInsetsAnimationCompat>
                ): WindowInsetsCompat {
                    // Shift the content up by the part of the combined bottom inset
                    // that exceeds the base bottom inset
                    val imeBase = insets.getInsets(
                        WindowInsetsCompat.Type.systemBars()
                    ).bottom
                    // Example: system bars 48 px, keyboard plus bars 900 px, giving a diff of 852
                    // and translationY -852. With the keyboard hidden both values are 48, so the
                    // offset is 0.
                    val imeOffset = insets.getInsets(
                        WindowInsetsCompat.Type.ime() or
                                WindowInsetsCompat.Type.systemBars()
                    ).bottom
                    // Clamped so the content is never pushed below its resting position.
                    val imeDiff = (imeOffset - imeBase).coerceAtLeast(0)
                    binding.rootLayout.translationY = -imeDiff.toFloat()
                    return insets
                }

                override fun onEnd(animation: WindowInsetsAnimationCompat) {
                    val rootInsets = ViewCompat.getRootWindowInsets(binding.root)
                    val imeVisible = rootInsets?.isVisible(WindowInsetsCompat.Type.ime())
                    // Clear any offset left over once the inset is no longer visible
                    if (imeVisible == null || !imeVisible) {
                        binding.rootLayout.translationY = 0f
                    }
                }
            })
        // Asks for the first dispatch of insets to the decor view.
        ViewCompat.requestApplyInsets(decorView)
    }

    private fun setupListeners() {
        // Touching the list turns off sheet dragging so a list scroll does not move the sheet;
        // returning false still lets the list handle the touch.
        binding.commentList.setOnTouchListener { _, _ ->
            bottomSheetBehavior.setDraggable(false)
            false
        }
        var initialY = 0f
        var isDragging = false

        // Dragging the handle down by more than 50px hides the sheet
        binding.postImage.setOnTouchListener { _, event ->
            when (event.action) {
                // Consuming DOWN is what delivers the MOVE and UP events of this gesture here;
                // dragging is switched on for the handle only.
                MotionEvent.ACTION_DOWN -> {
                    initialY = event.rawY
                    isDragging = false
                    bottomSheetBehavior.setDraggable(true)
                    true
                }

                MotionEvent.ACTION_MOVE -> {
                    val deltaY = event.rawY - initialY

                    // Example: down at rawY 500, move to 551, delta 51, so the sheet hides. Upward
                    // movement gives a negative delta and never hides it.
                    if (deltaY > 50) {
                        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN)
                        isDragging = true
                        return@setOnTouchListener true
                    }
                    return@setOnTouchListener false
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    // After a hide gesture, dragging stays enabled; otherwise it is switched off
                    // again.
                    if (!isDragging) {
                        bottomSheetBehavior.setDraggable(false)
                    }
                    return@setOnTouchListener false
                }
            }
            return@setOnTouchListener false
        }

        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // A sheet that is hidden by swipe or by the handle ends the fragment.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    dismiss()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
    }

    private fun setupRecyclerView() {
        val commentList = binding.commentList
        commentList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Dragging or settling hides the keyboard; only IDLE clears the flag.
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        scrolling = false
                    }

                    RecyclerView.SCROLL_STATE_DRAGGING, RecyclerView.SCROLL_STATE_SETTLING -> {
                        scrolling = true
                        this@CommentBottomSheet.hideFragmentKeyboard()
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager =
                    commentList.layoutManager as? LinearLayoutManager ?: return
                // The checks are posted so the last visible position is read after this layout
                // pass.
                recyclerView.post {
                    val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                    val items = viewModel.items.value
                    if (items.isNullOrEmpty()) return@post
                    if (viewModel.isLoading || loadMorePending) return@post
                    // Only downward scrolls can trigger a page load.
                    if (dy <= 0) return@post

                    // Load the next page when the last item becomes visible
                    if (lastVisibleItem == items.lastIndex && viewModel.hasMoreItems == true) {
                        val latestItems = viewModel.items.value
                        // The key is the last item's idParent if set, otherwise its id: a reply
                        // with idParent 10 and id 25 gives 10, a top-level comment 30 gives 30. -1
                        // is used only if items is null at this point.
                        val lastId = if (latestItems != null) {
                            latestItems[latestItems.lastIndex].comment.idParent
                                ?: latestItems[latestItems.lastIndex].comment.id
                        } else {
                            -1
                        }
                        // Set before the delay and cleared right after loadComments is called, so
                        // only one load is scheduled per delay.
                        loadMorePending = true
                        ThreadUtils.postDelayedOnMain(300L) {
                            viewModel.loadComments(true, lastId)
                            loadMorePending = false
                        }
                    }
                }
            }
        })
    }

    fun showCommentMenu(
        view: View,
        isSelf: Boolean?,
        item: Comments.Comment,
        copy: (String?) -> Unit,
        report: (Comments.Comment?) -> Unit,
        delete: (Comments.Comment?) -> Unit,
    ) {
        // Comments marked deleted or from a blocked customer get no menu.
        if (!item.deletedBy.isNullOrEmpty()) {
            return
        }
        if (item.ofBlockedCustomer == true) {
            return
        }
        val context = context ?: return
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popupView = inflater.inflate(AppResources.Layouts.popupCommentMenu, null)

        val user: FrameLayout = (view as ViewGroup).findViewById(AppResources.ResourceIds.commentContainer)

        // Tiers on the container's right edge: 400 stays 400, 200 becomes 280, 150 becomes 270,
        // 100 becomes 260. For other people's comments half the screen width is then subtracted,
        // for example 280 − 540 = −260 on a 1080-pixel-wide screen. Own comments use the
        // container's left edge minus 40.
        val offset = user.right.let {
            when {
                it > 320 -> {
                    it
                }

                it > 160 -> {
                    it + 80
                }

                it > 120 -> {
                    it + 120
                }

                else -> {
                    it + 160
                }
            }
        }.let {
            if (isSelf ?: false) user.left - 40 else it - (context.resources.displayMetrics.widthPixels / 2)
        }

        val location = IntArray(2)
        view.getLocationOnScreen(location)

        val popupWindow = PopupWindow(
            popupView,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        ).apply {
            isOutsideTouchable = true
            isFocusable = true
        }
        // The y offset is the row's top on screen minus 80 px, which puts the popup above the row.
        popupWindow.showAtLocation(
            view,
            Gravity.TOP,
            offset,
            location[1] - 80
        )

        popupView.findViewById<AppCompatTextView>(AppResources.ResourceIds.copyButton).setOnClickListener {
            copy(item.commentContent)
            popupWindow.dismiss()
        }
        // Bookmark is always hidden here, and the divider is hidden for your own comments.
        popupView.findViewById<AppCompatTextView>(AppResources.ResourceIds.bookmarkButton).visibility = View.GONE
        val stackMenu = popupView.findViewById<View>(AppResources.ResourceIds.menuDivider)
        if (isSelf ?: false) stackMenu.visibility = View.GONE

        popupView.findViewById<AppCompatTextView>(AppResources.ResourceIds.actionButton)
            .apply {
                // Your own comments get delete and other people's get report; the popup is closed
                // before the chosen action runs.
                if (isSelf ?: false) {
                    text = this.context.getString(
                        AppResources.Strings.deleteComment
                    )
                    setOnClickListener {
                        popupWindow.dismiss()
                        delete.invoke(item)
                    }
                } else {
                    text = this.context.getString(
                        AppResources.Strings.reportComment
                    )
                    setOnClickListener {
                        popupWindow.dismiss()
                        report.invoke(item)
                    }
                }
            }
    }

    /**
     * Implemented by the caller to learn the loading flag when the sheet is destroyed.
     */
    interface CommentSheetListener {
        fun onResult(result: Boolean?)
    }

    companion object
}
