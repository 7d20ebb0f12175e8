/*
 * Shows the event items of one category as a three-column grid in a bottom sheet dialog.
 * newInstance stores the category name and a copy of the events in the fragment arguments.
 * onCreate reads them back and hands them to BelveTixEventListViewModel. onViewCreated binds that
 * view model to the layout and sets up the recycler with a binding adapter and EventItemCell's
 * diff callback. Since onCreate runs again when the fragment is recreated, the view model is
 * refilled from the arguments each time.
 */
package com.talsania.mooos.app_basic.view.mypage.newmypage.belvetix

import app.animation.BindingAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.talsania.mooos.app_basic.entity.BelveTixEventItem
import com.talsania.mooos.app_basic.view.mypage.newmypage.belvetix.BelveTixDetailViewModel.EventItemCell
import com.talsania.mooos.core.base.BaseBottomSheetFragment
import com.talsania.mooos.core.control.GridSpacingItemDecoration
import app.databinding.BelveTixBadgeBinding3
import app.databinding.BelveTixItemBinding3
import viewbinding.viewBinding
import app.ui.dpToPxUsingSystem
import app.ui.getWindowHeight
import material.Ids
import app.resources.AppStyles
import app.resources.DimenIds
import res.LayoutIds

class BelveTixEventListFragment : BaseBottomSheetFragment() {

    companion object {
        private const val ARGS_CATEGORY_NAME = "BUNDLE_CATEGORY_NAME"
        private const val ARGS_EVENTS = "BUNDLE_EVENTS"
        private const val GRID_COLUMNS = 3

        fun newInstance(categoryName: String, events: List<BelveTixEventItem>): BelveTixEventListFragment {
            return BelveTixEventListFragment().apply {
                arguments = bundleOf(
                    ARGS_CATEGORY_NAME to categoryName,
                    ARGS_EVENTS to ArrayList(events)
                )
            }
        }
    }

    override lateinit var viewModel: BelveTixEventListViewModel

    private val binding by viewBinding<BelveTixItemBinding3>()
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<FrameLayout?>

    override val showBackgroundImage: Boolean
        get() = false

    /**
     * This leaves 100 dp of the window uncovered when peeked. For example, a 2000 px window at
     * density 3 gives a peek height of 2000 − 300 = 1700 px.
     */
    override val peekHeight: Int? get() = getWindowHeight(requireActivity()) - dpToPxUsingSystem(
        sizeInDp = 100
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, AppStyles.bottomSheetDialog)
        // The view model is registered as a lifecycle observer so it receives this fragment's
        // lifecycle events.
        val viewModel = ViewModelProvider(this)[BelveTixEventListViewModel::class.java].also {
            lifecycle.addObserver(it)
        }
        val categoryName = arguments?.getString(ARGS_CATEGORY_NAME).orEmpty()
        // A missing or differently typed argument gives null, which becomes an empty list on the
        // next line.
        val events = arguments?.getSerializable(ARGS_EVENTS) as? ArrayList<BelveTixEventItem>
        viewModel.showEvents(categoryName, events.orEmpty())
        this.viewModel = viewModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(LayoutIds.eventListLayout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            setLifecycleOwner(viewLifecycleOwner)
            setViewModel(this@BelveTixEventListFragment.viewModel)
        }.recycler.apply {
            adapter = BindingAdapter(
                viewModel,
                viewLifecycleOwner,
                { parent, _ -> BelveTixBadgeBinding3.inflate(LayoutInflater.from(parent.context), parent, false) },
                EventItemCell.createDiffCallback()
            )
            layoutManager = GridLayoutManager(requireContext(), GRID_COLUMNS)
            // With no item animator, rows swap without change animations when the list updates.
            itemAnimator = null
            // The recycler's own size is declared independent of how many items the adapter holds.
            setHasFixedSize(true)
            addItemDecoration(GridSpacingItemDecoration(GRID_COLUMNS, resources.getDimensionPixelSize(DimenIds.gridSpacing), false))
        }
        // This needs a dialog that contains the bottom sheet container. Without it, the !! throws
        // a NullPointerException.
        bottomSheetBehavior = BottomSheetBehavior.from(dialog?.findViewById<FrameLayout>(Ids.bottomSheet)!!)
    }
}
