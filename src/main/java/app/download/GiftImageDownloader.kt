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

object GiftImageDownloader {

    /**
     * 1 件の URL をダウンロードする Single（キャッシュ保存のみ）
     */
    private fun createSingle(url: String): n_2<Pair<String, String>> {
        return n_2.b { emitter -> downloadToCache(url, emitter) }
    }

    private fun downloadToCache(
        url: String,
        emitter: o_2<Pair<String, String>>
    ) {
        val extension = url.getFileExtension()
        // hashCode can be negative, and two URLs can share one, so names like "-12345.png" may
        // repeat. The name also appears in log lines.
        val fileName = "${url.hashCode()}.$extension"

        val options = DownloadImageOptions(
            storageMode = StorageMode.INTERNAL,
            fileName = fileName,
            folder = "gift_images",
            addTimestamp = true
        )
        // The progress callback fills the first positional slot ahead of success and failure, and
        // its values are dropped.
        WallpaperDownloader.download(
            MOOOSApplication.getInstance(),
            url,
            options,
            { progress -> ignoreProgress(progress) },
            { result -> onFileDownloaded(fileName, emitter, url, result) },
            { error -> onFileFailed(fileName, emitter, error) }
        )
    }

    private fun ignoreProgress(progress: Int) {}

    // キャッシュ保存のみ（decode しない）
    private fun onFileDownloaded(
        fileName: String,
        emitter: o_2<Pair<String, String>>,
        url: String,
        result: DownloadResult
    ) {
        AppLogger.instance.log("✅ Download success: $fileName -> ${result.absolutePath} (${result.fileSizeBytes} bytes)")
        // The URL, not the file name, is emitted as the key, so callers can look up paths by what
        // they passed in.
        emitter.onSuccess(Pair(url, result.absolutePath))
    }

    private fun onFileFailed(
        fileName: String,
        emitter: o_2<Pair<String, String>>,
        error: Throwable
    ) {
        AppLogger.instance.log("❌ Download failed: $fileName - ${error.message}")
        emitter.onError(error)
    }

    // バッチ
    fun downloadGiftImages(imageUrls: List<String>): n_2<Map<String, String>> {
        // The list is copied once, so the logged count and the created downloads come from the
        // same snapshot of the caller's list.
        val group = imageUrls.toList()
        AppLogger.instance.log("🚀 downloadGiftImages  >  Start downloading ${group.size} images")

        val singleList = group.map(::createSingle)

        return n_2.m(singleList)
            .s() // List<Pair<String, String>>
            .l(GiftImageMapper)
            .f(GiftImageSuccessConsumer)
            .d(GiftImageErrorConsumer)
    }

    /**
     * List<Pair<String, String>> を Map<String, String> に変換
     * （キー：URL（String）、値：画像のパス（String））
     */
    private object GiftImageMapper : e_2<List<Pair<String, String>>, Map<String, String>> {
        /**
         * Entries keep input order. A URL listed twice yields one entry, and the later path wins,
         * so the map can be smaller than the URL list.
         */
        override fun apply(cachedImages: List<Pair<String, String>>): Map<String, String> = cachedImages.toMap()
    }

    private object GiftImageSuccessConsumer : d_2<Map<String, String>> {
        override fun accept(cachedImages: Map<String, String>) {
            AppLogger.instance.log("🎉 All downloads completed: ${cachedImages.size} images")
            cachedImages.entries.forEachIndexed { index, (url, path) ->
                AppLogger.instance.log("   [$index] $url -> $path")
            }
        }
    }

    private object GiftImageErrorConsumer : d_2<Throwable> {
        override fun accept(error: Throwable) {
            AppLogger.instance.log("💥 Download batch failed: ${error.message}")
        }
    }
}
