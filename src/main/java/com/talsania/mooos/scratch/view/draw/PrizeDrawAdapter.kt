/*
 * Shows a list of prize results in which each row holds its own nested list of prize items. The
 * outer adapter inflates one row binding per result. It builds a fresh child adapter for that
 * result's items and hands the listener, the result, a divider flag and the child adapter to the
 * row layout. The child adapter binds each item together with the parent result's amount and
 * reports any item tap as a tap on the parent result.
 */
package com.talsania.mooos.scratch.view.draw

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.binding.PrizeDrawItemBinding
import com.talsania.mooos.app_basic.entity.PrizeItemData
import com.talsania.mooos.app_basic.view.bbs.message.temp_base.BindingListAdapter
import com.talsania.mooos.app_basic.view.bbs.message.temp_base.BindingViewHolder
import com.talsania.mooos.app_basic.view.bbs.message.temp_base.MessageTemplate
import com.talsania.mooos.scratch.entity.PrizeResult
import ids.LayoutIds

class PrizeDrawAdapter(private val listener: MessageTemplate<PrizeResult>? = null) :
    BindingListAdapter<PrizeResult>() {

    override fun createBinding(parent: ViewGroup, viewType: Int): PrizeDrawItemBinding =
        PrizeDrawItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

    override fun bind(holder: BindingViewHolder, item: PrizeResult, position: Int) {
        with(holder.binding) {
            // A new child adapter is created on every bind and receives a mutable copy of the
            // items. When items is null, setData is skipped and the child list stays empty.
            val itemAdapter = PrizeChildAdapter(item, listener).apply {
                item.items?.let {
                    setData(it.toMutableList())
                }
            }
            // Variable ids of the generated binding for the item layout
            setVariable(57, listener)
            setVariable(53, item)
            // Gives true for every row except the last. For example, with 3 results, positions 0
            // and 1 get true and position 2 gets false.
            setVariable(45, position != (data.size - 1))
            setVariable(2, itemAdapter)
            executePendingBindings()
        }
    }

    class PrizeChildAdapter(
        private val itemPrizeResult: PrizeResult,
        private val listener: MessageTemplate<PrizeResult>? = null
    ) : BindingListAdapter<PrizeItemData>() {
        override fun createBinding(parent: ViewGroup, viewType: Int): ViewDataBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), LayoutIds.item_prize_child, parent, false)

        override fun bind(holder: BindingViewHolder, item: PrizeItemData, position: Int) {
            with(holder.binding) {
                // The listener receives the enclosing PrizeResult rather than the tapped
                // PrizeItemData, so every item of one result reports the same value.
                root.setOnClickListener {
                    listener?.onItemClicked(itemPrizeResult)
                }
                // Variable ids of the generated binding for the child layout
                setVariable(53, item)
                // A null amount is bound as 1.
                setVariable(5, itemPrizeResult.amount ?: 1)
                executePendingBindings()
            }
        }
    }
}
