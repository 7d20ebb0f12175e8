/*
 * Binds swipeable search-result thread rows, with one shared ViewBinderHelper keyed by thread id.
 * Each bind closes the row, then wires a pin button that reports the thread and position, closes
 * the row and flips the thread's pinned flag, before running the base binding.
 */
package com.talsania.mooos.app_basic.view.bbs.search

import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import app.animation.BindingAdapter
import com.talsania.mooos.app_basic.entity.BbsThreadItem
import com.talsania.mooos.core.base.BaseViewModel
import app.binding.ItemSearchTopicBinding
import io.github.obtarex.android.swipereveallayout.ViewBinderHelper

class BbsThreadAdapter(
    private val viewModel: BaseViewModel,
    private val lifecycleOwner: LifecycleOwner,
    private val binding: (ViewGroup, Int) -> ViewDataBinding,
    diffCallback: DiffUtil.ItemCallback<Any>,
    private val onItemPinClicked: (bbsThreadItem: BbsThreadItem?, adapterPosition: Int) -> Unit
) :
    BindingAdapter(viewModel, lifecycleOwner, binding, diffCallback) {

    /**
     * Shared by every row, so the open-only-one rule and open or closed states apply across the
     * whole list.
     */
    private val viewBinderHelper = ViewBinderHelper()

    override fun bindViewHolder(holder: BindingAdapter.BindingViewHolder, position: Int) {
        with(holder.binding as ItemSearchTopicBinding) {
            // Null when the item here is not a SearchThreadItem.
            val thread = (getItem(position) as? BbsSearchViewModel.SearchThreadItem)?.item
            viewBinderHelper.apply {
                (holder.binding as? ItemSearchTopicBinding)?.swipeLayout?.let {
                    bind(
                        it,
                        "${thread?.id}"
                    )
                }
                setOpenOnlyOne(true)
                // Closing on every bind means a recycled row does not show a previously revealed
                // layout.
                closeLayout("${thread?.id}")
                iconThird.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // The callback receives the current adapter position and the pin flag as it
                        // was before the toggle below.
                        onItemPinClicked(thread, holder.adapterPosition)
                        viewBinderHelper.closeLayout("${thread?.id}")
                        val isPinned = thread?.isPinned == true
                        // Flips the flag in place on the item object; this listener does not ask
                        // the list to redraw.
                        thread?.isPinned = !isPinned
                    }
                })
            }
        }
        super.bindViewHolder(holder, position)
    }
}
