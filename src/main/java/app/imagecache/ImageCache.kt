/*
 * Downloads remote images into an "images" folder under the app's cache directory and returns
 * Movie or Photo copies that point at the cached files. Each public function starts one async job
 * per item on the IO dispatcher; each job calls cacheImage and then copies its item with the
 * result. A file that already exists for a URL is reused without any network request.
 */
package app.imagecache

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.resources.AppResources
import com.talsania.mooos.app_basic.entity.Movie
import com.talsania.mooos.app_basic.entity.Photo
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

object ImageCache {
    // Downloads the image into the cache directory, keyed by the URL's hash code;
    // a 404 stores the bundled fallback image instead.
    private suspend fun cacheImage(imageUrl: String, context: Context): File? {
        return withContext(Dispatchers.IO) {
            val cacheDir = File(context.cacheDir, "images").apply {
                if (!exists()) {
                    mkdirs()
                }
            }
            val imageFile = File(cacheDir, imageUrl.hashCode().toString())
            if (!imageFile.exists()) {
                try {
                    val connection =
                        URL(imageUrl).openConnection() as HttpURLConnection
                    connection.requestMethod = "GET"
                    connection.connect()
                    // Only a 200 response writes the body; any code other than 200 or 404 returns
                    // null without creating a file, so the next call tries the download again.
                    if (connection.responseCode == HttpURLConnection.HTTP_OK) {
                        connection.inputStream.use { inputStream ->
                            FileOutputStream(imageFile).use { outputStream ->
                                inputStream.copyTo(outputStream)
                            }
                        }
                    } else if (connection.responseCode == HttpURLConnection.HTTP_NOT_FOUND) {
                        // On a 404 the bundled fallback drawable is saved as a PNG under this
                        // URL's name, so later calls return it without contacting the server.
                        val bitmap =
                            BitmapFactory.decodeResource(
                                context.resources,
                                AppResources.Drawable.imageNotFound,
                            )
                        val outputStream = FileOutputStream(imageFile)
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
                        outputStream.close()
                    } else {
                        return@withContext null
                    }
                } catch (e: IOException) {
                    imageFile.delete()
                    return@withContext null
                }
            }
            imageFile
        }
    }

    /**
     * Returns copies whose image field holds the cached file's URI string, or the original URL
     * when caching fails.
     */
    suspend fun cacheMovieImages(
        movies: List<Movie>,
        context: Context,
    ) = withContext(Dispatchers.IO) {
        // awaitAll keeps input order, so result i belongs to movies[i], and an empty list gives
        // back an empty list.
        movies
            .map { movie ->
                async {
                    val imageUrl = movie.getFirstImageIfNecessary().toString()
                    cacheImage(imageUrl, context).let { imageFile ->
                        movie.copy(thumbnail = imageFile?.toURI()?.toString() ?: imageUrl)
                    }
                }
            }.awaitAll()
    }

    /**
     * Works like cacheMovieImages, except that the images field supplies the source URL and is
     * also where the cached URI is written.
     */
    suspend fun cachePhotoImages(
        photos: List<Photo>,
        context: Context,
    ) = withContext(Dispatchers.IO) {
        photos
            .map { photo ->
                async {
                    val imageUrl = photo.images.toString()
                    cacheImage(imageUrl, context).let { imageFile ->
                        photo.copy(images = imageFile?.toURI()?.toString() ?: imageUrl)
                    }
                }
            }.awaitAll()
    }
}
