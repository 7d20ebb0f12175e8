/*
 * A dialog fragment that plays one AnimationSource read from its arguments and dismisses itself
 * when playback ends or fails. A RawWebm source goes to an AnimationPlayer on the layout's WebView
 * and the window fills the screen; an ApngUrl source is first resolved by AnimationViewModel,
 * whose result LiveData feeds an AnimatedImageController on the icon view, and the window wraps
 * its content. Players are built in onStart only when none exist and are released in
 * onDestroyView, while animationStartedAt carries the WebM start time across recreation through
 * the saved state.
 */
package app.animation

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.viewModels
import app.databinding.ContentWebBinding
import app.resources.AppStyles
import app.resources.R
import com.talsania.mooos.core.base.BaseDialogFragment

/**
 * Preview phát WEBM (raw resource) hoặc cached APNG.
 * - WEBM: WebView, fullscreen.
 * - APNG: ImageView, chiều cao wrap_content.
 */
open class AnimationPreviewDialog : BaseDialogFragment() {

    companion object

    /**
     * Called from onDismiss, so it also runs after the automatic dismissals on playback end or
     * error.
     */
    var dismissCallback: (() -> Unit)? = null

    override val viewModel: AnimationViewModel by viewModels()

    /**
     * Null when the arguments hold neither source, in which case initContent closes the dialog.
     */
    private val source: AnimationSource? by lazy { AnimationSource.fromBundle(arguments) }

    private var webAnimator: AnimationPlayer? = null
    private var imageAnimator: AnimatedImageController? = null

    /** Lưu thời điểm bắt đầu để tua video khi xoay màn hình */
    private var animationStartedAt: Long = 0L

    // --- BaseDialogFragment ---

    override val layoutId = R.layout.content_web

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, AppStyles.DialogTheme)
        // Restores the WebM start time written by onSaveInstanceState; 0 when there is no saved
        // state.
        animationStartedAt = savedInstanceState?.getLong("animation_started_at", 0L) ?: 0L
    }

    override fun onStart() {
        super.onStart()
        updateDialogLayout()
        dialog?.setCanceledOnTouchOutside(false)
        // Only a start with no players builds content; a later onStart with live players just
        // calls syncPlayback on the web player.
        if (webAnimator == null && imageAnimator == null) {
            initContent()
        } else {
            webAnimator?.syncPlayback()
        }
    }

    override fun onDestroyView() {
        // The start time is read before release, so the next initContent passes it to load and
        // playback resumes from there.
        animationStartedAt = webAnimator?.startTime ?: animationStartedAt
        imageAnimator?.stopAnimation()
        webAnimator?.release()
        imageAnimator = null
        webAnimator = null
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissCallback?.invoke()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Falls back to the stored value when no web player exists, as for APNG or after
        // onDestroyView.
        outState.putLong("animation_started_at", webAnimator?.startTime ?: animationStartedAt)
    }

    // --- Private ---

    private fun updateDialogLayout() {
        val dialog = dialog ?: return
        val window = dialog.window ?: return

        val isFullscreen = source is AnimationSource.RawWebm
        val height = if (isFullscreen) WindowManager.LayoutParams.MATCH_PARENT
        else WindowManager.LayoutParams.WRAP_CONTENT

        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, height)

        val attrs = window.attributes.apply {
            // Anchoring to the bottom places the wrap_content APNG window at the lower edge of the
            // screen.
            gravity = Gravity.BOTTOM
        }
        window.attributes = attrs
    }

    private fun initContent() {
        val src = source ?: run { dismissAllowingStateLoss(); return }

        binding<ContentWebBinding>().setViewModel(viewModel)
        viewModel.updateLoadingState(src)

        when (src) {
            is AnimationSource.RawWebm -> startWebAnimation(src)
            is AnimationSource.ApngUrl -> startImageAnimation(src, requireContext())
        }
    }

    private fun startWebAnimation(source: AnimationSource.RawWebm) {
        binding<ContentWebBinding>().webView.apply {
            val params = layoutParams
            // Stretches the WebView to full height to match the fullscreen window set in
            // updateDialogLayout.
            params.height = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams = params
        }

        webAnimator = AnimationPlayer(binding<ContentWebBinding>().webView).apply {
            endedCallback = { dismissAllowingStateLoss() }
            errorCallback = { dismissAllowingStateLoss() }
            load(source.resId, animationStartedAt)
        }
    }

    private fun startImageAnimation(source: AnimationSource.ApngUrl, context: Context) {
        imageAnimator = AnimatedImageController(binding<ContentWebBinding>().iconView).apply {
            onEnd = { dismissAllowingStateLoss() }
        }

        // The APNG is loaded only after the view model posts the resolved value, a local File or
        // the original URL; observing with viewLifecycleOwner ties it to this view.
        viewModel.resultLiveData.observe(viewLifecycleOwner) { imageAnimator?.loadAnimation(it!!) }
        viewModel.load(context, source)
    }
}
