/*
 * Base class for a tab screen that hosts a ViewPager2 of collection pages driven by
 * MyPageViewModel. onViewCreated binds the view model and sets up the pager adapter. From onStart,
 * each tab index that tabSubject emits is posted to the pager. The user cannot swipe, so pages
 * change when code sets currentItem.
 */
package app.mypage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import viewbinding.viewBinding
import app.collection.ui.CollectionPagerAdapter
import com.talsania.mooos.R
import com.talsania.mooos.app_basic.AppDisplayConfig
import com.talsania.mooos.core.base.BaseFragment
import app.databinding.PagerBinding

abstract class CollectionTabFragment : BaseFragment() {

    private val binding: PagerBinding by viewBinding()

    /**
     * Not assigned here; it must be set before onViewCreated and onStart read it, or lateinit
     * access throws.
     */
    override lateinit var viewModel: MyPageViewModel

    override val showBackgroundImage: Boolean
        get() = AppDisplayConfig.shouldShowBackgroundImage()

    override val customBackgroundImage: Int?
        get() = AppDisplayConfig.customBackgroundImage()

    override val headerImageResource: Int?
        get() = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.fragment_collection_tab, container, false)

    override fun onStart() {
        super.onStart()
        // Disposed by BaseFragment.onStop, so a destroyed page's view is never reached.
        viewModel.tabSubject.subscribe { tab ->
            selectTab(tab)
        }.disposedBySelf()
    }

    /*=======================================================
        selectTab
    =======================================================*/

    private fun selectTab(tab: Int?) {
        val viewPager = binding.pager
        // post runs applyTab later on the view's UI thread, whichever thread the relay emitted on.
        viewPager.post { applyTab(tab, viewPager) }
    }

    private fun applyTab(tab: Int?, viewPager: ViewPager2) {
        // A null tab leaves the current page unchanged.
        if (tab != null) viewPager.currentItem = tab
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            setItem(viewModel)
            pager.apply {
                // The flag is true only when keyword is non-null and non-empty. For example, null
                // or "" gives false.
                adapter =
                    CollectionPagerAdapter(
                        this@CollectionTabFragment,
                        viewModel.keyword?.isNotEmpty() ?: false
                    )
                // Swipes are ignored, so the page changes only when code sets currentItem, as
                // applyTab does.
                isUserInputEnabled = false
                // Keeps up to two pages on each side of the current one alive instead of
                // recreating them.
                offscreenPageLimit = 2
            }
        }
    }
}
