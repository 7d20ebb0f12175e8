@file:JvmName("RecyclerViewExtensionsKt")

package app.binding.list

import androidx.recyclerview.widget.RecyclerView

/**
 * No-op unless the adapter is an ItemListAdapter or an app.animation.BindingAdapter (the rows of
 * the sound and meet-ticket collection tabs); a null list clears it.
 */
fun RecyclerView.submitItems(list: List<Any>?) {
  (adapter as? ItemListAdapter)?.submitList(list)
  (adapter as? app.animation.BindingAdapter)?.submitList(list)
}

/** The list bindings of the prize and refresh screens hand their items on the same way. */
fun RecyclerView.setAdapterIf(list: List<Any>?) = submitItems(list)

fun RecyclerView.setPrizeItems(list: List<Any>?) = submitItems(list)
