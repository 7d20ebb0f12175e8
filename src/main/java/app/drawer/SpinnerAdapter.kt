/*
 * Adapts SpinnerModel items for a Spinner, keeping its own items list next to the ArrayAdapter's
 * contents for label lookup and selection marking. Only setItems updates both; indexOfLabel and
 * selectLabel read items alone. isEnabled blocks the first row when disableFirst is set, plus any
 * row already marked selected, so the current choice cannot be picked again. Both view methods
 * inflate a fresh binding on every call.
 */
package app.drawer

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import app.R
import app.databinding.SpinnerBinding
import com.talsania.mooos.app_basic.entity.SpinnerModel

class SpinnerAdapter(context: Context, private val disableFirst: Boolean = true) : ArrayAdapter<SpinnerModel>(context, 0) {
    private var items: List<SpinnerModel> = emptyList()

    // Position of the last item with this label, or -1
    fun indexOfLabel(label: String?): Int {
        var result = -1
        // The loop never stops early, so with labels [A, B, A] a search for A returns 2.
        items.forEachIndexed { index, item ->
            if (item.label == label) {
                result = index
            }
        }
        return result
    }

    fun setItems(list: List<SpinnerModel>?) {
        // A null list leaves the old contents in place, while an empty list clears them.
        if (list != null) {
            clear()
            addAll(list.toMutableList())
            items = list
        }
    }

    fun selectLabel(label: String?) {
        for (item in items) {
            // Flags are set on the model objects themselves, so a label matching no item leaves
            // every item unselected.
            item.isSelected = item.label == label
        }

        notifyDataSetChanged()
    }

    override fun isEnabled(position: Int): Boolean {
        // Position 0 is disabled before its selection flag is even checked.
        if (disableFirst && position == 0) {
            return false
        }

        // A null item counts as disabled.
        return (getItem(position) as? SpinnerModel)?.let {
            it.isSelected == false
        } ?: false
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        // convertView is never reused.
        val binding = DataBindingUtil.inflate<SpinnerBinding>(LayoutInflater.from(parent.context), R.layout.spinner, parent, false)

        binding.model = (getItem(position) as? SpinnerModel)
        binding.position = position

        return binding.root
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val binding = DataBindingUtil.inflate<SpinnerBinding>(LayoutInflater.from(parent.context), R.layout.spinner, parent, false)
        binding.model = (getItem(position) as? SpinnerModel)

        return binding.root
    }
}
