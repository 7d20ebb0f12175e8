/*
 * Adds a gap of spacing pixels above each RecyclerView item except the first, so items are
 * separated without extra space at the list's top.
 */
package com.talsania.mooos.core.control

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class TopSpacingItemDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        // Position 0 and NO_POSITION (-1) both fail this check, so those views keep a zero top
        // offset.
        if (position > 0) {
            outRect.top = spacing
        }
    }
}
