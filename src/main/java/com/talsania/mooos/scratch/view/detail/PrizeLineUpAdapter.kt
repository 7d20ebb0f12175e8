/*
 * Binds prize line-up rows. Each bound row gets a fresh PrizeLineUpChildAdapter that shares this
 * adapter's listener and is filled with a copy of that row's prize items. The row binding receives
 * the item under id 53 and the child adapter under id 2, the same ids PrizeGroupAdapter uses.
 */
package com.talsania.mooos.scratch.view.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import com.talsania.mooos.app_basic.view.bbs.message.temp_base.BindingListAdapter
import com.talsania.mooos.app_basic.view.bbs.message.temp_base.BindingViewHolder
import com.talsania.mooos.app_basic.view.bbs.message.temp_base.MessageTemplate
import com.talsania.mooos.app_basic.entity.PrizeItemData
import com.talsania.mooos.scratch.view.detail.ScratchDetailViewModel.PrizeItem
import app.binding.ItemScratchPrizeBinding

class PrizeLineUpAdapter (private val listener: MessageTemplate<PrizeItemData>) : BindingListAdapter<PrizeItem>() {

    override fun bind(holder: BindingViewHolder, item: PrizeItem, position: Int) {
        val binding = holder.binding
        // Unlike PrizeGroupAdapter there is no minimum count here: a single item is still listed,
        // and only null items leave the child adapter empty.
        val prizeAdapter = PrizeLineUpChildAdapter(listener)
        val data = getItemAtPosition(position) as PrizeItem
        data.prizeData.items?.let {
            prizeAdapter.setData(it.toMutableList())
        }
        binding.setVariable(53, data)
        binding.setVariable(2, prizeAdapter)
        binding.executePendingBindings()
    }

    override fun createBinding(parent: ViewGroup, viewType: Int): ItemScratchPrizeBinding {
        val layoutInflater = LayoutInflater.from(parent.context)
        return ItemScratchPrizeBinding.inflate(layoutInflater, parent, false)
    }

}
