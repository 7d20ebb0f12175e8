package shop

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.adapter.SoundViewModel
import com.talsania.mooos.R
import com.talsania.mooos.app_basic.entity.ShopProduct
import com.talsania.mooos.app_basic.view.bbs.message.temp_base.BindingListAdapter
import com.talsania.mooos.app_basic.view.bbs.message.temp_base.BindingViewHolder

/**
 * The sounds of one date group in the shop's sound list: one sound tile each, a tap going to the
 * listener the sound list hands in.
 */
class ShopAdapter(
    private val inflater: LayoutInflater,
    private val soundListener: SoundViewModel<ShopProduct.Sound>
) : BindingListAdapter<Any?>() {

    override fun bind(holder: BindingViewHolder, item: Any?, position: Int) {
        holder.binding.apply {
            // Binding variable ids for the sound and its click handler
            setVariable(53, item)
            setVariable(7, soundListener)
            executePendingBindings()
        }
    }

    override fun createBinding(parent: ViewGroup, viewType: Int): ViewDataBinding {
        return DataBindingUtil.inflate(inflater, R.layout.item_sound_grid, parent, false)
    }
}
