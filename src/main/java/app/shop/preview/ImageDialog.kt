/*
 * Shows a non-cancelable dialog with a web page, a title and a checkbox, set up through update
 * before initView binds the stored values. initView sizes the window, fills the binding and
 * configures the WebView. It attaches the checkbox listener last, and that listener copies each
 * change into binding.isChecked. Back presses reach the SubmitListener after the default handling.
 */
package app.shop.preview

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.CompoundButton
import app.R
import app.databinding.CheckBoxWebBinding
import com.talsania.mooos.core.base.BaseDialog

class ImageDialog constructor(
    context: Context,
    themeResId: Int
) : BaseDialog(context, themeResId) {
    private var callback: SubmitListener? = null
    private val cancelable = false

    private var url: String? = null
    private var title: String? = null
    private var checkedState: Boolean? = false
    private var forcedChecked: Boolean? = false
    private var fullWidth: Boolean? = false
    /**
     * Only non-null arguments overwrite a field. url, title and callback default to null and so
     * keep their earlier values, while the three flags default to false and are reset unless
     * passed again or passed as null.
     */
    fun update(
        url: String? = null,
        title: String? = null,
        checkedState: Boolean? = false,
        forcedChecked: Boolean? = false,
        fullWidth: Boolean? = false,
        callback: SubmitListener? = null
    ) {
        if (url != null) this.url = url
        if (title != null) this.title = title
        if (checkedState != null) this.checkedState = checkedState
        if (forcedChecked != null) this.forcedChecked = forcedChecked
        if (fullWidth != null) this.fullWidth = fullWidth
        if (callback != null) this.callback = callback
    }

    override val layoutId = R.layout.check_box_web

    override fun initView() {
        initPopUpWindow()
        setCancelable(cancelable)
        val binding = this.binding as CheckBoxWebBinding
        binding.listener = callback
        url?.let {
            binding.webViewUrl = it
        }
        title?.let { binding.title = it }
        binding.isFullWidth = fullWidth
        // Full-width mode always shows the box as checked
        if (fullWidth == true) {
            binding.isChecked = true
        } else {
            // Otherwise checkedState sets the checkbox widget itself and forcedChecked sets the
            // bound flag separately; a null leaves either one untouched.
            checkedState?.let {
                binding.checkboxState.isChecked = it
            }

            forcedChecked?.let {
                binding.isChecked = it
            }
        }
        with(binding.webView) {
            with(settings) {
                javaScriptEnabled = true
                domStorageEnabled = true

                // Lays the page out by its own viewport and starts zoomed out to fit the width;
                // zooming is then turned off entirely.
                useWideViewPort = true
                loadWithOverviewMode = true

                builtInZoomControls = false
                displayZoomControls = false
                setSupportZoom(false)
            }
            isVerticalScrollBarEnabled = false
            isHorizontalScrollBarEnabled = false
            overScrollMode = View.OVER_SCROLL_IF_CONTENT_SCROLLS
            webViewClient = PageWebClient()
            setBackgroundColor(Color.TRANSPARENT)
            setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        }
        // Attached last, so setting the initial checked state above does not trigger
        // onCheckChanged.
        binding.checkboxState.setOnCheckedChangeListener { button, checked -> onCheckChanged(binding, button, checked) }
    }

    private fun initPopUpWindow() {
        val width = ViewGroup.LayoutParams.MATCH_PARENT
        val paddingVertical = 30
        // Both dimensions are MATCH_PARENT; the transparent InsetDrawable leaves 30 pixels empty
        // above and below the content.
        window?.setLayout(width, width)
        window?.setBackgroundDrawable(
            InsetDrawable(
                ColorDrawable(Color.TRANSPARENT),
                0,
                paddingVertical,
                0,
                paddingVertical,
            )
        )
    }

    private fun onCheckChanged(binding: CheckBoxWebBinding, button: CompoundButton, checked: Boolean) {
        binding.isChecked = checked
    }

    override fun onBackPressed() {
        super.onBackPressed()
        callback?.onBackPressClicked()
    }

    class PageWebClient : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
        }
    }

}
