/*
 * Shows the collection screen's gift tab: two lists of item cells bound to a ShopViewModel shared
 * with the parent fragment, and a dialog for whichever gift the view model reports as clicked. The
 * view model is fetched in onCreate, before any view exists, so onViewCreated can hand it to the
 * layout binding and to both list adapters. Clicks arrive through the giftClicks stream subscribed
 * in onStart and end in showGiftDialog.
 */
package app.mypage.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.binding.list.ItemListAdapter
import app.binding.FragmentCollectionGiftBinding
import app.binding.IconTextBinding
import app.dialog2.GiftDialog
import app.viewmodel.ShopViewModel
import viewbinding.viewBinding
import com.talsania.mooos.app_basic.AppDisplayConfig
import com.talsania.mooos.app_basic.entity.ItemInfo
import com.talsania.mooos.core.base.BaseFragment

/**
 * コレクション画面の「ギフト」タブ
 */
class CollectionGiftFragment : BaseFragment() {
    /**
     * Taken from the parent fragment's ViewModelProvider, so other children that ask that parent
     * the same way share this instance with its lists and click stream.
     */
    override lateinit var viewModel: ShopViewModel

    override val showBackgroundImage: Boolean
        get() = false

    override val customBackgroundImage: Int?
        get() = AppDisplayConfig.backgroundImage()

    override val headerImageResource: Int?
        get() = null

    private val binding: FragmentCollectionGiftBinding by viewBinding()

    /**
     * Holds the last dialog opened, so showGiftDialog can close it before showing another.
     */
    private var giftDialog: GiftDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProvider(requireParentFragment()).get(ShopViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_collection_gift, container, false)
    }

    override fun onStart() {
        super.onStart()

        disposedBySelf(viewModel.giftClicks.subscribe { showGiftDialog(it) })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        setupRecyclerView(binding.firstList)
        setupRecyclerView(binding.secondList)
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
            IconTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)

    private fun showGiftDialog(giftItem: ItemInfo) {
        // Only one gift dialog is kept: a still-visible earlier one is dismissed first and then
        // replaced, so repeated clicks do not stack dialogs.
        giftDialog?.let { if (it.isShowing) it.dismiss() }
        val dialog = GiftDialog(requireContext(), R.style.dialogTheme)
        giftDialog = dialog

        dialog.setContent(item = giftItem, highlighted = true)
        dialog.show()
    }
}
