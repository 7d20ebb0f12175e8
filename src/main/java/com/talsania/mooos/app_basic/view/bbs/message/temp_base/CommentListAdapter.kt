/*
 * Adapts the shared BindingAdapter to the comment detail list and links its header row to a
 * MessageListAdapter. After the base class binds a row, a row whose viewType is Header also
 * receives that adapter on its binding. findPositionById scans the base class's currentList for an
 * OtherItem or a SelfItem whose comment has the given id.
 */
package com.talsania.mooos.app_basic.view.bbs.message.temp_base

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import app.animation.BindingAdapter
import app.animation.ListItem
import com.talsania.mooos.app_basic.view.bbs.message.CommentDetailViewModel.CommentListItem
import com.talsania.mooos.core.base.BaseRxViewModel

class CommentListAdapter constructor(
    private val viewModel: BaseRxViewModel,
    private val lifecycleOwner: LifecycleOwner,
    private val binding: (ViewGroup, Int) -> ViewDataBinding,
    diffCallback: DiffUtil.ItemCallback<ListItem>,
    private val newCommentAdapter: MessageListAdapter,
) : BindingAdapter(viewModel, lifecycleOwner, binding, diffCallback) {

    /**
     * The as cast throws if the row is not a ListItem.
     */
    fun getListItem(position: Int): ListItem = getItem(position) as ListItem

    override fun onBindViewHolder(holder: BindingAdapter.BindingViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val b = holder.binding
        // The as? cast gives null for a row that is not a CommentListItem, so that row skips the
        // header step.
        val i = getItem(position) as? CommentListItem
        if (i?.viewType == CommentListItem.ViewType.Header) {
            // Generated data-binding variable id of the header's adapter
            b.setVariable(1, newCommentAdapter)
        }
    }

    fun findPositionById(id: Int): Int?{
        var position: Int? = null
        // The scan does not stop at a match. If several rows share the id, the last index wins,
        // and when nothing matches the result is null.
        val data = currentList
        data.forEachIndexed { index, item ->
            when(item) {
                is  CommentListItem.OtherItem -> {
                    val itemId = item.comment.id
                    if (itemId == id) {
                        position = index
                    }
                }
                is CommentListItem.SelfItem -> {
                    val itemId = item.comment.id
                    if (itemId == id) {
                        position = index
                    }
                }
            }
        }
        return position
    }
}
