/*
 * Binds a fixed list of ItemInfo to ItemInfoBinding3 rows; the list may be null, and then no rows
 * are shown. Each row gets its item and the ItemSelectionListener as binding variables, so a
 * selection reaches whatever object implements the listener.
 */
package app.collection

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.talsania.mooos.app_basic.entity.ItemInfo
import app.databinding.ItemInfoBinding3

class ItemInfoAdapter(
    private val items: List<ItemInfo>?,
    private val callback: ItemSelectionListener
) : RecyclerView.Adapter<ItemInfoAdapter.ItemViewHolder>() {

    class ItemViewHolder(private val binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun getBinding() = binding
    }

    /**
     * CollectionListFragment implements this to open the selected item's detail screen.
     */
    interface ItemSelectionListener {
        fun onItemSelected(itemInfo: ItemInfo)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = ItemInfoBinding3.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = items?.get(position)
        holder.getBinding().apply {
            setVariable(62, item)
            setVariable(75, callback)
        }
    }
}
