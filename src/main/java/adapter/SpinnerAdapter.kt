/*
 * Feeds a spinner from a plain list and draws the closed selection and the dropdown rows with two
 * different data-binding layouts. Each layout gets the item cast to SpinnerModel, or null when the
 * item is another type. replaceItems swaps the contents. isEnabled makes rows whose model has
 * showParent set unselectable. Neither view method reuses convertView, so every call inflates a
 * fresh view.
 */
package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import app.binding.SpinnerItemBinding
import app.binding.ItemMovieSpinnerSelectedBinding
import app.ids.LayoutRes
import com.talsania.mooos.app_basic.entity.SpinnerModel

/**
 * Spinner adapter.
 */
class SpinnerAdapter(
    context: Context
) : ArrayAdapter<Any>(context, 0) {

    fun replaceItems(items: List<Any>?) {
        // A null list leaves the current items untouched, while an empty list clears them.
        items?.let {
            clear()
            addAll(items)
        }
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val binding = DataBindingUtil
            .inflate<SpinnerItemBinding>(
            LayoutInflater.from(parent.context), LayoutRes.item_spinner_dropdown, parent, false)

        binding.setSpinnerModel(getItem(position) as? SpinnerModel)

        // Parent entries and all other entries take the full height
        binding.labelText.run {
            // The params object is assigned back to the view so that the changed height is picked
            // up on the next layout pass.
            val layoutParams = this.layoutParams
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            this.layoutParams = layoutParams
        }

        return binding.root
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return DataBindingUtil
            .inflate<ItemMovieSpinnerSelectedBinding>(
            LayoutInflater.from(parent.context), LayoutRes.item_spinner, parent, false).run {
            setModel(getItem(position) as? SpinnerModel)
            this.root
        }
    }

    override fun isEnabled(position: Int): Boolean {
        // Only a SpinnerModel with showParent true is disabled; false, null or a non-SpinnerModel
        // item stays selectable.
        return (getItem(position) as? SpinnerModel)?.showParent != true
    }
}
