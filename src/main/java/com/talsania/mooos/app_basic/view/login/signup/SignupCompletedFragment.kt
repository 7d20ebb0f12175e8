/*
 * Shows the final screen of signup and closes the hosting activity when the view model emits its
 * back-to-login event. The view model is created in onCreate, bound to the layout once the view
 * exists, and its event stream is subscribed in onStart.
 */
package com.talsania.mooos.app_basic.view.login.signup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.talsania.mooos.app_basic.AppDisplayConfig
import com.talsania.mooos.core.base.BaseFragment
import app.binding.FragmentSignupCompletedBinding
import viewbinding.binding
import res.R
import app.verification.SubjectViewModel

class SignupCompletedFragment : BaseFragment() {

    override var headerStringResource: Int? = R.string.signup_header
    override val headerImageResource: Nothing? = null

    private val binding: FragmentSignupCompletedBinding by binding()

    override val customBackgroundImage: Int?
        get() = AppDisplayConfig.signupBackgroundImageResource

    override lateinit var viewModel: SubjectViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment and added as a lifecycle observer so it receives the fragment's
        // lifecycle events.
        viewModel = ViewModelProvider(this).get(SubjectViewModel::class.java).also {
            lifecycle.addObserver(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_signup_completed, container, false)
    }

    override fun onStart() {
        super.onStart()

        disposedBySelf(
            viewModel.emitBackToLogin().subscribe {
                // Finishes the activity rather than popping the back stack, so the user leaves the
                // signup activity instead of returning to an earlier signup screen.
                requireActivity().finish()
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
