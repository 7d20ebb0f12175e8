/*
 * Screen for editing the user's profile. onCreate gets a view model scoped to this fragment,
 * registers it as a lifecycle observer and fills its subjects from the navigation arguments.
 * onStart subscribes to four result streams from the view model: saveResult opens the image
 * cropper, uploadResult validates the nickname field and then saves it, and deleteResult and
 * nicknameResult leave the screen. A finished crop writes its uri and file back into the view
 * model. onViewCreated then ties the layout to that same view model and puts the current nickname
 * into the input field.
 */
package com.talsania.mooos.app_basic.view.mypage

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
import com.talsania.mooos.R
import com.talsania.mooos.app_basic.AppDisplayConfig
import com.talsania.mooos.core.base.BaseToolbarFragment
import app.binding.FragmentMypageEditBinding
import viewbinding.viewBinding
import app.collection.EditFragmentArgs
import app.collection.ProfileEditViewModel
import java.io.File

class MypageEditFragment : BaseToolbarFragment() {

    override val showBackgroundImage: Boolean
        get() = AppDisplayConfig.isBackgroundImageEnabled()

    override val showBackgroundOnBackgroundImage: Boolean
        get() = false

    override val headerImageResource: Nothing?
        get() = null

    override lateinit var viewModel: ProfileEditViewModel

    private val binding: FragmentMypageEditBinding by viewBinding()

    /**
     * The launcher is registered as a property initializer, so registration happens before the
     * fragment is created. A failed or cancelled crop changes nothing. If getUriFilePath returns
     * null, imageFile is set to null.
     */
    private val cropImageLauncher = registerForActivityResult(CropImageContract()) { result ->
        if (result.isSuccessful) {
            val uriContent = result.uriContent
            viewModel.nicknameSubject.value = uriContent
            viewModel.imageFile = result.getUriFilePath(requireContext())
                ?.let(::File)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Because the view model is scoped to this fragment, it survives configuration changes.
        // That is why the subjects below are only filled while they are still null.
        viewModel = ViewModelProvider(this).get(ProfileEditViewModel::class.java)
        lifecycle.addObserver(viewModel)

        val args by navArgs<EditFragmentArgs>()
        // A null customerSelf leaves both subjects null; values already in the retained view model stay.
        if (viewModel.nicknameSubject.value == null) viewModel.nicknameSubject.value = args.customerSelf?.avatarUrl
        if (viewModel.imageSubject.value == null) viewModel.imageSubject.value = args.customerSelf?.comment
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(R.layout.fragment_mypage_edit, container, false)
    }

    override fun onStart() {
        super.onStart()
        if (AppDisplayConfig.isToolbarEnabled) showToolBar()

        // These subscriptions are made again on every onStart, not once per fragment.
        viewModel.saveResult.subscribe {
            launchCropImage()
        }.disposedBySelf()

        viewModel.uploadResult.subscribe {
            binding.inputField.validate()
            // When validation fails, saveNickname is never called, so the screen stays open
            // showing the field's error.
            if (binding.inputField.hasError) {
                return@subscribe
            }
            viewModel.saveNickname(binding.inputField.text)
        }.disposedBySelf()

        viewModel.deleteResult.subscribe {
            findNavController().popBackStack()
        }.disposedBySelf()

        viewModel.nicknameResult.subscribe {
            findNavController().popBackStack()
        }.disposedBySelf()
    }

    private fun launchCropImage() {
        // No source uri is passed. Guidelines ON draws the grid over the crop area.
        cropImageLauncher.launch(CropImageContractOptions(null, CropImageOptions().apply { guidelines = CropImageView.Guidelines.ON }))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val args by navArgs<EditFragmentArgs>()
        binding.apply {
            // The view lifecycle owner lets layout expressions that observe lifecycle-aware data
            // update only while the view exists.
            lifecycleOwner = viewLifecycleOwner
            // When customerSelf is null, the input field keeps its current text. A null nickname
            // is shown as an empty string.
            viewModel = this@MypageEditFragment.viewModel

            args.customerSelf?.let { customerSelf ->
                inputField.text = customerSelf.nickname ?: ""
            }
        }
    }
}
