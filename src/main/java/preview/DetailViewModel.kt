package preview

import app.facade.CustomerFacade
import com.jakewharton.rxrelay3.PublishRelay
import com.talsania.mooos.app_basic.entity.KvTopWallpaperPreviewState
import com.talsania.mooos.app_basic.view.bbs.message.temp_base.SingleLiveData
import com.talsania.mooos.core.base.BaseRxViewModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.subscribeBy

/**
 * The wallpaper preview's view model: the state the panel shows; its primary button starts the
 * panel's export, whose placement is saved as the home wallpaper; its secondary button closes.
 */
class DetailViewModel : BaseRxViewModel() {
    val previewState = SingleLiveData<KvTopWallpaperPreviewState>()

    private val loadingRelay = PublishRelay.create<Unit>()
    private val closeRelay = PublishRelay.create<Unit>()
    private val confirmRelay = PublishRelay.create<Unit>()

    val onPrimaryClick: () -> Unit = { loadingRelay.accept(Unit) }
    val onSecondaryClick: () -> Unit = { closeRelay.accept(Unit) }

    fun loadingStarted(): Observable<Unit> = loadingRelay
    fun closeRequests(): Observable<Unit> = closeRelay
    fun confirmRequests(): Observable<Unit> = confirmRelay

    fun updatePreviewState(state: KvTopWallpaperPreviewState) {
        previewState.value = state
    }

    /** Saves the wallpaper [previewId] with its [placement] as the home wallpaper, then confirms. */
    fun updateWallpaperPreview(previewId: Int, placement: WallpaperPlacement) {
        CustomerFacade.setUpHomeWallpaper(previewId, placement.scale, placement.moveXRatio, placement.moveYRatio)
            .setLoading()
            .handleError()
            .subscribeBy { confirmRelay.accept(Unit) }
            .disposedBySelf()
    }
}
