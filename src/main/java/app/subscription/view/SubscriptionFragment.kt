/*
 * Shows a dialog of subscription options: setters store the selected handler, items and product,
 * and onViewCreated passes them to the layout binding and attaches a newly built list adapter.
 * Since the fields are read only there, the setters must run before the view is created.
 */
package app.subscription.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.viewModels
import app.binding.UiSubscriptionPlanDialogBinding
import app.binding.SubscriptionProductBinding
import app.binding.list.ItemListAdapter
import app.ids.R
import app.subscription.SubscriptionViewModel
import com.talsania.mooos.app_basic.entity.SubscriptionProduct
import com.talsania.mooos.core.base.BaseDialogFragment

class SubscriptionFragment : BaseDialogFragment() {
    /**
     * All three fields may stay null and are handed to the binding unchanged.
     */
    private var selectedOption: SubscriptionHandler? = null
    private var items: List<SubscriptionViewModel.SubscriptionItem>? = null
    private var product: SubscriptionProduct? = null
    
    fun setSelectedOption(option: SubscriptionHandler?) {
        selectedOption = option
    }

    fun setProduct(product: SubscriptionProduct?) {
        this.product = product
    }

    fun setItems(items: List<SubscriptionViewModel.SubscriptionItem>?) {
        this.items = items
    }

    override val layoutId: Int get() = R.layout.ui_subscription_plan_dialog
    override val viewModel: MovieDetailViewModel by viewModels()

    /**
     * Made again in onViewCreated for each new view, since it reads viewLifecycleOwner; reading that
     * before a view exists throws.
     */
    private lateinit var adapter: ItemListAdapter

    /**
     * Each row is inflated from its parent's context without attaching to it, and the item diff
     * callback is passed in for comparing items.
     */
    private fun createAdapter(): ItemListAdapter {
        return ItemListAdapter(
            viewModel,
            viewLifecycleOwner,
            { parent, _ -> SubscriptionProductBinding.inflate(LayoutInflater.from(parent.context), parent, false) },
            SubscriptionViewModel.SubscriptionItem.getDiffCallback(),
        )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Built before it is assigned below, because reading the lateinit field earlier throws.
        adapter = createAdapter()
        with(binding as UiSubscriptionPlanDialogBinding) {
            setViewModel(selectedOption)
            // Qualified with the fragment, since bare names inside with are looked up on the
            // binding first.
            setItems(this@SubscriptionFragment.items)
            setProduct(this@SubscriptionFragment.product)
            optionList.adapter = adapter
        }
    }
}
