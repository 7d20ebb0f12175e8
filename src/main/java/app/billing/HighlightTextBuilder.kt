/*
 * Builds styled text that marks every occurrence of a substring. highlight copies the text into a
 * SpannableStringBuilder, then walks matches left to right and lays on each requested style
 * (colour, bold, size, background) over the exact match range. Styles left null or false are not
 * applied, so callers combine them freely.
 */
package app.billing

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

object HighlightTextBuilder {
    fun highlight(
        fullText: String,
        target: String,
        color: Int? = null,
        bold: Boolean = false,
        textSize: Float? = null,
        backgroundColor: Int? = null
    ): SpannableStringBuilder {
        val spannable = SpannableStringBuilder(fullText)

        // Needed to stop an endless loop: indexOf of an empty string matches at every index, and
        // endIndex would equal startIndex, so the search would never advance.
        if (target.isEmpty()) return spannable

        // Matching is exact and case-sensitive; no match leaves the plain text returned unchanged.
        var startIndex = fullText.indexOf(target)

        while (startIndex >= 0) {
            val endIndex = startIndex + target.length

            // Text color
            color?.let {
                spannable.setSpan(
                    ForegroundColorSpan(it),
                    startIndex,
                    endIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            // Bold
            if (bold) {
                spannable.setSpan(
                    StyleSpan(Typeface.BOLD),
                    startIndex,
                    endIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            // Text size (dp)
            textSize?.let {
                // The size is truncated to whole dp, so 14.7 becomes 14; the true flag makes the
                // unit dip rather than pixels.
                spannable.setSpan(
                    AbsoluteSizeSpan(it.toInt(), true),
                    startIndex,
                    endIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            // Background color
            backgroundColor?.let {
                spannable.setSpan(
                    BackgroundColorSpan(it),
                    startIndex,
                    endIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            // The search resumes after the current match, so matches never overlap: "aa" in "aaa"
            // is styled once, at index 0.
            startIndex = fullText.indexOf(target, endIndex)
        }

        return spannable
    }
}
