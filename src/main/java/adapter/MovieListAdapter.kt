/*
 * Binds each movie-list row by inflating the row layout as a data binding and filling it with the
 * item, the item's position and the click handler. createBinding supplies the holder's binding,
 * and bind fills it in.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ids.LayoutRes
import com.talsania.mooos.app_basic.view.bbs.message.temp_base.BindingListAdapter
import com.talsania.mooos.app_basic.view.bbs.message.temp_base.BindingViewHolder

/**
 * MovieListAdapter.
 */
class MovieListAdapter(
    private val inflater: LayoutInflater,
    private val movieListener: MovieClickHandler
) : BindingListAdapter<Any?>() {

    override fun bind(holder: BindingViewHolder, item: Any?, position: Int) {
        holder.binding.apply {
            // Binding variable ids for the item, its position and the listener
            setVariable(53, item)
            setVariable(68, getItemPosition(item))
            setVariable(60, movieListener)
            // Applies the new variables immediately, so a recycled row never draws a frame that
            // still shows the previous item.
            executePendingBindings()
        }
    }

    override fun createBinding(parent: ViewGroup, viewType: Int): ViewDataBinding {
        return DataBindingUtil
            .inflate<ViewDataBinding>(inflater,
                LayoutRes.item_movie_list, parent, false)
    }

}
