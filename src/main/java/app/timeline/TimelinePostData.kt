package app.timeline

import app.facade.ShopFacade
import com.talsania.mooos.core.base.BaseViewModel
import io.reactivex.rxjava3.kotlin.subscribeBy

/**
 * PlayVideoActivity's view model: once a video has played long enough, it is counted at the
 * server for the place it was played from.
 */
class TimelinePostData : BaseViewModel() {

    fun markVideoWatched(videoId: Int, place: String) {
        ShopFacade.countPlayback(videoId, place)
            .handleError()
            .subscribeBy { }
            .disposedBySelf()
    }
}
