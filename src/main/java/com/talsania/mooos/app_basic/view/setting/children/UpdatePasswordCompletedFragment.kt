/*
 * Screen shown after a password change. It binds SettingsViewModel to its layout and pops itself
 * off the back stack whenever the view model's resultSubject emits. The view model is created and
 * registered as a lifecycle observer in onCreate. Because of that, it already exists when
 * onViewCreated binds it and when onStart subscribes to it.
 */
package com.talsania.mooos.app_basic.view.setting.children

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import androidx.navigation.fragment.findNavController
import app.account.SettingsViewModel
import app.binding.FragmentUpdatePasswordCompletedBinding
import viewbinding.ViewBindings
import app.ids.DrawableIds
import app.ids.LayoutIds
import app.ids.ResourceIdTable
import com.talsania.mooos.app_basic.AppDisplayConfig
import com.talsania.mooos.core.base.BaseFragment

class UpdatePasswordCompletedFragment : BaseFragment() {
    override lateinit var viewModel: SettingsViewModel
    /**
     * Uses the same header title resource as the password form that leads here.
     */
    override var headerStringResource: Int? = ResourceIdTable.updatePasswordTitle
    private val binding: FragmentUpdatePasswordCompletedBinding by ViewBindings.viewBinding(this)

    override val headerImageResource: Nothing?
        get() = null

    override val customBackgroundImage: Int? get() {
        return DrawableIds.settingBackground
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel =
            ViewModelProvider(this)[SettingsViewModel::class.java]
        // Registering the view model as an observer lets it receive this fragment's lifecycle
        // callbacks, such as onStart.
        lifecycle.addObserver(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(LayoutIds.fragmentUpdatePasswordCompleted, container, false)
    }

    override fun onResume() {
        super.onResume()
        // The toolbar is set up again on every resume, but only when the display config asks for
        // it.
        if (AppDisplayConfig.instance.shouldSetupToolbar()) {
            setupToolbar(false, true)
        }
    }

    override fun onStart() {
        super.onStart()
        // A new subscription is made on each start and handed to disposedBySelf. Every emission
        // pops the back stack once.
        disposedBySelf(
            viewModel.resultSubject.subscribe {
                val navController = findNavController()
                // Either kind of controller pops directly (New Relic's instrumented pop is not built).
                if (navController !is NavHostController) {
                    navController.popBackStack()
                } else {
                    navController.popBackStack()
                }
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // Setting the lifecycle owner lets LiveData used in the layout keep the views updated.
            lifecycleOwner = viewLifecycleOwner
            item = viewModel
        }
    }

}
