/*
 * Shows a list of items from a ShopViewModel shared with the parent fragment, and opens a detail
 * dialog when that view model reports a selected item. The view model is fetched in onCreate from
 * the parent fragment's ViewModelProvider, so it is already set when onViewCreated binds it to the
 * layout and the list adapter. Selections arrive through goodsSelectedSubject, which is observed
 * with the view lifecycle. showItemDialog skips an item whose title is already in
 * dialogMessageList. The latest dialog is kept so that onDestroyView can dismiss it.
 */
package app.tabs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.viewmodel.ShopViewModel
import app.mypage.fragment.ItemDetailDialog
import app.binding.list.ItemListAdapter
import viewbinding.viewBinding
import com.talsania.mooos.R
import com.talsania.mooos.app_basic.AppDisplayConfig
import com.talsania.mooos.app_basic.entity.ItemInfo
import com.talsania.mooos.core.base.BaseFragment
import app.binding.FragmentGoodTabBinding
import app.databinding.TitleRowBinding

class GoodTabFragment : BaseFragment() {
    private val binding: FragmentGoodTabBinding by viewBinding()
    override lateinit var viewModel: ShopViewModel
    override val showBackgroundImage: Boolean
        get() = AppDisplayConfig.fonts.isShowBackgroundImage
    override val headerImageResource: Int? get() = null

    /**
     * Holds only the most recently created dialog, and each call to showItemDialog replaces it.
     */
    private var dialog: ItemDetailDialog? = null

    /**
     * The item title is the key for the duplicate check. If dialogMessageList is null, no check
     * runs, nothing is recorded and no dismiss listener is attached.
     */
    private fun showItemDialog(selectedGood: ItemInfo) {
        // A dialog for this item is already showing
        if (dialogMessageList?.contains(selectedGood.title) == true) {
            return
        }
        dialog = ItemDetailDialog(requireContext(), R.style.DIALOG).also { dialog ->
            dialog.setItem(selectedGood)
            val showingDialogList = dialogMessageList?.apply { add(selectedGood.title ?: "") }
            // The listener is attached only when the list exists. It removes the title so the same
            // item can be opened again, then calls onHandleDismissDialogProductExpired.
            showingDialogList?.let {
                dialog.setOnDismissListener {
                    showingDialogList.remove(selectedGood.title ?: "")
                    onHandleDismissDialogProductExpired()
                }
            }
        }
        dialog?.show()
    }

    override fun onDestroyView() {
        // Dismissing before super.onDestroyView stops the dialog from outliving the view, and
        // clearing the field drops the reference to it.
        dialog?.dismiss()
        dialog = null
        super.onDestroyView()
    }

    private fun setupRecyclerView(recyclerView: RecyclerView) {
        // The adapter takes viewLifecycleOwner, so it can only be built once the view exists. Rows
        // come from createItemBinding and are compared with the ItemCell diff callback.
        recyclerView.setAdapter(ItemListAdapter(
            viewModel = viewModel,
            lifecycleOwner = viewLifecycleOwner,
            binding = ::createItemBinding,
            diffCallback = ShopViewModel.ItemCell.createDiffCallback()
        ))
    }

    /**
     * viewType is ignored, so every row uses the same layout. The row is not attached to parent
     * because the RecyclerView adds it itself.
     */
    private fun createItemBinding(parent: ViewGroup, viewType: Int): TitleRowBinding {
        return TitleRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoping to the parent fragment gives every tab that asks this way the same
        // ShopViewModel. requireParentFragment throws if this fragment has no parent.
        requireParentFragment().apply {
            viewModel = ViewModelProvider(this)[ShopViewModel::class.java]
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_good_tab, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.also {
            it.lifecycleOwner = viewLifecycleOwner
            it.setViewModel(viewModel)
            setupRecyclerView(it.recyclerView)
        }
        // Observing with viewLifecycleOwner stops delivery after onDestroyView. The cast throws if
        // the subject emits something other than an ItemInfo.
        viewModel.goodsSelectedSubject.observe(viewLifecycleOwner) { selectedGood ->
            showItemDialog(selectedGood as ItemInfo)
        }
    }
}
