/*
 * Shows a list of Attribute objects in a RecyclerView. Each row inflates an AttributeItemBinding
 * and hands its Attribute to the binding, and setItems replaces the whole list at once.
 */
package app.attributes

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.BR
import app.binding.AttributeItemBinding
import com.talsania.mooos.app_basic.entity.Attribute

class AttributeAdapter() : RecyclerView.Adapter<AttributeAdapter.ViewHolder>() {

    private var items: List<Attribute>? = emptyList()

    class ViewHolder(val binding: AttributeItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = AttributeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItem(position)
    }

    /**
     * A null list counts as zero rows, so nothing is bound until setItems supplies a list.
     */
    override fun getItemCount(): Int = items?.size ?: 0

    private fun ViewHolder.bindItem(position: Int) {
        items?.get(position)?.let {
            // Pushes the row's Attribute into the layout's itemValue binding variable.
            binding.setVariable(BR.itemValue, it)
        }
    }

    fun setItems(items: List<Attribute>?) {
        this.items = items
        // Rebinds every row, because the old and new lists are never compared.
        notifyDataSetChanged()
    }
}
