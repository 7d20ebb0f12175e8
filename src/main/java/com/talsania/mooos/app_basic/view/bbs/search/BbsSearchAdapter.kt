/*
 * Binds search result rows that hold a thread summary, adding a swipe-to-reveal layout and a pin
 * icon to each row. ViewBinderHelper tracks each row's open state under a key made from the thread
 * id. Each bind closes that row and allows only one row open at a time. Tapping the pin reports
 * the thread and position to the caller's callback, closes the row and flips the thread's isPinned
 * locally.
 */
package com.talsania.mooos.app_basic.view.bbs.search

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.talsania.mooos.app_basic.entity.BbsThreadItem
import com.talsania.mooos.core.base.BaseViewModel
import app.binding.ItemSearchTopicBinding
import io.github.obtarex.android.swipereveallayout.ViewBinderHelper
import app.binding.list.ItemListAdapter

class BbsSearchAdapter(
        private val viewModel: BaseViewModel,
        private val lifecycleOwner: LifecycleOwner,
        private val binding: (ViewGroup, Int) -> ViewDataBinding,
        diffCallback: DiffUtil.ItemCallback<*>,
        private val onItemPinClicked: (bbsThread: BbsThreadItem?, position: Int) -> Unit
) : ItemListAdapter(viewModel, lifecycleOwner, binding, diffCallback) {
    private val viewBinderHelper = ViewBinderHelper()
    override fun bindItem(holder: ItemListAdapter.BindingViewHolder, position: Int) {
        val binding = holder.binding as ItemSearchTopicBinding
        // The safe cast leaves item null for any other row type, and then bbsThread is null too.
        val item = getItem(position) as? BbsSearchViewModel.ThreadSummaryItem

        // The swipe key is the id as text, e.g. id 42 gives "42"; with no thread it is the text
        // "null".
        val bbsThread = item?.thread
        (holder.binding as? ItemSearchTopicBinding)?.swipeLayout?.let { swipeLayout ->
            viewBinderHelper.bind(swipeLayout, bbsThread?.id.toString())
        }
        viewBinderHelper.setOpenOnlyOne(true)
        viewBinderHelper.closeLayout(bbsThread?.id.toString())

        // The callback runs before the local isPinned flag flips. A null flag counts as unpinned.
        // The position is the holder's current adapter position.
        binding.rightIcon.setOnClickListener {
            onItemPinClicked(bbsThread, holder.adapterPosition)
            viewBinderHelper.closeLayout(bbsThread?.id.toString())
            val isPin: Boolean = bbsThread?.isPinned ?: false
            bbsThread?.isPinned = isPin.not()
        }
        super.bindItem(holder, position)
    }

    /**
     * Every bind goes through bindItem, which needs each holder to be a BindingViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder as ItemListAdapter.BindingViewHolder, position)
    }
}
