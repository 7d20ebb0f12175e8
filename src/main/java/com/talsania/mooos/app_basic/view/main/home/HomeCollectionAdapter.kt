/*
 * Shows ShopifyCollection items in a RecyclerView, inflating one data-bound row per item and
 * giving each row the item and a shared click listener as binding variables. setItems replaces
 * both together and redraws the whole list. The adapter only hands the listener to the binding and
 * never calls it itself.
 */
package com.talsania.mooos.app_basic.view.main.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.talsania.mooos.app_basic.entity.ShopifyCollection
import app.databinding.ShopifyCollectionBinding
import resources.BR
import resources.R

internal class HomeCollectionAdapter :
    RecyclerView.Adapter<HomeCollectionAdapter.CollectionViewHolder>() {
    interface OnCollectionClickListener {
        fun onCollectionClick(shopifyCollection: ShopifyCollection?)
    }

    /**
     * The list may be null, which counts as empty, and single entries may be null too.
     */
    private var items: List<ShopifyCollection?>? = listOf()
    private var listener: OnCollectionClickListener? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CollectionViewHolder {
        val binding = DataBindingUtil.inflate<ShopifyCollectionBinding>(
            LayoutInflater.from(parent.context),
            R.layout.shopify_collection, parent, false
        )
        return CollectionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CollectionViewHolder, position: Int) {
        // A null entry skips binding, so a recycled row keeps whatever it last showed.
        val item = items?.get(position) ?: return
        holder.bind(item, listener)
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    fun setItems(items: List<ShopifyCollection?>?, listener: OnCollectionClickListener?) {
        this.items = items
        this.listener = listener
        notifyDataSetChanged()
    }

    inner class CollectionViewHolder(private val binding: ShopifyCollectionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(shopifyCollection: ShopifyCollection, listener: OnCollectionClickListener?) {
            binding.setVariable(BR.shopifyCollection, shopifyCollection)
            binding.setVariable(BR.listener, listener)
            // Executing pending bindings now makes the row show the new item before it is drawn,
            // not on a later frame.
            binding.executePendingBindings()
        }

    }

}
