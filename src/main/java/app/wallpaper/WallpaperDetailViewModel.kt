/*
 * Holds the wallpaper shown on the detail screen in LiveData. It fills that value either from an
 * ItemInfo, synchronously, or from ShopFacade by id. clearTopKv asks CustomerFacade to reset the
 * home wallpaper, and on success it resets WallpaperPreferences and clears setAsTopKv on the
 * current wallpaper. loadDefaultWallpaper only calls markAllAsRead and discards both the result
 * and any error, leaving selectedWallpaper unchanged.
 */
package app.wallpaper

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.billing.WallpaperPreferences
import app.facade.CustomerFacade
import app.facade.ShopFacade
import com.talsania.mooos.app_basic.entity.ItemInfo
import com.talsania.mooos.app_basic.entity.ShopProduct.WallPaper
import com.talsania.mooos.core.base.BaseRxViewModel
import com.talsania.mooos.core.domain.DefaultResponse
import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.rxjava3.kotlin.subscribeBy

class WallpaperDetailViewModel : BaseRxViewModel() {

    private val _selectedWallpaper = MutableLiveData<WallPaper>()
    val selectedWallpaper: LiveData<WallPaper>
        get() = _selectedWallpaper
    val wallpaperSubject = PublishRelay.create<WallPaper>()
    val completionSubject = PublishRelay.create<Unit>()
    val errorSubject = PublishRelay.create<Throwable>()

    /**
     * Runs after the reset succeeds, and only in that case, so preferences and the flag stay as
     * they were on error.
     */
    private fun onSetTopKvDone(unit: Unit) {
        WallpaperPreferences.resetState()
        updateTopKv(false)
    }

    private fun ignoreResponse(response: DefaultResponse) = Unit

    private fun ignoreError(throwable: Throwable) = Unit

    fun updateTopKv(isTopKv: Boolean) {
        // Mutates the loaded WallPaper in place and reassigns it so that observers are notified.
        // Nothing happens when no wallpaper is loaded, because null stays null. setValue requires
        // the main thread.
        _selectedWallpaper.value = _selectedWallpaper.value?.apply {
            setAsTopKv = isTopKv
        }
    }

    private fun publishWallpaper(movie: WallPaper) {
        // postValue can be called from any thread, so the network result can arrive off the main
        // thread.
        _selectedWallpaper.postValue(movie)
    }

    fun clearTopKv() {
        CustomerFacade
            .resetHomeWallpaper()
            .setLoading()
            .handleError()
            .subscribeBy {
                onSetTopKvDone(it)
            }.disposedBySelf()
    }

    fun loadFromItemInfo(itemInfo: ItemInfo) {
        val wallpaper = WallPaper(
            id = itemInfo.id,
            imgThumbUrl = itemInfo.thumbnailUrl,
            attachmentUrl = itemInfo.attachmentUrl,
            setAsTopKv = itemInfo.setAsTopKv,
            downloadable = itemInfo.downloadable
        )
        // Description and title are set after construction because the constructor does not take
        // them.
        wallpaper.description = itemInfo.description
        wallpaper.title = itemInfo.title

        // setValue updates at once, so this must be called on the main thread.
        _selectedWallpaper.value = wallpaper
    }

    fun loadWallpaper(id: Int) {
        ShopFacade.getWallpaperProductDetail(id)
            .setLoading()
            .handleError()
            .subscribeBy(onSuccess = ::publishWallpaper)
            .disposedBySelf()
    }

    fun loadDefaultWallpaper() {
        ShopFacade.markAllAsRead()
            .handleError {
                ignoreError(it)
            }
            .subscribeBy {
                ignoreResponse(it)
            }.disposedBySelf()
    }
}
