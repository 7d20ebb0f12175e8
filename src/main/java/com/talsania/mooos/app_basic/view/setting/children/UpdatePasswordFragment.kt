/*
 * Password change form that checks the email, password and confirmation fields and sends their
 * text to ChangePasswordViewModel. An emission on errorSubject runs the checks and calls
 * changePassword only if all three fields pass. An emission on successSubject moves to the
 * completed screen. The view model is created in onCreate, so the binding in onViewCreated and
 * both subscriptions in onStart use the same instance.
 */
package com.talsania.mooos.app_basic.view.setting.children

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.account.ChangePasswordViewModel
import app.binding.FragmentUpdatePasswordBinding
import viewbinding.ViewBindings
import app.ids.DrawableIds
import app.ids.LayoutIds
import app.ids.ResourceIdTable
import app.ids.ResourceIds
import com.talsania.mooos.app_basic.AppDisplayConfig
import com.talsania.mooos.core.base.BaseFragment

class UpdatePasswordFragment : BaseFragment() {
    override lateinit var viewModel: ChangePasswordViewModel
    override var headerStringResource: Int? = ResourceIdTable.updatePasswordTitle
    private val binding: FragmentUpdatePasswordBinding by ViewBindings.viewBinding(this)

    override val headerImageResource: Nothing?
        get() = null

    override val customBackgroundImage: Int? get() {
        return DrawableIds.settingBackground
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel =
            ViewModelProvider(this)[ChangePasswordViewModel::class.java]
        lifecycle.addObserver(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(LayoutIds.fragmentUpdatePassword, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Toolbar Already Setup

    }

    override fun onStart() {
        super.onStart()
        // Unlike the completed screen, this screen sets up its toolbar on start rather than in
        // onResume.
        if (AppDisplayConfig.instance.shouldSetupToolbar()) {
            setupToolbar(false, true)
        }
        // The keyboard is hidden on every emission, whether or not the fields pass.
        disposedBySelf(viewModel.errorSubject.subscribe {
            hideSoftInput()
            binding.apply {
                // All three fields are validated before any hasError check. Each field therefore
                // shows its own error, not only the first one that fails.
                emailField.validate()
                passwordField.validate()
                confirmField.validate()
                if (!emailField.hasError && !passwordField.hasError && !confirmField.hasError) {
                    // The fragment is named explicitly because inside binding.apply, viewModel
                    // would refer to the binding's property.
                    this@UpdatePasswordFragment.viewModel.changePassword(
                        emailField.getText(), passwordField.getText(), confirmField.getText()
                    )
                }
            }
        })
        disposedBySelf(viewModel.successSubject.subscribe {
            val navController = findNavController()
            // Navigates by a bare action id with no arguments.
            navController.navigate(ResourceIds.actionUpdatePasswordCompleted)
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@UpdatePasswordFragment.viewModel
            // Links the confirmation field to the password field here, before the validation in
            // onStart's handler can run.
            confirmField.setNeedsEqualTo(passwordField)
        }
    }

}
