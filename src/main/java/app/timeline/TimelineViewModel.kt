/*
 * Turns paged timeline responses into list cells and supplies DiffUtil item callbacks that decide
 * which cells a RecyclerView adapter can keep. loadMovies and loadPhotos follow one path: cache
 * the page's images through ImageCache, copy the response's lite-plan texts onto every entity, and
 * wrap each entity in a cell whose action forwards it to a relay. They then append the cells to
 * the running list and emit a copy of it. Both can stop early on a first page whose result has
 * already been loaded.
 */
package app.timeline

import androidx.recyclerview.widget.DiffUtil
import app.imagecache.ImageCache
import com.talsania.mooos.app_basic.MOOOSApplication
import com.talsania.mooos.app_basic.entity.TimeLineMovies
import com.talsania.mooos.app_basic.entity.TimeLinePhotos

class TimelineViewModel {

    /**
     * Cells match only when old and new are the same TimelineItem subclass; a NormalCellItem and a
     * QuestionFreeCellItem, for example, are never the same item and never have the same content.
     */
    class TimelineItemDiffCallback : DiffUtil.ItemCallback<TimelineItem>() {
        override fun areItemsTheSame(oldItem: TimelineItem, newItem: TimelineItem): Boolean {
            return isItemSame(oldItem, newItem)
        }

        override fun areContentsTheSame(oldItem: TimelineItem, newItem: TimelineItem): Boolean {
            return isContentSame(oldItem, newItem)
        }

        private fun isItemSame(oldItem: TimelineItem, newItem: TimelineItem): Boolean {
            if (oldItem is TimelineItem.NormalCellItem && newItem is TimelineItem.NormalCellItem) {
                // The subclass check returns a nullable answer; a null falls through the remaining
                // type checks, which cannot match, and ends as false at the bottom.
                oldItem.isItemSame(newItem)?.also {
                    return it
                }
            }
            if (oldItem is TimelineItem.QuestionSelectionCellItem && newItem is TimelineItem.QuestionSelectionCellItem) {
                oldItem.isItemSame(newItem)?.also {
                    return it
                }
            }
            if (oldItem is TimelineItem.QuestionFreeCellItem && newItem is TimelineItem.QuestionFreeCellItem) {
                oldItem.isItemSame(newItem)?.also {
                    return it
                }
            }
            return false
        }

        private fun isContentSame(oldItem: TimelineItem, newItem: TimelineItem): Boolean {
            if (oldItem is TimelineItem.NormalCellItem && newItem is TimelineItem.NormalCellItem) {
                oldItem.isContentSame(newItem)?.also {
                    return it
                }
            }
            if (oldItem is TimelineItem.QuestionSelectionCellItem && newItem is TimelineItem.QuestionSelectionCellItem) {
                oldItem.isContentSame(newItem)?.also {
                    return it
                }
            }
            if (oldItem is TimelineItem.QuestionFreeCellItem && newItem is TimelineItem.QuestionFreeCellItem) {
                oldItem.isContentSame(newItem)?.also {
                    return it
                }
            }
            return false
        }
    }

    /**
     * Both checks go straight to MovieCellItem, whose methods return a plain Boolean, so there is
     * no fallback here as there is for timeline cells.
     */
    class MovieItemDiffCallback : DiffUtil.ItemCallback< MovieCellItem>() {
        override fun areItemsTheSame(oldItem:  MovieCellItem, newItem:  MovieCellItem): Boolean {
            return isItemSame(oldItem, newItem)
        }

        override fun areContentsTheSame(oldItem:  MovieCellItem, newItem:  MovieCellItem): Boolean {
            return isContentSame(oldItem, newItem)
        }

        private fun isItemSame(oldItem:  MovieCellItem, newItem:  MovieCellItem): Boolean {
            return oldItem.isItemSame(newItem)
        }

        private fun isContentSame(oldItem:  MovieCellItem, newItem:  MovieCellItem): Boolean {
            return oldItem.isContentSame(newItem)
        }
    }

    class PhotoItemDiffCallback: DiffUtil.ItemCallback<PhotoCellItem>() {
        override fun areItemsTheSame(oldItem: PhotoCellItem, newItem: PhotoCellItem): Boolean {
            return isItemSame(oldItem, newItem)
        }

        override fun areContentsTheSame(oldItem: PhotoCellItem, newItem: PhotoCellItem): Boolean {
            return isContentSame(oldItem, newItem)
        }

        private fun isItemSame(oldItem: PhotoCellItem, newItem: PhotoCellItem): Boolean {
            return oldItem.isItemSame(newItem)
        }

        private fun isContentSame(oldItem: PhotoCellItem, newItem: PhotoCellItem): Boolean {
            return oldItem.isContentSame(newItem)
        }

    }

    private suspend fun loadMovies(isOnPause: Boolean, response: TimeLineMovies, isFirstPage: Boolean) {
        // When isOnPause is set, the two p calls on movieDiffSubject bracket the load; both the
        // early return and the normal end call p(false), so the pair stays balanced on every
        // normal exit.
        if (isOnPause) {
            movieDiffSubject.p(true)
        }
        ImageCache
            .cacheMovieImages(response.movies, MOOOSApplication.instance)
            .map { movie ->
                movie.apply {
                    litePlanLimitedTextForContent = response.litePlanLimitedTextForContent
                    litePlanLimitedTextForImages = response.litePlanLimitedTextForImages
                    litePlanLimitedTextForAnket = response.litePlanLimitedTextForAnket
                }
                MovieCellItem(
                    movie,
                    onAction = {
                        if (!isMovieBusy) {
                            photoListSubject.accept(movie)
                        }
                    }
                )
            }.run {
                // On the first page, a result that isMovieAlreadyLoaded accepts returns once a paused
                // load has cleared movieDiffSubject, leaving movieList and the later flags untouched.
                if (isFirstPage && isMovieAlreadyLoaded(this)) {
                    if (isOnPause) {
                        movieDiffSubject.p(false)
                    }
                    return
                }
                stateSubject.p(false)
                setPhotoLoading(false)
                // movieList keeps growing across pages; a copy is emitted so that the next page's
                // addAll does not change a list already handed out.
                movieList.addAll(this)
                movieItemsSubject().p(ArrayList(movieList))
                if (isFirstPage) {
                    postLikeSubject.p(true)
                }
            }
        if (isOnPause) {
            movieDiffSubject.p(false)
        }
        // This is reached only when the page was appended; a missing hasNextItems counts as no
        // further page, and neither this call nor postLikeLoading runs after the early return.
        setCanViewAll(response.hasNextItems ?: false)
        postLikeLoading.p(false)
    }

    private suspend fun loadPhotos(isOnPause : Boolean, response: TimeLinePhotos, isFirstPage: Boolean) {
        if (isOnPause) {
            photoDiffSubject.p(true)
        }
        ImageCache
            .cachePhotoImages(response.photos, MOOOSApplication.instance)
            .map { photo ->
                photo.apply {
                    litePlanLimitedTextForContent = response.litePlanLimitedTextForContent
                    litePlanLimitedTextForImages = response.litePlanLimitedTextForImages
                    litePlanLimitedTextForAnket = response.litePlanLimitedTextForAnket
                }
                val video = PhotoCellItem(photo, onAction = {
                    if (!isPhotoBusy) {
                        videoPostSubject.accept(photo)
                    }
                })
                video
            }.run {
                // Unlike the movie path, these two calls run before the already-loaded check, so
                // they happen even when a repeated first page returns early.
                setFirstPageLoaded(false)
                loadingFlagSubject.p(false)
                if (isFirstPage && isPhotoAlreadyLoaded(this)) {
                    if (isOnPause) {
                        photoDiffSubject.p(false)
                    }
                    return
                }
                photoList.addAll(this)
                photoItemsSubject().p(ArrayList(photoList))
                if (isFirstPage) {
                    categoryChangeSubject.p(true)
                }
            }
        if (isOnPause) {
            photoDiffSubject.p(false)
        }
        // The calls below are skipped when a repeated first page returns early; a null
        // hasNextItems is passed on as false.
        photoLikeLoading.p(false)

        setMovieLoading(response.hasNextItems ?: false)
    }
}
