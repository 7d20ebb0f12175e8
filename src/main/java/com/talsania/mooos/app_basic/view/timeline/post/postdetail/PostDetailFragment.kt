/*
 * Shows one timeline post with a paged comment list and turns the view model's request streams
 * into dialogs, scrolling and list updates. onCreate builds the view model, gives it the post from
 * the navigation arguments and reads any notification target. onViewCreated binds the layout and
 * builds the comment adapter. onStart subscribes to the view model's streams and sets the toolbar
 * button that moves to the next screen. Scrolling the outer scroll view to its bottom asks the
 * view model for the next page of comments, keyed by the id of the last loaded comment.
 */
package com.talsania.mooos.app_basic.view.timeline.post.postdetail

import app.binding.list.ItemListAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.talsania.mooos.app_basic.AppDisplayConfig
import com.talsania.mooos.app_basic.entity.NotificationType
import com.talsania.mooos.app_basic.view.main.MainActivity
import com.talsania.mooos.core.base.ToolbarFragment
import com.talsania.mooos.core.base.BaseViewModel
import app.binding.FragmentPostDetailBinding
import app.binding.FragmentPostDetailCommentRecyclerViewItemCellBinding
import viewbinding.dataBinding
import dialog.ConfirmDialog
import app.dialog.ResultDialog
import app.dialog.ReportDialog
import app.util.hideFragmentKeyboard
import navargs.PostDetailFragmentArgs
import res.Drawables
import res.Images
import res.Layouts
import res.Strings
import res.Styles
import app.billing.ThreadUtils

class PostDetailFragment : ToolbarFragment() {
    private val binding: FragmentPostDetailBinding by dataBinding()

    private val args by navArgs<PostDetailFragmentArgs>()

    /**
     * Assigned in onCreate, before onViewCreated and onStart read it.
     */
    override lateinit var viewModel: PostDetailViewModel

    override val headerImageResource: Int = Images.img_post_detail_header

    private lateinit var confirmDialog: ConfirmDialog

    private lateinit var reportDialog: ReportDialog

    private lateinit var resultDialog: ResultDialog

    private lateinit var commentAdapter: ItemListAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(Layouts.fragment_post_detail, container, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ViewModelProvider(this) scopes the view model to this fragment, and the lifecycle
        // observer lets it react to the fragment's lifecycle events.
        val postDetailViewModel = ViewModelProvider(this)[PostDetailViewModel::class.java]
        lifecycle.addObserver(postDetailViewModel)
        postDetailViewModel.postLiveData.value = args.post
        viewModel = postDetailViewModel
        // Must run after viewModel is assigned, because it writes scrollTargetId on that instance.
        handleNotificationIntent()
        customShowToolBar()
    }

    override fun onResume() {
        super.onResume()
        customShowToolBar()
    }

    override fun onStart() {
        super.onStart()
        customShowToolBar()
        // The non-null assertion throws if the drawable cannot be loaded.
        val rightImage = AppCompatResources.getDrawable(requireContext(), Drawables.ic_toolbar_right)!!

        setRightToolbarButton(drawable = rightImage, tintColor = context?.let { AppDisplayConfig.toolbarButtonColor(it) }) {
            onToolbarButtonClick(it)
        }
        setRightToolbarButtonDescription(getString(com.talsania.mooos.R.string.toolbar_next_post))
        // These subscriptions are made in onStart, so they are set up again each time the fragment
        // restarts.
        viewModel.apply {
            insertRequests.subscribe { index ->
                hideFragmentKeyboard()
                // Any insertion hides the keyboard and scrolls the whole page back to the top.
                binding.scrollView.fullScroll(View.FOCUS_UP)
            }.disposedBySelf()

            updateRequests.subscribe { index ->
                commentAdapter.notifyItemChanged(index)
            }.disposedBySelf()

            // A new confirm dialog is built for each request; confirming deletes that comment and
            // then closes the dialog.
            editRequests.subscribe { comment ->
                confirmDialog =
                    ConfirmDialog(requireContext(), Styles.dialog_theme)
                confirmDialog.apply {
                    setContent(
                        title = getString(Strings.delete_comment_confirm),
                        message = getString(Strings.delete_comment_button),
                        listener = object : ConfirmDialog.ConfirmListener {
                            override fun onConfirm() {
                                deleteComment(comment)
                                dismiss()
                            }
                        }
                    )
                    show()
                }
            }.disposedBySelf()

            reportRequests.subscribe { comment ->
                reportDialog =
                    ReportDialog(requireContext())

                // Submitting sends the comment id and the chosen reason; this dialog stays open
                // until the likeRequests handler closes it.
                val onSubmitbtn = getString(Strings.report_comment_submit)

                reportDialog.configure(
                    title = getString(Strings.report_comment_title),
                    message = getString(Strings.report_comment_message),
                    subtitle = getString(Strings.report_comment_cancel),
                    confirmText = onSubmitbtn,
                    listener = object : ReportDialog.OnSubmitListener {
                        override fun onSubmit(reason: String, othersReason: String?) {
                            reportComment(comment.id, reason, othersReason)
                        }
                    }
                )
                reportDialog.show()
            }.disposedBySelf()

            likeRequests.subscribe {
                // Needs a report dialog to exist already, because reading an unset lateinit field
                // throws.
                reportDialog.dismiss()

                resultDialog =
                    ResultDialog(requireContext(), Styles.dialog_theme)
                resultDialog.apply {
                    configure(
                        title = getString(Strings.report_comment_completed),
                        showCancelButton = AppDisplayConfig.isResultIconVisible(),
                    )
                    show()
                }
            }.disposedBySelf()

            (parentActivity as MainActivity?)?.setDismissDialogsCallback {
                // The activity calls this to close every bottom sheet shown through this
                // fragment's child manager.
                childFragmentManager.dismissBottomSheets()
            }

            // A removal scrolls to the given index after a short delay.
            removeRequests.subscribe { index ->
                scrollRecyclerTo(index)
            }.disposedBySelf()
        }
    }

    override fun onStop() {
        super.onStop()
        hideCustomToolBar()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            setViewModel(this@PostDetailFragment.viewModel)
            // The adapter is rebuilt with each view and inflates one comment cell binding per row,
            // using the view model's diff callback.
            commentAdapter = ItemListAdapter(
                getViewModel() as BaseViewModel,
                viewLifecycleOwner,
                { parent, _ -> FragmentPostDetailCommentRecyclerViewItemCellBinding.inflate(LayoutInflater.from(parent.context), parent, false) },
                PostDetailViewModel.CommentItem.diffCallback()
            )
            recyclerView2.adapter = commentAdapter
            scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, _, scrollY: Int, _, oldScrollY: Int ->
                onNestedScrollChanged(v, scrollY, oldScrollY)
            })
        }
    }

    private fun onToolbarButtonClick(view: View) {
        findNavController().navigate(
            PostDetailFragmentDirections.navAction()
        )
    }

    // Loads the next comments once the view is scrolled down to its bottom.
    private fun onNestedScrollChanged(view: NestedScrollView, scrollY: Int, oldScrollY: Int) {
        // The bottom is reached when scrollY is at least the content height minus the viewport
        // height. For example, 2400 − 1000 means scrollY ≥ 1400. It loads only while scrolling
        // down and when hasMoreItems is exactly true, not null.
        if (view.getChildAt(view.childCount - 1) != null &&
            scrollY >= view.getChildAt(view.childCount - 1).measuredHeight - view.measuredHeight &&
            scrollY > oldScrollY && viewModel.hasMoreItems == true
        ) {
            // Uses −1 when items is null. An empty list makes lastIndex −1, and the lookup then
            // throws.
            val lastCommentID = viewModel.items.value?.let { it[it.lastIndex].comment.id } ?: -1
            viewModel.loadComments(
                appendResults = true,
                cursorId = lastCommentID,
            )
        }
    }

    companion object {
        /**
         * Key written into the previous back-stack entry's saved state.
         */
        const val BACK_TIMELINE = "back_timeLine"
    }

    /**
     * Only a liked-comment notification has an effect. A comment id that is not numeric gives a
     * null scroll target. The previous screen is marked with BACK_TIMELINE = true.
     */
    private fun handleNotificationIntent() {
        args.notificationType?.let { notificationTypeString ->
            when (NotificationType.getNotificationTypeByString(notificationTypeString)) {
                NotificationType.LIKED_TIMELINE_POST_COMMENT -> {
                    viewModel.scrollTargetId = args.commentId?.toIntOrNull()
                    findNavController().previousBackStackEntry?.savedStateHandle?.set(BACK_TIMELINE, true)
                }
                else -> Unit
            }
        }
    }

    private fun scrollRecyclerTo(index: Int) {
        // The 300 ms delay gives the list time to lay out. Indices outside 0 until itemCount are
        // skipped, so index 3 with 2 items does not scroll.
        ThreadUtils.postDelayedOnMain(300L) {
            val itemCount = binding.recyclerView2.adapter?.itemCount ?: 0
            if (index in 0 until itemCount) {
                // The row's top, read from the recycler view, is used as the scroll view's target
                // y.
                val scrollToY = binding.recyclerView2.getChildAt(index).top

                binding.scrollView.smoothScrollTo(0, scrollToY)
            }
            // The target is cleared whether or not a scroll took place.
            viewModel.scrollTargetId = null
        }
    }

    // Dismisses every bottom sheet held by this fragment manager.
    private fun FragmentManager.dismissBottomSheets() {
        fragments.forEach { if (it is BottomSheetDialogFragment) it.dismiss() }
    }

    override val customBackgroundImage get() = Images.img_custom_background

    /**
     * The background image is shown only when the display config allows it.
     */
    override val showBackgroundImage get() = AppDisplayConfig.isBackgroundImageVisible()

    override val showBackgroundOnBackgroundImage get() = true
}
