/*
 * Runs a screen where the user enters an email, using a FieldViewModel that is created in onCreate
 * and bound to the layout in onViewCreated. In onStart it sets up the toolbar when the display
 * config asks for it. It then subscribes to submit clicks, which validate the input field and
 * submit its text only when there is no error. It also subscribes to confirm events, which show a
 * dialog whose confirm button dismisses it and pops this fragment off the navigation back stack.
 */
package com.talsania.mooos.app_basic.view.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.talsania.mooos.app_basic.AppDisplayConfig
import com.talsania.mooos.core.base.BaseFragment
import app.binding.FragmentSendResetPasswordEmailBinding
import app.dialog.ResultDialog
import resources.Layouts
import resources.Strings
import resources.Styles
import viewbinding.viewBinding
import viewmodel.FieldViewModel

class SendResetPasswordEmailFragment : BaseFragment() {
    override lateinit var viewModel: FieldViewModel
    /**
     * The header uses this string while the image getter below returns null, so no header image is
     * supplied.
     */
    override var headerStringResource: Int? = Strings.sendResetPasswordEmailHeader

    override val headerImageResource: Nothing?
        get() = null

    override val customBackgroundImage: Int?
        get() = AppDisplayConfig.instance.resetBackgroundImage

    private val binding by viewBinding<FragmentSendResetPasswordEmailBinding>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // As in the login screen, the model observes the fragment's lifecycle rather than the
        // view's.
        viewModel = ViewModelProvider(this).get(FieldViewModel::class.java).also {
            lifecycle.addObserver(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        inflater.inflate(Layouts.fragmentSendResetPasswordEmail, container, false)

    override fun onStart() {
        super.onStart()

        if (AppDisplayConfig.instance.hasResetPasswordToolbar) setupToolbar(false)

        viewModel.run {
            submitClicks()
                .subscribe {
                    hideSoftInput()
                    binding.run {
                        // hasError is read right after validate(), so the check reflects the
                        // current text; an invalid field causes no submitEmail call.
                        inputField.validate()
                        if (!inputField.hasError)
                            submitEmail(inputField.text)
                    }
                }
                .disposedBySelf()

            showConfirmEvents()
                .subscribe {
                    // A new dialog is built for each confirm event and shown with the sent title
                    // and message.
                    val confirmDialog = ResultDialog(requireContext(), Styles.confirmDialog)
                    confirmDialog.configure(getString(Strings.resetPasswordEmailSentTitle),
                        getString(Strings.resetPasswordEmailSentMessage),
                        object: ResultDialog.ConfirmListener {
                            override fun onConfirm() {
                                confirmDialog.dismiss()
                                // The labeled this is needed because inside the object expression
                                // plain this is the listener, not the fragment whose navigation
                                // controller is wanted.
                                this@SendResetPasswordEmailFragment.findNavController().popBackStack()
                            }
                        },
                        false)
                    confirmDialog.show()
                }
                .disposedBySelf()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            setLifecycleOwner(viewLifecycleOwner)
            // Inside run the binding is the innermost receiver, so viewModel on the left is the
            // binding's variable and the fragment's own model must be qualified.
            viewModel = this@SendResetPasswordEmailFragment.viewModel
        }
    }

}
