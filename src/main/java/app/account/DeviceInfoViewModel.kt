/*
 * Gathers device details for display and fetches the customer record. Brand, device, OS release
 * and a fixed app version string are set once at construction, while the customer is fetched on
 * each lifecycle start. At most one settings subscription is kept, and it is disposed when the
 * view model is cleared.
 */
package app.account

import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.disposables.Disposable
import android.os.Build
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.talsania.mooos.app_basic.entity.CustomerSelf
import com.talsania.mooos.core.base.BaseViewModel
import app.facade.AccountFacade

class DeviceInfoViewModel : BaseViewModel() {

    val customer = MutableLiveData<CustomerSelf>()

    /**
     * Brand and device are joined with a hyphen, so brand X and device Y show as "X-Y".
     */
    val deviceName = MutableLiveData<String>(Build.BRAND + "-" + Build.DEVICE)

    val osVersion = MutableLiveData<String>(Build.VERSION.RELEASE)

    val appVersion = MutableLiveData<String>("1.3.0")

    val loadSubject = PublishRelay.create<Any>()

    private var settingDisposable: Disposable? = null

    override fun onCleared() {
        // Disposed before super so a late result cannot write customer after clearing.
        settingDisposable?.dispose()
        super.onCleared()
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)

        loadSetting();
    }

    private fun loadSetting() {

        // Disposing the previous subscription first means repeated starts never leave two requests
        // writing customer.
        settingDisposable?.dispose()
        settingDisposable = handleError(setLoading(AccountFacade.getCustomerSetting()))
            .subscribeBy {
                customer.setValue(it.customer)
            }
    }
}
