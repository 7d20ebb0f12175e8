@file:JvmName("RecyclerViewBindings")

package recycler

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * The list screens' binding adapter: hands the items on to the list's adapter, when it is a
 * ListAdapter (a null list clears it).
 */
fun update(recyclerView: RecyclerView, items: List<*>?) {
    @Suppress("UNCHECKED_CAST")
    (recyclerView.adapter as? ListAdapter<Any?, *>)?.submitList(items as List<Any?>?)
}
