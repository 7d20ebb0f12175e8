/*
 * Shows a block of text that collapses to a set number of lines, with a tappable label that
 * switches between collapsed and full text. Attributes set the text, line limit, labels and
 * colours. The expanded flag drives the content's maxLines and the label text through updateView.
 * Whether the label is shown at all is worked out separately by measuring the text, and that check
 * is posted until the content view has a width.
 */
package com.talsania.mooos.core.control

import android.annotation.SuppressLint
import android.content.Context
import android.text.StaticLayout
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import app.resources.CustomTextViewStyleable
import resources.LayoutIds
import app.resources.ResourceIds

@SuppressLint("CustomViewStyleable")
class CustomExpandTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * False means the content is capped at maxCollapsedLines. Each write is followed by updateView
     * so that the cap and the label stay in step.
     */
    private var expanded = false
    private var maxCollapsedLines = 3
    private var showMoreLabel = "Show more"
    private var collapseLabel = "Collapse"
    private var text = ""

    private val contentView: TextView
    private val toggleView: TextView

    init {
        orientation = VERTICAL

        inflate(context, LayoutIds.customExpandTextView, this)

        contentView = findViewById(ResourceIds.expandContent)
        toggleView = findViewById(ResourceIds.expandToggle)

        // Each attribute falls back to the field's current default when it is absent. The array is
        // recycled only after every value has been read.
        val a = context.obtainStyledAttributes(attrs, CustomTextViewStyleable.expandTextAttrs)

        text = a.getString(CustomTextViewStyleable.text) ?: ""
        maxCollapsedLines = a.getInt(CustomTextViewStyleable.maxLines, 3)
        showMoreLabel = a.getString(CustomTextViewStyleable.showMoreLabel) ?: showMoreLabel
        collapseLabel = a.getString(CustomTextViewStyleable.collapseLabel) ?: collapseLabel

        toggleView.setTextColor(
            a.getColor(CustomTextViewStyleable.toggleTextColor, toggleView.currentTextColor)
        )
        contentView.setTextColor(
            a.getColor(CustomTextViewStyleable.contentTextColor, contentView.currentTextColor)
        )

        a.recycle()

        contentView.text = text

        toggleView.setOnClickListener {
            toggleExpanded()
        }

        // Deferred so that layout can run first. If the width is still zero,
        // updateToggleVisibility posts itself again.
        post {
            updateView()
            updateToggleVisibility()
        }
    }

    private fun updateView() {
        // Int.MAX_VALUE lifts the line cap entirely.
        contentView.maxLines = if (expanded) Int.MAX_VALUE else maxCollapsedLines
        toggleView.text = if (expanded) collapseLabel else showMoreLabel
    }

    // Shows the toggle only when the text needs more lines than the collapsed limit.
    private fun updateToggleVisibility() {

        if (text.isEmpty()) {
            toggleView.visibility = GONE
            return
        }

        val widthAvailable = contentView.width - contentView.totalPaddingLeft - contentView.totalPaddingRight
        if (widthAvailable <= 0) {
            // Not laid out yet; measure again once the content view has a width.
            contentView.post { updateToggleVisibility() }
            return
        }

        // Uses the content view's own paint, spacing and padding, so the line count matches what
        // it renders. For example, 5 lines with a limit of 3 shows the toggle.
        val layout = StaticLayout.Builder
            .obtain(text, 0, text.length, contentView.paint, widthAvailable)
            .setLineSpacing(contentView.lineSpacingExtra, contentView.lineSpacingMultiplier)
            .setIncludePad(contentView.includeFontPadding)
            .build()

        toggleView.visibility =
            if (layout.lineCount > maxCollapsedLines) VISIBLE else GONE
    }

    /**
     * This only flips the state. Toggle visibility is not recomputed.
     */
    fun toggleExpanded() {
        expanded = !expanded
        updateView()
    }
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The flag is reset here, and maxLines and the label are updated to match it.
        expanded = false
        updateView()
    }

    fun setEtvContentText(value: String?) {
        setText(value)
    }
    fun setExpanded(expanded: Boolean) {
        this.expanded = expanded
        updateView()
    }

    fun setText(value: String?) {
        text = value ?: ""
        contentView.text = text
        // New text always starts collapsed, and its line count is measured again after the post.
        expanded = false

        post {
            updateView()
            updateToggleVisibility()
        }
    }
}
