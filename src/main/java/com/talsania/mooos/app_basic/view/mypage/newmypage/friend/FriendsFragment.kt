/*
 * Friend list screen with a search box. FriendsViewModel is created in onCreate, observes the
 * fragment's lifecycle, is bound to the layout and drives a RecyclerView through ItemListAdapter.
 * Text typed into the search field is trimmed and passed to filterFriends 200 ms after each
 * change. onStart hides the bottom navigation and subscribes to selectedFriendSubject, which opens
 * an OtherProfileSheet in the child fragment manager. It also installs a MainActivity callback
 * that closes those sheets, and onStop undoes the navigation and callback changes.
 */
package com.talsania.mooos.app_basic.view.mypage.newmypage.friend

import resources.DrawableIds
import resources.LayoutIds

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import app.binding.list.ItemListAdapter
import app.binding.FragmentFriendsBinding
import app.binding.ItemFriendBinding
import app.liveprofile.OtherProfileSheet
import app.util.dpToPx
import viewbinding.viewBinding

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.talsania.mooos.app_basic.AppDisplayConfig
import com.talsania.mooos.app_basic.view.main.MainActivity
import com.talsania.mooos.core.base.BaseToolbarFragment

import app.ui.grid.GridSpacingItemDecoration

class FriendsFragment : BaseToolbarFragment() {
    private val binding by viewBinding<FragmentFriendsBinding>()
    override val showBackgroundImage: Boolean
        get() = AppDisplayConfig.instance.showBackgroundImage()

    override lateinit var viewModel: FriendsViewModel
    override val headerImageResource: Int? = DrawableIds.friendsHeader

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model observes the fragment's lifecycle, not the view's, so it keeps receiving
        // events while the view is recreated.
        viewModel = ViewModelProvider(this).get(FriendsViewModel::class.java).also {
            lifecycle.addObserver(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(LayoutIds.fragmentFriends, container, false)

    override fun onStart() {
        super.onStart()
        (activity as? MainActivity)?.setBottomNavigationVisible(false)
        showToolBar(true)

        val disposable = viewModel.selectedFriendSubject.subscribe { friend ->
            val args = Bundle().apply { putString(OtherProfileSheet.customerIdKey, friend.id) }
            // The sheet is shown in childFragmentManager, which is the manager dismissBottomSheets
            // walks, so the exchange-error callback closes it. Its listener ignores both results.
            OtherProfileSheet().apply {
                dismissListener = (object : OtherProfileSheet.DismissListener {
                    override fun onResult(hasUpdated: Boolean) {}
                    override fun onDismiss() {}
                })
            }.apply { arguments = args }.show(childFragmentManager, null)
        }
        // Runs with viewModel as the receiver so that disposedBySelf resolves in its scope. A new
        // subscription is made on each start.
        viewModel.run { disposable.disposedBySelf() }

        (parentActivity as MainActivity?)?.let {
            // Only this fragment's child fragment manager is affected, so sheets opened by other
            // fragments stay open.
            // An error dialog from a friend exchange closes the sheets open here; the list itself
            // reloads on every start (NewMyPageViewModel.onStart).
            it.onNfcErrorDismiss = {
                childFragmentManager.dismissBottomSheets()
            }
        }
    }

    /**
     * Restores the bottom navigation hidden in onStart, so it reappears whenever this screen
     * stops, and drops the exchange-error listener set there.
     */
    override fun onStop() {
        super.onStop()
        (activity as? MainActivity)?.setBottomNavigationVisible(true)
        (activity as? MainActivity)?.onNfcErrorDismiss = {}
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        binding.mList
            .setupFriendList()
        binding.mInput
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

                override fun afterTextChanged(editable: Editable?) {
                    // The text is read when the delayed filter runs, not when it is posted
                    Handler(Looper.getMainLooper()).postDelayed(
                        {
                            val searchText = (editable?.toString() ?: "").trim()
                            viewModel.filterFriends(searchText)
                        }, 200
                    )
                }
            })
    }

    private fun RecyclerView.setupFriendList() {
        val adapter = ItemListAdapter(
            viewModel,
            viewLifecycleOwner,
            FriendViewHolderFactory,
            FriendsViewModel.FriendItem.createDiffCallback()
        )
        this.adapter = adapter
        // Same spacing as the customer sheet: GridSpacingItemDecoration given 3 and 6 dp converted
        // with dpToPx.
        addItemDecoration(GridSpacingItemDecoration(3, dpToPx(6, requireContext()), false))
    }

    private fun FragmentManager.dismissBottomSheets() {
        // Only the BottomSheetDialogFragment instances among this manager's fragments are
        // dismissed; other child fragments are left alone.
        fragments.forEach { fragment ->
            if (fragment is BottomSheetDialogFragment) {
                fragment.dismiss()
            }
        }
    }

    companion object {
        private object FriendViewHolderFactory : (ViewGroup, Int) -> ItemFriendBinding {
            /**
             * parentWidth is unused: every cell inflates the same ItemFriendBinding without
             * attaching it to the parent.
             */
            override fun invoke(parent: ViewGroup, parentWidth: Int) =
                ItemFriendBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        }
    }
}
