/*
 * Binds thread rows into list items for the read-thread screen. A full bind, with no payloads,
 * hands the whole row item to the layout. A partial bind only reacts to Bundle payloads that carry
 * a "selected" flag, and then changes just the selection icon.
 */
package com.talsania.mooos.app_basic.view.bbs.read

import androidx.recyclerview.widget.DiffUtil
import android.os.Bundle
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import app.animation.BindingAdapter
import app.databinding.ItemReadBbsBinding
import app.adapter.setToggleImage
import com.talsania.mooos.core.base.HostViewModel

class ReadBbsAdapter(
    private val viewModel: HostViewModel,
    private val lifecycleOwner: LifecycleOwner,
    private val binding: (ViewGroup, Int) -> ViewDataBinding,
    diffCallback: DiffUtil.ItemCallback<ThreadListViewModel.ThreadRowItem>
) : BindingAdapter(
    viewModel,
    lifecycleOwner,
    binding,
    diffCallback
) {
    /**
     * Payloads that are not Bundles, and Bundles without the "selected" key, are ignored. In that
     * case the row keeps the values from its last full bind.
     */
    override fun onBindViewHolder(
        holder: BindingAdapter.BindingViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        val itemBinding = holder.binding as ItemReadBbsBinding
        val item = getItem(position)
        // The safe cast yields null when the item is not a ThreadRowItem, and that null is what
        // gets passed to setVariable.
        val viewData = item as? ThreadListViewModel.ThreadRowItem
        if (payloads.isEmpty()) {
            // 62 is the data binding variable id of the row item
            holder.binding.setVariable(62, viewData)
        } else {
            payloads.forEach { payload ->
                if (payload is Bundle) {
                    // The key is checked first so that a Bundle carrying other changes leaves the
                    // icon untouched, instead of reading the false default of getBoolean.
                    if (payload.containsKey("selected")) {
                        val isSelected = payload.getBoolean("selected")
                        itemBinding.selectedIcon.setToggleImage(isSelected)
                    }
                }
            }
        }
    }
}
