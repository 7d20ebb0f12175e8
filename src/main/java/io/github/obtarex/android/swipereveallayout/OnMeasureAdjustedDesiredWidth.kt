/*
 * Builds a deeply indented onMeasure desiredWidth message, reading the shared reference when
 * invoked.
 */
package io.github.obtarex.android.swipereveallayout

import kotlin.jvm.internal.Ref

internal class OnMeasureAdjustedDesiredWidth(private val desiredWidth: Ref.IntRef) : () -> String {
    override fun invoke() = "onMeasure:         desiredWidth = ${desiredWidth.element}"
}
