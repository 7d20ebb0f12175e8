/*
 * Shows the list of rallies in a recycler view backed by a view model. The view model is created
 * and starts loading in onCreateView, before the layout is inflated. onViewCreated wires the data
 * binding and the adapter to the view lifecycle. onStart sets up the toolbar and subscribes,
 * through disposedBySelf, to two view model streams: an item click that opens the detail screen
 * and a scroll-to-top action.
 */
package com.talsania.mooos.app_basic.view.mypage.newmypage.belvetix

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.talsania.mooos.core.base.ToolbarFragment
import app.animation.BindingAdapter
import app.databinding.BelveTixListBinding
import app.databinding.BelveTixItemBinding
import resources.DrawableIds
import resources.ImageIds
import resources.LayoutIds
import app.billing.ThreadUtils.postDelayedOnMain
import viewbinding.viewBinding

class BelveTixListFragment : ToolbarFragment() {
    private val binding: BelveTixListBinding by viewBinding()

    override lateinit var viewModel: BelveTixListViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view model is fetched here rather than at construction, so it exists before
        // onViewCreated binds it to the layout.
        viewModel = ViewModelProvider(this)[BelveTixListViewModel::class.java]
        lifecycle.addObserver(viewModel)

        viewModel.loadStampRallies()
        return inflater.inflate(LayoutIds.q1, container, false)
    }

    override val headerImageResource: Int? get() = DrawableIds.L2

    override val customBackgroundImage: Int? get() = ImageIds.h

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view lifecycle owner lets binding expressions observe lifecycle-aware data only
        // while the view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        setupRecyclerView(binding.recyclerViewBelveTix)
    }

    private fun setupRecyclerView(recyclerView: RecyclerView) {
        recyclerView.adapter = BindingAdapter(
            viewModel,
            viewLifecycleOwner,
            { parent, _ -> createItemBinding(parent) },
            BelveTixListViewModel.BelveTixItem.diffCallback()
        )
    }

    private fun createItemBinding(parent: ViewGroup): BelveTixItemBinding {
        return BelveTixItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun onStart() {
        super.onStart()

        showToolBar()
        hideRightToolbarButton()
        isBottomNavigationView(false)

        viewModel.disposedBySelf(
            viewModel.getRallyItemClicked().subscribe { navigateToRally(it.id ?: return@subscribe) }
        )

        viewModel.disposedBySelf(
            viewModel.getScrollToTopAction().subscribe { postDelayedOnMain(200) { scrollToTop() } }
        )
    }

    private fun scrollToTop() {
        // The delayed callback may run after the view is destroyed, and returning when view is
        // null avoids touching the binding then.
        view ?: return
        binding.recyclerViewBelveTix.scrollToPosition(0)
    }

    private fun navigateToRally(id: Int) {
        // Passes the rally id as the argument of the generated action to the detail destination.
        findNavController().navigate(BelveTixListDirections.actionToDetail(id))
    }
}
