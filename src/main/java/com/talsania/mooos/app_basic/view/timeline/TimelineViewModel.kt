package com.talsania.mooos.app_basic.view.timeline

import android.content.Context
import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DiffUtil
import app.ids.ResourceIdsBlockB
import app.util.acceptDefault
import app.util.default
import com.jakewharton.rxrelay2.PublishRelay
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation
import com.newrelic.agent.android.instrumentation.URLConnectionInstrumentation
import com.talsania.mooos.app_basic.MOOOSApplication
import com.talsania.mooos.app_basic.entity.Movie
import com.talsania.mooos.app_basic.entity.Photo
import com.talsania.mooos.app_basic.entity.TimeLineMovies
import com.talsania.mooos.app_basic.entity.TimeLinePhotos
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TimelineViewModel : ViewModel() {
    private var isPhotoListSearched = false
    private var isMovieListSearched = false
    private var isMovieListRefreshed = false
    private var isPhotoListRefreshed = false
    private var isPhotoLoading = false
    private var isMovieLoading = false
    val movieList = arrayListOf<MovieItem>()
    val photoList = arrayListOf<PhotoItem>()
    private val movieRepository = MOOOSApplication.appComponent.movieRepository()
    private val photoRepository = MOOOSApplication.appComponent.photoRepository()
    // flag
    val movieLoadMoreFlag = MutableLiveData<Boolean>().default(false)
    val movieRefreshFlag = MutableLiveData<Boolean>().default(false)
    val photoLoadMoreFlag = MutableLiveData<Boolean>().default(false)
    val photoRefreshFlag = MutableLiveData<Boolean>().default(false)
    val movieEmptyFlag = MutableLiveData<Boolean>().default(false)
    val photoEmptyFlag = MutableLiveData<Boolean>().default(false)
    val movieLoadingFlag = MutableLiveData<Boolean>().default(false)
    val photoLoadingFlag = MutableLiveData<Boolean>().default(false)

    // live data
    private var movieItemsLiveData = MutableLiveData<List<MovieItem>>()
    private var photoItemsLiveData = MutableLiveData<List<PhotoItem>>()

    // loader
    private val movieLoaderLiveData = MutableLiveData<MovieLoader>().acceptDefault(MovieLoader(null))
    private val photoLoaderLiveData = MutableLiveData<PhotoLoader>().acceptDefault(PhotoLoader(null))

    // progress bar
    val movieProgressBar = MutableLiveData<Boolean>().default(true)
    val photoProgressBar = MutableLiveData<Boolean>().default(true)
    // subject
    val movieClickSubject: PublishRelay<Movie> = PublishRelay.create()
    val photoClickSubject: PublishRelay<Photo> = PublishRelay.create()

    // options
    private val movieOptions = TimelineOptions(
        postType = TimelineType.movie,
        keywords = "",
        postAge = null,
        sort = TimelineSort.desc,
        sortKey = "po.id")

    private val photoOptions = TimelineOptions(
        postType = TimelineType.movie,
        keywords = "",
        postAge = null,
        sort = getSortOrder(TimelineSort.desc),
        sortKey = "po.id")
    /**
     * diff callback
     */
    class MovieItemDiffCallback : DiffUtil.ItemCallback<MovieItem>() {
        override fun areItemsTheSame(oldItem: MovieItem, newItem: MovieItem): Boolean {
            return oldItem.isItemSame(newItem)
        }

        override fun areContentsTheSame(oldItem: MovieItem, newItem: MovieItem): Boolean {
            return oldItem.isContentSame(newItem)
        }
    }
    /**
     * diff callback
     */
    class PhotoItemDiffCallback : DiffUtil.ItemCallback<PhotoItem>() {
        override fun areItemsTheSame(oldItem: PhotoItem, newItem: PhotoItem): Boolean {
            return oldItem.isItemSame(newItem)
        }

        override fun areContentsTheSame(oldItem: PhotoItem, newItem: PhotoItem): Boolean {
            return oldItem.isContentSame(newItem)
        }
    }
    class TimelineItemDiffCallback : DiffUtil.ItemCallback<TimelineItem>() {
        override fun areItemsTheSame(oldItem: TimelineItem, newItem: TimelineItem): Boolean {
            if (oldItem is TimelineItem.NormalCellItem && newItem is TimelineItem.NormalCellItem) {
                // 前と同じアイテムであるかを確認する
                return oldItem.isItemSame(newItem)
            }
            if (oldItem is TimelineItem.QuestionSelectionCellItem && newItem is TimelineItem.QuestionSelectionCellItem) {
                // 前と同じアイテムであるかを確認する
                return oldItem.isItemSame(newItem)
            }
            if (oldItem is TimelineItem.QuestionFreeCellItem && newItem is TimelineItem.QuestionFreeCellItem) {
                // 前と同じアイテムであるかを確認する
                return oldItem.isItemSame(newItem)
            }
            // Items of different cell types never match, so DiffUtil treats a type change as a
            // removal plus an insertion.
            return false
        }

        override fun areContentsTheSame(oldItem: TimelineItem, newItem: TimelineItem): Boolean {
            if (oldItem is TimelineItem.NormalCellItem && newItem is TimelineItem.NormalCellItem) {
                return oldItem.isContentSame(newItem)
            }
            if (oldItem is TimelineItem.QuestionSelectionCellItem && newItem is TimelineItem.QuestionSelectionCellItem) {
                return oldItem.isContentSame(newItem)
            }
            if (oldItem is TimelineItem.QuestionFreeCellItem && newItem is TimelineItem.QuestionFreeCellItem) {
                return oldItem.isContentSame(newItem)
            }
            return false
        }
    }

    fun loadMovieItems(loadMore: Boolean, showProgress: Boolean) {

        if (loadMore && isMovieListRefreshed) {
            return
        }
        // The loader is changed in place without setting value, so observers are not notified of
        // this flag.
        movieLoaderLiveData.value?.isLoadMore = loadMore

        movieRepository.fetchMovies(
            sort = movieOptions.sort,
            sortKey = movieOptions.sortKey,
            keywords = movieOptions.keywords,
            result = object : (TimeLineMovies) -> Unit {
                override fun invoke(p1: TimeLineMovies) {
                    // A refresh empties the list when the result arrives, before the images load,
                    // so the new page replaces the old one.
                    if (!loadMore) {
                        movieList.clear()
                        acceptDefault(movieProgressBar)
                    }
                    viewModelScope.launch {
                        if (showProgress) {
                            movieRefreshFlag.value = true
                        }
                        val movies = ArrayList<Movie>()
                        // This suspends while each image is downloaded in turn on the IO
                        // dispatcher, and resumes on the main thread before the lists are touched.
                        movies.addAll(loadMovieItems(p1.movies, MOOOSApplication.appContext))
                        val items: List<MovieItem> = movies.map { movie ->
                            MovieItem(
                                movie = movie
                            ) {
                                movieClickSubject.accept(movie)
                            }
                        }
                        // Returning here leaves movieLoadingFlag and isMovieLoading as they were,
                        // since they are cleared only after this check.
                        if (loadMore && hasSameMovies(newMovies = items)) {
                            return@launch
                        }
                        movieLoadingFlag.value = false
                        setMovieLoading(false)
                        movieList.addAll(items)
                        // Observers get a fresh copy, so later addAll or clear calls on movieList
                        // never change a list they already hold.
                        movieItemsLiveData.value = ArrayList(movieList)
                        if (loadMore) {
                            movieLoadMoreFlag.value = true
                        }
                        if (showProgress) {
                            movieRefreshFlag.value = false
                        }
                        // A null hasNextItems counts as false.
                        setPostListSearched(p1.hasNextItems ?: false)
                        movieEmptyFlag.value = false
                    }

                }
            },
            error = {

            }
        )
    }

    fun loadPhotoItems(loadMore: Boolean, showProgress: Boolean) {
        // A load-more is ignored while isPhotoListRefreshed is true; a refresh sets it, and each
        // result resets it from hasNextItems.
        if (loadMore && isPhotoListRefreshed) {
            return
        } else if (loadMore) {
            isPhotoListSearched = true
        } else isPhotoListRefreshed = true

        photoLoaderLiveData.value?.isLoadMore = loadMore
        photoRepository.fetchPhotos(
            sort = photoOptions.sort,
            sortKey = photoOptions.sortKey,
            keywords = photoOptions.keywords,
            result = object : (TimeLinePhotos) -> Unit {
                override fun invoke(it: TimeLinePhotos) {
                    if (!loadMore) {
                        photoList.clear()
                        acceptDefault(photoProgressBar)
                    }
                    viewModelScope.launch {
                        if (showProgress) {
                            photoRefreshFlag.value = true
                        }
                        val photos = ArrayList<Photo>()
                        photos.addAll(loadPhotoItems(it.photos, MOOOSApplication.appContext))
                        val items: List<PhotoItem> = photos.map { photo ->
                            PhotoItem(
                                photo = photo
                            ) {
                                photoClickSubject.accept(photo)
                            }
                        }
                        // Loading state is cleared before the duplicate check, so it is reset even
                        // when the page is dropped.
                        setPhotoLoading(false)
                        photoLoadingFlag.value = false
                        // Only the last element of each list is compared.
                        if (loadMore && hasSamePhotos(newPhotos = items)) {
                            return@launch
                        }

                        photoList.addAll(items)
                        photoItemsLiveData.value = ArrayList(photoList)
                        if (loadMore) {
                            photoLoadMoreFlag.value = true
                        }
                        if (showProgress) {
                            photoRefreshFlag.value = false
                        }
                        photoEmptyFlag.value = false
                        // A null hasNextItems counts as false.
                        setPostListRefreshed(it.hasNextItems ?: false)
                    }

                }
            },
            error = {

            }
        )
    }

    private suspend fun loadMovieItems(movies: List<Movie>?, context: Context?): List<Movie> =
        movies.orEmpty()
            .mapNotNull { movie ->
                val url = movie.movie_url ?: return@mapNotNull null
                // A movie is dropped when its movie_url or the context is null; with a null
                // context every movie is dropped.
                val coverPath = loadCacheImage(context ?: return@mapNotNull null, url)?.absolutePath
                movie.coverPath = coverPath
                movie
            }

    private suspend fun loadPhotoItems(photos: List<Photo>?, context: Context?): List<Photo> =
        photos.orEmpty()
            .mapNotNull { photo ->
                val url = photo.photo_url ?: return@mapNotNull null
                val coverPath = loadCacheImage(context ?: return@mapNotNull null, url)?.absolutePath
                photo.coverPath = coverPath
                photo
            }

    internal fun getMovieLoader(): LiveData<MovieLoader> = movieLoaderLiveData
    internal fun getPhotoLoader(): LiveData<PhotoLoader> = photoLoaderLiveData
    internal fun isPhotoLoading(): Boolean = isPhotoLoading
    internal fun isMovieLoading(): Boolean = isMovieLoading
    /**
     * Compares only the last new item with the last item already held.
     */
    private fun hasSamePhotos(newPhotos: List<PhotoItem>) = newPhotos[newPhotos.lastIndex] == photoList[photoList.lastIndex]
    fun setPostListRefreshed(postListRefreshed: Boolean) {
        isPhotoListRefreshed = postListRefreshed
    }

    private fun hasSameMovies(newMovies: List<MovieItem>) = newMovies[newMovies.lastIndex] == movieList[movieList.lastIndex]

    fun setPostListSearched(postListSearched: Boolean) {
        isMovieListSearched = postListSearched
    }

    fun setMovieLoading(loading: Boolean) {
        isMovieLoading = loading
    }

    fun setPhotoLoading(loading: Boolean) {
        isPhotoLoading = loading
    }

    /**
     * Clears the search keywords and resets the flags but leaves movieList and the posted items as
     * they are.
     */
    fun clearMovies() {
        movieOptions.keywords = ""
        isMovieListSearched = false
        isMovieListRefreshed = false
    }

    /**
     * Clears the search keywords and resets the flags but leaves photoList and the posted items as
     * they are.
     */
    fun clearPhotos() {
        photoOptions.keywords = ""
        isPhotoListSearched = false
        isPhotoListRefreshed = false
    }

    /**
     * Downloads the image at [url] into the cache directory once and returns the cached file.
     * A 404 response stores a fallback image instead; an I/O error yields null.
     */
    private suspend fun loadCacheImage(context: Context, url: String): File? = withContext(Dispatchers.IO) {
        // The cache file is named by the URL's hashCode, so the same URL always maps to the same
        // file and is only fetched while that file is missing.
        val rootPath = File(context.cacheDir, "images")
        // The directory must exist first, or FileOutputStream throws FileNotFoundException, which
        // the IOException catch turns into null.
        if (!rootPath.exists()) rootPath.mkdirs()
        val file = File(rootPath, url.hashCode().toString())
        if (!file.exists()) {
            try {
                val uri = URL(url)
                val urlConnection = URLConnectionInstrumentation.openConnection(uri.openConnection()) as HttpURLConnection
                urlConnection.requestMethod = "GET"
                urlConnection.connect()
                when (urlConnection.responseCode) {
                    HttpURLConnection.HTTP_OK -> {
                        val input = urlConnection.inputStream
                        val output = FileOutputStream(file)
                        input.use { inputStream ->
                            output.use { outputStream ->
                                inputStream.copyTo(outputStream)
                            }
                        }
                    }
                    HttpURLConnection.HTTP_NOT_FOUND -> {
                        // A 404 writes the bundled not-found image under the URL's cache name, so
                        // later calls reuse it without asking the server again.
                        val bitmap = BitmapFactoryInstrumentation.decodeResource(context.resources, ResourceIdsBlockB.notFoundImage)
                        val output = FileOutputStream(file)
                        // PNG is lossless, so the quality value of 100 has no effect.
                        bitmap.compress(
                            Bitmap.CompressFormat.PNG,
                            100,
                            output
                        )
                        output.close()
                    }
                }

            } catch (e: IOException) {
                // A failed download yields null, which the callers store as a null coverPath while
                // still keeping the movie or photo.
                return@withContext null
            }

        }
        file
    }

    class MovieItem(
        val movie: Movie,
        val onClick: () -> Unit
    ) {
        /**
         * Identity and content both compare only movie; onClick takes no part, so a new click
         * lambda alone never counts as a change.
         */
        fun isItemSame(other: MovieItem): Boolean = movie == other.movie

        fun isContentSame(other: MovieItem): Boolean = movie == other.movie
    }

    class PhotoItem(
        val photo: Photo,
        val onClick: () -> Unit
    ) {
        /**
         * Identity and content both compare only photo; onClick takes no part, so a new click
         * lambda alone never counts as a change.
         */
        fun isItemSame(other: PhotoItem): Boolean = photo == other.photo

        fun isContentSame(other: PhotoItem): Boolean = photo == other.photo
    }
}
