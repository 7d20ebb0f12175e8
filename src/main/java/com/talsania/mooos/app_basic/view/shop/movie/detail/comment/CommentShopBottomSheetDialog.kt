/*
 * Shows the comment thread for a shop movie in a Material bottom sheet and links a CommentAdapter
 * list, a reply input bar and a per-comment popup menu to a PostDetailCommentViewModel. onCreate
 * builds the view model, gives it the movie from the navigation arguments and applies any
 * notification target. onViewCreated creates the adapter and reads the sheet's
 * BottomSheetBehavior, which the touch, inset and scroll setup then share. onStart sizes the sheet
 * and subscribes to the view model's event streams, which drive scrolling, dialogs and reply-bar
 * state. When the sheet is dismissed, the current movie value is handed back to the previous back
 * stack entry.
 */
package com.talsania.mooos.app_basic.view.shop.movie.detail.comment

import adapter.CommentActionListener
import adapter.CommentAdapter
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
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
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
import com.talsania.mooos.app_basic.view.main.MainActivity
import com.talsania.mooos.app_basic.view.timeline.post.postdetail.PostDetailItems
import com.talsania.mooos.core.base.BaseBottomSheetFragment
import com.talsania.mooos.core.base.BaseViewModel
import com.talsania.mooos.databinding.CommentCellBinding
import app.databinding.PostDetailBinding
import com.talsania.mooos.databinding.UiBottomSheetCommentShopBinding
import commentshop.PostDetailCommentArgs
import app.postdetail.PostDetailCommentViewModel
import dialog.ConfirmDialog
import app.dialog2.MessageDialog
import app.dialog2.ReportDialog
import extensions.getAspectHeight
import extensions.getWindowHeight
import extensions.hideKeyboardInFragment
import extensions.showKeyboard
import app.profile.OtherProfileBottomSheet
import utils.postDelayed
import viewbinding.viewBinding

/**
 * The fragment is its own CommentActionListener, so the adapter's cell callbacks arrive in the
 * overrides below and are passed on to the view model or the popup menu.
 */
class CommentShopBottomSheetDialog : BaseBottomSheetFragment(), CommentActionListener {

  private val args by navArgs<PostDetailCommentArgs>()
  private val binding: UiBottomSheetCommentShopBinding by viewBinding()
  private lateinit var confirmDialog: ConfirmDialog
  /**
   * Assigned in onViewCreated from the dialog's design_bottom_sheet view; setupTouchListeners
   * reads it, so it must run after that assignment or the lateinit access throws.
   */
  private lateinit var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>
  override lateinit var viewModel: PostDetailCommentViewModel
  private lateinit var commentAdapter: CommentAdapter
  private lateinit var reportDialog: ReportDialog
  /**
   * True from the moment the list starts dragging or settling until it goes idle; the input
   * field's touch listener reads it to refuse focus mid-scroll.
   */
  private var isScrolling = false
  private lateinit var resultDialog: MessageDialog

  /**
   * Returns true so the long press is consumed and no click follows it on the same cell.
   */
  override fun onCommentLongClick(
      view: View,
      item: Comments.Comment,
  ): Boolean {
    showCommentMenu(
        anchor = view,
        isOwner = item.isYourComment,
        item = item,
        onCopyClicked = { item -> copyToClipboard(text = item) },
        onReportClicked = { item -> showReportDialog(item) },
        onDeleteClicked = { item -> showDeleteConfirm(item) },
    )
    return true
  }

  /**
   * Stores the reply target in the view model before the bar is shown, so a reply sent from the
   * bar goes to this comment.
   */
  override fun onReplyClick(item: Comments.Comment) {
    viewModel.setReplyTarget(item)
    showReply(username = item.commenter.nickname, content = item.commentContent)
  }

  override fun onReplyButtonClick(item: Comments.Comment) {
    viewModel.replyToComment(item)
  }

  override fun onTranslateClick(item: Comments.Comment) {
    viewModel.toggleTranslate(item)
  }

  override fun onLikeClick(item: Comments.Comment) {
    viewModel.onLikeClicked(item)
  }

  /**
   * Creates a new ConfirmDialog on each call and keeps the latest one in confirmDialog; only the
   * confirm path removes the comment, then the dialog is dismissed.
   */
  private fun showDeleteConfirm(item: Comments.Comment) {

    val dialog =
        ConfirmDialog(context = requireContext(), themeResId = R.style.DialogStyle).also {
          confirmDialog = it
        }

    confirmDialog.setContent(
        title = getString(R.string.delete_comment_confirm_message),
        message = getString(R.string.delete),
        listener =
            object : ConfirmDialog.ConfirmListener {
              override fun onConfirm() {
                item?.let { viewModel.removeComment(it) }
                dialog.dismiss()
              }
            },
    )

    dialog.show()
  }

  private fun copyToClipboard(text: String) {

    val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    // The clip label is "comment"; only the text content goes to the clipboard.
    val clip = ClipData.newPlainText("comment", text)
    clipboard.setPrimaryClip(clip)

    // Android 13 (TIRAMISU) and later show their own system confirmation on copy, so the toast is
    // shown only on older versions.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
      Toast.makeText(requireContext(), getText(R.string.copied_to_clipboard), Toast.LENGTH_SHORT)
          .show()
    }
  }

  /**
   * Touching the list turns sheet dragging off, so a list scroll is not taken over by the sheet;
   * returning false lets the list still handle the touch.
   */
  private fun setupTouchListeners() {
    binding.resultList.setOnTouchListener { v, event ->
      bottomSheetBehavior.isDraggable = false
      false
    }

    // These locals are captured by the listener below and keep their values across the events of
    // one gesture.
    var startY = 0f
    var isDragging = false

    // submitText works as a drag handle. Down enables sheet dragging, and moving more than 50 px
    // downward hides the sheet. For example, down at rawY 400 and move to 460 gives 60 > 50, so
    // the state becomes STATE_HIDDEN. Up or cancel without such a drag turns dragging off again.
    binding.submitText.setOnTouchListener { v, event ->
      when (event.action) {
        MotionEvent.ACTION_DOWN -> {
          startY = event.rawY // lưu tọa độ ban đầu
          isDragging = false
          bottomSheetBehavior.isDraggable = true // enable dragging for BottomSheet
          // Returning true on ACTION_DOWN keeps the MOVE and UP events of this gesture coming to
          // this view.
          true
        }
        MotionEvent.ACTION_MOVE -> {
          val currentY = event.rawY
          if (currentY - startY > 50f) { // kéo xuống hơn 50px
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            isDragging = true
            true
          } else {
            false
          }
        }
        MotionEvent.ACTION_UP,
        MotionEvent.ACTION_CANCEL -> {
          if (!isDragging) {
            bottomSheetBehavior.isDraggable = false
          }
          false
        }
        else -> false
      }
    }

    // Every path to STATE_HIDDEN, whether from the handle or a sheet drag, ends in dismiss().
    bottomSheetBehavior.addBottomSheetCallback(
        object : BottomSheetBehavior.BottomSheetCallback() {
          override fun onStateChanged(bottomSheet: View, newState: Int) {
            if (newState == BottomSheetBehavior.STATE_HIDDEN) dismiss()
          }

          override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        }
    )
  }

  /**
   * The submit callback passes the comment id, the chosen reason and the optional free text to
   * reportComment; the completion dialog is shown later through getMessageEvents in onStart.
   */
  private fun showReportDialog(item: Comments.Comment) {

    val dialog =
        ReportDialog(context = requireContext(), themeResId = R.style.DialogStyle).also {
          reportDialog = it
        }

    dialog.update(
        title = getString(R.string.report_comment_title),
        message = getString(R.string.report_comment_content),
        hint = getString(R.string.report_other_reason_hint),
        secondaryText = getString(R.string.report_comment_description),
        listener =
            object : ReportDialog.ReportListener {
              override fun onSubmit(reason: String, content: String?) {
                item?.let { comment -> viewModel.reportComment(comment.id, reason, content) }
                dialog.dismiss()
              }
            },
    )

    dialog.show()
  }

  /**
   * After 300 ms it smooth-scrolls the list's LinearLayoutManager to the adapter position index,
   * then calls onDataReady on the adapter.
   */
  private fun scrollToIndex(index: Int) {
    postDelayed(300) {
      val layoutManager = binding.resultList.layoutManager as LinearLayoutManager
      layoutManager.smoothScrollToPosition(binding.resultList, null, index)
      commentAdapter.onDataReady()
    }
  }

  override fun setupBottomSheetToolbar() {}

  /**
   * Acts only for the two shop-product video comment notification types; any other type, or a null
   * notificationType, leaves the view model untouched.
   */
  private fun handleNotificationTarget() {
    val notificationTypeString = args.notificationType

    notificationTypeString?.let { typeStr ->
      val notificationType = NotificationType.getNotificationTypeByString(typeStr)

      // Check if this is a comment notification with targetCommentId
      if (notificationType == NotificationType.LIKED_SHOP_PRODUCT_VIDEO_COMMENT ||
          notificationType == NotificationType.REPLIED_ON_SHOP_PRODUCT_VIDEO_COMMENT) {
        // targetCommentId is read from the raw arguments bundle
        val targetCommentIdStr = arguments?.getString("targetCommentId")
        // The target id comes from the raw "targetCommentId" argument string: "42" becomes 42,
        // while a missing or non-numeric value such as "abc" becomes null.
        val targetCommentId = targetCommentIdStr?.toIntOrNull()
        viewModel.setTargetCommentId(targetCommentId)
        viewModel.setShowAllReplies(true)
      }
    }
  }

  /**
   * Window height minus the aspect height, for example 2400 − 675 = 1725 px. The same value is
   * used as the peek height and as the sheet's layout height.
   */
  private fun getSheetHeight(): Int {
    return getWindowHeight(requireActivity()) - getAspectHeight(requireActivity())
  }

  /**
   * Runs on every onStart. Dim is set to 0 so the content behind stays undimmed, and peek height
   * equal to the full sheet height plus STATE_EXPANDED opens the sheet at one fixed height.
   */
  private fun setupBottomSheetDialog() {
    val bottomSheetDialog = dialog as BottomSheetDialog
    val bottomSheetId = MaterialR.id.design_bottom_sheet
    val bottomSheet = bottomSheetDialog.findViewById<View>(bottomSheetId)
    bottomSheetDialog.window?.setDimAmount(0f)

    bottomSheet?.let {
      val sheetHeight = getSheetHeight()

      val behavior = BottomSheetBehavior.from(it)
      behavior.peekHeight = sheetHeight
      behavior.state = BottomSheetBehavior.STATE_EXPANDED

      it.layoutParams.height = sheetHeight
    }
  }

  /**
   * onCreateDialog turns off system-window fitting and sets ADJUST_NOTHING, so the keyboard moves
   * nothing by itself. This callback moves the input bar up by the keyboard height on each
   * animation frame and moves the empty text by half that amount.
   */
  private fun setupWindowInsets(bottomSheet: FrameLayout) {
    val bottomSheetDialog = dialog as? BottomSheetDialog ?: return
    val decorView = bottomSheetDialog.window!!.decorView

    bottomSheet.clipToPadding = false

    ViewCompat.setWindowInsetsAnimationCallback(
        decorView,
        object :
            WindowInsetsAnimationCompat.Callback(
                WindowInsetsAnimationCompat.Callback.DISPATCH_MODE_CONTINUE_ON_SUBTREE) {
          override fun onProgress(
              insets: WindowInsetsCompat,
              runningAnimations: MutableList<WindowInsetsAnimationCompat>
          ): WindowInsetsCompat {
            val systemBarsInsets =
                insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val systemBarsImeOnly =
                insets.getInsets(
                    WindowInsetsCompat.Type.ime() or
                        WindowInsetsCompat.Type.systemBars())

            // The keyboard part is the combined IME and system-bar bottom minus the system-bar
            // bottom. For example, 900 − 60 gives 840, so inputLayout moves −840 and emptyText
            // −420; coerceAtLeast keeps the value from going negative.
            val imeBottom =
                (systemBarsImeOnly.bottom - systemBarsInsets.bottom).coerceAtLeast(0)
            binding.inputLayout.translationY = -imeBottom.toFloat()
            binding.emptyText.translationY = -(if (imeBottom > 0) imeBottom.toFloat() / 2 else 0f)
            return insets
          }

          // The offsets are reset only when the keyboard ended hidden; after a show animation the
          // last onProgress translation stays.
          override fun onEnd(animation: WindowInsetsAnimationCompat) {
            if (ViewCompat.getRootWindowInsets(binding.root)?.isVisible(
                    WindowInsetsCompat.Type.ime()) == true) return
            binding.inputLayout.translationY = 0f
            binding.emptyText.translationY = 0f
          }
        },
    )

    // Requests an insets pass right away so the callback gets current insets.
    ViewCompat.requestApplyInsets(decorView)
  }

  /**
   * Inside binding.apply, viewModel is the binding's variable. When canPlayMovie() is false, the
   * reply bar and "replying to" text are still set, but focus and the keyboard are skipped. A null
   * username shows as an empty name.
   */
  private fun showReply(username: String?, content: String?) {
    binding.apply {
      viewModel?.setReplyBarVisible(true)
      subtitleText.text = getString(R.string.replying_to, username ?: "")
      if (viewModel?.canPlayMovie() == false) return
      edtInputMessage.requestFocus()
      edtInputMessage.showKeyboard()
    }
  }

  private fun setupRecyclerScrollListener() {
    val recyclerView = binding.resultList

    recyclerView.addOnScrollListener(
        object : RecyclerView.OnScrollListener() {
          override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

            val layoutManager =
                recyclerView.layoutManager as? LinearLayoutManager ?: return
            // Posts the load-more check to run after this scroll callback returns.
            recyclerView.post { loadMoreIfNeeded(layoutManager, dy) }
          }

          override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)

            when (newState) {
              RecyclerView.SCROLL_STATE_IDLE -> {
                setScrolling(false)
              }
              RecyclerView.SCROLL_STATE_DRAGGING,
              RecyclerView.SCROLL_STATE_SETTLING -> {
                setScrolling(true)
                // Any drag or fling of the list closes the keyboard.
                this@CommentShopBottomSheetDialog.hideKeyboardInFragment()
              }
            }
          }

          // Loads the next page only when every condition holds: items exist, no load is running,
          // the scroll is downward (dy > 0), the last item is visible and hasMoreItems is true.
          private fun loadMoreIfNeeded(layoutManager: LinearLayoutManager, dy: Int) {
            val lastVisible = layoutManager.findLastVisibleItemPosition()
            val items = viewModel.items.value ?: return

            if (items.isEmpty() ||
                viewModel.loadingMore ||
                dy <= 0 ||
                lastVisible != items.lastIndex ||
                viewModel.hasMoreItems != true) {
              return
            }

            val lastItem = items.lastOrNull()
            // The paging cursor is the parent id for a reply and the comment's own id otherwise.
            // For example, a last reply with id 88 under parent 12 gives 12.
            val validCommentId =
                if (lastItem != null) {
                  val comment = lastItem.comment
                  comment.idParent ?: comment.id
                } else {
                  -1
                }

            // The request starts 300 ms after the check and asks loadComments for more items after
            // that cursor id.
            postDelayed(300) { loadCommentsAfter(validCommentId) }
          }

          private fun loadCommentsAfter(lastValidCommentId: Int) {
            viewModel.loadComments(true, lastValidCommentId)
          }
        })
  }

  /**
   * The view model is created and registered as a lifecycle observer before setMovie and
   * handleNotificationTarget, because both use it.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setStyle(STYLE_NORMAL, R.style.BottomSheetDialogStyle)
    viewModel = ViewModelProvider(this)[PostDetailCommentViewModel::class.java]
    lifecycle.addObserver(viewModel)
    viewModel.setMovie(args.movie)
    handleNotificationTarget()
  }

  /**
   * Edge-to-edge with ADJUST_NOTHING hands all keyboard handling to setupWindowInsets.
   */
  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
    WindowCompat.setDecorFitsSystemWindows(dialog.window!!, false)
    dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
    return dialog
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?,
  ): View {
    return inflater.inflate(R.layout.ui_bottom_sheet_comment_shop, container, false)
  }

  /**
   * Order matters here: the sheet view exists only after the dialog is created, and
   * bottomSheetBehavior must be assigned before setupTouchListeners reads it.
   */
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.apply {
      lifecycleOwner = viewLifecycleOwner
      viewModel = this@CommentShopBottomSheetDialog.viewModel

      commentAdapter =
          CommentAdapter(
              viewModel = binding.viewModel as BaseViewModel,
              lifecycleOwner = viewLifecycleOwner,
              actionListener = this@CommentShopBottomSheetDialog,
              viewHolderFactory = { parent, viewType ->
                when (PostDetailItems.CommentItem.ViewType.entries[viewType]) {
                  PostDetailItems.CommentItem.ViewType.Cell ->
                      CommentCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                  PostDetailItems.CommentItem.ViewType.CHILD ->
                      PostDetailBinding.inflate(
                          LayoutInflater.from(parent.context), parent, false)
                }
              },
              diffCallback = PostDetailItems.CommentItem.diffCallback,
          )

      val sheet = dialog?.findViewById<FrameLayout>(MaterialR.id.design_bottom_sheet)
      bottomSheetBehavior = BottomSheetBehavior.from(sheet!!)
      setupWindowInsets(sheet)
      setupTouchListeners()
      resultList.adapter = commentAdapter
      setupRecyclerScrollListener()

      // Clearing the reply bar drops the reply target kept by the view model.
      clearButton.setOnClickListener {
        this@CommentShopBottomSheetDialog.viewModel.resetReplyState()
      }
      // While the list is scrolling, a touch on the input clears its focus and is consumed;
      // otherwise the field handles it normally.
      edtInputMessage.setOnTouchListener { _, _ ->
        if (isScrolling) {
          (binding.edtInputMessage).clearFocus()
          return@setOnTouchListener true
        }
        false
      }
    }
  }

  /**
   * Each subscription below is registered through disposedBySelf.
   */
  override fun onStart() {
    super.onStart()
    setupBottomSheetDialog()
    val viewModel = this.viewModel
    viewModel.apply {

      // After an insert, the keyboard is closed and the list scrolls to the new index 300 ms
      // later.
      disposedBySelf(
          getInsertEvents().subscribe { index ->
            hideKeyboardInFragment()
            postDelayed(300) { binding.resultList.smoothScrollToPosition(index) }
          })
      disposedBySelf(
          getItemChangedEvents().subscribe { index -> commentAdapter.notifyItemChanged(index) })
      // A message event opens a new report-complete MessageDialog, whose message and close button
      // follow AppDisplayConfig.
      disposedBySelf(
          getMessageEvents().subscribe {
            resultDialog = MessageDialog(context = requireContext(), themeResId = R.style.DialogStyle)
            resultDialog.update(
                title = getString(R.string.report_complete_title),
                message = getString(R.string.report_complete_message),
                showMessage = AppDisplayConfig.getShowMessage(),
                showClose = !AppDisplayConfig.isHidden(),
            )
            resultDialog.show()
          })

      // Each request carries a (comment, reason) pair. It opens the commenter's
      // OtherProfileBottomSheet, and when that sheet is dismissed it calls blockCommenter with the
      // sheet's following state and the reason cast to Int.
      disposedBySelf(
          getReplyRequests().subscribe { (comment, reason) ->
            val args = Bundle()
            args.putString(
                OtherProfileBottomSheet.CUSTOMER_ID_KEY, (comment as Comments.Comment).commenter.id)

            val profileBottomSheet =
                OtherProfileBottomSheet().apply {
                  setListener(
                      object : OtherProfileBottomSheet.ResultListener {
                        override fun onFollowingChanged(isOtherUser: Boolean) {}

                        override fun onDismiss() {
                          viewModel.blockCommenter(
                              comment as Comments.Comment,
                              this@apply.isFollowing(),
                              reason as Int,
                          )
                        }
                      })
                }

            profileBottomSheet.arguments = args
            profileBottomSheet.show(childFragmentManager, null)
          })

      (activity as? MainActivity)?.setSkipAction { dismissChildFragments(childFragmentManager) }

      // After scrolling, the target comment id and reply parent id are cleared so later loads do
      // not scroll to them again.
      disposedBySelf(getScrollToPositionEvents().subscribe { childCommentId ->
        scrollToIndex(index = childCommentId)

        viewModel.setTargetCommentId(null)
        viewModel.setReplyParentId(null)
      })

      // A block event reopens the reply bar for that comment's author and content.
      disposedBySelf(
          getBlockEvents().subscribe { comment ->
            showReply(comment.commenter.nickname, comment.commentContent)
          })

      disposedBySelf(
          getHideReplyBarEvents().subscribe {
            this@CommentShopBottomSheetDialog.viewModel.setReplyBarVisible(false)
          })

      disposedBySelf(getRefreshEvents().subscribe { index ->
        hideKeyboardInFragment()
        scrollToIndex(index)
      })

      // Any like request closes this sheet.
      disposedBySelf(getLikeRequests().subscribe {  dismiss() })

        // Scroll events make the view model reload the comment list.
        disposedBySelf(getScrollEvents().subscribe {
            viewModel.reloadComments()
        })


    }
  }

  /**
   * The input bar's keyboard offset is reset and the keyboard is hidden before the fragment stops.
   */
  override fun onStop() {
    binding.inputLayout.translationY = 0f
    hideKeyboardInFragment()
    super.onStop()
  }

  /**
   * The current movie value is stored in the previous back stack entry's savedStateHandle under
   * KEY_MOVIE_DATA; when there is no previous entry, the null-safe calls skip the write.
   */
  override fun onDismiss(dialog: DialogInterface) {
    super.onDismiss(dialog)
    findNavController()
        .previousBackStackEntry
        ?.savedStateHandle
        ?.set(KEY_MOVIE_DATA, viewModel.movie.value)
    super.onDismiss(dialog)
  }

  override fun onDestroy() {
    super.onDestroy()
  }

  private fun showCommentMenu(
      anchor: View,
      isOwner: Boolean?,
      item: Comments.Comment,
      onCopyClicked: (String) -> Unit,
      onReportClicked: (Comments.Comment) -> Unit,
      onDeleteClicked: (Comments.Comment) -> Unit,
  ) {
    // Comments with a non-empty deletedBy value, or from a blocked customer, get no menu.
    if (item.deletedBy.takeUnless { it.isNullOrEmpty() } != null || item.ofBlockedCustomer == true) {
      return
    }
    val context = context ?: return
    val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    val popupView =
        inflater.inflate(R.layout.popup_comment_menu, null)

    val textView = anchor.findViewById<AppCompatTextView>(R.id.tv_comment_content)

    // Measuring with UNSPECIFIED gives the popup's natural height before it is shown, which the y
    // position needs.
    popupView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
    val popupHeight = popupView.measuredHeight

    val location = IntArray(2)
    textView.getLocationOnScreen(location)

    val lineLeft =
        textView.layout?.getLineLeft(0) ?: 0f // X của đoạn text đầu tiên
    val x = location[0] + lineLeft.toInt()
    // The popup sits 8 px above the comment text, starting at its first line. For example, text at
    // screen (100, 900) with lineLeft 12 and a popup height of 120 gives (112, 772).
    val y = location[1] - popupHeight - 8

    // With focus and outside touch enabled, a touch outside the popup dismisses it.
    val popupWindow = PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)

    popupWindow.isOutsideTouchable = true
    popupWindow.isFocusable = true
    popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, x, y)

    popupView.findViewById<AppCompatTextView>(R.id.btn_copy).setOnClickListener {
      onCopyClicked(item.commentContent)
      popupWindow.dismiss()
    }

    // The extra option button is always hidden in this menu.
    popupView.findViewById<AppCompatTextView>(R.id.btn_extra_option).apply {
      visibility = View.GONE
    }

    val view = popupView.findViewById<View>(R.id.divider)

    if (isOwner ==    true){
      view.visibility = View.GONE
    }

    val reportOrDeleteBtn = popupView.findViewById<AppCompatTextView>(R.id.btn_report_or_delete)

    // Owners get a delete action and everyone else gets report; both close the popup before
    // running the callback.
    if (isOwner == true) {
      reportOrDeleteBtn.text = reportOrDeleteBtn.context.getString(R.string.delete_comment)
      reportOrDeleteBtn.setOnClickListener {
        popupWindow.dismiss()
        onDeleteClicked(item)
      }
    } else {
      reportOrDeleteBtn.text = reportOrDeleteBtn.context.getString(R.string.report_comment)
      reportOrDeleteBtn.setOnClickListener {
        popupWindow.dismiss()
        onReportClicked(item)
      }
    }
  }

  /**
   * Only BottomSheetDialogFragment children are dismissed; any other child fragments stay.
   */
  private fun dismissChildFragments(fragmentManager: FragmentManager) {
    for (fragment in fragmentManager.fragments) {
      if (fragment is BottomSheetDialogFragment) {
        fragment.dismiss()
      }
    }
  }

  /**
   * Uses the same height as setupBottomSheetDialog, so the base class and the sheet use the same
   * size.
   */
  override val peekHeight: Int
    get() = getSheetHeight()

  override val showBackgroundImage: Boolean
    get() = false

  fun setScrolling(scrolling: Boolean) {
    this.isScrolling = scrolling
  }

  companion object {
    /**
     * Key under which onDismiss hands the movie back to the previous destination's
     * savedStateHandle.
     */
    const val KEY_MOVIE_DATA = "key_movie_data"
  }
}
