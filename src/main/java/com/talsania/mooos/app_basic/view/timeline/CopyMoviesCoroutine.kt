/*
 * Copies each movie's file at the same time as the others, with one async job per movie in the
 * receiving scope, and waits for all of them before returning the updated list in input order.
 */
package com.talsania.mooos.app_basic.view.timeline

import android.content.Context
import com.talsania.mooos.app_basic.entity.Movie
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal suspend fun CoroutineScope.copyMovies(
    movies: List<Movie>,
    viewModel: TimelineViewModel,
    context: Context
): List<Movie> {
    return movies.map {
        async {
            val file = viewModel.copyFile(it.firstImageIfNecessary.toString(), context)
            // When copyFile returns null, the movie keeps its current movie value.
            it.copy(movie = file?.toURI()?.toString() ?: it.movie)
        }
    }.awaitAll()
}
