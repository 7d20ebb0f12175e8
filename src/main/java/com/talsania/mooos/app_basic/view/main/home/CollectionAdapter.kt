/*
 * Shows a list of ShopifyCollection entries in a RecyclerView, with one data-bound row per entry.
 * setItems swaps in the list and the click listener, then redraws everything. onCreateViewHolder
 * inflates a row binding, and onBindViewHolder hands the entry and the shared listener to that
 * row's holder.
 */
package com.talsania.mooos.app_basic.view.main.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.HomeBindingBase
import res.LayoutIds
import com.talsania.mooos.app_basic.entity.ShopifyCollection

class CollectionAdapter : RecyclerView.Adapter<CollectionAdapter.CollectionViewHolder>() {
    /**
     * Nullable; getItemCount treats a null list as empty, so no row is ever bound from it.
     */
    private var items: List<ShopifyCollection>? = emptyList()
    private var listener: OnCollectionClickListener? = null

    fun setItems(list: List<ShopifyCollection>?, listener: OnCollectionClickListener?) {
        this.items = list
        this.listener = listener
        // This is a full refresh with no diffing, so every visible row is rebound with the new
        // list and listener.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CollectionViewHolder {
        return CollectionViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                LayoutIds.collectionItem,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: CollectionViewHolder, position: Int) {
        items?.get(position)?.let {
            holder.bind(it, listener)
        }
    }

    /**
     * A null list gives 0 rows; for example, setItems(null, l) shows an empty list.
     */
    override fun getItemCount() = items?.size ?: 0

    inner class CollectionViewHolder(private val binding: HomeBindingBase) :
            RecyclerView.ViewHolder(binding.root) {
        fun bind(shopifyCollection: ShopifyCollection, listener: OnCollectionClickListener?) {
            // Data binding variable ids of the item layout
            binding.setVariable(53, shopifyCollection)
            binding.setVariable(57, listener)
            // Applies the variables at once rather than on the next frame, so a recycled row does
            // not briefly show the entry it held before.
            binding.executePendingBindings()
        }
    }

    interface OnCollectionClickListener {
        fun onCollectionClick(collection: ShopifyCollection)
    }
}
