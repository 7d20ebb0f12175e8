package io.github.obtarex.android.swipereveallayout

/**
 * Keeps the open or closed state of recycled SwipeRevealLayout rows by item id, so a recycled view
 * shows the state of the item it is bound to.
 */
class ViewBinderHelper {
    private val openIds = mutableSetOf<String>()
    private val layouts = mutableMapOf<String, SwipeRevealLayout>()
    private var openOnlyOne = false

    fun bind(swipeLayout: SwipeRevealLayout, id: String) {
        // A recycled view drops the id it was bound to before.
        layouts.entries.removeAll { it.value === swipeLayout }
        layouts[id] = swipeLayout
        swipeLayout.onStateChanged = { layout, opened ->
            if (opened) {
                if (openOnlyOne) closeOthers(id)
                openIds.add(id)
            } else {
                openIds.remove(id)
            }
        }
        if (id in openIds) swipeLayout.open(false) else swipeLayout.close(false)
    }

    fun setOpenOnlyOne(openOnlyOne: Boolean) {
        this.openOnlyOne = openOnlyOne
    }

    fun openLayout(id: String) {
        if (openOnlyOne) closeOthers(id)
        openIds.add(id)
        layouts[id]?.open(true)
    }

    fun closeLayout(id: String) {
        openIds.remove(id)
        layouts[id]?.close(true)
    }

    private fun closeOthers(id: String) {
        (openIds - id).forEach { closeLayout(it) }
    }
}
