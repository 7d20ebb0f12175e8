/*
 * Abstract fragment that hosts a ViewPager2 of collection pages and changes page only when the
 * shared NewMyPageViewModel emits on tabSubject. Subclasses must assign viewModel before
 * onViewCreated and onStart, since both read it. The page adapter is also told whether
 * searchKeyword is non-empty.
 */
package app.viewmodel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.collection.ui.CollectionPagerAdapter
import app.ids.ResourceIdsBlockA
import com.talsania.mooos.app_basic.AppDisplayConfig
import com.talsania.mooos.core.base.BaseFragment
import app.binding.FragmentCollectionTabBinding
import viewbinding.ViewBindings

abstract class CollectionTabFragment : BaseFragment() {

    override val headerImageResource: Int?
        get() = null

    override val showBackgroundImage: Boolean
        get() = AppDisplayConfig.isBackgroundImageEnabled()

    override lateinit var viewModel: NewMyPageViewModel

    private val binding: FragmentCollectionTabBinding by ViewBindings.bindingProperty(this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        inflater.inflate(ResourceIdsBlockA.layoutCollectionTab, container, false)

    override fun onStart() {
        super.onStart()

        viewModel.apply {
            // Subscribed on each start, so the pager follows tab selections made through
            // onTabSelected.
            tabSubject.subscribe { onTabChanged(it) }.disposedBySelf()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            viewModel = this@CollectionTabFragment.viewModel
            viewPager.apply {
                adapter = CollectionPagerAdapter(
                    this@CollectionTabFragment,
                    !this@CollectionTabFragment.viewModel.searchKeyword.isNullOrEmpty()
                )
                // Swiping is off, so only tabSubject changes the page.
                isUserInputEnabled = false
                // Keeps up to two pages on each side of the current one alive.
                offscreenPageLimit = 2
            }
        }
    }

    private fun onTabChanged(newTab: Int?) {
        scrollToTab(newTab)
    }

    private fun scrollToTab(position: Int?) {
        with(binding.viewPager) {
            // Deferred with post so the switch runs after pending layout work. A null position is
            // ignored.
            post { position?.run(::setCurrentItem) }
        }
    }
}
