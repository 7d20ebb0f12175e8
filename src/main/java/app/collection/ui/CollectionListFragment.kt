/*
 * Base screen listing NFT collections. Items from the view model are filtered down to
 * NftCollection entries and handed to a CollectionAdapter, whose nested item rows call openDetail
 * on click. Subclasses must assign viewModel in onCreate, and they may override openDetail to
 * change what a click does.
 */
package app.collection.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import viewbinding.ViewBindings
import app.viewmodel.NewMyPageViewModel
import com.talsania.mooos.R
import com.talsania.mooos.app_basic.AppDisplayConfig
import com.talsania.mooos.app_basic.entity.ItemInfo
import com.talsania.mooos.app_basic.entity.NftCollection
import com.talsania.mooos.app_basic.view.main.MainActivity
import com.talsania.mooos.app_basic.view.mypage.newmypage.tabs.collection.nft.DetailNftActivity
import com.talsania.mooos.core.base.BaseFragment
import app.binding.FragmentCollectionListBinding

abstract class CollectionListFragment : BaseFragment() {
    override lateinit var viewModel: NewMyPageViewModel

    /**
     * Lazy and held by the fragment, so the same adapter and its last list are reused when the
     * view is recreated.
     */
    private val adapter: CollectionAdapter by lazy {
        CollectionAdapter(object : NftItemAdapter.ItemClickCallback {
            override fun onItemClick(itemInfo: ItemInfo) {
                openDetail(itemInfo)
            }
        })
    }

    private val binding: FragmentCollectionListBinding by ViewBindings.bindingOf(this)

    /**
     * Does nothing while parentActivity is null; otherwise starts DetailNftActivity with the item
     * under the nft_info extra.
     */
    protected open fun openDetail(itemInfo: ItemInfo) {
        (parentActivity as MainActivity?)?.let {
            val intent = Intent(it, DetailNftActivity::class.java)
            intent.putExtra("nft_info", itemInfo)
            it.startActivity(intent)
        }
    }

    override val headerImageResource: Int? = null
    override val showBackgroundImage: Boolean get() = AppDisplayConfig.shouldShowBackgroundImage()

    @SuppressLint("UseRequireInsteadOfGet", "UseGetLayoutInflater")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_collection_list, container, false)

    @SuppressLint("CheckResult")
    override fun onStart() {
        super.onStart()
        viewModel.items.observe(viewLifecycleOwner) {
            // Entries of any other type are dropped, so a list with no collections clears the
            // screen.
            adapter.setCollections(it.filterIsInstance<NftCollection>())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.adapter = adapter
    }

    override fun onDestroyView() {
        // Detaching lets the longer-lived adapter release the destroyed RecyclerView.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }
}
