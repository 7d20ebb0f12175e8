/*
 * Builds an onMeasure message naming a child view through its toString.
 */
package io.github.obtarex.android.swipereveallayout

import android.view.View

internal class OnMeasureChild(private val child: View) : () -> String {
    override fun invoke() = "onMeasure: child = $child"
}
