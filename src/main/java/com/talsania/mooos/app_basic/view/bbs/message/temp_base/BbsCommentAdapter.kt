/*
 * Shows comments in a RecyclerView with one of two row layouts, chosen by whether a comment's
 * commenter id equals userId. getItemViewType picks the type, createBinding inflates the matching
 * layout, and bind fills in the item, its list index and the listener. Items are untyped, and only
 * BbsCommentItem entries can match by commenter or by comment id.
 */
package com.talsania.mooos.app_basic.view.bbs.message.temp_base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.bbs.BbsAuthor
import com.talsania.mooos.app_basic.entity.BbsCommentItem
import res.R

class BbsCommentAdapter(
    private val inflater: LayoutInflater,
    private val userId: String,
    private val listener: BbsAuthor
) : BindingListAdapter<Any?>() {

    override fun bind(holder: BindingViewHolder, item: Any?, position: Int) {
        val binding = holder.binding
        binding.setVariable(53, item)
        // getItemPosition is an equality lookup, so if equal items repeat, every copy gets the
        // first copy's index.
        binding.setVariable(68, getItemPosition(item))
        binding.setVariable(57, listener)
        binding.executePendingBindings()
    }

    /**
     * Gives null when no BbsCommentItem has this id, otherwise the index of the first match.
     */
    fun findPositionByCommentId(id: Int) =
        items.find { (it as? BbsCommentItem)?.id == id }?.run { getItemPosition(this) }

    /**
     * Items that are not BbsCommentItem, or that have no commenter, get the other-message type.
     */
    override fun getItemViewType(position: Int) =
        when ((items[position] as? BbsCommentItem)?.commenter?.id) {
            userId ->  ViewType.TYPE_SELF_MESSAGE.value
            else -> ViewType.TYPE_OTHER_MESSAGE.value
        }

    override fun createBinding(parent: ViewGroup, viewType: Int): ViewDataBinding =
        when (viewType) {
            ViewType.TYPE_OTHER_MESSAGE.value -> DataBindingUtil.inflate(
                inflater,
                R.layout.item_bbs_comment_other,
                parent,
                false
            )
            else -> DataBindingUtil.inflate(
                inflater,
                R.layout.item_bbs_comment_self,
                parent,
                false
            )
        }

    enum class ViewType(val value: Int) {
        TYPE_OTHER_MESSAGE(0),
        TYPE_SELF_MESSAGE(1)
    }
}
