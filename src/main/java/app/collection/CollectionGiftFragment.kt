/*
 * Shows gift items in two lists backed by the parent fragment's ShopViewModel, and opens a gift
 * dialog when a gift is clicked. onCreate fetches the shared view model, onViewCreated binds the
 * layout and sets up both adapters, and onStart subscribes to gift clicks. Only one dialog
 * reference is held, so each click dismisses a showing dialog before the next one appears.
 */
package app.collection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.binding.IconTextBinding
import app.binding.TwoListBinding
import viewbinding.ViewBindings
import app.binding.list.ItemListAdapter
import app.dialog2.GiftDialog
import app.ids.AppResources
import app.viewmodel.ShopViewModel
import com.talsania.mooos.app_basic.entity.ItemInfo
import com.talsania.mooos.core.base.BaseFragment

class CollectionGiftFragment : BaseFragment() {

    private val binding: TwoListBinding by ViewBindings.bind(this)

    override val showBackgroundImage = false

    override val headerImageResource: Int?
        get() = null

    override lateinit var viewModel: ShopViewModel

    private var itemDialog: GiftDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is scoped to the parent fragment, so every child that asks the same
        // parent for ShopViewModel gets this instance; requireParentFragment throws if this
        // fragment is not nested.
        viewModel = ViewModelProvider(requireParentFragment()).get(ShopViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(AppResources.Layout.fragmentCollectionGift, container, false)
    }

    override fun onStart() {
        super.onStart()

        // Each emitted gift goes straight to showItemDialog, which replaces any dialog already on
        // screen.
        viewModel.giftClicks
            .subscribe { giftItem -> showItemDialog(giftItem) }
            .disposedBySelf()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.run {
            // With the view's lifecycle owner, the binding's observable data updates only while
            // the view exists.
            lifecycleOwner = viewLifecycleOwner
            setViewModel(this@CollectionGiftFragment.viewModel)
            setupRecyclerView(firstList)
            setupRecyclerView(secondList)
        }
    }

    private fun setupRecyclerView(recyclerView: RecyclerView) {
        // Both lists use the same cell layout and the same item diff callback, and the adapter's
        // view type argument is ignored.
        val diffCallback = ShopViewModel.ItemCell.createDiffCallback()
        recyclerView.adapter = ItemListAdapter(
            viewModel, viewLifecycleOwner, { parent: ViewGroup, _: Int ->
                IconTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            }, diffCallback)
    }

    private fun showItemDialog(giftItem: ItemInfo) {
        // Dismiss current dialog if dialog is showed
        itemDialog?.let { if (it.isShowing) it.dismiss() }
        // The new dialog is stored so the next click can find and dismiss it.
        itemDialog = GiftDialog(requireContext(), AppResources.Style.dialogTheme).apply {
            // Set data and displays dialog
            setContent(item = giftItem, highlighted = true)
            show()
        }
    }
}
