/*
 * Shows the detail of one benefits message. It creates a ShipMessageViewModel, has it load the
 * message whose id comes from the navigation arguments, and binds it to a data-binding layout. On
 * start it shows the toolbar without its right button and hides the bottom navigation. It also
 * sets the toolbar title from the view model's subjects after a 200 ms delay. The inquiry button
 * navigates on with isBenefits set to true.
 */
package com.talsania.mooos.app_basic.view.mypage.newmypage.tabs.benefits.detail

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import viewbinding.ViewBindingDelegates
import app.billing.MainThreadDispatcher
import app.message.ship.CommentDetailViewModel
import app.message.ship.ShipMessageViewModel
import app.ui.setOnSingleClickListener
import com.talsania.mooos.R
import com.talsania.mooos.app_basic.view.main.MainActivity
import com.talsania.mooos.core.base.ToolbarFragment
import app.databinding.FragmentBenefitsDetailBinding

class BenefitsDetailFragment : ToolbarFragment() {
  override lateinit var viewModel: ShipMessageViewModel

  override val headerImageResource: Int? get() = null
  override val showBackgroundImage: Boolean get() = false

  private val binding by ViewBindingDelegates.dataBinding<FragmentBenefitsDetailBinding>(this)
  /**
   * Read lazily from the fragment arguments; its messageId chooses the message to load.
   */
  private val sharedViewModel by navArgs<CommentDetailViewModel>()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // viewModel is lateinit, so it must be assigned here before onViewCreated and onStart read it,
    // or they would throw.
    val vm = ViewModelProvider(this)[ShipMessageViewModel::class.java]
    // Registered so the view model receives this fragment's lifecycle events.
    lifecycle.addObserver(vm)
    vm.loadMessage(sharedViewModel.messageId)
    viewModel = vm
    return inflater.inflate(R.layout.fragment_benefits_detail, container, false)
  }

  override fun onStart() {
    super.onStart()
    showToolBar()
    hideRightToolbarButton()
    (activity as? MainActivity)?.setBottomNavigationVisible(false)
    viewModel.subjects.observe(viewLifecycleOwner) {
      showTitleDelayed(it.toString())
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.lifecycleOwner = viewLifecycleOwner
    binding.viewModel = viewModel
    binding.btnInquiry.setOnSingleClickListener { navigateToInquiry(it) }
    // Lets the noteView text scroll inside its own bounds.
    binding.noteView.movementMethod = ScrollingMovementMethod()
  }

  private fun navigateToInquiry(view: View) {
    findNavController().navigate(
      BenefitsDetailDirections.actionBenefitsToInquiry(isBenefits = true)
    )
  }

  private fun showTitleDelayed(title: String) {
    // The title is applied on the main thread 200 ms after each subjects value arrives.
    MainThreadDispatcher.postDelayed2(200L) {
      applyToolbarTitle(title)
    }
  }

  private fun applyToolbarTitle(title: String) {
    showToolBarTitle(title)
  }
}
