/*
 * Shows the movie tab of the collection screen as a list backed by a ShopViewModel shared with the
 * parent fragment. onCreate fetches that view model, and onViewCreated binds it to the layout and
 * builds the list adapter. onStart subscribes to two streams. A movie click goes through
 * ItemSelectListener, which stores the product id in currentPage and asks the view model to load a
 * playback URL. The URL that arrives on playbackUrlSubject then opens PlayVideoActivity with that
 * stored id, so the click must set currentPage before the URL is emitted.
 */
package com.talsania.mooos.app_basic.view.mypage

import io.reactivex.rxjava3.functions.Consumer
import app.binding.list.ItemListAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import viewbinding.ViewBindings
import com.talsania.mooos.app_basic.entity.ItemInfo
import com.talsania.mooos.app_basic.entity.ShopProduct
import com.talsania.mooos.app_basic.view.playvideo.PlayVideoActivity
import com.talsania.mooos.app_basic.view.shop.movie.detail.MovieDetailFragment
import com.talsania.mooos.core.base.BaseFragment
import com.talsania.mooos.core.base.BaseViewModel
import app.binding.FragmentCollectionMovieBinding
import app.binding.ScreenBinding
import app.ids.ResourceIdsBlockA
import app.viewmodel.ShopViewModel

/**
 * コレクション - ムービータブFragment
 */
class CollectionMovieFragment : BaseFragment() {

    override lateinit var viewModel: ShopViewModel

    // バインディング
    private val bindingDelegate = ViewBindings.dataBinding<FragmentCollectionMovieBinding>(this)
    private val binding: FragmentCollectionMovieBinding by bindingDelegate

    override val headerImageResource: Int?
        get() = null
    override val showBackgroundImage: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the parent fragment, so every page under the same parent shares one
        // ShopViewModel and its streams; requireParentFragment throws if this fragment is not
        // nested.
        viewModel = ViewModelProvider(requireParentFragment())[ShopViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(ResourceIdsBlockA.fragmentCollectionMovie, container, false)
    }

    override fun onStart() {
        super.onStart()
        // Local copy of the lateinit property, captured by the playback lambda below.
        val viewModel = viewModel

        // Both subscriptions are made again on every onStart, and they are disposed in
        // onStop.
        disposedBySelf(viewModel.movieClicks.subscribe(ItemSelectListener(viewModel)))
        disposedBySelf(
            viewModel.playbackUrlSubject
                .subscribe(Consumer<ShopProduct.Movie.PlaybackUrl> {
                    // requireContext throws if the fragment is detached when a URL is emitted.
                    val context = requireContext()
                    // currentPage was written by ItemSelectListener just before loadPlaybackUrl
                    // was called.
                    PlayVideoActivity.start(
                        activity = context,
                        videoUrlString = it.dash,
                        checkingVideoId = viewModel.currentPage,
                        placeCounter = MovieDetailFragment.Companion.Place.COLLECTION.place
                    )
                })
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding
        // The view lifecycle, not the fragment's, drives the bindings, so they stop when the view
        // is destroyed.
        binding.setLifecycleOwner(viewLifecycleOwner)
        binding.setModel(viewModel)
        binding.recyclerView.adapter = ItemListAdapter(
            binding.model as BaseViewModel,
            viewLifecycleOwner,
            ViewHolderFactory,
            ShopViewModel.ItemCell.createDiffCallback()
        )
    }

    /**
     * Turns a clicked ItemInfo into a playback URL request on the shared view model.
     */
    private class ItemSelectListener(
        private val viewModel: ShopViewModel
    ) : Consumer<ItemInfo> {
        override fun accept(it: ItemInfo) {
            // 選択したアイテムのIDを指定して動画アドレスをロードする
            val itemType = when (it.category) {
                // The category value picks the type string: MOVIE_VIDEO gives "VideoItem",
                // MOVIE_ARCHIVE gives "Archive", and any other category gives an empty string.
                ShopProduct.ProductType.MOVIE_VIDEO.value -> "VideoItem"
                ShopProduct.ProductType.MOVIE_ARCHIVE.value -> "Archive"
                else -> ""
            }
            // A null shopProductId is stored as -1.
            val shopProductId: Int = it.shopProductId ?: -1
            viewModel.currentPage = shopProductId
            viewModel.loadPlaybackUrl(it.id, itemType)
        }
    }

    /**
     * Ignores viewType, so every row is inflated from the same ScreenBinding layout.
     */
    private object ViewHolderFactory : Function2<ViewGroup, Int, ScreenBinding> {
        override fun invoke(parent: ViewGroup, viewType: Int): ScreenBinding {
            return ScreenBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        }
    }
}
