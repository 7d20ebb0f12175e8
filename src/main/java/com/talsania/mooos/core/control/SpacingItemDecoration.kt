package com.talsania.mooos.core.control

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

// Khoảng cách giữa các item (bỏ qua item đầu) trong RecyclerView ngang
class SpacingItemDecoration(private val spacing: Int, private val includeEdge: Boolean = false) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Detached or removed views report NO_POSITION; their offsets are left untouched.
        if (position == RecyclerView.NO_POSITION) return
        // Chỉ thêm khoảng trống bên trái từ item thứ 2 trở đi
        if (position > 0) {
            outRect.left = spacing
        }
        // With includeEdge, only the last adapter item also gets trailing space on the right.
        if (includeEdge && position == state.itemCount - 1) {
            outRect.right = spacing
        }
    }
}
