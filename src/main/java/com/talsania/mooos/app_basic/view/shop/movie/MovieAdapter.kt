package com.talsania.mooos.app_basic.view.shop.movie

import android.view.LayoutInflater
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.animation.BindingAdapter
import app.databinding.MovieListBinding
import util.setClickAction
import ui.animateRecyclerHeight
import ui.setRecyclerHeight
import com.talsania.mooos.app_basic.entity.ShopProduct
import shop.MovieClickListener
import shop.MovieItemAdapter

/**
 * Binds each movie group to a row that holds its own nested list of movies, which can be collapsed
 * and expanded by tapping the row header.
 */
class MovieAdapter(
    private val viewModel: MovieListViewModel,
    private val lifecycleOwner: LifecycleOwner,
    diffCallback: DiffUtil.ItemCallback<MovieListViewModel.MovieGroupItem>,
    private val inflater: LayoutInflater,
    private val movieListener: MovieClickListener,
    private val viewPool: RecyclerView.RecycledViewPool = RecyclerView.RecycledViewPool()
) : BindingAdapter<MovieListViewModel.MovieGroupItem, MovieListBinding>(
    viewModel,
    lifecycleOwner,
    { parent, _ -> MovieListBinding.inflate(LayoutInflater.from(parent.context), parent, false) },
    diffCallback
) {

    private val items = mutableListOf<Any>()

    override fun bindViewHolder(holder: BindingAdapter.BindingViewHolder<MovieListBinding>, position: Int) {
        super.bindViewHolder(holder, position)
        val binding = holder.binding
        // The default pool is one instance per adapter, so every group's nested list draws item
        // views from the same pool.
        binding.recyclerView.setRecycledViewPool(viewPool)
        val originItem = getItem(position)

        // A fresh item adapter is built on every bind; if the group's movies are not a
        // MutableList, setData is skipped and the nested list stays empty.
        val contentAdapter = MovieItemAdapter(inflater, movieListener, viewModel, lifecycleOwner)
        (originItem?.movies?.allMovies as? MutableList<ShopProduct.Movie>)?.let { contentAdapter.setData(it) }

        binding.setVariable(
            1,
            contentAdapter
        )
        // Height is set without animation so a recycled row immediately matches its group's stored
        // collapsed flag.
        binding.recyclerView.setRecyclerHeight(originItem.movies.collapsed)
        // The flag lives on the group item, so the state survives scrolling and rebinding.
        binding.contentLayout.setClickAction {
            originItem.movies.collapsed = !originItem.movies.collapsed
            // A vertical scale of -1 mirrors the icon to show the opposite state.
            binding.icon.scaleY = if (originItem.movies.collapsed) 1f else -1f
            binding.recyclerView.animateRecyclerHeight(isShown = originItem.movies.collapsed)
        }
        binding.r()
    }
}
