/*
 * Lists NFT collections. Each row binds one collection and hosts a nested RecyclerView whose
 * NftItemAdapter shows that collection's items and passes item clicks to the shared callback. The
 * owner pushes data through setCollections, which replaces the whole list and redraws every row.
 */
package app.collection.ui

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsania.mooos.app_basic.entity.NftCollection
import app.binding.NftCollectionItemBinding

class CollectionAdapter(private val callback: NftItemAdapter.ItemClickCallback) :
    RecyclerView.Adapter<CollectionAdapter.CollectionViewHolder>() {
    private var collections: List<NftCollection>? = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CollectionViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = NftCollectionItemBinding.inflate(inflater, parent, false)
        return CollectionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CollectionViewHolder, position: Int) {
        // Rows whose list or entry is null are left unbound.
        val collection = collections?.get(position) ?: return
        holder.binding.run {
            // Binding variable id for the collection
            setVariable(53, collection)
            // A new nested adapter is built on every bind, so a recycled row never keeps the
            // previous collection's items.
            val adapter = NftItemAdapter(collection.items, callback)
            recyclerView.adapter = adapter
        }
    }

    override fun getItemCount(): Int = collections?.size ?: 0

    class CollectionViewHolder(val binding: NftCollectionItemBinding) : RecyclerView.ViewHolder(binding.root)

    @SuppressLint("NotifyDataSetChanged")
    fun setCollections(collections: List<NftCollection>?) {
        this.collections = collections
        notifyDataSetChanged()
    }
}
