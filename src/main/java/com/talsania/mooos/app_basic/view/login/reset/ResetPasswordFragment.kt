/*
 * Runs the password reset form. It reads a reset token from the fragment arguments, hands it to
 * the view model on start, and sends the two password fields to the view model once both pass
 * validation. Results come back as view model streams: success navigates to the completed screen,
 * and failure shows a blocking dialog that pops back out of the form. The token field is filled in
 * onCreate and read in onStart and on submit, so that order must hold.
 */
package com.talsania.mooos.app_basic.view.login.reset

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.talsania.mooos.app_basic.AppDisplayConfig
import com.talsania.mooos.core.base.BaseFragment
import com.talsania.mooos.core.domain.ApiError
import app.binding.FragmentResetPasswordBinding
import viewbinding.binding
import app.dialog.ResultDialog
import res.R
import app.resetpassword.ResetPasswordViewModel

class ResetPasswordFragment : BaseFragment() {

    override var headerStringResource: Int? = R.string.reset_password_header
    override val headerImageResource: Nothing? = null

    private val binding: FragmentResetPasswordBinding by binding()

    override val customBackgroundImage: Int?
        get() = AppDisplayConfig.backgroundImageResource

    override lateinit var viewModel: ResetPasswordViewModel

    private var resetPasswordToken: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(ResetPasswordViewModel::class.java).also {
            lifecycle.addObserver(it)
        }
        // Falls back to an empty string when there are no arguments or the key is absent, so the
        // field is never null.
        resetPasswordToken = arguments?.getString("reset_password_token", "") ?: ""
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_reset_password, container, false)
    }

    override fun onStart() {
        super.onStart()
        setupToolbar(false)
        // Runs on every start, not only the first, always with the token captured in onCreate.
        viewModel.tryReadResetPasswordToken(resetPasswordToken)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.let {
            it.lifecycleOwner = viewLifecycleOwner
            it.viewModel = viewModel
        }
        val vm = viewModel

        disposedBySelf(
            vm.emitSubmitForm().subscribe {
                hideSoftInput()
                val b = binding
                // Both fields are validated before the check so each can show its own error; for
                // example, an invalid first field with a valid second field marks only the first
                // and sends no request.
                b.fieldFirst.validate()
                b.fieldSecond.validate()
                if (!b.fieldFirst.hasError && !b.fieldSecond.hasError) {
                    vm.resetPassword(
                        resetPasswordToken,
                        b.fieldFirst.text,
                        b.fieldSecond.text
                    )
                }
            }
        )
        disposedBySelf(
            vm.emitGoToCompleted().subscribe {
                findNavController().navigate(
                    ResetPasswordDirections.toResetPasswordCompleted()
                )
            }
        )
        disposedBySelf(
            vm.emitResetError().subscribe { throwable ->
                val message = (throwable as? ApiError)?.errors
                    ?.firstOrNull()
                    ?.message
                    ?: getString(R.string.error_message)
                ResultDialog(requireContext(), R.style.DialogTheme).apply {
                    // Not cancelable, so the only way out is confirm, which closes the dialog and
                    // leaves the form by popping the back stack.
                    configure(
                        title = message,
                        listener = object : ResultDialog.ConfirmListener {
                            override fun onConfirm() {
                                dismiss()
                                findNavController().popBackStack()
                            }
                        },
                        cancelable = false,
                        confirmVisible = true
                    )
                    show()
                }
            }
        )
    }

}
