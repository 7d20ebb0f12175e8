/*
 * Shows shop information in a toolbar screen with a fixed title and the configured background
 * image. In onCreate the fragment creates its own ShopViewModel and registers it as a lifecycle
 * observer, so the view model receives this fragment's lifecycle events. The view is inflated from
 * a layout id, and the data binding is tied to the view's lifecycle. On each start the toolbar is
 * shown without its right button, and the bottom navigation is hidden when the host is
 * MainActivity.
 */
package com.talsania.mooos.app_basic.view.shop.info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.talsania.mooos.app_basic.AppDisplayConfig
import com.talsania.mooos.app_basic.view.main.MainActivity
import com.talsania.mooos.app_basic.view.shop.ShopViewModel
import com.talsania.mooos.core.base.BaseToolbarFragment
import app.binding.FragmentShopInfoBinding
import viewbinding.dataBinding
import app.ids.ResourceIdTable
import app.ids.ResourceIdsBlockA

class ShopInfoFragment : BaseToolbarFragment() {
    /* binding */
    private val binding: FragmentShopInfoBinding by dataBinding()

    /* view model */
    override lateinit var viewModel: ShopViewModel
    override val headerImageResource: Nothing? = null
    override var headerStringResource: Int? = ResourceIdTable.shopInfoTitle
    override val customBackgroundImage: Int?
        get() = AppDisplayConfig.instance.customBackgroundImage()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ViewModelProvider(this) scopes the view model to this fragment, so each fragment
        // instance gets its own ShopViewModel.
        ViewModelProvider(this).get(ShopViewModel::class.java).also {
            lifecycle.addObserver(it)
            // viewModel is lateinit, so it is assigned here before any view callback, and reading
            // it earlier throws.
            viewModel = it
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(ResourceIdsBlockA.woContentFragment, container, false)

    override fun onStart() {
        super.onStart()
        showToolBar()
        hideRightToolbarButton()
        // The bottom navigation toggle is only used when the host is MainActivity, and other hosts
        // are left unchanged.
        if (activity is MainActivity) {
            (activity as MainActivity).setBottomNavigationVisible(false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding to viewLifecycleOwner rather than the fragment stops LiveData updates when the
        // view is destroyed, even while the fragment stays on the back stack.
        binding.lifecycleOwner = viewLifecycleOwner
    }
}
