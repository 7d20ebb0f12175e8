/*
 * Shows one category's notices in a paged list, with a toolbar action that marks notices as read.
 * onCreate creates the view model and gives it the category from the arguments. onViewCreated
 * binds the view model, triggers a reload and watches its items and selected count, and each
 * change re-renders the toolbar text. A scroll listener asks for the next page when the last row
 * shows, and lastRequestedPosition stops repeat requests for the same end. Confirming the dialog
 * marks notices as read, flags the previous back stack entry to reload and may pop back.
 */
package com.talsania.mooos.app_basic.view.main.notice

import app.animation.BindingAdapter
import app.databinding.NoticeItemBinding
import app.databinding.NoticeListBinding
import app.resources.AppStyles
import app.resources.ResourceIds0D
import app.resources.StringIds2
import viewbinding.viewBinding
import com.talsania.mooos.app_basic.AppDisplayConfig
import com.talsania.mooos.app_basic.entity.Categories
import com.talsania.mooos.core.base.ToolbarFragment
import app.dialog2.ImageDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class NoticeReadFragment : ToolbarFragment() {
    override lateinit var viewModel: NoticeListViewModel
    override val customBackgroundImage: Int?
        get() = AppDisplayConfig.customBackgroundImage()

    override val showBackgroundImage: Boolean
        get() = AppDisplayConfig.showBackgroundImage()

    override val headerImageResource: Int? = null
    override var headerStringResource: Int? = StringIds2.noticeReadTitle

    private val binding: NoticeListBinding by viewBinding()
    /**
     * Index of the last row a page load was already requested for; NO_POSITION means none, so
     * reaching the end may trigger a load.
     */
    private var lastRequestedPosition: Int = RecyclerView.NO_POSITION
    /**
     * Lazy so it is first built in onViewCreated, after onCreate has set viewModel and once
     * viewLifecycleOwner exists.
     */
    private val adapter by lazy {
        BindingAdapter(
            viewModel,
            viewLifecycleOwner,
            { parent, _ ->
                NoticeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            },
            NoticeViewModel.NoticeItem.diffCallback()
        )
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[NoticeListViewModel::class.java]
        lifecycle.addObserver(viewModel)

        // With no arguments or no value under id_categories, no category is set on the view model.
        arguments?.let {
            val category = it.getSerializable("id_categories")
            category?.let { viewModel.setCategory(category as Categories) }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(ResourceIds0D.fragmentNoticeRead, container, false)
    }

    override fun onStart() {
        super.onStart()
        isBottomNavigationView(false)
        // Reapplies the action text because onStop hides it.
        updateReadAllButton(viewModel.selectedCountLiveData.value ?: 0)
    }

    override fun onStop() {
        hideTextReadAll()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.noticeAdapter = viewModel
        binding.recyclerView.adapter = adapter
        binding.recyclerView.itemAnimator = null
        setupScrollListener()
        // Reset for a fresh view so that the first time the end shows, it can load.
        lastRequestedPosition = RecyclerView.NO_POSITION
        viewModel.reload()
        viewModel.items.observe(viewLifecycleOwner) {
            // A changed list (a page added, notices read) lets the end of the list load again.
            lastRequestedPosition = RecyclerView.NO_POSITION
            updateReadAllButton(viewModel.selectedCountLiveData.value ?: 0)
        }
        viewModel.selectedCountLiveData.observe(viewLifecycleOwner) { selectedCount ->
            updateReadAllButton(selectedCount)
        }
    }

    private fun setupScrollListener() {
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = binding.recyclerView.layoutManager as? LinearLayoutManager
                val lastVisible: Int? = layoutManager?.findLastVisibleItemPosition()
                // For example, 20 rows give lastPosition 19. Reaching row 19 stores 19 and loads
                // once, and later scroll events at 19 are skipped until the items change and reset
                // the guard.
                val lastPosition = adapter.itemCount - 1
                // Load the next page once the last item becomes visible
                if (lastVisible == lastPosition
                    && lastVisible != RecyclerView.NO_POSITION
                    && lastPosition != lastRequestedPosition
                    && viewModel.getHasMoreItems() == true
                ) {
                    lastRequestedPosition = lastPosition
                    viewModel.loadPage(append = true)
                }
            }
        })
    }

    private fun showReadAllDialog(isReadAll: Boolean) {
        val dialog= ImageDialog(requireContext(), AppStyles.ONE_BUTTON)
        // isReadAll is true when nothing is selected, which picks the confirm title for all
        // notices rather than for the selection.
        val title = if (isReadAll) StringIds2.readAllConfirmTitle else StringIds2.readSelectedConfirmTitle
        dialog.update(
            getString(title),
            AppDisplayConfig.readDialogImage(),
            getString(StringIds2.cancelButtonText),
            getString(StringIds2.confirmButtonText),
            object : ImageDialog.ImageDialogListener {
                override fun onPrimaryClicked() {
                    dialog.dismiss()
                }

                // Only this button marks notices; the other one just closes the dialog.
                override fun onSecondaryClicked() {
                    viewModel.markAsRead(
                        onMarkedSuccessfully = {
                            findNavController().previousBackStackEntry?.savedStateHandle?.set(
                                "key_need_reload_notice",
                                true
                            )
                        },
                        onComplete = { needback ->
                            if (needback) {
                                findNavController().popBackStack()
                            }
                        })
                    dialog.dismiss()
                }
            })
        dialog.show()
    }

    /**
     * Always hides the button and shows the toolbar first, then sets text only for a non-empty
     * list.
     */
    private fun updateReadAllButton(selectedCount: Int) {
        hideBtnReadAll()
        showToolBar(true, AppDisplayConfig.toolBarStyle())
        if (viewModel.items.value?.isNotEmpty() == true) {
            // With 0 selected the text is the read-all string; with 3 selected it is
            // readSelectedCount formatted with 3, and tapping opens the dialog for the selection.
            val text =
                if (selectedCount == 0) getString(StringIds2.readAll) else getString(
                    StringIds2.readSelectedCount,
                    selectedCount
                )
            setTextReadAll(text) { showReadAllDialog(selectedCount == 0) }
        } else {
            // Items that are empty or not yet loaded leave no action to show.
            hideTextReadAll()
        }
    }

    companion object
}
