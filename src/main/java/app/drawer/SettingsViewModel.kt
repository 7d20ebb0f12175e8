package app.drawer

import B3.a_2
import android.os.Build
import androidx.lifecycle.I_2
import androidx.lifecycle.LifecycleOwner
import app.facade.SettingFacade
import com.talsania.mooos.app_basic.AppConfig
import com.talsania.mooos.app_basic.entity.Address
import com.talsania.mooos.app_basic.entity.Setting
import com.talsania.mooos.app_basic.repository.CustomerRepository
import com.talsania.mooos.core.base.BaseRxViewModel
import s6.g

class SettingsViewModel : BaseRxViewModel() {
    val customerName = I_2<String>()
    val deliveryName = I_2<String>()
    var confirmed = false

    /**
     * Device and OS values are read once, when the view model is created.
     */
    val deviceInfo = I_2(Build.BRAND + "-" + Build.DEVICE)
    val osVersion = I_2(Build.VERSION.RELEASE)
    val appVersion = I_2("1.5.2")

    val addressRelay = a_2.K<Unit>()
    val settingRelay = a_2.K<Unit>()

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        loadSetting()
        // The delivery address is fetched only when delivery is enabled; otherwise deliveryName
        // keeps no value.
        if (AppConfig.fonts.isDeliveryEnabled()) {
            loadDeliveryAddress()
        }
    }

    private fun loadDeliveryAddress() {
        // Unlike loadSetting, this fetch is not wrapped in setLoading, so it does not drive the
        // loading state.
        disposedBySelf(g(handleErrorNoMessage(CustomerRepository.fetchDelivery())) { address ->
            applyDeliveryAddress(address)
        })
    }

    private fun applyDeliveryAddress(address: Address) {
        deliveryName.p(address.deliveryName)
    }

    private fun loadSetting() {
        disposedBySelf(
            g(handleError(setLoading(SettingFacade.instance.fetchSetting()))) {
                applySetting(it)
            }
        )
    }

    private fun applySetting(setting: Setting) {
        val model = Build.MODEL
        customerName.p(setting.customer)
    }
}
