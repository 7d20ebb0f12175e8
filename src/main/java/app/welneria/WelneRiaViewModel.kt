/*
 * Loads and buys a sound product through ShopFacade and passes results to views through LiveData
 * and relays. loadSound and selectSound both post the sound to soundLiveData; a purchase also
 * posts the new coin balance to the inherited balanceViewState and signals balanceSubject and
 * selectedSoundRelay. Pull to refresh reloads the current sound by its id and clears the
 * refreshing flag when that request ends. Each subscription is registered through disposedBySelf.
 */
package app.welneria

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.facade.ShopFacade
import app.subscription.SubscriptionViewModel
import com.talsania.mooos.app_basic.entity.CoinBalance
import com.talsania.mooos.app_basic.entity.ShopProduct
import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.rxjava3.kotlin.subscribeBy

class WelneRiaViewModel : SubscriptionViewModel() {

    private val loadingRelay = PublishRelay.create<Any>()
    private val detailRelay = PublishRelay.create<Any>()
    private val playRelay = PublishRelay.create<Any>()
    private val favoriteRelay = PublishRelay.create<Any>()
    /**
     * Receives the purchased sound after each successful selectSound.
     */
    private val selectedSoundRelay = PublishRelay.create<Any>()

    val soundLiveData = MutableLiveData<ShopProduct.Sound>()
    val liveData: LiveData<ShopProduct.Sound>
        get() = soundLiveData
    val balanceLive: LiveData<CoinBalance>
        get() = balanceViewState
    /** The sound product binding's pull to refresh: it reloads the shown sound. */
    val refreshing = MutableLiveData(false)
    /**
     * If no sound is loaded yet, or it has no id, nothing is requested and nothing here sets
     * refreshing back to false.
     */
    val onRefresh: () -> Unit = { soundLiveData.value?.id?.let { loadSound(it) } }
    private val shareSubject = PublishRelay.create<Unit>()
    /**
     * Returns the relay itself, so callers can both subscribe to it and push share events; this
     * class emits nothing on it.
     */
    fun onShareClick() = shareSubject

    /**
     * doFinally clears refreshing on success, error or disposal, and postValue lets that run from
     * a background thread.
     */
    fun loadSound(id: Int) {
        // onError is left to its default
        ShopFacade.getSoundProductDetail(id).setLoading().doFinally { refreshing.postValue(false) }.handleError().subscribeBy(
                onSuccess = { soundLiveData.postValue(it) }
        ).disposedBySelf()
    }

    /**
     * The success value pairs the updated sound with the coin balance; postValue delivers later on
     * the main thread, so selectedSoundRelay subscribers can run before LiveData observers see the
     * new values.
     */
    fun selectSound(sound: ShopProduct.Sound) {
        // onError is left to its default
        ShopFacade.purchaseSound(sound).setLoading().handleError().subscribeBy(
                onSuccess = {
                    // it.first feeds both soundLiveData and selectedSoundRelay, so both receive the
                    // same value.
                    soundLiveData.postValue(it.first)
                    // it.second is published to balanceViewState, and balanceSubject is then
                    // signalled with true.
                    balanceViewState.postValue(it.second)
                    balanceSubject.accept(true)
                    selectedSoundRelay.accept(it.first)
                }
        ).disposedBySelf()
    }

    /**
     * The getters hand out the relays themselves, so callers can both emit and subscribe.
     */
    fun getDetailRelay(): PublishRelay<Any> {
        return detailRelay
    }

    fun getSelectedSoundRelay(): PublishRelay<Any> {
        return selectedSoundRelay
    }

    fun getLoadingRelay(): PublishRelay<Any> {
        return loadingRelay
    }

    fun getPlayRelay(): PublishRelay<Any> {
        return playRelay
    }

    fun getFavoriteRelay(): PublishRelay<Any> {
        return favoriteRelay
    }
}
