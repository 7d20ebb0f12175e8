/*
 * Runs a screen for updating an email, backed by LoginViewModel, whose layout is bound to the
 * viewModel in onViewCreated. The viewModel is created in onCreate and then drives the screen
 * through two subjects subscribed in onStart. A login event validates the two input fields and
 * calls viewModel.login only when both pass. A signup event shows a result dialog, and confirming
 * it leaves the screen.
 */
package com.talsania.mooos.app_basic.view.setting.children

import app.account.LoginViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.talsania.mooos.app_basic.AppDisplayConfig
import com.talsania.mooos.core.base.BaseFragment
import app.binding.FragmentUpdateEmailBinding
import viewbinding.ViewBindings
import app.dialog.ResultDialog
import ids.DrawableResources
import ids.LayoutResources
import app.ids.ResourceIdTable
import ids.StyleResources

class UpdateEmailFragment : BaseFragment() {
    override lateinit var viewModel: LoginViewModel
    override var headerStringResource: Int? = ResourceIdTable.updateEmailTitle
    private val binding: FragmentUpdateEmailBinding by ViewBindings.dataBinding(this)

    /**
     * Typed Nothing?, so this screen never shows a header image.
     */
    override val headerImageResource: Nothing?
        get() = null
    override val customBackgroundImage: Int?
        get() = DrawableResources.settingBackground

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(LoginViewModel::class.java)
        lifecycle.addObserver(viewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(LayoutResources.fragmentUpdateEmail, container, false)
    }

    override fun onResume() {
        super.onResume()
        // The toolbar is set up on every resume, but only when the display config enables it for
        // the email screen.
        if (AppDisplayConfig.instance.isEmailToolbarEnabled()) {
            setupToolbar(false, true)
        }
    }

    override fun onStart() {
        super.onStart()
        // Both fields are validated before either error flag is read, so each can show its own
        // error. login receives secondField's text first and firstField's second, and only when
        // neither field has an error.
        disposedBySelf(viewModel.loginSubject.subscribe {
            hideSoftInput()
            with(binding) {
                secondField.validate()
                firstField.validate()
                if (!secondField.hasError && !firstField.hasError) {
                    viewModel.login(secondField.text, firstField.text)
                }
            }
        })
        disposedBySelf(viewModel.signupSubject.subscribe {
            // A signup event shows a ResultDialog; confirming dismisses it and pops back. Whether
            // it can be cancelled follows the display config.
            val dialog = ResultDialog(requireContext(), StyleResources.dialogTheme)
            dialog.configure(
                getString(ResourceIdTable.updateEmailDialogMessage),
                getString(ResourceIdTable.dialogConfirmLabel),
                object : ResultDialog.ConfirmListener {
                    override fun onConfirm() {
                        dialog.dismiss()
                        findNavController().popBackStack()
                    }
                },
                cancelable = AppDisplayConfig.instance.isDialogCancelable()
            )
            dialog.show()
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // Setting the view lifecycle owner lets the layout's data binding observe the
            // viewModel for as long as the view exists.
            lifecycleOwner = viewLifecycleOwner
            setViewModel(viewModel)
        }
    }
}
