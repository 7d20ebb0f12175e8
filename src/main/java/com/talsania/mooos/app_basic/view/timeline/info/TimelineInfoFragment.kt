/*
 * Hosts the timeline information screen, inflating its layout and configuring the shared toolbar
 * provided by the base fragment. onCreate obtains a TimelineInfoViewModel scoped to this fragment,
 * registers it for lifecycle callbacks and stores it as the base viewModel. onCreate, onStart and
 * onResume all show the custom toolbar, onStart also sets its title and hides the right button,
 * and onStop hides the toolbar again.
 */
package com.talsania.mooos.app_basic.view.timeline.info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.talsania.mooos.app_basic.AppDisplayConfig
import com.talsania.mooos.app_basic.view.main.MainActivity
import com.talsania.mooos.app_basic.view.setting.SettingActivity
import com.talsania.mooos.core.base.BaseToolbarFragment
import com.talsania.mooos.core.base.BaseViewModel
import app.binding.FragmentTimelineInfoBinding
import viewbinding.viewBinding
import res.R
import viewmodel.TimelineInfoViewModel

class TimelineInfoFragment : BaseToolbarFragment() {
    private val binding: FragmentTimelineInfoBinding by viewBinding()
    /**
     * Lateinit, so reading it before onCreate assigns it throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var viewModel: BaseViewModel
    override val headerImageResource: Int? = null
    override var headerStringResource: Int? = R.string.des_timeline_info

    override val customBackgroundImage: Int?
        get() {
        return AppDisplayConfig.customBackgroundImage
    }

    override val showBackgroundImage: Boolean
        get() = AppDisplayConfig.showBackgroundImage

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val timelineInfoViewModel = ViewModelProvider(this)[TimelineInfoViewModel::class.java]
        // Registered so the view model receives this fragment's lifecycle events.
        lifecycle.addObserver(timelineInfoViewModel)
        viewModel = timelineInfoViewModel
        customShowToolBar()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_timeline_info, container, false)
    }

    override fun onResume() {
        super.onResume()
        // show toolbar
        customShowToolBar()

        // Set up the toolbar without a logo when opened from SettingActivity
        if (activity is SettingActivity) {
            setupToolbar(showDismissBtn = false)
        }
    }

    override fun onStart() {
        super.onStart()

        // Shown again on each start because onStop hides it, so returning to this screen restores
        // it.
        customShowToolBar()
        showCustomTitleHeader(getString(R.string.des_timeline_info))
        // The as? cast below hides the bottom navigation only when the host is MainActivity; any
        // other host skips that step.
        hideRightToolbarButton()
        (activity as? MainActivity)?.setBottomNavigationVisible(false)
    }

    override fun onStop() {
        super.onStop()
        hideCustomToolBar()
    }
}
