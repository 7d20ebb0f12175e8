/*
 * On each lifecycle start, loads settings together with the coin balance and turns them into
 * display state: a plan end date string, a plan-available flag and a formatted coin total. The
 * combined request passes through setLoading and handleError. Each result pair then goes to
 * updatePlan, with the setting first and the balance second.
 */
package app.account

import com.talsania.mooos.app_basic.repository.param.WithdrawalReasonParam
import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.rxjava3.kotlin.subscribeBy
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.facade.AccountFacade
import app.ids.ResourceIdTable
import com.talsania.mooos.app_basic.MOOOSApplication
import com.talsania.mooos.app_basic.entity.CoinBalance
import com.talsania.mooos.app_basic.entity.Setting
import com.talsania.mooos.core.base.BaseViewModel
import java.text.NumberFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

class SubscriptionViewModel : BaseViewModel() {

    val selectSubject = PublishRelay.create<Any>()

    val refreshSubject = PublishRelay.create<Any>()

    private val totalCoinsText = MutableLiveData<String>("0")

    private val endDateTextData = MutableLiveData<String>("")

    val endDateText: LiveData<String>
        get() = endDateTextData

    val planAvailable = ObservableField<Boolean>(false)

    val hidePlanPrompt = ObservableField<Boolean>(true)

    /**
     * The title is resolved once, when the view model is built.
     */
    val titleText = ObservableField<String>(getString(ResourceIdTable.defaultTitle))

    val selectedIds = mutableSetOf<WithdrawalReasonParam>()

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        loadSettingAndBalance();
    }

    private fun loadSettingAndBalance() {
        val observable = handleError(setLoading(AccountFacade.getSettingWithCoinBalance()))

        // The subscription is handed to disposedBySelf.
        disposedBySelf(observable.subscribeBy {
            updatePlan(it.first, it.second)
        })
    }

    private fun updatePlan(setting: Setting, balance: CoinBalance) {
        //Update end date text

        val plan = setting.subscriptionPlan
        val endAt = plan?.endAt

        // With no end date, the end date text and planAvailable keep their earlier values, which
        // are empty and false at first.
        if (endAt != null) {
            // Reading fields in UTC makes the shown day independent of the device time zone. An
            // instant at 23:30 UTC keeps its UTC day even on a device ahead of UTC.
            val cal = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
            cal.setTime(endAt);

            val year = cal.get(Calendar.YEAR)
            // Calendar.MONTH is zero-based with January as 0, so adding 1 gives the range 1 to 12.
            val month = cal.get(Calendar.MONTH) + 1
            val day = cal.get(Calendar.DAY_OF_MONTH)

            // The format resource receives year, month and day, in that order.
            endDateTextData.setValue(
                MOOOSApplication.applicationContext.getString(
                    ResourceIdTable.planEndDateFormat, year, month, day
                )
            )

            // Nothing in this class sets the flag back to false, so a later load without an end
            // date leaves it true.
            planAvailable.set(true)
        }

        //Update total coins text
        val totalCoins = balance.totalCoins

        // Locale.US groups thousands with commas whatever the device locale, so 12345 becomes
        // "12,345".
        totalCoinsText.setValue(
            NumberFormat.getNumberInstance(Locale.US)
                .format(totalCoins
            )
        )
    }
}
