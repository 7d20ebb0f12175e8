/*
 * Binds each PrizeBoxItem to a row inflated from ItemPrizeRateBinding. Unlike PrizeGroupAdapter,
 * it builds no nested list: it only sets the item under variable id 53 and applies it at once.
 * PrizeRateDialog is where it is used.
 */
package com.talsania.mooos.scratch.view.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import com.talsania.mooos.app_basic.view.bbs.message.temp_base.BindingListAdapter
import com.talsania.mooos.app_basic.view.bbs.message.temp_base.BindingViewHolder
import com.talsania.mooos.scratch.view.detail.ScratchDetailViewModel.PrizeBoxItem
import app.binding.ItemPrizeRateBinding

class PrizeRateAdapter : BindingListAdapter<PrizeBoxItem>() {

    override fun bind(holder: BindingViewHolder, item: PrizeBoxItem, position: Int) {
        val binding = holder.binding
        binding.setVariable(53, item)
        binding.executePendingBindings()
    }

    override fun createBinding(parent: ViewGroup, viewType: Int): ItemPrizeRateBinding {
        val layoutInflater = LayoutInflater.from(parent.context)
        return ItemPrizeRateBinding.inflate(layoutInflater, parent, false)
    }
}
