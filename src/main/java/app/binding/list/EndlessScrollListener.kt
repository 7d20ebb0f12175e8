package app.binding.list

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class EndlessScrollListener(
  private val layoutManager: RecyclerView.LayoutManager,
  private val onLoadMore: (page: Int, totalItemsCount: Int, view: RecyclerView) -> Unit
) : RecyclerView.OnScrollListener() {
  private var currentPage: Int = 0
  private var startPage: Int = 0
  private var previousTotal: Int = 0
  private var disabled: Boolean = false
  private var isLoading: Boolean = false
  private var visibleThreshold: Int = 5

  override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
    // Upward or purely horizontal scrolls (dy <= 0) never trigger a load.
    if (dy <= 0 || disabled) {
      return
    }

    val totalItemCount: Int = layoutManager.itemCount // count all item in list
    var lastVisibleItemPosition: Int = 0 // handle count last item is visible

    // figure out which layout manager count last visible item
    when (layoutManager) {
      is StaggeredGridLayoutManager -> {
        val lastPositions = layoutManager.findLastVisibleItemPositions(null)
        lastVisibleItemPosition = lastPositions.findMaxPosition()
      }
      is GridLayoutManager -> {
        lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
      }
      is LinearLayoutManager -> {
        lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
      }
    }

    // If it’s still loading, we check to see if the dataset count has
    // changed, if so we conclude it has finished loading and update the
    // total item count.
    if (isLoading && totalItemCount > previousTotal) {
      // While previousTotal is still 0, list growth does not clear isLoading.
      if (previousTotal > 0) {
        isLoading = false
        previousTotal = totalItemCount
      }
    }

    // If it isn’t currently loading, we check to see if we have breached
    // the visibleThreshold and need to reload more data.
    // If we do need to reload some more data, we execute onLoadMore to fetch the data.
    // threshold should reflect how many total columns there are too
    if (!isLoading && (lastVisibleItemPosition) + visibleThreshold > totalItemCount && dy > 0) {
      if (totalItemCount > previousTotal) {
        previousTotal = totalItemCount
      }
      // Pages passed to onLoadMore start at startPage + 1, so 1 after construction or reset.
      currentPage++
      isLoading = true
      onLoadMore(currentPage, totalItemCount, view)
    }
  }

  // Get biggest number in `IntArray`
  private fun IntArray.findMaxPosition(): Int {
    // Returns 0 for an empty array; otherwise the first element seeds the maximum.
    var maxPosition = 0
    indices.forEach { i ->
      maxPosition = when {
        i == 0 -> this[i]
        this[i] > maxPosition -> this[i]
        else -> maxPosition
      }
    }
    return maxPosition
  }

  // Restarts paging from the start page
  fun reset() {
    // previousTotal goes back to 0 so the next list is not compared with the old size.
    currentPage = startPage
    previousTotal = 0
    isLoading = false
  }

  init {
    // Scales the threshold for grids; for example, 5 with a value of 3 from spanCount gives 15.
    visibleThreshold = when (layoutManager) {
      is GridLayoutManager -> visibleThreshold * layoutManager.spanCount
      is StaggeredGridLayoutManager -> visibleThreshold * layoutManager.spanCount
      else -> visibleThreshold
    }
  }
}
