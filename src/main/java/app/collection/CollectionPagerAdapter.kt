/*
 * Supplies the two pages of a ViewPager2. Without showGallery the pages are ListTabFragment and
 * GalleryTabFragment; with showGallery they are ImageCollectionFragment and ParentLinkedFragment.
 * Each call builds a new fragment from a factory lambda. The count is fixed at 2 to match both
 * lists, so position is 0 or 1.
 */
package app.collection

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.fragments.ImageCollectionFragment
import app.fragments.ParentLinkedFragment
import com.talsania.mooos.core.base.BaseFragment

class CollectionPagerAdapter(fragment: Fragment, private var showGallery: Boolean): FragmentStateAdapter(fragment) {
    private val listTabs = listOf<() -> BaseFragment>({ ListTabFragment() }, { GalleryTabFragment() })
    private val galleryTabs = listOf<() -> BaseFragment>({ ImageCollectionFragment() }, { ParentLinkedFragment() })

    override fun createFragment(position: Int): Fragment {
        return if (showGallery) galleryTabs[position]() else listTabs[position]()
    }

    override fun getItemCount(): Int {
        return 2
    }
}
