package soundplayer

import app.facade.ShopFacade
import com.talsania.mooos.core.base.BaseViewModel
import io.reactivex.rxjava3.kotlin.subscribeBy

/**
 * PlaySoundActivity's view model: once a sound has played long enough, it is counted at the
 * server for the place it was played from.
 */
class PlaySoundViewModel : BaseViewModel() {

    fun checkVideo(chatVideoId: Int, placeCounter: String) {
        ShopFacade.countPlayback(chatVideoId, placeCounter)
            .handleError()
            .subscribeBy { }
            .disposedBySelf()
    }
}
