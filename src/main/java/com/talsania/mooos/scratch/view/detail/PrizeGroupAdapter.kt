/*
 * Binds prize groups to rows. Each row gets a nested child adapter that is built fresh on every
 * bind and filled with the group's prize items. The row binding receives the group under variable
 * id 53 and the child adapter under id 2. The nested PrizeChildAdapter binds each item under the
 * same id 53 into item_list_child_prize rows.
 */
package com.talsania.mooos.scratch.view.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.R
import com.talsania.mooos.app_basic.entity.PrizeItemData
import com.talsania.mooos.app_basic.view.bbs.message.temp_base.BindingListAdapter
import com.talsania.mooos.app_basic.view.bbs.message.temp_base.BindingViewHolder
import com.talsania.mooos.scratch.view.detail.ScratchDetailViewModel.PrizeBoxItem
import app.binding.PrizeGroupBinding

class PrizeGroupAdapter : BindingListAdapter<PrizeBoxItem>() {

    override fun bind(holder: BindingViewHolder, item: PrizeBoxItem, position: Int) {
        val binding = holder.binding
        // A new child adapter per bind means a recycled row never shows the previous group's list.
        val prizeAdapter = PrizeChildAdapter()
        // This re-reads the item by position instead of using item, and the cast assumes the
        // stored element is a PrizeBoxItem.
        val data = getItemAtPosition(position) as PrizeBoxItem
        // The child list is only filled when the group holds more than one prize
        data.prizeData?.items?.let {
            // A null prizeData or null items also leaves the child empty. With three items, all
            // three are copied by toMutableList, so later adapter changes don't touch the group's
            // own list.
            if (it.size > 1) {
                prizeAdapter.setData(it.toMutableList())
            }
        }

        binding.setVariable(53, data)
        binding.setVariable(2, prizeAdapter)
        // Applies both variables at once so the row reflects this group before it is drawn.
        binding.executePendingBindings()
    }

    override fun createBinding(parent: ViewGroup, viewType: Int): PrizeGroupBinding {
        val layoutInflater = LayoutInflater.from(parent.context)
        return PrizeGroupBinding.inflate(layoutInflater, parent, false)
    }

    class PrizeChildAdapter : BindingListAdapter<PrizeItemData>(){
        override fun bind(holder: BindingViewHolder, item: PrizeItemData, position: Int) {
            val binding = holder.binding
            binding.setVariable(53, item)
            binding.executePendingBindings()
        }

        override fun createBinding(parent: ViewGroup, viewType: Int): ViewDataBinding {
            val layoutInflater = LayoutInflater.from(parent.context)
            return DataBindingUtil.inflate(
                layoutInflater,
                R.layout.item_list_child_prize,
                parent,
                false
            )
        }
    }
}
