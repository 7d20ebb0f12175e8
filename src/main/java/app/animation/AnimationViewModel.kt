package app.animation

import android.content.Context
import androidx.lifecycle.F_2
import androidx.lifecycle.I_2
import app.billing.DownloadImageOptions
import app.billing.StorageMode
import app.billing.WallpaperDownloader
import app.ui.getExtensionOrDefault
import com.talsania.mooos.core.base.BaseRxViewModel
import java.io.File
import reactive.Single
import reactive.SingleEmitter
import reactiveext.subscribeBy

/** ViewModel quản lý trạng thái animation: loading + download APNG từ URL về local cache. */
class AnimationViewModel : BaseRxViewModel() {

    private val _loadingState = I_2(false)

    /** Result của download APNG: File local, hoặc URL gốc nếu download lỗi. */
    private val _resultLiveData = I_2<Any?>()
    val resultLiveData: F_2<Any?> get() = _resultLiveData

    val loadingState: F_2<Boolean> get() = _loadingState

    fun updateLoadingState(source: AnimationSource) {
        // The loading flag is true only for WEBM. APNG sets it to false.
        _loadingState.p(source is AnimationSource.RawWebm)
    }

    fun load(context: Context, source: AnimationSource.ApngUrl) {
        // The application context is used so the pending download does not hold the fragment's
        // Activity.
        disposedBySelf(
            createDownloadSingle(context.applicationContext, source)
                .subscribeBy { resolved -> _resultLiveData.p(resolved) }
        )
    }

    private fun createDownloadSingle(context: Context, src: AnimationSource.ApngUrl): Single<Any> =
        Single.create { emitter -> downloadApng(src, context, emitter) }

    private fun downloadApng(
        src: AnimationSource.ApngUrl,
        context: Context,
        emitter: SingleEmitter<Any>,
    ) {
        val url = src.url
        val ext = getExtensionOrDefault(url, "apng")
        // The same URL always maps to the same file name, so skipIfExists reuses the cached copy.
        // hashCode can be negative, giving names like "-123.apng".
        val fileName = "${url.hashCode()}.$ext"
        val options = DownloadImageOptions(
            storageMode = StorageMode.INTERNAL,
            fileName = fileName,
            subFolder = src.subFolder,
            skipIfExists = true,
        )
        WallpaperDownloader.download(
            context, url, options,
            onSuccess = { result -> emitter.onSuccess(File(result.absolutePath)) },
            onFailure = { emitter.onSuccess(url) }, // fallback: dùng URL gốc
        )
    }
}
