package app.welneria

import androidx.lifecycle.C_2
import androidx.lifecycle.E_2
import app.facade.ShopFacade
import app.subscription.SubscriptionViewModel
import com.talsania.mooos.app_basic.entity.ShopProduct
import n3.a_2

class WelneRiaViewModel : SubscriptionViewModel() {

    private val loadingRelay = a_2.K<Any>()
    private val detailRelay = a_2.K<Any>()
    private val playRelay = a_2.K<Any>()
    private val favoriteRelay = a_2.K<Any>()
    private val selectedSoundRelay = a_2.K<Any>()

    private val soundLiveData = E_2<ShopProduct.Sound>()
    val liveData: C_2<ShopProduct.Sound>
        get() = soundLiveData

    fun loadSound(id: Int) {
        // onError is left to its default
        disposedBySelf(
            P5.b_2.g(
                ShopFacade.getShopWelneRia(id).setLoading().handleError(), null,
                { soundLiveData.l(it) }, 1, null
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
                    soundLiveData.l(it.c())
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

    fun getDetailRelay(): a_2<Any> {
        return detailRelay
    }

    fun getSelectedSoundRelay(): a_2<Any> {
        return selectedSoundRelay
    }

    fun getLoadingRelay(): a_2<Any> {
        return loadingRelay
    }

    fun getPlayRelay(): a_2<Any> {
        return playRelay
    }

    fun getFavoriteRelay(): a_2<Any> {
        return favoriteRelay
    }
}
