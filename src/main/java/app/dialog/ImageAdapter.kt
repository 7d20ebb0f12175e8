/*
 * RecyclerView adapter that renders a list of EventQr entries, with one data-bound item per
 * position. setImages replaces the whole list and requests a full rebind. Until it is first
 * called, the list is null and the adapter reports zero items.
 */
package app.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.EventQrBinding
import app.resources.R
import com.talsania.mooos.app_basic.entity.EventQr

class ImageAdapter : RecyclerView.Adapter<ImageAdapter.ImageViewHolder>() {
    private var images: List<EventQr>? = null

    inner class ImageViewHolder(private val binding: EventQrBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(eventQr: EventQr) {
            binding.setEvent(eventQr)
            // Applies the binding now rather than on the next frame.
            binding.executePendingBindings()
        }
    }

    fun setImages(newImages: List<EventQr>) {
        images = newImages
        // Rebinds every item and fires onChanged on every registered data observer.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = images?.size ?: 0

    override fun onBindViewHolder(
        holder: ImageViewHolder,
        position: Int,
    ) {
        images?.get(position)?.let { holder.bind(it) }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ImageViewHolder {
        val binding: EventQrBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_event_qr,
                parent,
                false,
            )
        return ImageViewHolder(binding)
    }
}
