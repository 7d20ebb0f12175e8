package app.section

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import app.collection.ui.CollectionPagerAdapter

/**
 * Builds the content OtherProfileSheet puts under the profile: the viewed customer's collection
 * pages. parentFragmentId is the screen the sheet was opened from, or null.
 */
object FragmentFactory {
    fun newInstance(parentFragmentId: Int?): Fragment = CollectionPagesFragment().apply {
        arguments = bundleOf("parentFragmentId" to parentFragmentId)
    }

    /** Its pages take the sheet's ProfileViewModel, the view model of their grandparent. */
    class CollectionPagesFragment : Fragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            ViewPager2(inflater.context).apply { adapter = CollectionPagerAdapter(this@CollectionPagesFragment, true) }
    }
}
