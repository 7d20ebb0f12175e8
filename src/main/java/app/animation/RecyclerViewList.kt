package app.animation

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView

/**
 * Does nothing when the adapter is not a BindingAdapter.
 */
fun RecyclerView.submitList(list: List<*>?) {
    val adapter = this.adapter
    (adapter as? BindingAdapter)?.submitList(list)
}

fun RecyclerView.submitListSafely(list: List<*>?) {
    val bindingAdapter = adapter as? BindingAdapter ?: return
    // Snapshot, so later changes to the caller's list do not reach the adapter; null becomes an
    // empty list.
    val listCopy = list?.toList() ?: emptyList<Any?>()

    val submitAction = {
        bindingAdapter.submitList(listCopy)
    }

    // Submit right away on the main thread when allowed, otherwise post it to the view
    if (Looper.myLooper() == Looper.getMainLooper() && !isComputingLayout) {
        submitAction()
    } else {
        // Posted actions run later on the main thread.
        post(submitAction)
    }
}
