/*
 * Shows shop sounds grouped by date, with one row per group. Each row holds a nested list of that
 * group's sounds and can be collapsed or expanded. On every bind, the group's sounds are copied
 * into a new ShopAdapter, and all nested lists share one RecycledViewPool. The collapsed flag is
 * kept on the group item itself, so a rebind started by a toggle redraws the row in its new state.
 */
package com.talsania.mooos.app_basic.view.shop.sound

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.list.ItemListAdapter
import com.talsania.mooos.app_basic.entity.ShopProduct
import com.talsania.mooos.app_basic.entity.ShopSoundGroupByDate
import com.talsania.mooos.core.base.BaseViewModel
import app.binding.SoundListBinding
import app.adapter.SoundViewModel
import app.adapter.setOnClickAction
import shop.ShopAdapter
import app.util.setHeightCollapsed
import app.util.toggleRecyclerView

class SoundGroupAdapter(
    private val viewModel: BaseViewModel,
    private val lifecycleOwner: LifecycleOwner,
    diffCallback: DiffUtil.ItemCallback<*>,
    private val layoutInflater: LayoutInflater,
    private val baseListener: SoundViewModel<ShopProduct.Sound>,
    private val viewPool : RecyclerView.RecycledViewPool = RecyclerView.RecycledViewPool(),
    ) : ItemListAdapter(viewModel, lifecycleOwner, CreateViewHolder, diffCallback) {
    private val items: MutableList<Any> = mutableListOf()

    /**
     * Every view type inflates the same SoundListBinding, not attached to the parent, because
     * RecyclerView attaches it.
     */
    object CreateViewHolder : Function2<ViewGroup, Int, SoundListBinding> {
        override fun invoke(parent: ViewGroup, viewType: Int): SoundListBinding {
            val inflater = LayoutInflater.from(parent.context)
            return SoundListBinding.inflate(inflater, parent, false)
        }
    }

    override fun bindItem(holder: BindingViewHolder, position: Int) {
        super.bindItem(holder, position)
        val binding = holder.binding as SoundListBinding
        // Each group's inner list uses the same viewPool, so sound rows scrolled out of one group
        // can be reused by another.
        binding.soundList.setRecycledViewPool(viewPool)
        // The cast is nullable, so a missing item gives a null group here.
        val item = getItem(position) as ShopSoundsViewModel.SoundDateGroupItem?
        val groupItem : ShopSoundGroupByDate? = item?.item
        // Starts as an empty list and stays empty when the group or its items are null.
        val itemList : MutableList<ShopProduct.Sound> = mutableListOf()
        groupItem?.items?.let {listShopSound ->
            itemList.addAll(listShopSound)
        }
        // A new inner adapter is built on every bind, so the inner list's state does not carry
        // over between rebinds.
        val productAdapter =
            ShopAdapter(layoutInflater, baseListener)
        productAdapter.setData(itemList.toMutableList<Any?>())
        // 1 is the id of the layout variable that takes the adapter, 62 the one that takes the group
        binding.setVariable(1, productAdapter)
        binding.setVariable(62, item)

        // Applies the stored flag right away, so a recycled row shows this group's state instead
        // of the previous group's.
        binding.soundList.setHeightCollapsed(groupItem!!.collapsed)
        binding.contentLayout.setOnClickAction {
            // Flipping the flag on the group item keeps it across rebinds, and the header image is
            // mirrored vertically (scaleY -1) while the group is expanded.
            groupItem!!.collapsed = !groupItem!!.collapsed
            binding.headerImage.scaleY = if(groupItem!!.collapsed) 1f else -1f
            // When the toggle's callback runs, the row at the position captured during this bind
            // is rebound.
            binding.soundList.toggleRecyclerView(groupItem!!.collapsed){
                notifyItemChanged(position)
            }
        }
        // Applies the variables set above right away, before the row is measured.
        binding.executePendingBindings()
    }
}
