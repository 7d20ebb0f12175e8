/*
 * Shows prize boxes as rows whose header opens or closes a nested list of prize items. Open rows
 * are tracked by adapter position in a set. bind reads that set, and toggleExpand or
 * resetDefaultState change it and then request a rebind of the affected rows. Each row gets a
 * fresh PrizeChildAdapter, which is filled only when the box has at least two items.
 */
package com.talsania.mooos.scratch.view.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import databinding.ItemListPrizeExpandableBinding
import resources.LayoutIds
import com.talsania.mooos.app_basic.entity.PrizeItemData
import com.talsania.mooos.app_basic.view.bbs.message.temp_base.BaseBindingAdapter
import com.talsania.mooos.app_basic.view.bbs.message.temp_base.BindingViewHolder

class PrizeExpandableAdapter : BaseBindingAdapter<ScratchDetailViewModel.PrizeBoxItem, ItemListPrizeExpandableBinding>() {

    /**
     * Holds the positions of the rows that are open. Only toggleExpand and resetDefaultState
     * change it, and every bind reads it.
     */
    private val expandedPositions = mutableSetOf<Int>()

    override fun createBinding(parent: ViewGroup, viewType: Int): ItemListPrizeExpandableBinding =
        ItemListPrizeExpandableBinding.inflate(LayoutInflater.from(parent.context), parent, false)

    override fun bind(holder: BindingViewHolder<ItemListPrizeExpandableBinding>, item: ScratchDetailViewModel.PrizeBoxItem, position: Int) {
        val b = holder.binding
        val current = getItemAtPosition(position)

        // 1. Kiểm tra điều kiện mở rộng (Size > 1)
        val items = current.prizeData?.items ?: emptyList()
        // A box with 3 items can open, but one with 0 or 1 item cannot, so its child list stays
        // empty and header taps do nothing.
        val shouldExpand = items.size > 1

        // 2. Trạng thái mở (Dựa trên Set nội bộ)
        val isExpanded = expandedPositions.contains(position)

        // 3. Khởi tạo Child Adapter riêng cho itemnày
        val childAdapter = PrizeChildAdapter().apply {
            if (shouldExpand) setData(items.toMutableList())
        }

        // 4. Bind lên XML
        b.setVariable(62, current)
        b.setVariable(2, childAdapter)
        b.setVariable(27, shouldExpand)
        b.setVariable(41, isExpanded)

        // 5. Xử lý Click
        b.layoutHeader.setOnClickListener {
            if (shouldExpand) {
                // Toggle trạng thái
                toggleExpand(position)
            }
        }
        b.executePendingBindings()
    }

    private fun toggleExpand(position: Int) {
        // Flipping membership and then notifying makes bind run again for this row, and it reads
        // the new isExpanded value.
        if (expandedPositions.contains(position)) {
            expandedPositions.remove(position)
        } else {
            expandedPositions.add(position)
        }
        // Chỉ refresh lại riêng item này
        notifyItemChanged(position)
    }

    fun resetDefaultState() {
        if (expandedPositions.isNotEmpty()) {
            // The set is copied before clearing so the rows that were open can still be notified.
            // For example, {1, 4} notifies rows 1 and 4 once the set is empty.
            val currentlyExpanded = expandedPositions.toList()
            expandedPositions.clear()
            // Thông báo cho UI cập nhật lại để đóng các panel cũ lại
            currentlyExpanded.forEach { notifyItemChanged(it) }
        }
    }

    /**
     * Inflates item_prize_child for each nested row and binds one PrizeItemData to it, with no
     * click handling.
     */
    class PrizeChildAdapter : BaseBindingAdapter<PrizeItemData, ViewDataBinding>() {
        override fun createBinding(parent: ViewGroup, viewType: Int) =
            DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), LayoutIds.item_prize_child, parent, false)

        override fun bind(holder: BindingViewHolder<ViewDataBinding>, item: PrizeItemData, position: Int) {
            val b = holder.binding
            b.setVariable(62, item)
            b.executePendingBindings()
        }
    }
}
