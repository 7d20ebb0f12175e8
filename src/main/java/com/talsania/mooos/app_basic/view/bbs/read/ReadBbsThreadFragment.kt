/*
 * Screen that lists thread rows from ThreadListViewModel and lets the user mark them read.
 * onCreate creates the view model and registers it as a lifecycle observer. onViewCreated wires
 * the layout binding, the scroll listener, the adapter and a back-press handler, and onStart
 * subscribes to the view model's streams. Scrolling to the last row requests more threads.
 * Clicking the read-all text calls emitScrollState, and the read-all stream opens a confirm dialog
 * whose secondary button applies the selection. Both back press and a tempMessages emission set a
 * reload flag on the previous back-stack entry before popping.
 */
package com.talsania.mooos.app_basic.view.bbs.read

import viewbinding.dataBinding
import app.dialog2.ImageDialog
import app.dialog2.MessageDialog
import app.resources.ColorIds
import resources.LayoutIds
import resources.StringIds
import resources.StyleIds
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.talsania.mooos.app_basic.AppDisplayConfig
import com.talsania.mooos.core.base.SearchBarHost
import com.talsania.mooos.core.base.ToolbarFragment
import app.databinding.FragmentReadBbsThreadBinding
import app.databinding.ItemReadBbsBinding

class ReadBbsThreadFragment : ToolbarFragment() {

    override val headerImageResource: Nothing? = null
    override var headerStringResource: Int? = StringIds.readBbsThreadTitle
    override val customBackgroundImage: Int?
        get() = AppDisplayConfig.customBackgroundImage()

    /**
     * Assigned in onCreate. Any access before that throws UninitializedPropertyAccessException.
     */
    override lateinit var viewModel: ThreadListViewModel
    private val binding: FragmentReadBbsThreadBinding by dataBinding()
    /**
     * Lazy, so it is first built when onViewCreated attaches it. createAdapter reads
     * viewLifecycleOwner, which throws if no view exists yet.
     */
    private val adapter by lazy { createAdapter(this) }
    private var dialog: ImageDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the view model outlives view recreation. addObserver lets it
        // receive this fragment's lifecycle events.
        viewModel = ViewModelProvider(this)[ThreadListViewModel::class.java]
        lifecycle.addObserver(viewModel)
        customShowToolBar(ColorIds.toolbar)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(LayoutIds.fragmentReadBbsThread, container, false)

    override fun onDestroyView() {
        // Passes null in place of the listener registered in onViewCreated before the view is torn
        // down.
        handleBeforeBackPress(null)
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        customShowToolBar(AppDisplayConfig.toolBarMode())
        isBottomNavigationView(false)
        // LiveData observers are tied to viewLifecycleOwner. Subject subscriptions are handed to
        // the view model's disposedBySelf.
        viewModel.emptyText.observe(viewLifecycleOwner) { text -> updateReadAllText(text) }
        viewModel.disposedBySelf(
            viewModel.scrollToTopSubject.subscribe { isReadAll -> onReadAllChanged(isReadAll) }
        )
        viewModel.tempMessages.observe(viewLifecycleOwner) { data -> popWithReload(data) }
        viewModel.disposedBySelf(
            viewModel.message.subscribe { message ->
                if (message != null) {
                    onMessageChanged(message)
                }
            }
        )
    }

    override fun onStop() {
        super.onStop()
        // The read-all text comes back when emptyText next emits a non-empty value.
        hideTextReadAll()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Needed so LiveData expressions in the layout update while the view is alive.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        setupScrollListener()
        binding.recyclerView.adapter = adapter

        handleBeforeBackPress(object : SearchBarHost.BeforeBackPressListener {
            override fun onBeforeBackPress() {
                // Set flag to trigger update in bbs_thread fragment
                findNavController().previousBackStackEntry?.savedStateHandle?.set(
                    "need_reload_bbs_thread",
                    true
                )
                findNavController().popBackStack()
            }
        })
    }

    private fun onReadAllChanged(isReadAll: Boolean) {
        showReadAllDialog(isReadAll)
    }

    private fun onMessageChanged(message: String) {
        showMessageDialog(message)
    }

    private fun createAdapter(fragment: ReadBbsThreadFragment): ReadBbsAdapter {
        return ReadBbsAdapter(
            viewModel = viewModel,
            lifecycleOwner = fragment.viewLifecycleOwner,
            binding = { parent, vt -> parent.createBinding(vt) },
            diffCallback = ThreadListViewModel.ThreadRowItem.createDiffCallback()
        )
    }

    /**
     * The view type is ignored because every row uses the same item layout. attachToParent is
     * false because RecyclerView attaches the view itself.
     */
    private fun ViewGroup.createBinding(@Suppress("UNUSED_PARAMETER") viewType: Int) =
        ItemReadBbsBinding.inflate(LayoutInflater.from(context), this, false)

    private fun showReadAllDialog(isReadAll: Boolean) {
        ImageDialog(requireContext(), StyleIds.dialogStyle).also { dialog ->
            this.dialog = dialog
            // isReadAll true picks readAllConfirmMessage as the title, and false picks
            // readSelectedConfirmMessage.
            dialog.update(
                title = getString(if (isReadAll) StringIds.readAllConfirmMessage else StringIds.readSelectedConfirmMessage),
                closeVisible = AppDisplayConfig.isCloseVisible(),
                primaryText = getString(StringIds.dialogPrimaryTitle),
                secondaryText = getString(StringIds.dialogSecondaryTitle),
                listener = DialogCallback(dialog, this)
            )

            dialog.show()
        }
    }

    private fun reloadThread() {
        viewModel.emitScrollState()
    }

    private class DialogCallback(
        private val dialog: ImageDialog,
        private val fragment: ReadBbsThreadFragment,
    ) : ImageDialog.ImageDialogListener {
        override fun onPrimaryClicked() {
            dialog.dismiss()
        }

        /**
         * Only the secondary button changes data: it runs applySelectionAction and then dismisses.
         * The primary button just closes the dialog.
         */
        override fun onSecondaryClicked() {
            val viewModel = fragment.viewModel
            viewModel.applySelectionAction()
            dialog.dismiss()
        }
    }

    private fun updateReadAllText(text: String) {
        // For example, "" hides the text, while any non-empty label is shown and wired to
        // onReadAllClick.
        if (text.isEmpty()) {
            hideTextReadAll()
        } else {
            setTextReadAll(text, ::onReadAllClick)
        }
    }

    private fun onReadAllClick(@Suppress("UNUSED_PARAMETER") view: View) {
        reloadThread()
    }

    /**
     * The Unit value carries no data, so the emission itself is the signal to leave this screen.
     */
    private fun popWithReload(@Suppress("UNUSED_PARAMETER") data: Unit) {
        hideTextReadAll()
        // Set reload flag to refresh the bbs thread screen
        findNavController().previousBackStackEntry?.savedStateHandle?.set(
            "need_reload_bbs_thread",
            true
        )
        findNavController().popBackStack()
    }

    private fun showMessageDialog(msg: String) {
        // Identical message text is not stacked: while a dialog for a message is open, the same
        // message is dropped.
        if (dialogMessageList.contains(msg)) {
            return
        }
        MessageDialog(requireContext(), StyleIds.dialogStyle).also { dialog ->
            dialog.update(msg, cancelable = true)
            dialogMessageList?.let { list ->
                list.add(msg)
                // Removing the message on dismiss lets the same text be shown again later.
                dialog.setOnDismissListener {
                    list.remove(msg)
                }
            }

            dialog.show()
        }
    }

    private fun setupScrollListener() {
        binding.recyclerView.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    val layoutManager = binding.recyclerView.layoutManager
                    val lastVisibleItemPosition =
                        (layoutManager as? LinearLayoutManager)?.findLastVisibleItemPosition()
                    // This is the index of the last row. With 20 rows it is 19, so seeing row 19
                    // while hasOthers is true calls loadThreads(true). With an empty adapter it is
                    // -1, which equals NO_POSITION, so the next check stops a load. hasOthers is
                    // compared to true, so null counts as no more threads.
                    val totalItemCount = adapter.itemCount - 1
                    if (lastVisibleItemPosition == totalItemCount &&
                        lastVisibleItemPosition != RecyclerView.NO_POSITION &&
                        viewModel.hasOthers == true
                    ) {
                        viewModel.loadThreads(true)
                    }
                }
            }
        )
    }
}
