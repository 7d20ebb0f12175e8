package app.timeline

import com.talsania.mooos.app_basic.entity.Movie
import com.talsania.mooos.app_basic.entity.Photo

/** Told by the movie and photo tabs of the timeline which item was tapped. */
interface MovieAndPhotoClickListener {
    fun onMovieClicked(movie: Movie)
    fun onPhotoClicked(photo: Photo)
}
