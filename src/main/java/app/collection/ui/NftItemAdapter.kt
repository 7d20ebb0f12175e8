/*
 * Binds each item of one collection to a row inflated from item_nft_collection_list, handing the
 * row's binding both the item and the click callback from the owning adapter.
 */
package app.collection.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.talsania.mooos.app_basic.entity.ItemInfo
import androidx.databinding.DataBindingUtil
import com.talsania.mooos.R

class NftItemAdapter(
    private val items: List<ItemInfo>?,
    private val callback: ItemClickCallback
) : RecyclerView.Adapter<NftItemAdapter.ItemViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: ViewDataBinding = DataBindingUtil.inflate(inflater, R.layout.item_nft_collection_list, parent, false)
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // A null list reports zero rows, so this is only reached with a real list.
        val item = items?.get(position)
        holder.binding.run {
            // Binding variable ids for the item and the click callback
            setVariable(53, item)
            setVariable(65, callback)
        }
    }

    override fun getItemCount(): Int = items?.size ?: 0

    /**
     * A fun interface, so callers may pass a lambda instead of an object expression.
     */
    fun interface ItemClickCallback {
        fun onItemClick(itemInfo: ItemInfo)
    }

    class ItemViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
}
