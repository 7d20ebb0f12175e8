package app.download

import app.billing.AppLogger
import app.billing.DownloadImageOptions
import app.billing.DownloadResult
import app.billing.StorageMode
import app.billing.WallpaperDownloader
import app.ui.getFileExtension
import b6.n_2
import b6.o_2
import com.talsania.mooos.app_basic.MOOOSApplication
import e6.d_2
import e6.e_2

object SpecialChatImageDownloader {

    private fun createSingle(url: String): n_2<Pair<String, String>> {
        return n_2.b { emitter -> downloadImage(url, emitter) }
    }

    private fun downloadImage(
        url: String,
        emitter: o_2<Pair<String, String>>
    ) {
        val extension = url.getFileExtension()
        // hashCode can be negative or shared by two URLs, so names like "-12345.jpg" may repeat.
        val fileName = "${url.hashCode()}.$extension"

        // A folder separate from "gift_images" keeps these files apart from gift downloads, even
        // when a URL and its file name match.
        val options = DownloadImageOptions(
            storageMode = StorageMode.INTERNAL,
            fileName = fileName,
            folder = "special_chat_images",
            addTimestamp = true
        )
        // Unlike the gift downloader, no progress callback is passed here. Only success and
        // failure reach the emitter.
        WallpaperDownloader.download(
            MOOOSApplication.getInstance(),
            url,
            options,
            onSuccess = { result -> onImageDownloaded(emitter, url, result) },
            onError = { error -> onImageFailed(emitter, error) }
        )
    }

    private fun onImageDownloaded(
        emitter: o_2<Pair<String, String>>,
        url: String,
        result: DownloadResult
    ) {
        // The result is keyed by the original URL, so callers can map what they passed to the
        // stored path.
        emitter.onSuccess(Pair(url, result.absolutePath))
    }

    private fun onImageFailed(
        emitter: o_2<Pair<String, String>>,
        error: Throwable
    ) {
        emitter.onError(error)
    }

    fun downloadImages(imageUrls: List<String>): n_2<Map<String, String>> {
        val group = imageUrls.toList()
        val singleList = group.map(::createSingle)

        return n_2.m(singleList)
            .s()
            .l(SpecialChatMapper)
            .f(SpecialChatSuccessConsumer)
            .d(SpecialChatErrorConsumer)
    }

    private object SpecialChatMapper : e_2<List<Pair<String, String>>, Map<String, String>> {
        override fun apply(cachedImages: List<Pair<String, String>>): Map<String, String> {
            // A URL repeated in the input gives one entry, and the later path wins. Order follows
            // the input.
            return cachedImages.toMap()
        }
    }

    private object SpecialChatSuccessConsumer : d_2<Map<String, String>> {
        override fun accept(cachedImages: Map<String, String>) {
            cachedImages.entries.forEachIndexed { index, (url, path) ->
                AppLogger.instance.log("[$index] $url -> $path")
            }
        }
    }

    private object SpecialChatErrorConsumer : d_2<Throwable> {
        override fun accept(error: Throwable) {
            AppLogger.instance.log("Error downloading special chat images: ${error.message}")
        }
    }

}
