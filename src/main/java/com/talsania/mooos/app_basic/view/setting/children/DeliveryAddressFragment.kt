/*
 * Shows the delivery address screen bound to DeliveryViewModel and moves to the update-delivery
 * screen when the view model signals through addressSubject. The view model is created in
 * onCreate, the subscription is made in onStart and passed to disposedBySelf, and onViewCreated
 * shows the toolbar back button and binds the view model to the layout. Navigation carries
 * whatever address addressHolder holds at the moment of the emission.
 */
package com.talsania.mooos.app_basic.view.setting.children

import app.account.DeliveryViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageButton
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.talsania.mooos.R
import com.talsania.mooos.app_basic.AppDisplayConfig
import com.talsania.mooos.core.base.BaseFragment
import app.binding.FragmentDeliveryAddressBinding
import viewbinding.viewBinding

class DeliveryAddressFragment : BaseFragment() {

    private val binding: FragmentDeliveryAddressBinding by viewBinding()
    override lateinit var viewModel: DeliveryViewModel
    override var headerStringResource: Int? = R.string.title_delivery_address
    override val headerImageResource: Int?
        get() = null

    override val customBackgroundImage: Int?
        get() = R.drawable.bg_custom

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoped to this fragment and registered as a lifecycle observer, so it receives this
        // fragment's lifecycle events.
        viewModel = ViewModelProvider(this).get(DeliveryViewModel::class.java).also {
            lifecycle.addObserver(it)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_delivery_address, container, false)
    }

    override fun onResume() {
        super.onResume()
        // The toolbar is set up only when the override-toolbar flag is on.
        if (AppDisplayConfig.instance.isOverrideToolbarEnabled) {
            setupToolbar(false)
        }
    }

    override fun onStart() {
        super.onStart()
        val disposable = viewModel.addressSubject
            .subscribe {
                // If addressHolder holds no value, the emission is ignored and no navigation
                // happens.
                val bundle = viewModel.addressHolder.value ?: return@subscribe
                val action = DeliveryAddressDirections.actionDeliveryAddressToUpdateDelivery(bundle)
                findNavController().navigate(action)
            }
        disposedBySelf(disposable)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.apply {
            val backButton = findViewById<AppCompatImageButton>(R.id.left_toolbar_button)
            backButton.visibility = View.VISIBLE
        }

        // Bound here because the layout's views exist only after onCreateView.
        binding.item = viewModel
    }
}
