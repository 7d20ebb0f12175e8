/*
 * Shows wallpapers from the parent-scoped ShopViewModel in a grid-spaced list and navigates to a
 * wallpaper's detail when the view model emits a selection. The view model is assigned in
 * onCreate, bound and given an adapter plus spacing in onViewCreated, and its selection stream is
 * subscribed in onStart through disposedBySelf.
 */
package app.mypage.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.animation.BindingAdapter
import app.databinding.RecyclerBinding3
import app.databinding.ImageItemBinding
import app.mypage.ShopViewModel
import app.resources.R
import viewbinding.viewBinding
import com.talsania.mooos.app_basic.AppDisplayConfig
import com.talsania.mooos.core.base.BaseFragment
import com.talsania.mooos.core.control.GridSpacingItemDecoration
import com.talsania.mooos.app_basic.view.mypage.newmypage.MypageDirections

class WallpaperTabFragment : BaseFragment() {
    override lateinit var viewModel: ShopViewModel

    override val showBackgroundImage get() = false

    override val customBackgroundImage: Int?
        get() = AppDisplayConfig.backgroundImage()

    override val headerImageResource: Int?
        get() = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Shared with the parent fragment's other children, so this tab reads the same
        // ShopViewModel instance they do.
        viewModel = ViewModelProvider(requireParentFragment()).get(ShopViewModel::class.java)
    }

    private val binding by viewBinding<RecyclerBinding3>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_wallpaper_tab, container, false)

    /**
     * Each selected item becomes the itemInfo argument of the wallpaper detail action, and
     * navigation runs through this fragment's nav controller.
     */
    override fun onStart() {
        super.onStart()
        // A tapped wallpaper opens its detail, as the photo tab opens its preview.
        disposedBySelf(viewModel.wallpaperSelectSubject.subscribe { item ->
            findNavController().navigate(MypageDirections.wallpaperDetailAction(itemInfo = item))
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        // The layout variable named item receives the whole view model, not a single wallpaper.
        binding.item = viewModel
        binding.list.apply {
            // The adapter is attached before the spacing decoration is added.
            setupRecyclerView(this)
            // Fixed spacing of 20, not AppDisplayConfig.gridSpacing() as in the image tab. Each view
            // recreation builds a new list, so the decoration is not stacked.
            addItemDecoration(GridSpacingItemDecoration(3, 20, false))
        }
    }

    /**
     * Builds a BindingAdapter whose cells use ImageItemBinding and whose updates are computed with
     * the ItemCell diff callback.
     */
    private fun setupRecyclerView(recyclerView: RecyclerView) {
        val adapter = BindingAdapter(
            viewModel,
            viewLifecycleOwner,
            { parent, _ -> createItemBinding(parent) },
            ShopViewModel.ItemCell.createDiffCallback()
        )
        recyclerView.adapter = adapter
    }

    /**
     * attachToParent is false because the RecyclerView adds each cell itself.
     */
    private fun createItemBinding(parent: ViewGroup): ImageItemBinding {
        val inflater = LayoutInflater.from(parent.context)
        return ImageItemBinding.inflate(inflater, parent, false)
    }
}
