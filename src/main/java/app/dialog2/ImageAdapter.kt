/*
 * Feeds a RecyclerView with EventQr items, one event_qr data-binding view per item. submitImages
 * replaces the whole list and redraws every row; before the first call the list is null and the
 * count is zero.
 */
package app.dialog2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.EventQrBinding
import app.ids.ResourceIdsBlockA
import com.talsania.mooos.app_basic.entity.EventQr

class ImageAdapter : RecyclerView.Adapter<ImageAdapter.ImageViewHolder>() {

    private var images: List<EventQr>? = null

    fun submitImages(items: List<EventQr>) {
        images = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val binding = DataBindingUtil.inflate<EventQrBinding>(
            LayoutInflater.from(parent.context),
            ResourceIdsBlockA.event_qr,
            parent,
            false
        )
        return ImageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        // The safe call only guards a null list; a position past the end still throws from get.
        images?.get(position)?.run(holder::bind)
    }

    override fun getItemCount(): Int = images?.size ?: 0

    inner class ImageViewHolder(private val binding: EventQrBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(eventQr: EventQr) {
            binding.run {
                setEvent(eventQr)
                // Binding right away keeps a reused row from briefly showing its previous item.
                executePendingBindings()
            }
        }
    }
}
