/*
 * Renders each prize item into an item_list_child_prize row, the layout
 * PrizeGroupAdapter.PrizeChildAdapter also inflates. It additionally passes the listener given at
 * construction into every row under variable id 57. All rows of one instance share that single
 * listener, and PrizeLineUpAdapter creates one instance per line-up row.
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
import com.talsania.mooos.app_basic.view.bbs.message.temp_base.MessageTemplate

class PrizeLineUpChildAdapter (private val listener: MessageTemplate<PrizeItemData>) : BindingListAdapter<PrizeItemData>(){

    override fun bind(holder: BindingViewHolder, item: PrizeItemData, position: Int) {
        val binding = holder.binding
        binding.setVariable(57, listener)
        binding.setVariable(53, item)
        // Forces the row to show this item and listener immediately rather than on a later frame.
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
