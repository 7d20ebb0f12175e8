/*
 * Extends the shared list adapter with swipe-to-reveal rows for bulletin board threads. On each
 * bind it registers the row's swipe layout with a single ViewBinderHelper keyed by the item id,
 * closes that row, and wires the delete icon to the pin callback. Only then does the base class
 * bind the data. Because one helper serves all rows and is set to open only one, opening a row
 * closes any other open row.
 */
package com.talsania.mooos.app_basic.view.bbs

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.BbsThreadItemBindingBase
import adapter.ViewTypeItem
import app.binding.list.ItemListAdapter
import com.talsania.mooos.app_basic.entity.BbsThreadItem
import com.talsania.mooos.core.base.BaseViewModel
import io.github.obtarex.android.swipereveallayout.ViewBinderHelper

class BbsThreadAdapter(
    viewModel: BaseViewModel,
    lifecycleOwner: LifecycleOwner,
    binding: (ViewGroup, Int) -> ViewDataBinding,
    diffCallback: DiffUtil.ItemCallback<BbsThreadListViewModel.BbsThreadItemCell>,
    private val onItemPinClicked: (BbsThreadItem?) -> Unit,
) : ItemListAdapter(
    viewModel,
    lifecycleOwner,
    binding,
    diffCallback
) {
    private val viewBinderHelper = ViewBinderHelper()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder as ItemListAdapter.BindingViewHolder, position)
    }

    override fun bindItem(holder: ItemListAdapter.BindingViewHolder, position: Int) {
        val binding = holder.binding as BbsThreadItemBindingBase
        // A cell of another type gives a null item. The swipe key then becomes the string "null",
        // and the click callback receives null.
        val itemCell = getItem(position) as? BbsThreadListViewModel.BbsThreadItemCell
        val item = itemCell?.item
        (holder.binding as? BbsThreadItemBindingBase)?.swipeLayout?.let {
            viewBinderHelper.bind(
                it,
                item?.id.toString(),
            )
        }
        viewBinderHelper.setOpenOnlyOne(true)
        // Each bind shows the row closed, even if that id was left open earlier.
        viewBinderHelper.closeLayout(item?.id.toString())

        binding.deleteIcon.setOnClickListener {
            onItemPinClicked.invoke(item)
            viewBinderHelper.closeLayout(item?.id.toString())
        }

        super.bindItem(holder, position)
    }

    fun getItemAt(position: Int): BbsThreadListViewModel.BbsThreadItemCell? = getItem(position) as? BbsThreadListViewModel.BbsThreadItemCell

}
