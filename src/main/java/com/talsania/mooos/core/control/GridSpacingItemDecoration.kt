/*
 * Offsets RecyclerView grid items so that the gaps between columns come out equal, with or without
 * an outer border of the same width; an item's column is its adapter position modulo the column
 * count.
 */
package com.talsania.mooos.core.control

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GridSpacingItemDecoration(private val mColumnCount: Int, private val mSpacing: Int, private val mIncludeEdge: Boolean) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect, view: View,
        parent: RecyclerView, state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view) // item position
        val column = position % mColumnCount // item column

        if (mIncludeEdge) {
            // With 3 columns and spacing 30, edges on give lefts 30, 20, 10 and rights 10, 20, 30;
            // edges off give lefts 0, 10, 20 and rights 20, 10, 0. In both cases every inner gap
            // sums to 30.
            outRect.left = mSpacing - column * mSpacing / mColumnCount
            outRect.right = (column + 1) * mSpacing / mColumnCount

            if (position < mColumnCount) {
                // top edge
                outRect.top = mSpacing
            }
            outRect.bottom = mSpacing // item bottom
        } else {
            outRect.left = column * mSpacing / mColumnCount
            outRect.right = if (column == mColumnCount - 1) 0 else mSpacing - (column + 1) * mSpacing / mColumnCount
            if (position >= mColumnCount) {
                // row non-first
                outRect.top = mSpacing // item top
            }
        }
    }
}
