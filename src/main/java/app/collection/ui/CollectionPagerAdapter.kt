package app.collection.ui

import B0.a_2
import androidx.fragment.app.Fragment
import app.collection.alt.AltGalleryTabFragment
import app.collection.alt.AltListTabFragment

class CollectionPagerAdapter(
    fragment: Fragment,
    private var listMode: Boolean
) : a_2(fragment) {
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

    override fun e(position: Int): Fragment =
        if (listMode) galleryTabs[position] else listTabs[position]

    /**
     * Always two pages, so position is only 0 or 1.
     */
    override fun getItemCount(): Int = 2
}
