/*
 * Shows message rows and picks a layout for each BbsCommentItem by whether its commenter id equals
 * userId. getItemViewType maps a matching row to TYPE_SELF_MESSAGE and any other row to
 * TYPE_OTHER_MESSAGE. createBinding inflates item_message_other for value 0 and item_message_self
 * for any other value. bind then sets the item, its list position and the shared CommentHandler on
 * the binding.
 */
package com.talsania.mooos.app_basic.view.bbs.message.temp_base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import bbs.CommentHandler
import com.talsania.mooos.app_basic.entity.BbsCommentItem
import resources.R

class MessageListAdapter(
    private val inflater: LayoutInflater,
    private val userId: String,
    private val listener: CommentHandler
) : BaseBindingAdapter() {

    override fun bind(holder: BindingViewHolder, item: Any, position: Int) {
        with(holder)
        {
            // Generated data-binding variable ids
            binding.setVariable(62, item)
            // getItemPosition uses indexOf, so when items are equal this gives the first match's
            // index, which can differ from position.
            binding.setVariable(78, getItemPosition(item))
            binding.setVariable(67, listener)
            binding.executePendingBindings()
        }
    }

    fun findPositionById(id: Int): Int? {
        var position: Int? = null
        // Only BbsCommentItem entries are searched, and the result is null when none of them has
        // the id.
        val findItem = items.find { it is BbsCommentItem && it.id == id }
        findItem?.let {
            position = getItemPosition(it)
        }
        return position
    }

    enum class MessageViewType(val value: Int) {
        TYPE_OTHER_MESSAGE(0),
        TYPE_SELF_MESSAGE(1)
    }

    override fun createBinding(parent: ViewGroup, viewType: Int): ViewDataBinding {
        return when (viewType) {
            MessageViewType.TYPE_OTHER_MESSAGE.value -> {
                DataBindingUtil.inflate(
                    inflater,
                    R.layout.item_message_other,
                    parent,
                    false
                )
            }
            else -> {
                DataBindingUtil.inflate(
                    inflater,
                    R.layout.item_message_self,
                    parent,
                    false
                )
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        val id = if (item is BbsCommentItem) {
            item.commenter?.id
        } else {
            // A non-comment item or a missing commenter gives a null id. Because userId is
            // non-null, that row never matches and is shown as another user's message.
            null
        }
        val viewType =
            if (id == userId) MessageViewType.TYPE_SELF_MESSAGE else MessageViewType.TYPE_OTHER_MESSAGE
        return viewType.value
    }
}
