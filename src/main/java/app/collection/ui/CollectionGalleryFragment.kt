/*
 * Base screen for a grid of NFT items. The layout binding gets the view model and the view
 * lifecycle, and the RecyclerView gets an ItemListAdapter fed by the same view model. Each value
 * emitted by loadMoreSubject opens DetailNftActivity for that item. Subclasses must assign
 * viewModel in onCreate, since onViewCreated and onStart read it.
 */
package app.collection.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import viewbinding.ViewBindings
import app.binding.list.ItemListAdapter
import app.viewmodel.NewMyPageViewModel
import app.viewmodel.ShopViewModel
import com.talsania.mooos.R
import com.talsania.mooos.app_basic.AppDisplayConfig
import com.talsania.mooos.app_basic.view.main.MainActivity
import com.talsania.mooos.app_basic.view.mypage.newmypage.tabs.collection.nft.DetailNftActivity
import com.talsania.mooos.core.base.BaseFragment
import app.binding.FragmentCollectionGalleryBinding
import app.binding.ItemNftGalleryBinding

abstract class CollectionGalleryFragment : BaseFragment() {
    /**
     * Left unset here; reading it before a subclass assigns it throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var viewModel: NewMyPageViewModel
    
    private val binding: FragmentCollectionGalleryBinding by ViewBindings.bindingOf(this)

    override val headerImageResource: Int? = null
    override val showBackgroundImage: Boolean get() = AppDisplayConfig.shouldShowBackgroundImage()

    @SuppressLint("UseRequireInsteadOfGet", "UseGetLayoutInflater")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_collection_gallery, container, false)
    }

    @SuppressLint("CheckResult")
    override fun onStart() {
        super.onStart()
        // Runs on every onStart; BaseFragment.onStop disposes the subscription again.
        viewModel.loadMoreSubject
            .subscribe { itemInfo ->
            (parentActivity as MainActivity?)?.let {
                val intent = Intent(it, DetailNftActivity::class.java)
                intent.putExtra("nft_info", itemInfo)
                it.startActivity(intent)
            }
        }.also {
            disposedBySelf(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.let {
            // Setting the view lifecycle owner lets LiveData bound in the layout update only while
            // this view exists.
            it.lifecycleOwner = viewLifecycleOwner
            it.listModel = viewModel
        }
        binding.recycleItem.setupAdapter()
    }

    private fun RecyclerView.setupAdapter() {
        this.adapter = ItemListAdapter(
            viewModel = viewModel,
            lifecycleOwner = viewLifecycleOwner,
            binding = { parent, _ ->
                ItemNftGalleryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            },
            diffCallback = ShopViewModel.ItemCell.createDiffCallback()
        )
    }
}
