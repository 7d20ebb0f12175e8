package app.drawer

import androidx.lifecycle.I_2
import androidx.lifecycle.LifecycleOwner
import app.facade.SettingFacade
import com.talsania.mooos.app_basic.entity.SubscriptionProducts
import com.talsania.mooos.core.base.BaseRxViewModel
import s6.g

class SubscriptionViewModel : BaseRxViewModel() {
    val products = I_2<SubscriptionProducts>()
    val firstToggle = I_2(false)
    val secondToggle = I_2(false)

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)

        loadProducts()
    }

    private fun loadProducts() {
        g(handleError(setLoading(SettingFacade.instance.fetchProducts()))) {
            products.p(it)
        }
    }

    fun toggleSecond() {
        // A toggle with no value yet counts as false, so the first call sets it to true.
        secondToggle.p(!(secondToggle.f() ?: false))
    }

    fun toggleFirst() {
        firstToggle.p(!(firstToggle.f() ?: false))
    }
}
