/*
 * Holds the preview's loading flag and resolves an APNG URL to a locally stored file. load wraps a
 * WallpaperDownloader call in an Rx Single that is disposed with the view model and posts whatever
 * the Single yields to resultLiveData. A failed download still completes the Single with the plain
 * URL, so observers get a value to load either way.
 */
package app.animation

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.billing.DownloadImageOptions
import app.billing.StorageMode
import app.billing.WallpaperDownloader
import app.ui.getExtensionOrDefault
import com.talsania.mooos.core.base.BaseRxViewModel
import java.io.File
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.rxkotlin.subscribeBy

/** ViewModel quản lý trạng thái animation: loading + download APNG từ URL về local cache. */
class AnimationViewModel : BaseRxViewModel() {

    private val _loadingState = MutableLiveData(false)

    /** Result của download APNG: File local, hoặc URL gốc nếu download lỗi. */
    private val _resultLiveData = MutableLiveData<Any?>()
    val resultLiveData: LiveData<Any?> get() = _resultLiveData

    val loadingState: LiveData<Boolean> get() = _loadingState

    fun updateLoadingState(source: AnimationSource) {
        // True only for RawWebm sources, so APNG previews report false.
        _loadingState.postValue(source is AnimationSource.RawWebm)
    }

    fun load(context: Context, source: AnimationSource.ApngUrl) {
        // The application context is used so the download does not hold on to the calling screen.
        createDownloadSingle(context.applicationContext, source)
            .subscribeBy { resolved -> _resultLiveData.postValue(resolved) }
            .disposedBySelf()
    }

    private fun createDownloadSingle(context: Context, src: AnimationSource.ApngUrl): Single<Any> =
        Single.create { emitter -> downloadApng(src, context, emitter) }

    private fun downloadApng(
        src: AnimationSource.ApngUrl,
        context: Context,
        emitter: SingleEmitter<Any>,
    ) {
        val url = src.url
        val ext = url.getExtensionOrDefault("apng")
        // The name is the URL's hash plus its extension, so the same URL always maps to the same
        // file name inside the given sub-folder.
        val fileName = "${url.hashCode()}.$ext"
        val options = DownloadImageOptions(
            storageMode = StorageMode.INTERNAL,
            fileName = fileName,
            subFolderName = src.subFolder,
            skipIfExists = true,
        )
        // Both callbacks call onSuccess, the file on success and the URL on error, so this Single
        // never signals an error.
        WallpaperDownloader.download(
            context, url, options,
            onSuccess = { result -> emitter.onSuccess(File(result.absolutePath)) },
            onError = { emitter.onSuccess(url) }, // fallback: dùng URL gốc
        )
    }
}
