/*
 * Drives the login screen around a LoginViewModel that is created in onCreate and bound to the
 * layout in onViewCreated. In onStart the fragment subscribes to the model's click and result
 * streams. A login click reads the two text fields and calls login, and a login success starts
 * MainActivity and finishes the host activity. The other streams navigate to forgot password, open
 * signup, or open wallet creation in create or import mode, finishing the host in the wallet
 * cases. Each subscription is handed to disposedBySelf. The binding setup also turns pattern
 * matches in the hint view into links.
 */
package com.talsania.mooos.app_basic.view.login

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.talsania.mooos.app_basic.AppDisplayConfig
import com.talsania.mooos.app_basic.view.login.signup.SignupActivity
import com.talsania.mooos.app_basic.view.main.MainActivity
import com.talsania.mooos.app_basic.view.wallet.CreateWalletActivity
import com.talsania.mooos.core.base.BaseFragment
import app.binding.FragmentLoginBinding
import resources.Drawables
import resources.Ids
import resources.Layouts
import resources.Strings
import viewbinding.viewBinding
import viewmodel.LoginViewModel
import java.util.regex.Matcher
import java.util.regex.Pattern

class LoginFragment : BaseFragment() {
    override lateinit var viewModel: LoginViewModel
    override val headerImageResource: Int?
        get() = Drawables.loginHeader
    override val customBackgroundImage: Int?
        get() = AppDisplayConfig.instance.loginBackgroundImage
    private val binding by viewBinding<FragmentLoginBinding>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is registered as an observer of the fragment's own lifecycle, not the
        // view's lifecycle.
        viewModel = ViewModelProvider(this).get(LoginViewModel::class.java).also {
            lifecycle.addObserver(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        inflater.inflate(Layouts.fragmentLogin, container, false)

    /**
     * Subscribing here, after onViewCreated has set up the binding, lets the handlers read the
     * text fields through binding.
     */
    override fun onStart() {
        super.onStart()
        viewModel.let { vm ->
            vm.loginClicks()
                .subscribe {
                    hideSoftInput()
                    binding.run {
                        // The two fields are passed in this order as login's arguments, with no
                        // emptiness check made here.
                        vm.login(firstEdit.text.toString(), secondEdit.text.toString())
                    }
                }
                .disposedBySelf()
            vm.loginSuccess()
                .subscribe {
                    requireActivity().apply {
                        // The host activity is finished after MainActivity starts, so going back
                        // does not return to the login screen.
                        startActivity(Intent(requireActivity().applicationContext, MainActivity::class.java))
                        finish()
                    }
                }
                .disposedBySelf()

            vm.forgotPasswordClicks()
                .subscribe {
                    findNavController()
                        .navigate(Ids.forgotPasswordFragment)
                }
                .disposedBySelf()

            vm.signupClicks()
                .subscribe {
                    requireActivity().startActivity(Intent(requireContext(), SignupActivity::class.java))
                }
                .disposedBySelf()

            vm.createWalletClicks()
                .subscribe {
                    requireActivity().apply {
                        // Only the boolean passed to createIntent separates this handler from the
                        // import handler below: false here, true there.
                        startActivity(CreateWalletActivity.createIntent(this, false))
                        finish()
                    }
                }
                .disposedBySelf()

            vm.importWalletClicks()
                .subscribe {
                    requireActivity().apply {
                        startActivity(CreateWalletActivity.createIntent(this, true))
                        finish()
                    }
                }
                .disposedBySelf()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            setLifecycleOwner(viewLifecycleOwner)
            setHandler(viewModel)

            // Every match is transformed to an empty string. Linkify therefore builds each link
            // URL from its scheme argument alone, which in both calls below is the third argument,
            // footerText or hintText.
            val transform = Linkify.TransformFilter { match: Matcher?, url: String? ->
                ""
            }
            // Both calls add links to hintView, each with its own pattern read from string
            // resources.
            Linkify.addLinks(
                hintView,
                Pattern.compile(getString(Strings.footerLinkPattern)),
                AppDisplayConfig.instance.footerText,
                null,
                transform
            )
            Linkify.addLinks(
                hintView,
                Pattern.compile(getString(Strings.hintLinkPattern)),
                AppDisplayConfig.instance.hintText,
                null,
                transform
            )
            // Adds the underline bit to the label's existing paint flags so the text draws
            // underlined.
            labelView.paintFlags = labelView.paintFlags + Paint.UNDERLINE_TEXT_FLAG
        }
    }
}
