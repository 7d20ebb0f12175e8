package app.subscription.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.viewModels
import app.binding.FragmentSubscriptionBinding
import app.binding.SectionBinding
import app.binding.list.ItemListAdapter
import app.ids.R
import app.subscription.SubscriptionViewModel
import com.talsania.mooos.app_basic.entity.SubscriptionProduct
import com.talsania.mooos.core.base.BaseDialogFragment

class SubscriptionFragment : BaseDialogFragment<MovieDetailViewModel>() {
    private var selectedOption: SubscriptionHandler? = null
    private var items: List<SubscriptionProduct>? = null
    private var product: SubscriptionProduct? = null
    
    /**
     * These setters only store values. Call them before onViewCreated, which binds all three once;
     * later calls do not update the view.
     */
    fun setSelectedOption(option: SubscriptionHandler?) {
        selectedOption = option
    }

    fun setProduct(product: SubscriptionProduct?) {
        this.product = product
    }

    fun setItems(items: List<SubscriptionProduct>?) {
        this.items = items
    }

    override val layoutId: Int get() = R.layout.fragment_subscription
    override val viewModel: MovieDetailViewModel by viewModels()

    /**
     * Lazy, so viewLifecycleOwner is first read in onViewCreated; reading it before a view exists
     * throws.
     */
    private val adapter by lazy {
        ItemListAdapter(
            viewModel,
            viewLifecycleOwner,
            { parent, _ -> SectionBinding.inflate(LayoutInflater.from(parent.context), parent, false) },
            SubscriptionViewModel.SubscriptionItem.diffCallback(),
        )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        with(binding as FragmentSubscriptionBinding) {
            // The binding's viewModel variable is given the SubscriptionHandler, not this
            // fragment's viewModel.
            setViewModel(selectedOption)
            // The labels are needed: inside with(binding), a bare items or product would resolve
            // to the binding's own members first.
            setItems(this@SubscriptionFragment.items)
            setProduct(this@SubscriptionFragment.product)
            optionList.adapter = adapter
        }
    }
}
