/*
 * Shows the signup profile for review, reading the activity-scoped CustomerConfirmViewModel that
 * the input screen filled in, so both screens see the same instance. The layout is bound to that
 * model, and the first button pops back to the previous destination. Each emission of the model's
 * successSubject navigates with action_input_profile. The model is registered as a lifecycle
 * observer of this fragment in onCreate, before any view or subscription exists.
 */
package com.talsania.mooos.app_basic.view.login.signup.inputprofile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.talsania.mooos.R
import com.talsania.mooos.app_basic.AppDisplayConfig
import com.talsania.mooos.core.base.BaseFragment
import app.binding.FragmentSignupConfirmProfileBinding
import viewbinding.viewBinding
import app.customer2.CustomerConfirmViewModel

class ConfirmProfileFragment : BaseFragment() {

  private val binding: FragmentSignupConfirmProfileBinding by viewBinding()
  override lateinit var viewModel: CustomerConfirmViewModel

  override val customBackgroundImage: Int?
    get() = AppDisplayConfig.instance.backgroundImage()

  /**
   * Nothing? only admits null, so this screen never has a header image.
   */
  override val headerImageResource: Nothing? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    viewModel = ViewModelProvider(requireActivity()).get(CustomerConfirmViewModel::class.java)
    lifecycle.addObserver(viewModel)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    return inflater.inflate(R.layout.fragment_signup_confirm_profile, container, false)
  }

  override fun onResume() {
    super.onResume()
    setupToolbar(false, true)
  }

  override fun onStart() {
    super.onStart()
    viewModel.successSubject
      .subscribe {
        findNavController().navigate(R.id.action_input_profile)
      }
      .disposedBySelf()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Binding to the view lifecycle lets layout observers stop when the view is destroyed, even
    // though the fragment and its shared model outlive the view.
    binding.lifecycleOwner = viewLifecycleOwner
    binding.setViewModel(viewModel)
    binding.buttonFirst.setOnClickListener { navigateBack() }
  }

  private fun navigateBack() = findNavController().popBackStack()

  override var headerStringResource: Int? = R.string.signup_header
}
