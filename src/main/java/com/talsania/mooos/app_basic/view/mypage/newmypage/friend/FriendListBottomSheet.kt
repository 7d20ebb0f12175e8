/*
 * Shows a customer's friends as a grid inside a bottom sheet. onCreate gets a ListViewModel and
 * gives it the target customer id from the fragment arguments. onViewCreated binds that view model
 * to the layout and sets up the RecyclerView adapter. onStart subscribes to the view model's
 * events: a click opens a nested profile sheet, and other events return home or close this sheet.
 * A follow made in the profile sheet reloads this list and flags the previous back-stack entry to
 * refetch.
 */
package com.talsania.mooos.app_basic.view.mypage.newmypage.friend

import app.animation.BindingAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import viewmodel.ListViewModel
import com.talsania.mooos.app_basic.view.main.MainActivity
import com.talsania.mooos.core.base.BaseBottomSheetFragment
import app.databinding.FriendItemBinding
import app.binding.UiBottomSheetFriendCustomerBinding
import app.ui.grid.GridSpacingItemDecoration
import app.profile.OtherProfileBottomSheet
import res.R
import app.util.dpToPx
import app.ui.dpToPxUsingSystem
import app.ui.getWindowHeight
import viewbinding.viewBinding

class FriendListBottomSheet : BaseBottomSheetFragment() {

  companion object {
    private fun createItemBinding(parent: ViewGroup, viewType: Int): FriendItemBinding {
      return FriendItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }
  }

  override val showBackgroundImage: Boolean
    get() = false
  /**
   * Sets the peek height to the window height minus 45dp (converted with the system density), so
   * the sheet opens almost full height.
   */
  override val peekHeight: Int? get() {
    val rect = requireActivity().run {
      getWindowHeight().minus(45.dpToPxUsingSystem())
    }
    return rect
  }

  /**
   * Assigned in onCreate, so any read before onCreate throws UninitializedPropertyAccessException.
   */
  override lateinit var viewModel: ListViewModel

  private val binding: UiBottomSheetFriendCustomerBinding by viewBinding()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)

    viewModel = ViewModelProvider(this).get(ListViewModel::class.java).apply {
      lifecycle.addObserver(this)
      // Falls back to an empty string when the arguments or the key are missing, so setTargetId
      // never receives null.
      val keyword = arguments?.getString(OtherProfileBottomSheet.getCustomerIdKey(), "") ?: ""
      setTargetId(keyword)
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    val v = inflater.inflate(R.layout.ui_bottom_sheet_friend_customer, container, false)
    return v
  }

  override fun onStart() {
    super.onStart()
    viewModel.apply {
      // Every click builds a new profile sheet with the clicked item's id under the shared key. It
      // is shown on childFragmentManager, so it is nested in this sheet.
      itemClicks.subscribe { id ->
        val bundle = Bundle()
        bundle.putString(OtherProfileBottomSheet.getCustomerIdKey(), id.id)
        OtherProfileBottomSheet().apply {
          // Passes this sheet's view model to the listener, so a follow made in the profile sheet
          // reloads this list.
          setListener(FetchFriendsListener(this@FriendListBottomSheet.viewModel, this))
          arguments = bundle
        }.show(childFragmentManager, null)
      }.disposedBySelf()
      // The header's leading icon hands back to MainActivity's callback (the home tab).
      navigateRequests.subscribe {
        (activity as? MainActivity)?.onCallback?.invoke()
      }.disposedBySelf()
      // The header's trailing icon closes this sheet.
      dismissRequests.subscribe {
        dismiss()
      }.disposedBySelf()
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Taps outside the sheet do not close it.
    dialog?.setCanceledOnTouchOutside(false)
    // Ties the layout's data-binding updates to the view lifecycle, not the fragment lifecycle.
    binding.lifecycleOwner = viewLifecycleOwner
    binding.setListViewModel(viewModel)
    setupRecyclerView(binding.recyclerView)
  }

  private fun setupRecyclerView(recyclerView: RecyclerView) {
    recyclerView.adapter = BindingAdapter(
      viewModel,
      viewLifecycleOwner,
      ::createItemBinding,
      FriendsViewModel.FriendItem.createDiffCallback()
    )

    // Converts 6dp to pixels for the current context and passes it as the spacing to the grid
    // decoration, along with 3 and false.
    val itemSpace = dpToPx(6, requireContext())
    recyclerView.addItemDecoration(
      GridSpacingItemDecoration(3, itemSpace, false)
    )
  }

  class FetchFriendsListener(
    private val vm: ListViewModel, private val sheet: OtherProfileBottomSheet) :
      OtherProfileBottomSheet.ResultListener {
    override fun onFollowingChanged(follow: Boolean) {
      if (follow) {
        // Only a follow (true) triggers a reload; an unfollow leaves both this list and the
        // previous screen as they are.
        vm.loadFriends()
        // Ask the previous screen to reload its friends
        val navController = NavHostFragment.findNavController(sheet)
        // If there is no previous back-stack entry, the safe-call chain sets nothing.
        navController.previousBackStackEntry?.savedStateHandle?.set("fetchFriends", true)
      }
    }
    /**
     * Closing the profile sheet needs no action here.
     */
    override fun onDismiss() {}
  }
}
