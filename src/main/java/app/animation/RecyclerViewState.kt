/*
 * Submits a list to a BindingAdapter and, in the callback given with it, posts restoring the
 * stored layout-manager state, then drops that entry so it restores only once.
 */
package app.animation

import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.submitListRestoringState(
    list: List<*>?,
    stateStore: ParcelableStateStore,
    stateKey: String
) {
    val bindingAdapter = adapter as? BindingAdapter ?: return
    val stateToRestore = stateStore.getState(stateKey)

    bindingAdapter.submitList(list) {
        if (stateToRestore != null) {
            post {
                layoutManager?.onRestoreInstanceState(stateToRestore)
                stateStore.removeState(stateKey)
            }
        }
    }
}
