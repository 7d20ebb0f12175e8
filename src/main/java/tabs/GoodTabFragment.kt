/*
 * Shows a goods list bound to a ShopViewModel shared with the parent fragment and opens a detail
 * dialog for each selected item. onCreate fetches the ViewModel, and onViewCreated binds it,
 * installs the adapter and observes goodsSelectedSubject. Each selection builds an
 * ItemDetailDialog and records its title in dialogMessageList until dismissal. The newest dialog
 * is kept so onDestroyView can close it.
 */
package tabs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.binding.list.ItemListAdapter
import app.collection.ItemDetailDialog
import app.ids.ResourceIdSubset
import app.ids.ResourceIdsBlockA
import app.viewmodel.ShopViewModel
import com.talsania.mooos.app_basic.AppDisplayConfig
import com.talsania.mooos.core.base.BaseFragment
import app.binding.FragmentGoodTabBinding
import app.binding.ItemTabGoodBinding
import viewbinding.ViewBindings

/**
 * Tab listing goods; shows an ItemDetailDialog when an item is selected.
 */
class GoodTabFragment : BaseFragment() {
    override val headerImageResource: Int?
        get() = null
    override val showBackgroundImage: Boolean
        get() = AppDisplayConfig.FeatureFlags.showBackgroundImage
    override lateinit var viewModel: ShopViewModel

    /**
     * Holds only the newest dialog; earlier ones are not tracked here.
     */
    private var dialog: ItemDetailDialog? = null

    private val binding by ViewBindings.viewBinding<FragmentGoodTabBinding>(this)

    /**
     * ViewModelProvider keyed on the parent returns the parent's existing instance, and
     * requireParentFragment throws if there is no parent fragment.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Shares the ViewModel of the parent fragment
        viewModel = ViewModelProvider(requireParentFragment()).get(ShopViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(ResourceIdsBlockA.fragmentGoodTab, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setLifecycleOwner(viewLifecycleOwner)
        binding.setViewModel(viewModel)
        setupRecyclerView(binding.recyclerViewGood)

        // Tied to viewLifecycleOwner, so it stops with the view. A title already in
        // dialogMessageList is skipped: selecting one item twice shows a single dialog until it is
        // dismissed. With a null dialogMessageList, neither the check nor the dismiss hook
        // applies.
        viewModel.goodsSelectedSubject.observe(viewLifecycleOwner) { item ->
            // Skip items whose dialog is already showing
            if (dialogMessageList?.let { it.contains(item.title) } ?: false) {
                return@observe
            }
            val context = requireContext()
            val d = ItemDetailDialog(context, ResourceIdSubset.dialogTheme)
            this@GoodTabFragment.dialog = d
            d.setItem(item)
            dialogMessageList?.let { messages ->
                messages.add(item.title ?: "")
                d.setOnDismissListener {
                    messages.remove(item.title ?: "")
                    onHandleDismissDialogProductExpired()
                }
            }
            d.show()
        }
    }

    override fun onDestroyView() {
        dialog?.dismiss()
        dialog = null
        super.onDestroyView()
    }

    /**
     * Rows come from the inflate lambda, which ignores the view type.
     */
    private fun setupRecyclerView(recyclerView: RecyclerView) {
        recyclerView.adapter = ItemListAdapter(
            viewModel, viewLifecycleOwner, { parent: ViewGroup, _: Int ->
                val layoutInflater = LayoutInflater.from(parent.context)
                ItemTabGoodBinding.inflate(layoutInflater, parent, false)
            }, ShopViewModel.ItemCell.diffCallback()
        )
    }
}
