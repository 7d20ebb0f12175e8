/*
 * Shows subscription status. On each start it fetches the settings together with the coin balance,
 * then fills the period texts, their visibility flags and a formatted coin total. Whether the
 * classic plan counts depends on the isClassicEnabled remote-config flag. That flag is read at
 * construction and read again after a successful fetch-and-activate. Period strings come from UTC
 * calendar fields, so the days shown do not depend on the device time zone.
 */
package app.drawer

import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.billing.RemoteConfigManager
import app.facade.SettingFacade
import app.resources.R
import com.talsania.mooos.app_basic.MOOOSApplication
import com.talsania.mooos.app_basic.entity.CoinBalance
import com.talsania.mooos.app_basic.entity.Setting
import com.talsania.mooos.core.base.BaseRxViewModel
import kotlinx.coroutines.launch
import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.text.NumberFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

internal class SubscriptionViewModel2 : BaseRxViewModel() {

    val settingsRequestSubject = PublishRelay.create<Unit>()
    val coinRequestSubject = PublishRelay.create<Unit>()

    /**
     * Gates the classic plan in bindSettings and is read only when binding. A flag change that
     * arrives after binding takes effect at the next start.
     */
    private val classicEnabled = MutableLiveData(false)

    val coinTotalText = MutableLiveData("0")
    private val statusTextData = MutableLiveData("")
    val statusText: LiveData<String>
        get() = statusTextData
    val classicPeriodText = MutableLiveData("")
    val subscriptionPeriodText = MutableLiveData("")

    val classicVisible = ObservableField(false)
    val headerVisible = ObservableField(true)
    val headerText = ObservableField(getString(R.string.subscription_header))

    val classicPeriodVisible = ObservableField(false)
    val subscriptionPeriodVisible = ObservableField(false)

    val trackedItems = mutableSetOf<Any>()

    init {
        // Gives an immediate value from the currently active config before the fetch finishes.
        classicEnabled.value = RemoteConfigManager.getBoolean("isClassicEnabled")
        viewModelScope.launch {
            // The flag is read again only when this returns true; otherwise the first value stays.
            if (RemoteConfigManager.fetchAndActivate2()) {
                classicEnabled.value = RemoteConfigManager.getBoolean("isClassicEnabled")
            }
        }
    }

    private fun bindStatus() {
        disposedBySelf(handleError(setLoading(SettingFacade.fetchSettingWithCoins())).subscribeBy {
            // The pair holds the Setting first and the CoinBalance second.
            bindSettings(it.first, it.second)
        })
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        bindStatus()
    }

    private fun bindSettings(item: Setting, balance: CoinBalance) {
        // When the flag is off, activeClassic is null, so the classic period is blank and hidden
        // even if the plan exists.
        val activeClassic = if (classicEnabled.value == true) {
            item.classicSubscriptionPlan
        } else {
            null
        }
        classicPeriodText.value = formatPeriod(activeClassic?.startAt, activeClassic?.endAt)
        // Visibility follows the text: the period is hidden exactly when formatPeriod returned
        // empty, which happens when either date is missing.
        classicPeriodVisible.set(!classicPeriodText.value.isNullOrEmpty())
        subscriptionPeriodText.value = formatPeriod(item.subscriptionPlan?.startAt, item.subscriptionPlan?.endAt)
        subscriptionPeriodVisible.set(!subscriptionPeriodText.value.isNullOrEmpty())
        // The US locale groups digits with commas whatever the device locale, so 12345 becomes
        // "12,345".
        coinTotalText.value = NumberFormat.getNumberInstance(Locale.US).format(balance.totalCoins)
    }

    /**
     * Formats the period between both dates, read in UTC; empty when either is missing.
     */
    private fun formatPeriod(start: Date?, end: Date?): String {
        if (start != null && end != null) {
            // Each date gets its own UTC calendar, so year, month and day are the UTC ones.
            val startCalendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
            startCalendar.time = start
            val endCalendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
            endCalendar.time = end
            return MOOOSApplication.applicationContext.getString(
                R.string.subscription_period_format,
                startCalendar.get(Calendar.YEAR),
                startCalendar.get(Calendar.MONTH) + 1,
                startCalendar.get(Calendar.DAY_OF_MONTH),
                endCalendar.get(Calendar.YEAR),
                endCalendar.get(Calendar.MONTH) + 1,
                endCalendar.get(Calendar.DAY_OF_MONTH)
            )
        }
        return ""
    }
}
