/*
 * Shows a list of ImageCollection rows, and each row holds a nested RecyclerView of that
 * collection's items. submitList replaces the whole list and redraws it. Each bound row gets the
 * collection and the collection click listener as binding variables, plus a new ItemInfoAdapter
 * that passes item selections on to callback.
 */
package app.collection

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsania.mooos.app_basic.entity.ImageCollection
import app.databinding.ImageCollectionBinding

class CollectionListAdapter(
    private val callback: ItemInfoAdapter.ItemSelectionListener,
    private val listener: ImageCollectionListener
) : RecyclerView.Adapter<CollectionListAdapter.CollectionViewHolder>() {

    /**
     * Nullable: submitList(null) is accepted, and getItemCount then reports 0.
     */
    private var collections: List<ImageCollection>? = emptyList()

    class CollectionViewHolder(private val binding: ImageCollectionBinding) : RecyclerView.ViewHolder(binding.root) {
        fun getBinding() = binding
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CollectionViewHolder {
        val binding = ImageCollectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CollectionViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return collections?.size ?: 0
    }

    @SuppressLint("NotifyDataSetChanged")
    fun submitList(list: List<ImageCollection>?) {
        this.collections = list
        // No diff is computed, so every row is rebound; replacing a list of 3 with a list of 5
        // rebinds all 5.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: CollectionViewHolder, position: Int) {
        val collection = collections?.get(position)
        collection?.let {
            holder.getBinding().apply {
                setVariable(62, collection)
                setVariable(67, listener)
                // A new nested adapter is built on every bind, so a recycled row never keeps the
                // items of the collection it showed before.
                val adapter = ItemInfoAdapter(it.items, callback)
                recyclerView.adapter = adapter

            }
        }
    }
}
