/*
 * Runs the first signup step. It validates an email address, asks the view model to request a
 * verification email, and, when the view model confirms, shows a dialog whose confirm button
 * switches the hosting signup activity to its signup navigation graph. Once the view exists, the
 * view model is bound to the layout and the footer text gets two pattern-based links; the submit
 * and confirm streams are subscribed in onStart. The open dialog is kept in a field so it can be
 * dismissed when the fragment is destroyed.
 */
package com.talsania.mooos.app_basic.view.login.signup

import android.os.Bundle
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.talsania.mooos.app_basic.AppDisplayConfig
import com.talsania.mooos.core.base.BaseFragment
import app.binding.FragmentSignupBinding
import viewbinding.binding
import app.dialog.ResultDialog
import res.R
import app.verification.EmailVerificationViewModel
import java.util.regex.Pattern

class SignupFragment : BaseFragment() {

    override var headerStringResource: Int? = R.string.signup_header
    override val headerImageResource: Nothing? = null

    private val binding: FragmentSignupBinding by binding()

    override lateinit var viewModel: EmailVerificationViewModel

    override val customBackgroundImage: Int?
        get() = AppDisplayConfig.signupBackgroundImageResource

    /**
     * Holds the most recent dialog so onDestroy can dismiss it; it stays null until the first
     * confirm event.
     */
    private var dialog : ResultDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(EmailVerificationViewModel::class.java).also {
            lifecycle.addObserver(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_signup, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        dialog?.dismiss()
    }

    override fun onStart() {
        super.onStart()

        val vm = viewModel

        disposedBySelf(
            vm.emitSubmitForm().subscribe {
                hideSoftInput()
                val b = binding
                b.emailInput.validate()
                // Skips the request on an invalid email, while a load is running, or when the
                // double-click guard trips; the guard is checked only after the first two
                // conditions pass.
                if (b.emailInput.hasError || loadingCount > 0 || isPreventingDoubleClick()) return@subscribe
                vm.requestEmailVerification(b.emailInput.text)
            }
        )
        disposedBySelf(
            vm.emitConfirmEmail().subscribe {
                // Each confirm event replaces the stored dialog with a new one.
                dialog = ResultDialog(requireContext(), R.style.DialogTheme)
                dialog?.apply {
                    configure(
                        title = getString(R.string.ConfirmAndSendEmailTitle2),
                        message = getString(R.string.ConfirmAndSendEmailMessage4),
                        listener = object : ResultDialog.ConfirmListener {
                            override fun onConfirm() {
                                dismiss()
                                // Safe cast: if the host is not a SignupActivity, confirming only
                                // closes the dialog.
                                val activity = (requireActivity() as? SignupActivity)
                                activity?.openSignupGraph()
                            }
                        },
                        cancelable = false,
                        showCancelButton = AppDisplayConfig.showCancelButton
                    )
                    show()
                }

            }
        )

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.let {
            it.lifecycleOwner = viewLifecycleOwner
            it.viewModel = viewModel
        }
        val b = binding
        // Matched text is linked with the scheme alone, without the matched text appended
        val transform = Linkify.TransformFilter { _, _ -> "" }
        Linkify.addLinks(
            b.linkText,
            Pattern.compile(getString(R.string.signup_footer)),
            AppDisplayConfig.footerText,
            null,
            transform
        )
        Linkify.addLinks(
            b.linkText,
            Pattern.compile(getString(R.string.forgot_password_hint)),
            AppDisplayConfig.hintText,
            null,
            transform
        )
    }

}
