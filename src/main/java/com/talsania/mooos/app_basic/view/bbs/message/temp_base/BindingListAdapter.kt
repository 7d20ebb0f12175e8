/*
 * Base RecyclerView adapter that keeps its rows in one mutable list and shows them through data
 * binding. RecyclerView calls onCreateViewHolder, which wraps the subclass's createBinding in a
 * BindingViewHolder. It then calls onBindViewHolder, which looks up the item and hands it to bind.
 * The add, update and remove helpers change the list and then send matching notify calls, so only
 * the affected rows refresh. Replacing or clearing the list redraws every row.
 */
package com.talsania.mooos.app_basic.view.bbs.message.temp_base

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * Holds items of type T (Any? for untyped lists). Subclasses supply the binding for each view type
 * and fill it in bind.
 */
abstract class BindingListAdapter<T> : RecyclerView.Adapter<BindingViewHolder>() {

    protected var items = mutableListOf<T>()

    var data: MutableList<T>
        get() = items
        set(value) {
            // The caller's list is kept, not copied, so later edits the caller makes to it send no
            // notifications.
            items = value
            notifyDataSetChanged()
        }

    /** The callers' form of setting data. */
    @JvmName("replaceData")
    fun setData(value: MutableList<T>) { data = value }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val view = holder.binding
        val item = items[position]
        bind(holder, item, position)
        view.executePendingBindings()
    }

    protected abstract fun bind(holder: BindingViewHolder, item: T, position: Int)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val binding = createBinding(parent, viewType)
        return BindingViewHolder(binding)
    }

    protected abstract fun createBinding(parent: ViewGroup, viewType: Int): ViewDataBinding

    override fun getItemCount(): Int = items.size

    fun addItem(item: T, indexAt: Int = 0) {
        data.add(indexAt, item)
        notifyItemInserted(indexAt)
        // Rebinds every row after the insert so the rows see their shifted positions; for example,
        // 5 items after inserting at 1 gives range 2 with count 5-1-1=3.
        notifyItemRangeChanged(indexAt + 1, itemCount - indexAt - 1)
    }

    fun updateItem(item: T, indexAt: Int = 0) {
        // A negative index, such as -1 from getItemPosition for an absent item, is ignored; the
        // index is not checked against the list size.
        if (indexAt < 0) {
            return
        }
        data[indexAt] = item
        notifyItemChanged(indexAt)
    }

    fun removeItem(item: T) {
        // The item must be in the list, and the first equal entry is the one removed.
        val positionIndex = getItemPosition(item)
        data.removeAt(positionIndex)
        notifyItemRemoved(positionIndex);
        // Example: removing index 2 leaves 5 items, so rows 2 to 4 (5-2=3 rows) are rebound with
        // their new positions.
        notifyItemRangeChanged(positionIndex, itemCount - positionIndex);
    }

    fun clearData() {
        items.clear()
        notifyDataSetChanged()
    }

    /**
     * Gives -1 when the item is not in the list.
     */
    fun getItemPosition(item: T) = data.indexOf(item)

    fun getItemAtPosition(position: Int) = data[position]
}
