/*
 * Feeds a pager with one NoticeListFragment per category, and each page's item id comes from its
 * category's id. updateList diffs the current list against the new one and dispatches the changes
 * to this adapter, so pages whose category is still present keep their id.
 */
package com.talsania.mooos.app_basic.view.main.notice

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import com.talsania.mooos.app_basic.entity.Categories
import pager.FragmentPageAdapter

class CategoryAdapter(
    fragment: Fragment,
) : FragmentPageAdapter(fragment) {

    private val categories = ArrayList<Categories>()

    override fun getItemCount(): Int = categories.size

    override fun createFragment(position: Int) = NoticeListFragment
        .newInstance(categories[position])

    override fun getItemId(position: Int): Long = categories[position].id.hashCode().toLong()

    /**
     * Uses the same hash as getItemId, so an id counts as contained exactly when some current
     * category produces it.
     */
    override fun containsItem(itemId: Long): Boolean = categories.any { it.id.hashCode().toLong() == itemId }

    fun getCategory(position: Int): Categories? = categories.getOrNull(position)

    fun updateList(newList: List<Categories>) {
        // The callback holds this same categories list, so the diff must be calculated before the
        // clear below changes its contents.
        val diffCallback = CategoryDiffCallback(categories, newList)
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        categories.clear()
        categories.addAll(newList)
        diffResult.dispatchUpdatesTo(this)
    }

    class CategoryDiffCallback(
        private val oldList: List<Categories>,
        private val newList: List<Categories>
    ) : DiffUtil.Callback() {
        override fun getOldListSize(): Int = oldList.size
        override fun getNewListSize(): Int = newList.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition].id == newList[newItemPosition].id
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition] == newList[newItemPosition]
        }
    }
}
