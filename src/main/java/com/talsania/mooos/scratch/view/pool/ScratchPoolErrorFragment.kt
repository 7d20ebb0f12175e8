/*
 * Error screen for the scratch pool, with a button that pops back to the previous destination and
 * a toolbar info button. onCreate creates a fragment-scoped ScratchPoolViewModel and registers it
 * as a lifecycle observer. onStart installs the info button that leads to the scratch info screen,
 * and onResume shows the toolbar.
 */
package com.talsania.mooos.scratch.view.pool

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.talsania.mooos.app_basic.AppDisplayConfig
import com.talsania.mooos.core.base.BaseToolbarFragment
import app.binding.FragmentScratchPoolErrorBinding
import androidx.navigation.NavDirections
import androidx.appcompat.content.res.AppCompatResources
import app.ids.DrawableRes
import res.ImageIds
import res.LayoutIds
import app.util.setOnSingleClickListener
import viewbinding.viewBinding

class ScratchPoolErrorFragment : BaseToolbarFragment() {

    override val headerImageResource: Int = ImageIds.scratchPoolErrorHeader

    override lateinit var viewModel: ScratchPoolViewModel

    private val binding by viewBinding<FragmentScratchPoolErrorBinding>()

    override val customBackgroundImage: Int
        get() = ImageIds.scratchBackground

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // ViewModelProvider(this) scopes the view model to this fragment, so it survives
        // configuration changes but not the fragment's removal.
        val viewModel = ViewModelProvider(this).get(ScratchPoolViewModel::class.java)
        lifecycle.addObserver(viewModel)
        this.viewModel = viewModel

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(LayoutIds.fragmentScratchPoolError, container, false)
    }

    override fun onResume() {
        super.onResume()
        showToolBar()
    }


    override fun onStart() {
        super.onStart()
        // This runs on every start, so the toolbar button is installed again each time the
        // fragment becomes visible.
        setupInfoButton(ScratchPoolErrorFragmentDirections.actionScratchErrorToScratchInfo())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnScratchGoTop.setOnSingleClickListener {
            findNavController().popBackStack()
        }
    }

    override fun setupInfoButton(directions: NavDirections) {
        // If the drawable cannot be loaded, neither the button nor its description is set.
        val drawable = AppCompatResources.getDrawable(requireContext(), DrawableRes.infoIcon)
        drawable?.let {
            setRightToolbarButton(
                    it,
                    context?.let { context -> AppDisplayConfig.instance.getBackgroundColor(context) }
            ) { findNavController().navigate(directions) }
            setRightToolbarButtonDescription(getString(com.talsania.mooos.R.string.toolbar_info))
        }
    }
}
