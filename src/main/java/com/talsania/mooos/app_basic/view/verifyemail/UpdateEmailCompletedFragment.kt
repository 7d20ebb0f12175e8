/*
 * Completes an email change: on creation it reads a token from the launching activity's intent URI
 * and asks TermsModel to verify it. When the model later emits a completion event, it opens
 * LoginActivity and finishes the host activity. The model is created and registered as a lifecycle
 * observer in onCreate, so it already exists when onViewCreated binds it to the layout and when
 * onStart subscribes to its events.
 */
package com.talsania.mooos.app_basic.view.verifyemail

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.talsania.mooos.R
import com.talsania.mooos.app_basic.MOOOSApplication
import com.talsania.mooos.app_basic.view.login.LoginActivity
import com.talsania.mooos.core.base.BaseFragment
import app.binding.FragmentUpdateEmailCompletedBinding
import viewbinding.viewBinding
import viewmodel.TermsModel

class UpdateEmailCompletedFragment : BaseFragment() {

    private val binding: FragmentUpdateEmailCompletedBinding by viewBinding()

    override lateinit var viewModel: TermsModel

    override val headerImageResource: Nothing?
        get() = null

    override var headerStringResource: Int? = R.string.update_email_completed_title

    override val customBackgroundImage: Int?
        get() = R.mipmap.bg_update_email_completed

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(TermsModel::class.java)
        lifecycle.addObserver(viewModel)

        // The token arrives as a query parameter of the deep link that opened the activity
        val data = requireActivity().intent.data
        // If the URI is null or has no change_email_token parameter, verifyEmailToken is still
        // called, with an empty string; if the parameter repeats, only its first value is used.
        val token = data?.getQueryParameters("change_email_token")?.firstOrNull() ?: ""
        viewModel.verifyEmailToken(token)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_update_email_completed, container, false)

    override fun onStart() {
        super.onStart()

        // A new subscription is made on every onStart; each completion event sends the user to
        // login and closes the current activity.
        viewModel.completionEvents().subscribe {
            startActivity(Intent(MOOOSApplication.applicationContext, LoginActivity::class.java))
            activity?.finish()
        }.disposedBySelf()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
    }
}
