/*
 * Shows a profile editing screen backed by SnsLinkViewModel. Navigation arguments seed the avatar,
 * comment, nickname and linked X and Instagram ids. The fragment then reacts to view-model signals
 * subscribed in onStart. Those subscriptions open a square image cropper, validate the nickname
 * before updateProfile, pop back to the previous screen, and either remove the X link or request
 * and open an OAuth URL. A one-shot result callback is placed on MainActivity on each resume.
 */
package com.talsania.mooos.app_basic.view.mypage.newmypage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageView
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import com.talsania.mooos.app_basic.AppDisplayConfig
import com.talsania.mooos.app_basic.R
import com.talsania.mooos.app_basic.entity.CustomerSelf
import com.talsania.mooos.app_basic.repository.CustomerRepository
import com.talsania.mooos.app_basic.view.main.MainActivity
import com.talsania.mooos.core.base.BaseToolbarFragment
import app.binding.ProfileFormBinding
import app.dialog.ResultDialog
import app.util.openUrl
import app.viewmodel.NewMyPageEditFragmentArgs
import app.viewmodel.SnsLinkViewModel
import app.billing.ThreadUtils
import viewbinding.viewBinding
import java.io.File

class NewMyPageEditFragment : BaseToolbarFragment() {

    private val binding: ProfileFormBinding by viewBinding()
    override lateinit var viewModel: SnsLinkViewModel

    override val showBackgroundOnBackgroundImage: Boolean
        get() = false
    override val customBackgroundImage: Int?
        get() = R.drawable.bg_new_mypage_edit
    override val showBackgroundImage: Boolean
        get() = AppDisplayConfig.instance.shouldShowBackgroundImage()
    override val headerImageResource: Nothing?
        get() = null
    override var headerStringResource: Int? = R.string.new_mypage_edit_title

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * fragment starts. On success, the content URI goes into pendingState and the resolved file,
     * if any, into setImageFile. A failed or cancelled crop changes nothing.
     */
    private val cropImageLauncher = registerForActivityResult(CropImageContract()) { result ->
        if (result.isSuccessful) {
            viewModel.pendingState.value = result.uriContent
            viewModel.setImageFile(
                result.getUriFilePath(requireContext())?.let { File(it) }
            )
        }
    }

    /**
     * The callback clears itself after its first call, so each onResume installs a fresh one.
     * Success reloads SNS ids. A failure with a null message shows nothing.
     */
    private fun registerProfileCallback() {
        (activity as? MainActivity)?.onMyPageEdited = { success, error ->
            if (success) {
                viewModel.loadSnsIds()
            } else {
                error?.let { showError(it) }
            }
            (activity as? MainActivity)?.onMyPageEdited = null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[SnsLinkViewModel::class.java]
        val args by navArgs<NewMyPageEditFragmentArgs>()
        // Seeds state only when the view model has none. Values kept across recreation, such as a
        // newly cropped image, are then not overwritten by the original arguments.
        if (viewModel.pendingState.value == null) {
            args.customerSelf?.avatarUrl?.let { viewModel.pendingState.value = it }
        }
        if (viewModel.introState.value == null) {
            viewModel.introState.value = args.customerSelf?.comment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_new_mypage_edit, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        (parentActivity as MainActivity?)?.setBottomNavigationVisible(true)
    }

    override fun onResume() {
        super.onResume()
        registerProfileCallback()
    }

    /**
     * Each start shows the toolbar and hides the bottom navigation, which onDestroyView shows
     * again. It then subscribes to the view model's signals.
     */
    override fun onStart() {
        super.onStart()
        showToolBar()
        (parentActivity as MainActivity?)?.setBottomNavigationVisible(false)

        // Each xLoginSignal emission opens the cropper.
        viewModel.xLoginSignal.subscribe { launchCropper() }.disposedBySelf()

        viewModel.pageShowSignal.subscribe {
            // Validation runs first, and updateProfile receives the field text only when no error
            // is set.
            binding.validatedField.validate()
            if (!binding.validatedField.hasError) viewModel.updateProfile(binding.validatedField.text)
        }.disposedBySelf()

        viewModel.recoverySignal.subscribe { findNavController().popBackStack() }.disposedBySelf()

        viewModel.coinSaveSignal.subscribe {
            // Runs on the main thread, which NavController calls require. "update_profile" is set
            // on the previous entry before popping, so that screen can read it from its saved
            // state.
            ThreadUtils.runOnMain {
                // Flags the profile update in the back stack entry's saved state before leaving
                findNavController().previousBackStackEntry
                    ?.savedStateHandle
                    ?.set("update_profile", true)
                findNavController().popBackStack()
            }
        }.disposedBySelf()

        viewModel.removeSignal.subscribe {
            // With an X id present, the X link is removed using the id of the first sns entry
            // whose lowercased type equals the X type; that id is null if none matches. With no X
            // id, OAuth linking is requested instead.
            if (!viewModel.xIdState.value.isNullOrEmpty()) {
                val snsId = viewModel.selfState.value
                    ?.sns
                    ?.firstOrNull { it.snsType?.lowercase() == CustomerSelf.SnsType.X.type }
                    ?.id
                viewModel.removeXInfo(CustomerRepository.Api.RemoveXInfoParam(snsId))
            } else {
                viewModel.requestOauthUrl()
            }
        }.disposedBySelf()

        viewModel.oauthUrlSignal.subscribe { url ->
            requireContext().openUrl(url)
        }.disposedBySelf()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)

        val args by navArgs<NewMyPageEditFragmentArgs>()
        val customerSelf = args.customerSelf
        // Arguments also fill view-bound state: selfState, the nickname (empty text when null),
        // and the X and Instagram ids. Other SNS types are ignored.
        if (customerSelf != null) {
            viewModel.selfState.value = customerSelf
            binding.validatedField.setText(customerSelf.nickname ?: "")
            for (sns in customerSelf.sns.orEmpty()) {
                when (CustomerSelf.SnsType.getSnsTypeByString(sns.snsType)) {
                    CustomerSelf.SnsType.X -> viewModel.xIdState.value = sns.snsId
                    CustomerSelf.SnsType.INSTAGRAM -> viewModel.instagramIdState.value = sns.snsId
                    else -> {}
                }
            }
        }
        // Runs even when no customer argument was passed.
        viewModel.loadSnsIds()
    }

    /**
     * Configures a fixed 1:1 rectangular crop with guidelines and auto zoom. The initial crop
     * window has zero padding.
     */
    private fun launchCropper() {
        cropImageLauncher.launch(
            CropImageContractOptions(null, CropImageOptions().apply {
                guidelines = CropImageView.Guidelines.ON
                cropShape = CropImageView.CropShape.RECTANGLE
                fixAspectRatio = true
                autoZoomEnabled = true
                initialCropWindowPaddingRatio = 0f
                aspectRatioX = 1; aspectRatioY = 1
            })
        )
    }

    /**
     * Shows the error text as the dialog title with the OK string as its body. The dialog is not
     * cancelable.
     */
    private fun showError(message: String) {
        val dialog = ResultDialog(requireContext(), R.style.ConfirmDialogStyle)

        dialog.configure(
            title = message,
            message = getString(R.string.ok),
            cancelable = false
        )

        dialog.show()
    }

    companion object
}
