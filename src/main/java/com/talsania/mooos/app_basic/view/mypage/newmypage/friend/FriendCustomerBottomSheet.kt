/*
 * Shows one customer's friend list in a near-full-height bottom sheet. onCreate builds a
 * ListViewModel for the customer id found in the sheet's arguments. onViewCreated binds that view
 * model to the layout and to a RecyclerView adapter, and onStart subscribes to its item clicks,
 * navigation requests and dismiss requests. A clicked friend opens an OtherProfileSheet in this
 * sheet's child fragment manager. If that sheet reports a change, the list reloads and the
 * previous navigation entry is flagged with "fetchFriends".
 */
package com.talsania.mooos.app_basic.view.mypage.newmypage.friend

import resources.LayoutIds
import resources.StyleIds

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView

import app.binding.list.ItemListAdapter
import app.binding.ItemFriendBinding
import app.binding.UiBottomSheetFriendCustomerBinding
import app.liveprofile.OtherProfileSheet
import app.util.dpToPx
import app.util.systemDpToPx
import viewbinding.viewBinding

import com.talsania.mooos.app_basic.AppDisplayConfig
import com.talsania.mooos.app_basic.view.main.MainActivity
import com.talsania.mooos.core.base.BaseBottomSheetFragment

import viewmodel.ListViewModel

import app.ui.grid.GridSpacingItemDecoration

class FriendCustomerBottomSheet : BaseBottomSheetFragment() {
    private val binding by viewBinding<UiBottomSheetFriendCustomerBinding>()

    override lateinit var viewModel: ListViewModel
    override val showBackgroundImage: Boolean = false
    /**
     * Height comes from the system display metrics, so it is the whole display's height in pixels
     * less systemDpToPx(45), not the height of this sheet's window.
     */
    override val customHeight: Int?
        get() = Resources.getSystem().displayMetrics.heightPixels - systemDpToPx(45)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, StyleIds.bottomSheetStyle)
        viewModel = ViewModelProvider(this).get(ListViewModel::class.java).apply {
            this@FriendCustomerBottomSheet.lifecycle.addObserver(this)
            // A missing argument bundle or key gives an empty id rather than null, so setTargetId
            // always receives a String.
            setTargetId(arguments?.getString(OtherProfileSheet.customerIdKey, "") ?: "")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(LayoutIds.uiBottomSheetFriendCustomer, container, false)

    override fun onStart() {
        super.onStart()
        viewModel.apply {
            // Subscriptions are made in onStart, so every start creates new ones, and each one is
            // passed to disposedBySelf.
            itemClicks.subscribe { friend ->
                val args = Bundle().apply { putString(OtherProfileSheet.customerIdKey, friend.id) }
                OtherProfileSheet().apply {
                    dismissListener = (object : OtherProfileSheet.DismissListener {
                        override fun onResult(hasUpdated: Boolean) {
                            if (hasUpdated) {
                                reload()
                                // this@apply is the OtherProfileSheet, so navigation is looked up
                                // from it. The flag lets the screen before this one learn through
                                // its SavedStateHandle that the friends changed.
                                this@apply.findNavController()
                                    .previousBackStackEntry?.savedStateHandle?.set("fetchFriends", true)
                            }
                        }

                        override fun onDismiss() {}
                    })
                }.apply { arguments = args }.show(childFragmentManager, null)
            }.disposedBySelf()
            navigateRequests.subscribe {
                (activity as? MainActivity)?.onCallback?.invoke()
            }.disposedBySelf()
            dismissRequests.subscribe { dismiss() }.disposedBySelf()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Taps outside the sheet leave it open, so it closes through dismissRequests or the
        // dialog's other cancel paths, such as back.
        dialog?.setCanceledOnTouchOutside(false)
        if (AppDisplayConfig.instance.isBackgroundEnabled()) {
            // The inflated root must be a FrameLayout here, or the cast throws.
            applyBackground(requireContext(), view as FrameLayout)
        }
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setListViewModel(viewModel)
        binding.recyclerView.setupFriendList()
    }

    private fun RecyclerView.setupFriendList() {
        val adapter = ItemListAdapter(
            viewModel,
            viewLifecycleOwner,
            CustomerViewHolderFactory,
            FriendsViewModel.FriendItem.createDiffCallback()
        )
        this.adapter = adapter
        addItemDecoration(GridSpacingItemDecoration(3, dpToPx(6, requireContext()), false))
    }

    companion object {
        /**
         * parentWidth is ignored: every cell is inflated the same way, using the parent for layout
         * params without attaching to it.
         */
        private object CustomerViewHolderFactory : (ViewGroup, Int) -> ItemFriendBinding {
            override fun invoke(parent: ViewGroup, parentWidth: Int) =
                ItemFriendBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        }
    }
}
