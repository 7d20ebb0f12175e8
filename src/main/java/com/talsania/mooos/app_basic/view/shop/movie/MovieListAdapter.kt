/*
 * Binds each date group row of the movie list. Each row inflates the group layout, builds a new
 * inner adapter for that group's movies and opens or closes the inner list when tapped. The
 * collapsed flag is kept on the group's Movies object, not in the adapter, so the open or closed
 * state outlasts rebinding while the same object stays in the list.
 */
package com.talsania.mooos.app_basic.view.shop.movie

import adapter.MovieListAdapter as MovieAdapter
import adapter.MovieClickHandler
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.DataBindingUtil
import app.binding.BaseMovieGroupBinding
import com.talsania.mooos.R
import com.talsania.mooos.app_basic.entity.ShopProduct
import com.talsania.mooos.core.base.BaseViewModel
import app.binding.list.ItemListAdapter
import app.adapter.setOnClickAction
import app.util.setHeightCollapsed
import app.util.toggleRecyclerView

class MovieListAdapter(
    private val viewModel: BaseViewModel,
    private val lifecycleOwner: LifecycleOwner,
    diffCallback: DiffUtil.ItemCallback<MovieListViewModel.MovieGroupItem>,
    private val layoutInflater: LayoutInflater,
    private val movieListener: MovieClickHandler,
    private val viewPool: RecyclerView.RecycledViewPool = RecyclerView.RecycledViewPool()
) : ItemListAdapter(
    lifecycleOwner = lifecycleOwner,
    viewModel = viewModel,
    binding = { parent: ViewGroup, _: Int ->
        DataBindingUtil.inflate<BaseMovieGroupBinding>(
            LayoutInflater.from(parent.context), R.layout.layout_date_shop_movie,
            parent,
            false
        )
    },
    diffCallback = diffCallback
) {
    private val movieGroups = mutableListOf<MovieListViewModel.MovieGroupItem>()

    override fun bindItem(holder: BindingViewHolder, position: Int) {
        super.bindItem(holder, position)
        val binding = holder.binding as BaseMovieGroupBinding
        // Every nested list shares one view pool, so a movie tile recycled in one group can be
        // reused by another.
        binding.movieList.setRecycledViewPool(viewPool)
        val item = getItem(position) as MovieListViewModel.MovieGroupItem
        val adapter = MovieAdapter(layoutInflater, movieListener)
        @Suppress("UNCHECKED_CAST")
        val movies = item.getMovies().allMovies as? MutableList<Any?>
        if (movies != null) {
            adapter.setData(movies)
        }
        binding.setVariable(1, adapter)
        binding.movieList.setHeightCollapsed(
            item.getMovies().collapsed
        )

        binding.apply {
            container.setOnClickAction {
                // The flip is written to the group's Movies and read back, so the state is kept
                // for later binds. An expanded group (collapsed false) shows the arrow upside down
                // with scaleY -1, and a collapsed one shows it at 1.
                item.getMovies().collapsed = !item.getMovies().collapsed
                movieImage.scaleY = if (item.getMovies().collapsed) 1f else -1f
                movieList.toggleRecyclerView(item.getMovies().collapsed)
            }
        }

        binding.executePendingBindings()
    }
}
