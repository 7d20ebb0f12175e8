/*
 * Shows the scratch info screen, which has a title, a background image and no header image. In
 * onCreate it gets a ScratchTopViewModel and registers it as a lifecycle observer. It then
 * inflates its layout and binds the layout to the view's lifecycle. On every start it shows the
 * toolbar without its right button and hides the bottom navigation, and on every resume it sets up
 * the toolbar again.
 */
package com.talsania.mooos.scratch.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.talsania.mooos.app_basic.view.main.MainActivity
import com.talsania.mooos.core.base.BaseToolbarFragment
import app.binding.FragmentScratchTopInfoBinding
import res.ImageIds
import res.LayoutIds
import app.ids.ResourceIdTable
import viewbinding.viewBinding

class ScratchInfoFragment : BaseToolbarFragment() {

    private val binding: FragmentScratchTopInfoBinding by viewBinding()

    override lateinit var viewModel: ScratchTopViewModel

    override var headerStringResource: Int? = ResourceIdTable.scratchInfoTitle
    /**
     * Null means this screen shows no header image.
     */
    override val headerImageResource: Nothing? = null

    override val customBackgroundImage: Int?
        get() {
            return ImageIds.scratchBackground
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The provider is keyed to this fragment, so this view model is a separate instance from
        // the one ScratchTopFragment gets for itself.
        viewModel = ViewModelProvider(this).get(ScratchTopViewModel::class.java).also {
            lifecycle.addObserver(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(LayoutIds.fragmentScratchTopInfo, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Ties the layout's data-binding expressions to the view's lifecycle rather than the
        // fragment's, which outlives each view.
        binding.lifecycleOwner = viewLifecycleOwner
    }

    override fun onResume() {
        super.onResume()
        setupToolbar()
    }

    override fun onStart() {
        super.onStart()
        showToolBar()
        hideRightToolbarButton()
        (activity as? MainActivity)?.setBottomNavigationVisible(false)
    }

}
