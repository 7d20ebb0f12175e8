/*
 * Shows the final screen of the password reset flow and goes back to the previous destination when
 * its view model asks for it. The view model is created in onCreate, bound to the layout in
 * onViewCreated, and its back-to-login stream is subscribed in onStart, so it must exist before
 * either of those runs.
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
import app.binding.FragmentResetPasswordCompletedBinding
import viewbinding.binding
import res.R
import app.resetpassword.ResetPasswordSubjects

class ResetPasswordCompletedFragment : BaseFragment() {

    override var headerStringResource: Int? = R.string.reset_password_header
    /**
     * Typed as Nothing?, so the only value this override can ever hold is null.
     */
    override val headerImageResource: Nothing? = null

    private val binding: FragmentResetPasswordCompletedBinding by binding()

    override val customBackgroundImage: Int?
        get() = AppDisplayConfig.backgroundImageResource

    override lateinit var viewModel: ResetPasswordSubjects

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment; registering it as a lifecycle observer lets the view model
        // react to the fragment's lifecycle events.
        viewModel = ViewModelProvider(this).get(ResetPasswordSubjects::class.java).also {
            lifecycle.addObserver(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_reset_password_completed, container, false)
    }

    override fun onStart() {
        super.onStart()
        setupToolbar(false, false)

        disposedBySelf(
            viewModel.emitBackToLogin().subscribe {
                findNavController().popBackStack()
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.let {
            it.lifecycleOwner = viewLifecycleOwner
            it.viewModel = viewModel
        }
    }

}
