/*
 * Drives a spinner of SpinnerModel entries. setItems fills both the ArrayAdapter's own storage and
 * a private list, and label lookup and selection walk that private list. The closed view and the
 * drop-down rows inflate the same data-bound layout. Position 0 is disabled, so the first entry
 * cannot be picked.
 */
package app.account

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import app.binding.SpinnerIndexBinding
import app.ids.LayoutIds
import com.talsania.mooos.app_basic.entity.SpinnerModel

class SpinnerAdapter(context: Context) : ArrayAdapter<Any?>(context, 0) {
    private var items: List<Any?> = emptyList<Any?>()

    fun findIndexByLabel(label: String?): Int {
        // -1 is returned when no label matches.
        var index = -1
        // The loop never stops early, so the last match wins. With labels A, B, A, searching for A
        // gives 2. A null entry, or any entry that is not a SpinnerModel, makes the cast throw.
        items.forEachIndexed { newIndex, item ->
            val itemModel = item as SpinnerModel
            if (itemModel.label == label) {
                index = newIndex
            }
        }
        return index
    }

    fun setItems(items: List<Any?>?) {
        // A null list leaves the current items untouched.
        if (items == null) return

        this.clear()
        // The ArrayAdapter receives a copy, while the private field keeps the caller's list.
        addAll(items.toMutableList())

        this.items = items
    }

    fun selectLabel(label: String?) {
        for (item in items) {
            val itemModel = item as SpinnerModel
            // Every item is rewritten, so only labels equal to the argument end up selected and
            // all others are cleared. A null label selects items whose label is null.
            itemModel.isSelected = itemModel.label == label
        }
        notifyDataSetChanged()
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val inflater = LayoutInflater.from(parent.getContext())
        val itemLayoutBinding =
            DataBindingUtil.inflate<SpinnerIndexBinding>(inflater, LayoutIds.spinnerItem, parent, false)
        val item = getItem(position)
        // as? passes null to the binding for a non-SpinnerModel item instead of throwing.
        itemLayoutBinding.setSpinnerModel(item as? SpinnerModel)
        // Only the drop-down rows receive their position.
        itemLayoutBinding.setPosition(position)
        return itemLayoutBinding.root
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val inflater = LayoutInflater.from(parent.getContext())
        val itemLayoutBinding =
            DataBindingUtil.inflate<SpinnerIndexBinding>(inflater, LayoutIds.spinnerItem, parent, false)
        val item = getItem(position)
        itemLayoutBinding.setSpinnerModel(item as? SpinnerModel)
        // Bound now, so the spinner measures the choice it shows.
        itemLayoutBinding.executePendingBindings()
        return itemLayoutBinding.root
    }

    // The first entry cannot be selected.
    override fun isEnabled(position: Int): Boolean {
        return position != 0
    }
}
