/*
 * Comment thread adapter built on ItemListAdapter, to which it passes the view model, lifecycle
 * owner, binding factory and diff callback. Each row is first bound by the base class. A header
 * row then also gets the nested BbsCommentAdapter set as a layout variable. findPositionById scans
 * the current list for Other and Self comment entries whose item id matches.
 */
package com.talsania.mooos.app_basic.view.bbs.message.temp_base

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import com.talsania.mooos.app_basic.view.bbs.message.BbsMessageViewModel
import com.talsania.mooos.core.base.BaseViewModel
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.binding.list.ItemListAdapter

class CommentThreadAdapter(
    private val viewModel: BaseViewModel,
    private val lifecycleOwner: LifecycleOwner,
    private val binding: (ViewGroup, Int) -> ViewDataBinding,
    diffCallback: DiffUtil.ItemCallback<*>,
    private val newCommentAdapter: BbsCommentAdapter
) : ItemListAdapter(viewModel, lifecycleOwner, binding, diffCallback) {

    override fun bindItem(holder: ItemListAdapter.BindingViewHolder, position: Int) {
        // The base binding runs first, so the header variable is set on top of it.
        super.bindItem(holder, position)
        val binding = holder.binding
        (getItem(position) as? BbsMessageViewModel.CommentListItem)?.run {
            // Non-header rows and items that are not CommentListItem keep only the base binding.
            if (viewType == BbsMessageViewModel.CommentListItem.ViewType.Header) {
                binding.setVariable(1, newCommentAdapter)
            }
        }
    }

    fun getItemAt(position: Int) = getItem(position)

    // Returns the index of the last comment item whose id matches
    fun findPositionById(id: Int): Int? {
        // Stays null when nothing matches, including on an empty list.
        var position: Int? = null
        currentList.forEachIndexed { index, listItem ->
            val item = listItem as? BbsMessageViewModel.CommentListItem
            val otherCommentIndex = (item as? BbsMessageViewModel.CommentListItem.Other)?.item
            val selfCommentIndex = (item as? BbsMessageViewModel.CommentListItem.Self)?.item
            // Entries that are neither Other nor Self never match, because both sides are null.
            if (otherCommentIndex?.id == id || selfCommentIndex?.id == id) {
                position = index
            }
        }
        return position
    }
}
