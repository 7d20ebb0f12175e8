package adapter

import com.talsania.mooos.app_basic.entity.ShopProduct

/** A tap on a movie tile: the movie screen implements it, the movie bindings call it. */
interface MovieClickHandler {
    fun onMovieClick(model: ShopProduct.Movie)
}
