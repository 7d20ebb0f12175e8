/*
 * Supplies the two pages of the collection pager, a list page at position 0 and a gallery page at
 * position 1, choosing between two sets of tab fragments by listMode.
 */
package app.collection.ui

import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.fragment.app.Fragment
import app.collection.alt.AltGalleryTabFragment
import app.collection.alt.AltListTabFragment

class CollectionPagerAdapter(
    fragment: Fragment,
    private var listMode: Boolean
) : FragmentStateAdapter(fragment) {
    /**
     * Each call builds a fresh fragment, as FragmentStateAdapter needs a new instance each time.
     */
    private val listTabs = listOf<() -> Fragment>(
        { CollectionListTabFragment() },
        { CollectionGalleryTabFragment() }
    )
    private val galleryTabs = listOf<() -> Fragment>(
        { AltListTabFragment() },
        { AltGalleryTabFragment() }
    )

    /**
     * With listMode true the Alt fragments are used; position must be 0 or 1.
     */
    override fun createFragment(position: Int): Fragment =
        if (listMode) galleryTabs[position]() else listTabs[position]()

    override fun getItemCount(): Int = 2
}
