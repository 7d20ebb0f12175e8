/*
 * Backs the notice screen's ViewPager2 with one NoticeCategoriesFragment page per category.
 * submitList diffs the old categories against the new ones and dispatches only the changed
 * positions. Page IDs come from each category's id, so a category that stays in the list keeps its
 * fragment across updates.
 */
package com.talsania.mooos.app_basic.view.main.notice

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.talsania.mooos.app_basic.entity.Categories

class CategoryPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    private val items: MutableList<Categories> = mutableListOf()
    
    override fun getItemCount(): Int = items.size

    override fun createFragment(position: Int): Fragment = NoticeCategoriesFragment.newInstance(items[position])

    /**
     * The ID is the hash of the category id and must match containsItem, so FragmentStateAdapter
     * keeps the fragments of categories still in the list and drops the fragments of removed ones.
     */
    override fun getItemId(position: Int): Long = items[position].id.hashCode().toLong()

    override fun containsItem(itemId: Long): Boolean = items.any { it.id.hashCode().toLong() == itemId }

    fun submitList(newList: List<Categories>) {
        // The callback reads this same items list as its old side, so the diff has to be
        // calculated before items is cleared.
        val diffCallback = CategoryDiffCallback(items, newList)
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        
        items.clear()
        items.addAll(newList)
        diffResult.dispatchUpdatesTo(this)
    }
    
    class CategoryDiffCallback(
        private val oldList: List<Categories>,
        private val newList: List<Categories>
    ) : DiffUtil.Callback() {
        override fun getOldListSize(): Int = oldList.size
        
        override fun getNewListSize(): Int = newList.size
        
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            oldList[oldItemPosition].id == newList[newItemPosition].id
        
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            oldList[oldItemPosition] == newList[newItemPosition]
    }
}
