package app.welneria

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.facade.ShopFacade
import app.subscription.SubscriptionViewModel
import com.talsania.mooos.app_basic.entity.ShopProduct
import com.jakewharton.rxrelay3.PublishRelay

class WelneRiaViewModel : SubscriptionViewModel() {

    private val loadingRelay = PublishRelay.create<Any>()
    private val detailRelay = PublishRelay.create<Any>()
    private val playRelay = PublishRelay.create<Any>()
    private val favoriteRelay = PublishRelay.create<Any>()
    private val selectedSoundRelay = PublishRelay.create<Any>()

    private val soundLiveData = MutableLiveData<ShopProduct.Sound>()
    val liveData: LiveData<ShopProduct.Sound>
        get() = soundLiveData

    fun loadSound(id: Int) {
        // onError is left to its default
        disposedBySelf(
            P5.b_2.g(
                ShopFacade.getSoundProductDetail(id).setLoading().handleError(), null,
                { soundLiveData.postValue(it) }, 1, null
            )
        )
    }

    fun selectSound(sound: ShopProduct.Sound) {
        // onError is left to its default
        disposedBySelf(
            P5.b_2.g(
                ShopFacade.purchaseSound(sound).setLoading().handleError(), null,
                {
                    // it.c() feeds both soundLiveData and selectedSoundRelay, so both receive the
                    // same value.
                    soundLiveData.postValue(it.c())
                    // it.d() is published to balanceViewState, and balanceSubject is then
                    // signalled with true.
                    balanceViewState.l(it.d())
                    balanceSubject.accept(true)
                    // Emitted last, after the LiveData and balance updates in this callback.
                    selectedSoundRelay.accept(it.c())
                }, 1, null
            )
        )
    }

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
