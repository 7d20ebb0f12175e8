/*
 * Fills screen data for the settings drawer: on every lifecycle start it loads the settings to
 * show the customer's nickname and, if delivery is enabled in the display config, loads the
 * delivery address to show its delivery name. Both fetches are tied to the view model's lifetime
 * through disposedBySelf. The device, OS and app version values are set once at construction from
 * Build constants and a fixed string.
 */
package app.drawer

import com.jakewharton.rxrelay3.PublishRelay
import android.os.Build
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LifecycleOwner
import app.facade.SettingFacade
import com.talsania.mooos.app_basic.AppDisplayConfig
import com.talsania.mooos.app_basic.entity.Address
import com.talsania.mooos.app_basic.entity.Setting
import com.talsania.mooos.app_basic.repository.CustomerRepository
import com.talsania.mooos.core.base.BaseRxViewModel
import io.reactivex.rxjava3.kotlin.subscribeBy

class SettingsViewModel : BaseRxViewModel() {
    val customerName = MutableLiveData<String>()
    val deliveryName = MutableLiveData<String>()
    var confirmed = false

    val deviceInfo = MutableLiveData(Build.BRAND + "-" + Build.DEVICE)
    val osVersion = MutableLiveData(Build.VERSION.RELEASE)
    val appVersion = MutableLiveData("1.5.2")

    val addressRelay = PublishRelay.create<Unit>()
    val settingRelay = PublishRelay.create<Unit>()

    /**
     * Runs on each start, so the data is fetched again every time the screen returns to the
     * foreground.
     */
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        loadSetting()
        if (AppDisplayConfig.fonts.isDeliveryEnabled()) {
            loadDeliveryAddress()
        }
    }

    private fun loadDeliveryAddress() {
        // Unlike loadSetting, this fetch is not wrapped in setLoading and uses
        // handleErrorNoMessage instead of handleError.
        disposedBySelf(handleErrorNoMessage(CustomerRepository.fetchDelivery()).subscribeBy { address ->
            applyDeliveryAddress(address)
        })
    }

    private fun applyDeliveryAddress(address: Address) {
        deliveryName.setValue(address.deliveryName)
    }

    private fun loadSetting() {
        disposedBySelf(
            handleError(setLoading(SettingFacade.fetchSetting())).subscribeBy {
                applySetting(it)
            }
        )
    }

    private fun applySetting(setting: Setting) {
        customerName.setValue(setting.customer.nickname)
    }
}
