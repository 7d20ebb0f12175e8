/*
 * Shows the BBS thread list screen: the fragment owns a BbsThreadListViewModel, binds it and
 * itself into a data-bound layout, and turns the model's relays and LiveData into navigation,
 * dialogs and list refreshes. onCreate creates the model and registers it as a lifecycle observer.
 * onViewCreated builds the adapter, adds the pagination scroll listener and handles any
 * notification arguments. onStart then sets up the toolbar, search listeners, subscriptions and
 * restrictDialog, and onStop hides and dismisses what onStart showed. Because onViewCreated runs
 * before onStart, the adapter already exists when listUpdateRelay is first subscribed.
 */
package com.talsania.mooos.app_basic.view.bbs

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talsania.mooos.core.base.BaseToolbarFragment
import app.bbs.RestrictDialog
import com.talsania.mooos.app_basic.view.bbs.message.BbsThreadMessageFragment
import app.bbs.thread.CreateThreadDialog
import app.bbs.thread.PostViewModel
import viewbinding.viewBinding
import app.util.hideEditTextKeyboard
import com.talsania.mooos.R
import com.talsania.mooos.app_basic.AppDisplayConfig
import com.talsania.mooos.app_basic.entity.BbsThreadItem
import com.talsania.mooos.app_basic.entity.NotificationType
import com.talsania.mooos.app_basic.view.main.MainActivity
import app.binding.FragmentBbsThreadBinding
import app.binding.BbsThreadItemBindingBase

/**
 * Fragment for displaying the list of BBS threads.
 */
@Suppress("SpellCheckingInspection")
class BbsThreadFragment :
    BaseToolbarFragment(),
    PostViewModel {
    private val binding: FragmentBbsThreadBinding by viewBinding()

    /**
     * Exposes viewModel under a second name; reading it before onCreate throws, because viewModel
     * is lateinit.
     */
    val baseViewModel get() = viewModel
    override val customBackgroundImage: Int? = R.mipmap.bg_bbs
    override val headerImageResource: Int? = R.mipmap.header_bbs

    /**
     * Keeps restrictDialog from being shown twice: set true when it is shown, cleared by its
     * dismiss listener, and checked in onStop before dismissing.
     */
    private var isRestrictDialogShown = false
    /**
     * Set while a create-thread dialog exists, so restrictedEvent can skip building another; the
     * dialog's onDismissed callback resets it to null, but only when dialogMessageList was
     * non-null.
     */
    private var createBbsDialog: CreateThreadDialog? = null
    /**
     * Assigned anew in every onStart, so showRestrictDialog and onStop depend on onStart having
     * run at least once.
     */
    private lateinit var restrictDialog: RestrictDialog
    /**
     * Built again for each new view because it needs viewLifecycleOwner. It is created in
     * onViewCreated, after the view exists.
     */
    private lateinit var bbsThreadAdapter: BbsThreadAdapter

    /**
     * The row inflater passes attachToParent false, because RecyclerView attaches rows itself;
     * using viewLifecycleOwner limits this call to the span between onCreateView and
     * onDestroyView.
     */
    private fun createBbsThreadAdapter(): BbsThreadAdapter {
        return BbsThreadAdapter(
            viewModel,
            viewLifecycleOwner,
            { parent, _ ->
                BbsThreadItemBindingBase.inflate(LayoutInflater.from(parent.context), parent, false)
            },
            diffCallback = BbsThreadListViewModel.BbsThreadItemCell.createDiffCallback(),
            onItemPinClicked = ::onItemPinClicked,
        )
    }

    /**
     * Assigned in onCreate; every later callback relies on that having happened.
     */
    override lateinit var viewModel: BbsThreadListViewModel

    /**
     * Open the target screen when application is opening from notification
     */
    private fun openNotificationTarget() {
        val arguments = arguments ?: return
        val notificationType = arguments.getString("notification_type") ?: return
        // Each key is removed once it is read, so a notification is handled once even if the view
        // is recreated and onViewCreated calls this again.
        arguments.remove("notification_type")
        // Only the five BBS comment notification types open a thread; every other type does
        // nothing.
        when (NotificationType.getNotificationTypeByString(notificationType)) {
            NotificationType.REPLIED_ON_BBS_COMMENT,
            NotificationType.LIKED_BBS_COMMENT,
            NotificationType.BBS_THREAD_COMMENTED_BY_ARTIST,
            NotificationType.LIKED_BBS_COMMENT_BY_ARTIST,
            NotificationType.REPLIED_ON_BBS_COMMENT_BY_ARTIST,
            -> {
                // Open the thread detail
                val threadId = arguments.getString("source_id")?.toIntOrNull() ?: return
                // source_id is parsed with toIntOrNull, so "42" opens thread 42, while "abc" or a
                // missing key returns early with notification_type already removed and target_id
                // left in the bundle.
                arguments.remove("source_id")
                // The comment id stays a string and is passed through as targetId, together with
                // the raw notification type string.
                val commentId = this.arguments?.getString("target_id") ?: return
                arguments.remove("target_id")
                findNavController().navigate(
                    BbsActions.createBbsToBbsMessage(
                        bbsThreadId = threadId,
                        notificationType = notificationType,
                        targetId = commentId,
                    ),
                )
            }
            else -> {
                // Do nothing
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = inflater.inflate(R.layout.fragment_bbs_thread, container, false)

    // region ライフサイクル
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ViewModelProvider(this) scopes the model to this fragment instance; as a lifecycle
        // observer it also receives this fragment's lifecycle events.
        viewModel = ViewModelProvider(this).get(BbsThreadListViewModel::class.java)
        lifecycle.addObserver(viewModel)

        // customShowToolBar is also called in onStart and onResume, because onStop hides the
        // toolbar and a return to this screen must show it again.
        customShowToolBar()
    }

    override fun onResume() {
        super.onResume()
        customShowToolBar()
    }

    /**
     * Bind list and input events, and subscribe to [BbsThreadListViewModel].
     */
    override fun onStart() {
        super.onStart()

        customShowToolBar()

        // Translate button
        if (AppDisplayConfig.instance.isTranslateEnabled) {
            // Added only when translation is enabled in AppDisplayConfig; a tap toggles
            // translation in the model, and onStop hides the button.
            showBtnTranslate { viewModel.toggleTranslate() }
        }

        // Toolbar with info button
        setupInfoButton()

        // Search input handling
        setupSearchInput()

        subscribeToViewModel()

        // Hide bottom bar navigation
        if (activity is MainActivity) {
            (activity as MainActivity).setBottomNavigationVisible(false)
        }

        // Prepare restriction dialog
        restrictDialog = RestrictDialog(requireContext(), R.string.restrict_policy)

        // Listen for reload state
        val navBackStackEntry = findNavController().currentBackStackEntry
        // A Boolean stored under "need_reload_bbs_thread" in this back stack entry's saved state:
        // threads reload only when it is true, but the artist comment reloads on every emission,
        // false or null included.
        val savedStateHandle = navBackStackEntry?.savedStateHandle
        val navigationResult = savedStateHandle?.getLiveData<Boolean>("need_reload_bbs_thread")
        navigationResult?.observe(viewLifecycleOwner) { needReload ->
            if (needReload == true) viewModel.loadThreads()
            viewModel.loadArtistComment()
        }
    }

    override fun onStop() {
        super.onStop()

        // Undoes what onStart added: the info button, the hidden bottom bar, an open restrict
        // dialog, the toolbar and the translate button.
        hideRightToolbarButton()

        // Show bottom bar navigation
        if (activity is MainActivity) {
            (activity as MainActivity).setBottomNavigationVisible(true)
        }
        if (isRestrictDialogShown) {
            // Dismissing fires the listener set in showRestrictDialog, which resets
            // isRestrictDialogShown to false.
            if (restrictDialog.isShowing) restrictDialog.dismiss()
        }
        hideCustomToolBar()

        // Hide translate button
        hideBtnTranslate()
    }

    /**
     * Bind data to the view.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The bbsViewModel and post binding variables receive the model and this fragment, which
        // implements PostViewModel through refreshThreads; the adapter is rebuilt here for each
        // new view.
        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            setBbsViewModel(viewModel)
            setPost(this@BbsThreadFragment)
            bbsThreadAdapter = createBbsThreadAdapter()
            mList.adapter = bbsThreadAdapter
        }

        // Load more when scrolled to the end of the list
        setupScrollLoadMore()

        // Open the notification target
        openNotificationTarget()
    }
    // endregion

    // region Toolbar and Inputs
    private fun setupInfoButton() {
        // The button is added only if the drawable resolves; the tint is null when toolbar icon
        // tinting is off, and a tap navigates to the createBbsList destination.
        val drawable = AppCompatResources.getDrawable(requireContext(), R.drawable.ic_info)
        if (drawable != null) {
            val tintColor = if (AppDisplayConfig.instance.isToolbarIconTintEnabled) {
                ContextCompat.getColor(requireContext(), R.color.toolbar_icon_tint)
            } else {
                null
            }
            setRightToolbarButton(drawable, tintColor) {
                val action = BbsActions.createBbsList()
                findNavController().navigate(action)
            }
            setRightToolbarButtonDescription(getString(R.string.toolbar_mark_as_read))
        }
    }

    private fun setupSearchInput() {
        binding.mInput.apply {
            addTextChangedListener(
                object : TextWatcher {
                    override fun afterTextChanged(editable: Editable?) {
                        // Emptying the field reloads the full thread list; this also happens when
                        // refreshRelay clears the input.
                        if (editable.isNullOrEmpty()) {
                            viewModel.loadThreads()
                        }
                    }

                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int,
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int,
                    ) {
                    }
                },
            )

            // Searches only on the IME search action with a non-blank trimmed query; focus is
            // cleared after any action, and returning false leaves the event to default handling.
            setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    val searchText = viewModel.searchQuery.get()?.trim()
                    if (!searchText.isNullOrBlank()) {
                        searchThreads()
                    }
                    hideEditTextKeyboard()
                }
                clearFocus()
                false
            }

            // Typing does not happen here: gaining focus navigates to the search screen, carrying
            // the currently selected artist comment, and asks for the keyboard to be shown.
            setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    val args = viewModel.selectedArtistComment.value
                    findNavController().navigate(
                        BbsActions.createBbsToSearch(args),
                    )
                    isShowKeyboardEditSearchBbs(true)
                }
            }
        }
    }

    fun subscribeToViewModel() {
        // 項目タップ時にメッセージ一覧へ遷移
        disposedBySelf(viewModel.itemClickRelay.subscribe { entity ->
            entity.id?.let { id ->
                val action = BbsActions.createBbsToBbsMessage(
                    bbsThreadId = id,
                    createId = entity.creator?.id,
                    bbsTitle = entity.title,
                )
                // Clicked items without an id are ignored; otherwise the thread id, creator id and
                // title go to the message screen.
                findNavController().navigate(action)
            }
        })

        // ViewModel の更新リレーを購読してリスト更新（DataBinding以外の更新に追従）
        disposedBySelf(viewModel.listUpdateRelay.subscribe {
            // Rebinds every row, so updates made outside data binding appear; this relies on
            // bbsThreadAdapter already being set in onViewCreated.
            bbsThreadAdapter.notifyDataSetChanged()
        })

        // ViewModelのリフレッシュリレーを購読して、入力フォームをクリア
        disposedBySelf(viewModel.refreshRelay.subscribe {
            // Clearing the text fires afterTextChanged with empty input, which in turn calls
            // loadThreads.
            binding.mInput.text?.clear()
        })

        viewModel.restrictedEvent.observe(viewLifecycleOwner) {
            // show create thread dialog
            if (dialogMessageList?.contains("showDialogCreateBbs") != true) {
                if (createBbsDialog?.isAdded == true) return@observe
                createBbsDialog = CreateThreadDialog().also { dialog ->
                    dialog.showDialog(
                        activity?.supportFragmentManager,
                        CreateThreadDialog::class.java.name,
                    ) {
                        // Touching outside does not cancel the dialog; choosing a thread navigates
                        // to it and closes the dialog, and onNameChanged passes a restriction date
                        // to the restrict dialog.
                        dialog.dialog?.setCanceledOnTouchOutside(false)
                        dialog.onItemSelected = { thread ->
                            openThreadMessage(thread)
                            dialog.dismiss()
                        }
                        dialog.onNameChanged = { restrictDate ->
                            showRestrictDialog(restrictDate)
                        }
                        dialogMessageList?.let { messageList ->
                            messageList.add("showDialogCreateBbs")
                            dialog.onDismissed = {
                                messageList.remove("showDialogCreateBbs")
                                createBbsDialog = null
                            }
                        }
                    }
                }
            }
        }
        disposedBySelf(
            viewModel.restrictionEndRelay.subscribe {
                // The relay emits a restriction-end date string for the restrict dialog.
                showRestrictDialog(it)
            },
        )
        // Rules not yet accepted: shown as the thread screen shows them; the dialog's button accepts them.
        disposedBySelf(viewModel.ruleRequiredSignal.subscribe { policy ->
            BbsThreadMessageFragment.showRules(this, policy) { viewModel.acceptPolicy(it) }
        })
    }

    private fun openThreadMessage(item: BbsThreadItem) {
        // Threads without an id are ignored, the same rule the item-click subscription follows.
        val id = item.id ?: return
        findNavController().navigate(
            BbsActions.createBbsToBbsMessage(
                bbsThreadId = id,
                createId = item.creator?.id,
                bbsTitle = item.title,
            ),
        )
    }

    private fun showRestrictDialog(it: String?) {
        // A null date is shown as an empty string; each call replaces the dismiss listener, which
        // is what clears the shown flag.
        if (!isRestrictDialogShown) {
            restrictDialog.apply {
                setOnDismissListener {
                    isRestrictDialogShown = false
                }
                setDate(date = it ?: "")
                show()
                isRestrictDialogShown = true
            }
        }
    }
    // endregion

    private fun onItemPinClicked(item: BbsThreadItem?) {
        // A null item or id does nothing; pinned items load their page, unpinned items load the
        // single item.
        val id = item?.id ?: return

        if (item.isPinned) {
            viewModel.loadItemPage(id)
        } else {
            viewModel.loadItem(id)
        }
    }

    private fun searchThreads(isLoadMore: Boolean = false) {
        // isLoadMore is false for a fresh search from the IME and true when paging by scroll.
        viewModel.searchThreads(isLoadMore)
    }

    override fun refreshThreads() {
        // Delegates to the model's onRefresh.
        viewModel.onRefresh()
    }

    /**
     * Setup scroll listener for RecyclerView to load more threads at the end of the list
     */
    private fun setupScrollLoadMore() {
        binding.mList.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrolled(
                    recyclerView: RecyclerView,
                    dx: Int,
                    dy: Int,
                ) {
                    super.onScrolled(recyclerView, dx, dy)

                    val layoutManager = binding.mList.layoutManager as? LinearLayoutManager

                    // pagination
                    val lastVisibleItemPosition =
                        layoutManager?.findLastVisibleItemPosition()
                    // With 20 rows this gives 19, so paging starts once row 19 is the last visible
                    // row; an empty list gives -1, which equals NO_POSITION, and the check below
                    // stops it.
                    val totalItemCount = bbsThreadAdapter.itemCount - 1

                    // This runs on every scroll callback while the last row is visible; the
                    // view model drops a page request while the last one is still in flight.
                    if (lastVisibleItemPosition != null &&
                        lastVisibleItemPosition == totalItemCount &&
                        lastVisibleItemPosition != RecyclerView.NO_POSITION &&
                        viewModel.hasMoreItems == true
                    ) {
                        // Get the last item
                        val lastItem = bbsThreadAdapter.getItemAt(lastVisibleItemPosition)
                        val searchId = lastItem?.item?.id
                        val searchText = viewModel.searchQuery.get()
                        // A non-blank query pages the current search; otherwise the plain thread
                        // list is loaded with needReset true.
                        if (searchText.isNullOrBlank().not()) {
                            searchThreads(true)
                        } else {
                            viewModel.loadThreads(needReset = true)
                        }
                    }
                }
            },
        )
    }
}
