/*
 * Shows the collection screen's goods tab: one list of item cells bound to a ShopViewModel shared
 * with the parent fragment, and a detail dialog for the item the view model marks as selected. The
 * view model is fetched in onCreate so it exists before onViewCreated binds it to the layout and
 * the list adapter. Selections arrive through goodsSelectedSubject, observed once per view, and
 * open the dialog through showGoodsDialog; onDestroyView closes that dialog along with the view.
 */
package app.mypage.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.binding.list.ItemListAdapter
import app.binding.FragmentCollectionGoodsBinding
import app.binding.ItemCollectionGoodBinding
import app.viewmodel.ShopViewModel
import viewbinding.viewBinding
import com.talsania.mooos.app_basic.AppDisplayConfig
import com.talsania.mooos.app_basic.entity.ItemInfo
import com.talsania.mooos.core.base.BaseFragment

/**
 * コレクション画面の「グッズ」タブ
 */
class CollectionGoodsFragment : BaseFragment() {
    override lateinit var viewModel: ShopViewModel

    override val showBackgroundImage: Boolean
        get() = false

    override val customBackgroundImage: Int?
        get() = AppDisplayConfig.backgroundImage()

    override val headerImageResource: Int?
        get() = null

    private val binding: FragmentCollectionGoodsBinding by viewBinding()

    /**
     * Last detail dialog shown; cleared in onDestroyView so no dialog outlives the view it was
     * opened from.
     */
    private var detailDialog: ItemDetailDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProvider(requireParentFragment()).get(ShopViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_collection_goods, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        setupRecyclerView(binding.recyclerView)

        // Tied to viewLifecycleOwner, so updates stop once the view is destroyed; observed once
        // per view, so returning to the app adds no second observer.
        viewModel.goodsSelectedSubject.observe(viewLifecycleOwner, Observer<Any> { showGoodsDialog(it as ItemInfo) })
    }

    override fun onDestroyView() {
        // Dismissed before super runs, so a dialog built from this fragment's context does not
        // stay on screen once the view is gone.
        detailDialog?.dismiss()
        detailDialog = null
        super.onDestroyView()
    }

    private fun setupRecyclerView(recyclerView: RecyclerView) {
        recyclerView.adapter =
            ItemListAdapter(
                viewModel,
                viewLifecycleOwner,
                ::createItemView,
                ShopViewModel.ItemCell.createDiffCallback()
            )
    }

    private fun createItemView(parent: ViewGroup, @Suppress("UNUSED_PARAMETER") viewType: Int) =
        ItemCollectionGoodBinding.inflate(LayoutInflater.from(parent.context), parent, false)

    /**
     * Every value posted to goodsSelectedSubject must be an ItemInfo, because the observer casts
     * it before calling here; a still-showing earlier dialog is dismissed and replaced, so only
     * one is open at a time.
     */
    private fun showGoodsDialog(item: ItemInfo) {
        detailDialog?.let { if (it.isShowing) it.dismiss() }
        val dialog = ItemDetailDialog(requireContext(), R.style.dialogTheme)
        detailDialog = dialog

        dialog.setItem(item)
        dialog.show()
    }
}
