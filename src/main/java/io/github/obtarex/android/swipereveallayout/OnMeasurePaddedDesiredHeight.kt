/*
 * Builds a deeply indented onMeasure desiredHeight message, reading the shared reference only when
 * invoked.
 */
package io.github.obtarex.android.swipereveallayout

import kotlin.jvm.internal.Ref

internal class OnMeasurePaddedDesiredHeight(private val desiredHeight: Ref.IntRef) : () -> String {
    override fun invoke() = "onMeasure:         desiredHeight = ${desiredHeight.element}"
}
