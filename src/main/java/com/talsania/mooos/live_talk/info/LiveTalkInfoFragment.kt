/*
 * Shows a static live talk info screen with a header string and a custom background. The view
 * model is created in onCreate and follows this fragment's lifecycle. Each time the screen starts,
 * the toolbar is shown without its right button and the bottom navigation is hidden, and each
 * resume calls setupToolbar(false).
 */
package com.talsania.mooos.live_talk.info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View

import androidx.lifecycle.ViewModelProvider

import res.R

import com.talsania.mooos.app_basic.view.main.MainActivity
import com.talsania.mooos.core.base.BaseToolbarFragment

class LiveTalkInfoFragment : BaseToolbarFragment() {

    override lateinit var viewModel: LiveTalkInfoViewModel

    /**
     * Null means no header image; the header comes from headerStringResource instead.
     */
    override val headerImageResource: Int? = null

    override var headerStringResource: Int? = R.string.live_talk_info_header

    override val customBackgroundImage: Int?
        get() = R.drawable.live_talk_info_background

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model must be assigned here, before any use of the lateinit property. Adding it
        // as an observer lets it receive this fragment's lifecycle events.
        viewModel =
            ViewModelProvider(this).get(LiveTalkInfoViewModel::class.java).also {
                lifecycle.addObserver(it)
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_live_talk_info, container, false)
    }

    override fun onResume() {
        super.onResume()
        setupToolbar(false)
    }

    override fun onStart() {
        super.onStart()
        showToolBar()

        // The bottom navigation is hidden only when the host is MainActivity; with any other host,
        // as? gives null and the call is skipped.
        hideRightToolbarButton()

        (activity as? MainActivity)?.setBottomNavigationVisible(false)
    }

}
