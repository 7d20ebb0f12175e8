/*
 * Feeds untyped items into rows that all inflate one data-binding layout; each row gets its item
 * set on the binding, then the subclass hook onBindItem runs.
 */
package com.talsania.mooos.core.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

abstract class BaseListAdapter(callBack: DiffUtil.ItemCallback<Any>, private val layoutId: Int) :
    ListAdapter<Any, RecyclerView.ViewHolder>(callBack) {

    override fun submitList(list: MutableList<Any>?) {
        // If the new list equals currentList and is non-empty, every row is redrawn, because
        // diffing equal lists reports no change; null, empty or changed lists take the normal
        // diff.
        if (currentList == list && !list.isNullOrEmpty()) {
            notifyDataSetChanged()
        } else {
            super.submitList(list)
        }
    }

    /**
     * Runs after the item is set and before pending bindings are flushed.
     */
    protected open fun onBindItem(viewBinding: ViewDataBinding, item: Any, position: Int) = Unit

    fun bindHolder(holder: BindingViewHolder, position: Int) {
        getItem(position)?.let {
            holder.binding.apply {
                // 53: binding variable id that holds the item
                setVariable(53, it)
                onBindItem(holder.binding, it, position)
            }
        }
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        return BindingViewHolder(DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), layoutId, parent, false
        ))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only builds BindingViewHolder.
        bindHolder(holder as BindingViewHolder, position)
    }
}
