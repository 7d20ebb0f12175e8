/*
 * Shows a bulletin board info screen inside the toolbar base fragment. It creates a ListViewModel
 * tied to the fragment lifecycle and inflates a fixed layout. While the fragment is started, it
 * shows the custom toolbar with the info title, hides the right toolbar button and hides the
 * bottom navigation. onStop hides the custom toolbar again.
 */
package com.talsania.mooos.app_basic.view.bbs.info

import app.ids.ResourceDrawables
import app.ids.ResourceIdTable
import app.ids.ResourceLayouts
import app.viewmodel.ListViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.talsania.mooos.app_basic.view.main.MainActivity
import com.talsania.mooos.core.base.BaseToolbarFragment

class BbsInfoFragment : BaseToolbarFragment() {

    override lateinit var viewModel: ListViewModel

    override val customBackgroundImage: Int?
        get() = ResourceDrawables.bbsInfoBackground

    override val headerImageResource: Int? = null

    override var headerStringResource: Int? = ResourceIdTable.bbsInfoTitle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[ListViewModel::class.java].also {
            // Registering the view model as an observer lets it receive the fragment's lifecycle
            // events.
            lifecycle.addObserver(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(ResourceLayouts.fragmentBbsInfo, container, false)

    override fun onStart() {
        super.onStart()
        customShowToolBar()
        showCustomTitleHeader(getString(ResourceIdTable.bbsInfoTitle))
        hideRightToolbarButton()

        (activity as? MainActivity)?.setBottomNavigationVisible(false)
    }

    override fun onStop() {
        super.onStop()
        hideCustomToolBar()
    }


}
