/*
 * Final signup screen, whose only action sends the user to the login screen. It fetches the same
 * activity-scoped CustomerConfirmViewModel as the other signup fragments and registers it as a
 * lifecycle observer. It binds only the lifecycle owner and never sets the model on the binding.
 * Its single action button starts LoginActivity and finishes the hosting activity.
 */
package com.talsania.mooos.app_basic.view.login.signup.inputprofile

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.talsania.mooos.R
import com.talsania.mooos.app_basic.AppDisplayConfig
import com.talsania.mooos.app_basic.MOOOSApplication
import com.talsania.mooos.app_basic.view.login.LoginActivity
import com.talsania.mooos.core.base.BaseFragment
import app.binding.FragmentSignupConfirmSuccessBinding
import viewbinding.viewBinding
import app.customer2.CustomerConfirmViewModel

class ConfirmProfileSuccessFragment : BaseFragment() {

  private val binding: FragmentSignupConfirmSuccessBinding by viewBinding()
  override lateinit var viewModel: CustomerConfirmViewModel
  override val customBackgroundImage: Int?
    get() = AppDisplayConfig.instance.backgroundImage()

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
    return inflater.inflate(R.layout.fragment_signup_confirm_success, container, false)
  }

  override fun onResume() {
    super.onResume()
    setupToolbar(false, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.lifecycleOwner = viewLifecycleOwner
    binding.actionButton.setOnClickListener { openLoginAndFinish() }
  }

  private fun openLoginAndFinish() {
    startActivity(Intent(MOOOSApplication.applicationContext, LoginActivity::class.java))
    // Finishing the signup activity right after starting LoginActivity removes it from the back
    // stack, so Back from login does not return here. The activity is null-checked because the
    // fragment may already be detached.
    activity?.finish()
  }

  override var headerStringResource: Int? = R.string.signup_header
}
