package app.download

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import app.R

/**
 * Reports the height of the soft keyboard to a listener on every layout pass.
 */
class KeyboardAwarePopup(private val activity: Activity) : PopupWindow() {
    // The lazy-loaded view content (so we won't inflate the layout until requested).
    private val inflatedView: Lazy<View> = lazy {
        inflateContent()
    }

    // The activity's prime content view used as an anchor.
    private val anchorView: Lazy<View> = lazy {
        findActivityContent()
    }

    // Listener that will be notified with the keyboard height.
    private var listener: ((Int) -> Unit)? = null

    init {
        // The zero-width, full-height popup is resized by the keyboard. The gap between it and the
        // anchor is then the keyboard height.
        softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE

        inputMethodMode = PopupWindow.INPUT_METHOD_NEEDED
        // This must be set before the listener below is added, because the listener reads
        // contentView.
        contentView = inflatedView.value // Trigger inflation here when the class is instantiated.
        width = 0
        height = WindowManager.LayoutParams.MATCH_PARENT

        // Make sure that we have a calculation done when a new layout pass occurs to get informed about potential
        // keyboard visibility changes as early as possible.
        contentView.viewTreeObserver.addOnGlobalLayoutListener {
            calculateAndNotify()
        }
    }

    /**
     * Example: an anchor measured at 2000 with padding 60 top and 40 bottom gives 1900. A popup
     * measured at 1200 then reports 700, and a popup taller than 1900 reports 0.
     */
    private fun calculateAndNotify() {
        // Calculate the available height by subtracting the anchor's vertical padding from its height
        val availableHeight =
            anchorView.value.measuredHeight - anchorView.value.paddingTop - anchorView.value.paddingBottom

        // We do not need a negative value, thus it's coerced at zero here:
        val bottomPaddingHeight = (availableHeight - inflatedView.value.measuredHeight).coerceAtLeast(0)

        // Every time a layout pass occurs, let the listener know about the bottom keyboard height:
        listener?.invoke(bottomPaddingHeight)
    }

    private fun inflateContent(): View {
        return LayoutInflater.from(activity).inflate(
            R.layout.keyboard_popup,
            null,
            false
        )
    }

    private fun findActivityContent(): View {
        return activity.findViewById(android.R.id.content)
    }

    fun setListener(listener: (Int) -> Unit) {
        this.listener = listener
    }

    fun showIfAttached() {
        // Only show the window if the activity's content view is already attached to a window:
        if (!isShowing && anchorView.value.windowToken != null) {
            showAtLocation(anchorView.value, Gravity.NO_GRAVITY, 0, 0)
        }
    }

    /**
     * The layout listener stays registered, so later passes still compute but report to nobody.
     */
    fun clearListener() {
        this.listener = null
    }
}
