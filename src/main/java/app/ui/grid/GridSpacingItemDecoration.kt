/*
 * Sets each grid cell's offsets so that every column gets the same total horizontal inset. With
 * includeEdge, the outer edges get spacing too; without it, spacing appears only between cells.
 */
package app.ui.grid

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GridSpacingItemDecoration(
  private val spanCount: Int,
  private val spacing: Int,
  private val includeEdge: Boolean
) : RecyclerView.ItemDecoration() {
  override fun getItemOffsets(
    outRect: Rect,
    view: View,
    parent: RecyclerView,
    state: RecyclerView.State
  ) {
    val position = parent.getChildAdapterPosition(view)
    val column = position % spanCount

    if (includeEdge) {
      // Example: with 3 columns, spacing 12 and includeEdge, the left/right insets are 12/4, 8/8
      // and 4/12.
      outRect.left = spacing - column * spacing / spanCount
      outRect.right = (column + 1) * spacing / spanCount

      // Only the first row gets top spacing. Every row gets bottom spacing, so gaps between rows
      // stay single.
      if (position < spanCount) {
        outRect.top = spacing
      }
      outRect.bottom = spacing
    } else {
      outRect.left = column * spacing / spanCount
      outRect.right = spacing - (column + 1) * spacing / spanCount
      // Without edges, every row except the first gets top spacing to separate it from the row
      // above.
      if (position >= spanCount) {
        outRect.top = spacing
      }
    }
  }
}
