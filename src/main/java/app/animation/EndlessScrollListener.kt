package app.animation

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Endless scroll listener for Grid, Linear and Staggered layout managers.
 *
 * This listener detects when the user scrolls to near the end of the list and triggers
 * a callback to load more data.
 *
 * @param layoutManager The RecyclerView's layout manager
 * @param onLoadMore Callback invoked when more items should be loaded (receives currentPage, totalItemsCount, view)
 */
class EndlessScrollListener(
    private val layoutManager: RecyclerView.LayoutManager,
    private val onLoadMore: (page: Int, totalItemsCount: Int, view: RecyclerView) -> Unit
) : RecyclerView.OnScrollListener() {

    // The minimum amount of items to have below your current scroll position before loading more
    private var visibleThreshold: Int = 5
    // The current offset index of data you have loaded
    private var currentPage: Int = 0
    // The starting index for pagination
    private var startingPageIndex: Int = 0
    // The total number of items in the dataset after the last load
    private var previousPageItemCount: Int = 0
    // True if we are still waiting for the last set of data to load
    private var loading: Boolean = false
    // Pauses pagination while true
    private var scrollDownEnabled: Boolean = false

    /**
     * Only grid and staggered layouts change the default threshold of 5.
     */
    init {
        // Adjust visible threshold based on layout manager type
        when (layoutManager) {
            is GridLayoutManager -> {
                visibleThreshold = 5 * layoutManager.spanCount
            }
            is StaggeredGridLayoutManager -> {
                visibleThreshold = 5 * layoutManager.spanCount
            }
        }
    }

    // Returns the largest of the given positions
    private fun findMaxValue(maxSize: IntArray): Int {
        // An empty array yields 0.
        var maxValue = 0
        for (i in maxSize.indices) {
            if (i == 0) {
                maxValue = maxSize[i]
            } else {
                val value = maxSize[i]
                if (value > maxValue) {
                    maxValue = value
                }
            }
        }
        return maxValue
    }

    override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
        // Upward or horizontal-only scrolls never trigger loading, and neither does any scroll
        // while scrollDownEnabled is true.
        if (dy <= 0 || scrollDownEnabled) return

        var lastVisibleItemPosition = 0
        val totalItemCount = layoutManager.itemCount

        // Get last visible item position based on layout manager type
        when (layoutManager) {
            is StaggeredGridLayoutManager -> {
                // Get maximum element within the list
                lastVisibleItemPosition = findMaxValue(layoutManager.findLastVisibleItemPositions(null))
            }
            is GridLayoutManager -> {
                // GridLayoutManager extends LinearLayoutManager, so this branch must stay above
                // the linear one.
                lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
            }
            is LinearLayoutManager -> {
                lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
            }
        }

        // If it's still loading, we check to see if the dataset count has changed
        if (loading) {
            // A growing item count ends the pending load; with previousPageItemCount still 0 it
            // never ends.
            if (totalItemCount > previousPageItemCount && previousPageItemCount > 0) {
                // Loading is completed, reset variables
                loading = false
                previousPageItemCount = totalItemCount
            }
        }

        // If it isn't currently loading, we check if we need to load more
        if (!loading && (lastVisibleItemPosition + visibleThreshold) > totalItemCount && dy > 0) {
            if (totalItemCount > previousPageItemCount) {
                previousPageItemCount = totalItemCount
            }

            // The first callback after reset reports startingPageIndex + 1.
            currentPage++
            loading = true

            // Trigger callback to load more
            onLoadMore(currentPage, totalItemCount, view)
        }
    }

    /**
     * Reset the listener state (call when refreshing data)
     */
    fun reset() {
        // Returns to the initial page state so the next scroll near the end loads from the start
        // again.
        currentPage = startingPageIndex
        previousPageItemCount = 0
        loading = false
    }

}
