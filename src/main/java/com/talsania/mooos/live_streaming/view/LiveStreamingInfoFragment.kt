/*
 * Shows the live streaming info screen by data-binding its layout to a LiveStreamingInfoViewModel.
 * onCreate builds the view model and subscribes it to the fragment lifecycle, onCreateView
 * inflates the layout, onViewCreated attaches the binding, and onStart sets up the toolbar, so the
 * view model exists before binding.
 */
package com.talsania.mooos.live_streaming.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import viewbinding.viewBinding
import com.talsania.mooos.R
import com.talsania.mooos.app_basic.AppDisplayConfig
import com.talsania.mooos.core.base.BaseToolbarFragment
import app.binding.FragmentLiveStreamingInfoBinding
import app.live.LiveStreamingInfoViewModel

/**
 * Live Streaming Info Fragment.
 */
class LiveStreamingInfoFragment : BaseToolbarFragment() {

    private val binding: FragmentLiveStreamingInfoBinding by viewBinding()
    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    override lateinit var viewModel: LiveStreamingInfoViewModel

    override val customBackgroundImage: Int? get() =
        AppDisplayConfig.customBackgroundImage()

    override var headerStringResource: Int? = R.string.live_streaming_info_header

    override val headerImageResource: Nothing?
        get() = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ViewModelProvider(this) scopes the instance to this fragment, so it survives
        // configuration changes.
        val viewModel = ViewModelProvider(this).get(LiveStreamingInfoViewModel::class.java)
        lifecycle.addObserver(viewModel)
        this.viewModel = viewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_live_streaming_info, container, false)

    override fun onStart() {
        super.onStart()
        hideRightToolbarButton()
        setupToolbar(false, true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // Tying bindings to the view lifecycle stops LiveData updates once the view is
            // destroyed, even while the fragment lives.
            lifecycleOwner = viewLifecycleOwner
            item = this@LiveStreamingInfoFragment.viewModel
        }
    }
}
