/*
 * Checks that EndlessScrollListener reports a page only when a downward scroll brings the last
 * visible row close to the adapter's end, reports that page once, and counts pages from the start
 * again after reset. A bare RecyclerView with fixed-height rows is measured and laid out by hand
 * at a known size. That fixes the visible rows, and so the listener's decision, as plain numbers.
 */
package app.animation

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The shop lists page through EndlessScrollListener: one load per page, near the end only. */
@RunWith(RobolectricTestRunner::class)
class EndlessScrollListenerTest {

    /**
     * The item count is a var so the test can grow or shrink the list between scrolls; binding
     * does nothing because only positions matter.
     */
    private class Rows(var count: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(View(parent.context).apply {
                // Each row is 100 px tall, so the 500 px list shows exactly rows 0 to 4.
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100)
            }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit
        override fun getItemCount() = count
    }

    private fun layOut(list: RecyclerView) {
        list.measure(
            View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY)
        )
        list.layout(0, 0, 400, 500)
    }

    @Test
    fun loadsOncePerPageWhenScrolledNearTheEnd() {
        val list = RecyclerView(ApplicationProvider.getApplicationContext())
        val manager = LinearLayoutManager(list.context)
        val rows = Rows(8)
        list.layoutManager = manager
        list.adapter = rows
        layOut(list)
        val pages = mutableListOf<Int>()
        val listener = EndlessScrollListener(manager) { page, _, _ -> pages.add(page) }

        // A negative dy is an upward scroll, which loads nothing.
        listener.onScrolled(list, 0, -10)
        assertEquals(emptyList<Int>(), pages)

        // Rows 0..4 show, so 4 + 5 passes the 8 rows: page 1 loads, and only once.
        listener.onScrolled(list, 0, 10)
        // A second scroll at the same spot must not request page 1 again.
        listener.onScrolled(list, 0, 10)
        assertEquals(listOf(1), pages)

        // The page arrived: 16 rows, the last visible row is far from the end.
        rows.count = 16
        rows.notifyDataSetChanged()
        // The list is laid out again so the last visible position is read against the new count: 4
        // + 5 = 9 stays below 16.
        layOut(list)
        listener.onScrolled(list, 0, 10)
        assertEquals(listOf(1), pages)

        // After reset the count starts over, so with 6 rows (4 + 5 passes 6) the next load reports
        // page 1 again.
        listener.reset()
        rows.count = 6
        rows.notifyDataSetChanged()
        layOut(list)
        listener.onScrolled(list, 0, 10)
        assertEquals(listOf(1, 1), pages)
    }
}
