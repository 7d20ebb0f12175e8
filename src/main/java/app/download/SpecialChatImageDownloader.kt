/*
 * Downloads chat images into internal storage under "special_chat_images" and returns one Single
 * that maps each URL to its saved path. Each URL becomes a lazy Single that WallpaperDownloader's
 * success or error callback settles. downloadImages merges these Singles, turns the collected
 * pairs into a map and logs the entries or the error.
 */
package app.download

import app.billing.AppLogger
import app.billing.DownloadImageOptions
import app.billing.DownloadResult
import app.billing.StorageMode
import app.billing.WallpaperDownloader
import app.ui.getFileExtension
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import com.talsania.mooos.app_basic.MOOOSApplication
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function

object SpecialChatImageDownloader {

    private fun createSingle(url: String): Single<Pair<String, String>> {
        return Single.create { emitter -> downloadImage(url, emitter) }
    }

    private fun downloadImage(
        url: String,
        emitter: SingleEmitter<Pair<String, String>>
    ) {
        val extension = url.getFileExtension()
        // The same URL always yields the same name, its hash plus extension; for example, hash 7
        // with extension jpg gives "7.jpg".
        val fileName = "${url.hashCode()}.$extension"

        val options = DownloadImageOptions(
            storageMode = StorageMode.INTERNAL,
            fileName = fileName,
            subFolderName = "special_chat_images"
        )
        // Only success and error callbacks are passed, by name, and the Single stays pending until
        // one of them runs.
        WallpaperDownloader.download(
            MOOOSApplication.appContext,
            url,
            options,
            onSuccess = { result -> onImageDownloaded(emitter, url, result) },
            onError = { error -> onImageFailed(emitter, error) }
        )
    }

    private fun onImageDownloaded(
        emitter: SingleEmitter<Pair<String, String>>,
        url: String,
        result: DownloadResult
    ) {
        // Keys the result by the requested URL so callers can look up each saved path.
        emitter.onSuccess(Pair(url, result.absolutePath))
    }

    private fun onImageFailed(
        emitter: SingleEmitter<Pair<String, String>>,
        error: Throwable
    ) {
        // One failure makes the whole merged batch fail.
        emitter.onError(error)
    }

    fun downloadImages(imageUrls: List<String>): Single<Map<String, String>> {
        val group = imageUrls.toList()
        val singleList = group.map(::createSingle)

        // Downloads start only on subscription, and results arrive in completion order; an empty
        // list gives an empty map.
        return Single.merge(singleList)
            .toList()
            .map(SpecialChatMapper)
            .doOnSuccess(SpecialChatSuccessConsumer)
            .doOnError(SpecialChatErrorConsumer)
    }

    private object SpecialChatMapper : Function<List<Pair<String, String>>, Map<String, String>> {
        override fun apply(cachedImages: List<Pair<String, String>>): Map<String, String> {
            // Duplicate URLs collapse to one entry, with the last pair winning.
            return cachedImages.toMap()
        }
    }

    private object SpecialChatSuccessConsumer : Consumer<Map<String, String>> {
        override fun accept(cachedImages: Map<String, String>) {
            cachedImages.entries.forEachIndexed { index, (url, path) ->
                AppLogger.log("[$index] $url -> $path")
            }
        }
    }

    private object SpecialChatErrorConsumer : Consumer<Throwable> {
        override fun accept(error: Throwable) {
            AppLogger.log("Error downloading special chat images: ${error.message}")
        }
    }

}
