/*
 * A generic RecyclerView ListAdapter that renders any list item through data binding. The caller
 * supplies a factory building a ViewDataBinding from a parent and view type, plus a DiffUtil
 * callback cast to accept Any. getItemViewType derives the type from the item's own viewType,
 * onCreateViewHolder passes it to the factory, and onBindViewHolder pushes the item, the shared
 * HostViewModel and the position into that binding.
 */
package app.animation

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.ui.attachTouchToHideKeyboard
import com.talsania.mooos.core.base.HostViewModel

open class BindingAdapter (
    private val viewModel: HostViewModel,
    private val lifecycleOwner: LifecycleOwner,
    private val binding: (ViewGroup, Int) -> ViewDataBinding,
    diffCallback: DiffUtil.ItemCallback<*>
) : ListAdapter<
    Any, BindingAdapter.BindingViewHolder
>(@Suppress("UNCHECKED_CAST") (diffCallback as DiffUtil.ItemCallback<Any>)) {

    inner class BindingViewHolder(val binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemViewType(position: Int): Int {
        /**
         * Every item must be a ListItem or a ViewTypeItem. The enum ordinal becomes the viewType passed to the
         * binding factory.
         */
        val item = getItem(position)
        /**
         * An item of neither type fails the second cast with a ClassCastException.
         */
        return ((item as? ListItem)?.viewType ?: (item as adapter.ViewTypeItem).viewType).ordinal
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val binding = holder.binding
        // With a lifecycle owner set, LiveData expressions in the layout update while that owner
        // is active.
        binding.lifecycleOwner = lifecycleOwner
        // Binding variables: item, view model, position
        binding.setVariable(62, getItem(position))
        binding.setVariable(106, viewModel)
        binding.setVariable(78, position)
        // Applies the new values immediately, so a recycled row does not briefly show the previous
        // item's data.
        binding.executePendingBindings()
        binding.root.attachTouchToHideKeyboard(binding.root.context)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        return BindingViewHolder(binding(parent, viewType))
    }
}
