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
     * Fragments are built once per adapter, so a position always returns the same instance.
     */
    private val listTabs = listOf(
        CollectionListTabFragment(),
        CollectionGalleryTabFragment()
    )
    private val galleryTabs = listOf(
        AltListTabFragment(),
        AltGalleryTabFragment()
    )

    override fun createFragment(position: Int): Fragment =
        if (listMode) galleryTabs[position] else listTabs[position]

    /**
     * Always two pages, so position is only 0 or 1.
     */
    override fun getItemCount(): Int = 2
}
