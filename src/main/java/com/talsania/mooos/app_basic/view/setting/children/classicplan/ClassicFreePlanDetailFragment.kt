/*
 * Shows a layout bound to an ItemModel, with a fixed header title and background image and no
 * header image. The model is created in onCreate and handed to the data binding in onViewCreated.
 * Because onCreate runs before onViewCreated, the lateinit field is always set before the binding
 * reads it.
 */
package com.talsania.mooos.app_basic.view.setting.children.classicplan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import viewbinding.ViewBindingDelegates
import model.ItemModel
import com.talsania.mooos.core.base.BaseFragment
import app.databinding.ItemBinding
import resources.ImageIds
import resources.LayoutIds
import resources.StringIds

class ClassicFreePlanDetailFragment : BaseFragment() {

    override lateinit var viewModel: ItemModel

    override var headerStringResource: Int? = StringIds.headerTitle
    override val headerImageResource: Nothing?
        get() = null
    override val customBackgroundImage: Int?
        get() = ImageIds.backgroundImage
    private val binding : ItemBinding by
            ViewBindingDelegates.fragmentBinding(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ViewModelProvider scopes the model to this fragment, so the same instance survives
        // configuration changes. addObserver then lets it receive this fragment's lifecycle
        // events.
        val viewModel = ViewModelProvider(this).get(ItemModel::class.java)
        lifecycle.addObserver(viewModel)
        this.viewModel = viewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(
            LayoutIds.classicFreePlanLayout, container, false
        )
    }

    override fun onResume() {
        super.onResume()
        setupToolbar(false, true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding
        binding.model = viewModel
        // Bound observables follow the view's lifecycle, not the fragment's, so updates stop once
        // the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
    }
}
