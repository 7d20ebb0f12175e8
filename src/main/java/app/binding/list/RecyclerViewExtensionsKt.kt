package app.binding.list

import androidx.recyclerview.widget.RecyclerView

/**
 * No-op unless the adapter is an ItemListAdapter; a null list clears it.
 */
fun RecyclerView.submitItems(list: List<Any>?) {
  (adapter as? ItemListAdapter)?.submitList(list)
}
