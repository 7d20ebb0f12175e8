/*
 * Gives a text view automatic shrinking by pairing it with an invisible mirror TextView that uses
 * uniform auto-size. wrapWithMirror puts the view and the mirror in a new FrameLayout at the
 * view's old place. A watcher copies each text change into the mirror. A posted task then applies
 * the mirror's computed size to the original view, or restores the original size when the text is
 * blank.
 */
package app.billing

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import kotlin.math.roundToInt

object TextAutoSizer {

    private class MirrorTextWatcher(private val editText: TextView, private val mirror: TextView) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { /* no-op */
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            mirror.setText(s?.toString(), TextView.BufferType.EDITABLE)
            // Deferred with a post rather than read at once, so the mirror's size is read after
            // the current change is handled.
            editText.post {
                editText.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX, if ((s == null) || s.isBlank()) {
                        originalTextSize
                    } else {
                        mirror.textSize
                    }
                )
            }
        }

        override fun afterTextChanged(s: Editable?) { /* no-op */
        }

        /**
         * Captured when the watcher is created, before any change it sees, so it holds the size
         * the view had when wrapped.
         */
        private val originalTextSize = editText.textSize

    }

    /**
     * Scales by the SP unit, so font scale counts; for example, 6 at density 2 and font scale 1
     * gives 12.
     */
    fun dpToPx(context: Context, dp: Float): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP, dp, context.resources.displayMetrics
        ).toInt()
    }

    private fun createMirrorView(view: TextView, context: Context): TextView {
        return TextView(context).apply {
            maxLines = 2
            visibility = View.INVISIBLE
            var stroke = dpToPx(this.context, 0.5f)
            // The auto-size step must be at least one pixel, and half a unit can truncate to zero.
            if (stroke < 1) {
                stroke = 1
            }
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                this,
                dpToPx(this@apply.context, 6f),
                view.textSize.roundToInt(),
                stroke, 0
            )
            setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, view.paddingBottom)
        }

    }

    /* returns FrameLayout that wraps [param editText] */
    fun wrapWithMirror(editText: TextView, context: Context): FrameLayout {

        return FrameLayout(context).apply {
            val layoutParams = editText.layoutParams
            // Replace first so we can add mirror text after
            val parent = editText.parent
            if (parent is ViewGroup) {
                val originalIndex = parent.indexOfChild(editText)
                parent.removeViewAt(originalIndex)

                addView(
                    editText, FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
                    )
                )
                parent.addView(this, originalIndex, layoutParams)
            }
            val mirror = createMirrorView(
                editText, context
            )
            // Index 0 puts the mirror beneath the editText in drawing order.
            addView(
                mirror, 0, editText.layoutParams
            )
            editText.addTextChangedListener(MirrorTextWatcher(editText, mirror))
        }
    }
}
