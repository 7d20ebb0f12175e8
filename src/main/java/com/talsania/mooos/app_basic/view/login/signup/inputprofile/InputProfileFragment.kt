/*
 * First signup screen: it reads the confirmation token from the link that opened the activity,
 * passes it to the shared view model's loadCustomer, and collects the profile fields plus an
 * optional square photo. The model comes from the activity's ViewModelProvider, so the confirm
 * screen reached on submit reads what this screen writes. On submit the three fields are
 * validated, copied into the model and navigation moves on, and onViewStateRestored puts model
 * values back into the fields. Any errorSubject emission returns the user to LoginActivity 2000 ms
 * later.
 */
package com.talsania.mooos.app_basic.view.login.signup.inputprofile

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.canhub.cropper.CropImageView
import com.talsania.mooos.R
import com.talsania.mooos.app_basic.AppDisplayConfig
import com.talsania.mooos.app_basic.MOOOSApplication
import com.talsania.mooos.app_basic.view.login.LoginActivity
import com.talsania.mooos.core.base.BaseFragment
import app.binding.FragmentSignupInputProfileBinding
import java.io.File
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import viewbinding.viewBinding
import app.customer2.CustomerConfirmViewModel

class InputProfileFragment : BaseFragment() {

  override lateinit var viewModel: CustomerConfirmViewModel
  override var headerStringResource: Int? = R.string.signup_header
  private val binding: FragmentSignupInputProfileBinding by viewBinding()
  override val customBackgroundImage: Int?
    get() = AppDisplayConfig.instance.backgroundImage()
  override val headerImageResource: Nothing? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    viewModel = ViewModelProvider(requireActivity()).get(CustomerConfirmViewModel::class.java)
    lifecycle.addObserver(viewModel)
    // Only the first confirmation_token value in the launching intent's data URI is used. With no
    // data URI or no such parameter, it falls back to an empty string.
    val confirmationToken = requireActivity().intent.data?.getQueryParameters("confirmation_token")?.firstOrNull() ?: ""
    viewModel.loadCustomer(confirmationToken)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    return inflater.inflate(R.layout.fragment_signup_input_profile, container, false)
  }

  override fun onStart() {
    super.onStart()
    viewModel.errorSubject
      .subscribe {
        // Return to the login screen after a short delay
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({
          // The delayed runnable can run after the fragment has left its activity, and starting an
          // activity from a detached fragment throws, so it bails out then.
          if (activity == null) return@postDelayed
          startActivity(Intent(MOOOSApplication.applicationContext, LoginActivity::class.java))
          activity?.finish()
        }, 2000)
      }
      .disposedBySelf()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.lifecycleOwner = viewLifecycleOwner
    binding.model = viewModel
    binding.cardView.setOnClickListener {
      launchImageCropper()
    }
    binding.confirmField.setNeedsEqualTo(binding.passwordField)
    binding.submitButton.setOnClickListener {
      onSubmitClick()
    }
  }

  override fun onViewStateRestored(savedInstanceState: Bundle?) {
    super.onViewStateRestored(savedInstanceState)
    // This runs after onViewCreated has set binding.model, so the model is present here, and only
    // non-null values overwrite the restored field text.
    binding.model?.name?.value?.let { binding.emailField.text = it }
    binding.model?.email?.value?.let { binding.passwordField.text = it }
    binding.model?.phone?.value?.let { binding.confirmField.text = it }
  }

  private fun onSubmitClick() {
    // Validate every field first so that all errors are shown at once
    binding.emailField.validate()
    binding.passwordField.validate()
    binding.confirmField.validate()
    if (binding.emailField.hasError || binding.passwordField.hasError || binding.confirmField.hasError) {
      return
    }

    viewModel.apply {
      name.value = binding.emailField.text
      email.value = binding.passwordField.text
      phone.value = binding.confirmField.text
    }
    findNavController().navigate(R.id.action_input_confirm)
  }

  /**
   * This is a property initializer because Activity Result callbacks must be registered before the
   * fragment reaches STARTED.
   */
  private val resultLauncher = registerForActivityResult(CropImageContract()) { result ->
    handleCropResult(result)
  }

  private fun handleCropResult(result: CropImageView.CropResult) {
    if (result.isSuccessful) {
      val imageUri = result.uriContent
      viewModel.loading.value = imageUri
      // photoFile becomes null when the cropper cannot resolve a file path for the result. A
      // failed or cancelled crop leaves both model values untouched.
      viewModel.photoFile = result.getUriFilePath(
        requireContext()
      )?.let { filePath ->
        File(filePath)
      }
    }
  }

  private fun launchImageCropper() {
    resultLauncher.launch(
      CropImageContractOptions(
        null,
        CropImageOptions(
          guidelines = CropImageView.Guidelines.ON_TOUCH,
          cropShape = CropImageView.CropShape.RECTANGLE,
          fixAspectRatio = true,
          autoZoomEnabled = true,
          initialCropWindowPaddingRatio = 0f,
          aspectRatioX = 1,
          aspectRatioY = 1,
          scaleType = CropImageView.ScaleType.CENTER,
        )
      )
    )
  }
}
