/*
 * Dialog that lists subscription products. setArgs has to run before the view is created, because
 * onViewCreated passes the stored handler to the binding. It then attaches a fresh adapter and
 * observes the view model's item list and leading product. Both observers are tied to
 * viewLifecycleOwner, so they stop when the view is destroyed.
 */
package app.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.animation.BindingAdapter
import app.databinding.ContainerBinding
import app.databinding.SubscriptionBinding
import app.resources.R
import app.subscription.view.SubscriptionHandler
import com.talsania.mooos.core.base.BaseDialogFragment

class SubscriptionFragment : BaseDialogFragment() {
    override val viewModel by viewModels<SubscriptionViewModel>()

    override val layoutId: Int get() = R.layout.subscription
    /**
     * Stays null until setArgs is called, and the binding then gets null.
     */
    private var source: SubscriptionHandler? = null
    fun setArgs(source: SubscriptionHandler?) {
        this.source = source
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding<SubscriptionBinding>().apply {
            setViewModel(source)
            recyclerView.adapter = adapter
            // set item data
            this@SubscriptionFragment.viewModel.productItems.observe(viewLifecycleOwner, Observer { items -> setItems(items) })
            // Receives the first product of the sorted list, or null when the list is empty.
            this@SubscriptionFragment.viewModel.sortedProducts.observe(viewLifecycleOwner, Observer { product -> setProduct(product) })
        }
    }

    /**
     * A getter because createAdapter reads viewLifecycleOwner, which only exists once onViewCreated
     * runs; access happens there, so each created view gets its own adapter.
     */
    private val adapter get() = createAdapter()

    /**
     * The item factory ignores the view type, so every row inflates the same ContainerBinding.
     */
    private fun createAdapter() =
        BindingAdapter(viewModel, viewLifecycleOwner, { parent: ViewGroup, _: Int ->
            createBinding(parent) }, SubscriptionViewModel.ProductItem.createDiffCallback())

    private fun createBinding(parent: ViewGroup): ContainerBinding {
        val inflater = LayoutInflater.from(parent.context)
        // attachToParent is false because the RecyclerView attaches item views itself.
        return ContainerBinding.inflate(inflater, parent, false)
    }
}
