/*
 * Supplies one TimelineFragment page per TimelineCategory to a ViewPager2, by position in a
 * private list. setCategories replaces that list as a whole and lets DiffUtil work out which pages
 * were inserted, removed, moved or changed, so not every page is rebuilt.
 */
package app.timeline3

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.talsania.mooos.app_basic.entity.TimelineCategory

class TimelineCategoryAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    private val categories = mutableListOf<TimelineCategory>()


    override fun createFragment(position: Int): Fragment =
        TimelineFragment.newInstance(categories[position].id)

    override fun getItemCount() = categories.size

    fun setCategories(newList: List<TimelineCategory>) {
        // The diff must be computed before the list is cleared, because the callback holds this
        // same list object as its old list.
        val diffResult = DiffUtil.calculateDiff(CategoryDiffCallback(categories, newList))
        categories.clear()
        categories.addAll(newList)

        diffResult.dispatchUpdatesTo(this)
    }

    class CategoryDiffCallback(
        private val oldList: List<TimelineCategory>,
        private val newList: List<TimelineCategory>
    ) : DiffUtil.Callback() {
        override fun getOldListSize(): Int = oldList.size

        override fun getNewListSize(): Int = newList.size

        /**
         * Items match on id alone. areContentsTheSame then compares them with equals, so a
         * category that keeps its id but differs in other data counts as changed, not removed and
         * re-added.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            oldList[oldItemPosition].id == newList[newItemPosition].id

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            oldList[oldItemPosition] == newList[newItemPosition]
    }
}
