/*
 * Adapts a RecyclerView list so that every row inflates one data-binding layout and has its item
 * bound into it. Binding goes through bindHolder, which sets the item variable, lets subclasses
 * add work through onBindItem, then flushes the bindings.
 */
package com.talsania.mooos.core.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

abstract class BindingListAdapter(callBack: DiffUtil.ItemCallback<Any>, private val layoutId: Int) :
    ListAdapter<Any, BindingViewHolder>(callBack) {

    override fun submitList(list: List<Any>?) {
        // A list equal to the current one would yield no updates from diffing, so a non-empty
        // equal list redraws every row instead.
        if (currentList == list && !list.isNullOrEmpty()) {
            notifyDataSetChanged()
        } else {
            super.submitList(list)
        }
    }

    protected open fun onBindItem(viewBinding: ViewDataBinding, item: Any, position: Int) {}

    open fun bindHolder(holder: BindingViewHolder, position: Int) {
        val item = getItem(position)
        val b = holder.binding
        if (item != null) {
            // 62 is the data-binding variable id the item is bound to
            b.setVariable(62, item)
            onBindItem(holder.binding, item, position)
        }
        // Applies the bindings now, not on the next frame, so the row shows its item before
        // RecyclerView measures it.
        b.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val b = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            layoutId, parent, false
        )
        return BindingViewHolder(b)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        bindHolder(holder, position)
    }
}
