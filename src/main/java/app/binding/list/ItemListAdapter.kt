/*
 * A ListAdapter that builds each row from the supplied binding factory and binds it through
 * data-binding variables. getItemViewType turns each item's viewType into an ordinal,
 * onCreateViewHolder hands that ordinal to the factory, and onBindViewHolder passes the holder to
 * bindItem. The diff callback is cast unchecked to ItemCallback<Any>, so it must handle whatever
 * items are submitted.
 */
package app.binding.list

import android.view.ViewGroup
import adapter.ViewTypeItem
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.util.applyHideKeyboardOnTouch
import com.talsania.mooos.core.base.BaseViewModel

open class ItemListAdapter(
  private val viewModel: BaseViewModel,
  private val lifecycleOwner: LifecycleOwner,
  private val binding: (ViewGroup, Int) -> ViewDataBinding,
  diffCallback: DiffUtil.ItemCallback<*>
) : ListAdapter<Any, RecyclerView.ViewHolder>(@Suppress("UNCHECKED_CAST") (diffCallback as DiffUtil.ItemCallback<Any>)) {

    inner class BindingViewHolder(
        val binding: ViewDataBinding
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * Open so subclasses can change what gets bound; the lifecycle owner is set first so LiveData
     * used in the layout can be observed.
     */
    open fun bindItem(holder: BindingViewHolder, position: Int) {
        val itemInfo = getItem(position)
        holder.apply {
          binding.apply {
            setLifecycleOwner(this@ItemListAdapter.lifecycleOwner)
            // Binding variable ids for the item, the view model and the position
            setVariable(53, itemInfo)
            setVariable(95, viewModel)
            setVariable(68, position)
            // Applies the variables at once rather than on the next frame, so a recycled row never
            // briefly shows the previous item.
            executePendingBindings()
          }

          binding.root.applyHideKeyboardOnTouch(binding.root.context)
        }
    }


    override fun getItemViewType(position: Int): Int {
        // Every submitted item must be a ViewTypeItem or a ListItem (the present box's
        // rows), or this cast throws; the ordinal becomes the viewType passed to binding.
        val item = getItem(position)
        return ((item as? ViewTypeItem)?.viewType ?: (item as app.animation.ListItem).viewType).ordinal
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        return BindingViewHolder(binding.invoke(parent, viewType))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder here only ever creates BindingViewHolder.
        bindItem(holder as BindingViewHolder, position)
    }
}
