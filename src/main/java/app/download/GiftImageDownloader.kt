/*
 * Downloads a batch of gift image URLs into internal storage under "gift_images" and returns one
 * map from each URL to its saved file path. downloadGiftImages wraps each URL in a lazy Single,
 * and WallpaperDownloader's success or error callback settles it. The Singles are merged and their
 * pairs collected into a map, with the outcome logged. Nothing downloads until the returned Single
 * is subscribed, and one failed URL fails the whole batch.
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

object GiftImageDownloader {

    /**
     * 1 件の URL をダウンロードする Single（キャッシュ保存のみ）
     */
    private fun createSingle(url: String): Single<Pair<String, String>> {
        return Single.create { emitter -> downloadToCache(url, emitter) }
    }

    private fun downloadToCache(
        url: String,
        emitter: SingleEmitter<Pair<String, String>>
    ) {
        val extension = url.getFileExtension()
        // The name is the URL's hash plus its extension, so the same URL always maps to the same
        // file; for example, hash -42 with extension png gives "-42.png".
        val fileName = "${url.hashCode()}.$extension"

        val options = DownloadImageOptions(
            storageMode = StorageMode.INTERNAL,
            fileName = fileName,
            subFolderName = "gift_images"
        )
        WallpaperDownloader.download(
            MOOOSApplication.appContext,
            url,
            options,
            { progress -> ignoreProgress(progress) },
            { result -> onFileDownloaded(fileName, emitter, url, result) },
            { error -> onFileFailed(fileName, emitter, error) }
        )
    }

    /**
     * Progress updates are accepted and dropped; only the final success or error settles the
     * Single.
     */
    private fun ignoreProgress(progress: Int) {}

    // キャッシュ保存のみ（decode しない）
    private fun onFileDownloaded(
        fileName: String,
        emitter: SingleEmitter<Pair<String, String>>,
        url: String,
        result: DownloadResult
    ) {
        AppLogger.log("✅ Download success: $fileName -> ${result.absolutePath} (${result.fileSizeBytes} bytes)")
        // The requested URL, not the file name, is paired with the saved path, so the batch map is
        // keyed by URL.
        emitter.onSuccess(Pair(url, result.absolutePath))
    }

    private fun onFileFailed(
        fileName: String,
        emitter: SingleEmitter<Pair<String, String>>,
        error: Throwable
    ) {
        AppLogger.log("❌ Download failed: $fileName - ${error.message}")
        // Passing the error on makes the merged batch fail as a whole rather than skipping this
        // URL.
        emitter.onError(error)
    }

    // バッチ
    fun downloadGiftImages(imageUrls: List<String>): Single<Map<String, String>> {
        // Copies the input so later changes to the caller's list cannot alter this batch.
        val group = imageUrls.toList()
        AppLogger.log("🚀 downloadGiftImages  >  Start downloading ${group.size} images")

        val singleList = group.map(::createSingle)

        // Pairs are collected in the order downloads finish, not necessarily input order; an empty
        // URL list yields an empty map.
        return Single.merge(singleList)
            .toList() // List<Pair<String, String>>
            .map(GiftImageMapper)
            .doOnSuccess(GiftImageSuccessConsumer)
            .doOnError(GiftImageErrorConsumer)
    }

    /**
     * List<Pair<String, String>> を Map<String, String> に変換
     * （キー：URL（String）、値：画像のパス（String））
     */
    private object GiftImageMapper : Function<List<Pair<String, String>>, Map<String, String>> {
        /**
         * Duplicate URLs collapse to one entry, with the last pair for that URL winning.
         */
        override fun apply(cachedImages: List<Pair<String, String>>): Map<String, String> = cachedImages.toMap()
    }

    private object GiftImageSuccessConsumer : Consumer<Map<String, String>> {
        override fun accept(cachedImages: Map<String, String>) {
            AppLogger.log("🎉 All downloads completed: ${cachedImages.size} images")
            cachedImages.entries.forEachIndexed { index, (url, path) ->
                AppLogger.log("   [$index] $url -> $path")
            }
        }
    }

    private object GiftImageErrorConsumer : Consumer<Throwable> {
        override fun accept(error: Throwable) {
            AppLogger.log("💥 Download batch failed: ${error.message}")
        }
    }
}
