/*
 * Lists goods from the parent fragment's shared ShopViewModel and opens a detail dialog for the
 * selected item. onViewCreated binds the layout and adapter, then observes goodsSelectedSubject
 * with the view lifecycle, so selections stop arriving once the view is destroyed. Each selection
 * dismisses any dialog still showing and replaces it. onDestroyView dismisses and clears the last
 * dialog.
 */
package app.collection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemCollectionGoodBinding
import app.binding.FragmentCollectionGoodsBinding
import viewbinding.ViewBindings
import app.binding.list.ItemListAdapter
import app.ids.AppResources
import app.viewmodel.ShopViewModel
import com.talsania.mooos.app_basic.entity.ItemInfo
import com.talsania.mooos.core.base.BaseFragment

class CollectionGoodsFragment : BaseFragment() {

    private val binding: FragmentCollectionGoodsBinding by ViewBindings.bind(this)

    override val showBackgroundImage: Boolean
        get() = false

    override val headerImageResource: Int?
        get() = null

    override lateinit var viewModel: ShopViewModel

    private var detailDialog: ItemDetailDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fetching the view model through the parent fragment gives this tab the same
        // ShopViewModel instance that its sibling tabs use.
        viewModel = ViewModelProvider(requireParentFragment()).get(ShopViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(AppResources.Layout.fragmentCollectionGoods, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.run {
            // The view lifecycle owner lets bound observable values refresh while the view is
            // alive.
            lifecycleOwner = viewLifecycleOwner
            setViewModel(this@CollectionGoodsFragment.viewModel)
            setupRecyclerView(recyclerView)
        }

        viewModel.goodsSelectedSubject.observe(viewLifecycleOwner) { item ->
            // Dismiss current dialog if it is showing
            detailDialog?.let {
                if (it.isShowing) {
                    it.dismiss()
                }
            }
            detailDialog = ItemDetailDialog(requireContext(),
                AppResources.Style.dialogTheme).apply {
                // Set data and displays dialog
                setItem(item as ItemInfo)
                show()
            }
        }
    }

    override fun onDestroyView() {
        // The dialog is dismissed together with the view. Nulling the field drops its reference to
        // the dialog and to the context the dialog holds.
        detailDialog?.dismiss()
        detailDialog = null
        super.onDestroyView()
    }

    private fun setupRecyclerView(recyclerView: RecyclerView) {
        val diffCallback = ShopViewModel.ItemCell.createDiffCallback()
        // The view type is ignored; every cell inflates ItemCollectionGoodBinding and is diffed by the
        // shared item callback.
        recyclerView.adapter = ItemListAdapter(
            viewModel, viewLifecycleOwner, { parent: ViewGroup, _: Int ->
                ItemCollectionGoodBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            }, diffCallback)
    }
}
