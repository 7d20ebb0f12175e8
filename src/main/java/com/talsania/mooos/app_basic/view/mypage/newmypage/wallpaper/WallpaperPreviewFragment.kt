/*
 * Shows a wallpaper preview screen and hands the result back to the previous screen. It binds a
 * DetailViewModel to the layout and seeds it with the image URL from the navigation arguments.
 * While started, it reacts to three view-model streams: loading runs a loading action on the root
 * view, close pops back, and confirm marks the previous back-stack entry with "key_set_kv_top"
 * before popping. Settings coming from the bound PreviewSettings are passed on together with the
 * argument's preview id and wallpaper type. In low-profile mode, resume and stop switch the
 * window's status-bar style.
 */
package com.talsania.mooos.app_basic.view.mypage.newmypage.wallpaper

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.talsania.mooos.R
import com.talsania.mooos.app_basic.AppDisplayConfig
import com.talsania.mooos.app_basic.entity.KvTopWallpaperPreviewState
import com.talsania.mooos.core.base.ToolbarFragment
import com.talsania.mooos.core.control.StatusBarController
import app.databinding.FragmentWallpaperPreviewBinding
import preview.PreviewSettings
import preview.DetailViewModel
import preview.WallpaperPreviewArgs
import app.ui.disableInteraction
import app.ui.triggerLoadingAction
import viewbinding.dataBinding

class WallpaperPreviewFragment : ToolbarFragment() {

    override val headerImageResource: Int = R.drawable.img_header_wallpaper_preview

    private val binding: FragmentWallpaperPreviewBinding by dataBinding()

    override lateinit var viewModel: DetailViewModel

    private val navArgsLazy = navArgs<WallpaperPreviewArgs>()

    /**
     * The arguments are read lazily on first access, so this is only usable once the fragment's
     * arguments are set.
     */
    fun getArgs(): WallpaperPreviewArgs = navArgsLazy.value

    override val customBackgroundImage: Int?
        get() = AppDisplayConfig.Fonts.customBackgroundImage()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run in onCreate because onViewCreated binds this view model; registering it as
        // an observer lets it receive this fragment's lifecycle events.
        ViewModelProvider(this).get(DetailViewModel::class.java).also {
            lifecycle.addObserver(it)
            viewModel = it
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_wallpaper_preview, container, false)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            lifecycleOwner = viewLifecycleOwner
            detail = viewModel
            // stateConsumer is a property initializer, so it already exists here even though it is
            // declared lower down.
            summary = stateConsumer
            setupRootView()
            submitPreviewState()
        }
    }

    override fun onResume() {
        super.onResume()
        // The same flag is checked in onStop, so the fullscreen style set here is switched back to
        // low-profile while the screen is stopped.
        if (AppDisplayConfig.Fonts.isLowProfileEnabled()) {
            val window = requireActivity().window
            StatusBarController.apply {
                // The color keeps its default value here
                window.applyStatusBarStyle(
                    transparent = true,
                    lightStatusIcons = true
                )
                window.enableFullscreenLayout()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        hideToolBar()
        // These subscriptions are made again on every start.
        viewModel.run {
            loadingStarted()
                .subscribe { binding.root.triggerLoadingAction() }
                .disposedBySelf()
            closeRequests()
                .subscribe { findNavController().popBackStack() }
                .disposedBySelf()
            confirmRequests()
                .subscribe {
                    // If there is no previous entry, the safe calls skip the flag and the screen
                    // only pops.
                    findNavController().previousBackStackEntry?.savedStateHandle?.set(
                        "key_set_kv_top",
                        true
                    )
                    findNavController().popBackStack()
                }
                .disposedBySelf()
        }
    }

    override fun onStop() {
        super.onStop()
        if (AppDisplayConfig.Fonts.isLowProfileEnabled()) {
            val window = requireActivity().window
            StatusBarController.apply {
                // The light-icons flag keeps its default value here
                window.applyStatusBarStyle(
                    colorRes = R.color.status_bar,
                    transparent = true
                )
                window.enableLowProfile()
            }
        }
    }

    private fun setupRootView() = binding.run {
        // Returning false means this listener never consumes a touch.
        panel.root.setOnTouchListener { _, _ -> false }
        disableInteraction(panel.root)
    }

    private fun submitPreviewState() {
        val url = getArgs().imageUrl
        // With an empty URL, no initial state is sent and the view model keeps whatever state it
        // already had.
        if (url.isEmpty()) return
        // A zoom ratio of 1 with focus at 0.5 and 0.5 gives an unzoomed, centred start; width and
        // height begin at 0.
        val newState = KvTopWallpaperPreviewState(
            url = url,
            zoomRatio = 1f,
            focusX = 0.5f,
            focusY = 0.5f,
            width = 0,
            height = 0
        )
        viewModel.updatePreviewState(newState)
    }

    private val stateConsumer = PreviewSettings {
        // copy keeps the incoming settings but replaces wallpaperType with the value from the
        // arguments.
        viewModel.updateWallpaperPreview(getArgs().previewId, it.copy(wallpaperType = getArgs().wallpaperType))
    }

    companion object
}
