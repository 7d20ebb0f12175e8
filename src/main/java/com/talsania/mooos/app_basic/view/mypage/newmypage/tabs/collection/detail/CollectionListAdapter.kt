/*
 * Shows a list of ItemInfo entries through data binding. Each row is inflated from
 * CollectionItemBinding and bound by setting its collectionItem and callback variables, so row
 * clicks reach the single ItemClickListener that was passed to the constructor. setItems replaces
 * the whole list and redraws every row.
 */
package com.talsania.mooos.app_basic.view.mypage.newmypage.tabs.collection.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.talsania.mooos.BR
import com.talsania.mooos.app_basic.entity.ItemInfo
import app.databinding.CollectionItemBinding

class CollectionListAdapter(
    private val callback: ItemClickListener
) : androidx.recyclerview.widget.RecyclerView.Adapter<CollectionListAdapter.ItemViewHolder>() {

    class ItemViewHolder(val binding: ViewDataBinding) :
        androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root)

    interface ItemClickListener {
        fun onItemClick(itemInfo: ItemInfo)
    }

    /**
     * Null means no data yet. getItemCount then reports 0, so onBindViewHolder is never called
     * while this is null.
     */
    private var items: List<ItemInfo>? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = ItemViewHolder(
        CollectionItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val itemInfo = this.items?.get(position)
        holder.binding.setVariable(BR.collectionItem, itemInfo)
        holder.binding.setVariable(BR.callback, callback)
    }

    override fun getItemCount(): Int {
        return this.items?.size ?: 0
    }

    fun setItems(items: List<ItemInfo>?) {
        this.items = items
        // Passing null clears the list. Every row is rebound because no per-item diff is done.
        notifyDataSetChanged()
    }
}
