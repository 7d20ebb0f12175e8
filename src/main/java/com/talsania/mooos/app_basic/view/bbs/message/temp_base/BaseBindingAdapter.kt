/*
 * Provides a RecyclerView adapter over a mutable list of untyped items, and leaves subclasses to
 * inflate a binding for each view type and to fill it for an item. onBindViewHolder passes the
 * item at a position to bind and then flushes pending bindings. setData adopts the caller's list
 * by reference. The edit helpers change that list in place and send the matching notify call.
 */
package com.talsania.mooos.app_basic.view.bbs.message.temp_base

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BaseBindingAdapter :
    RecyclerView.Adapter<BindingViewHolder>() {

    protected abstract fun createBinding(parent: ViewGroup, viewType: Int): ViewDataBinding;

    protected abstract fun bind(holder: BindingViewHolder, item: Any, position: Int)

    protected var items: MutableList<Any> = mutableListOf()

    fun getData(): MutableList<Any> = items

    open fun setData(items: MutableList<Any>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val binding = createBinding(parent, viewType)
        return BindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        bind(holder, items[position], position)
        holder.binding.executePendingBindings()
    }

    override fun getItemCount() = items.size

    fun updateItem(item: Any, position: Int = 0) {
        // A negative position, such as the -1 that getItemPosition returns, is ignored, while a
        // position past the end throws.
        if (position < 0) return
        items[position] = item
        notifyItemChanged(position)
    }

    fun addItem(item: Any, position: Int = 0) {
        items.add(position, item)
        notifyItemInserted(position)
    }

    fun removeItem(item: Any) {
        val position = getItemPosition(item)
        if (position < 0) return
        items.removeAt(position)
        notifyItemRemoved(position)
        // Rows after the removed one move down by one, so they are rebound to refresh anything
        // that shows their index.
        notifyItemRangeChanged(position, itemCount - position)
    }

    fun getItemAtPosition(position: Int): Any = items[position]

    fun getItemPosition(item: Any): Int = items.indexOf(item)

    fun clearData() {
        items.clear()
        notifyDataSetChanged()
    }
}
