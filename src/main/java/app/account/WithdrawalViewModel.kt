/*
 * Handles account withdrawal. loadSettings fetches the user's settings and chooses how to proceed
 * from the subscription state. It either emits retrySubject, emits submitSubject, or calls
 * submitWithdrawal directly. submitWithdrawal turns the confirmed reason names in args into
 * numeric codes and sends them with the notes to AccountFacade.withdraw, then emits
 * completeSubject on success. args must be set before either path reaches submitWithdrawal.
 */
package app.account

import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.facade.AccountFacade
import app.util.acceptDefault
import com.talsania.mooos.app_basic.entity.Setting
import com.talsania.mooos.app_basic.entity.SubscriptionPlan
import com.talsania.mooos.app_basic.repository.param.WithdrawalReasonParam
import com.talsania.mooos.core.base.BaseViewModel

class WithdrawalViewModel : BaseViewModel() {
    val cancelSubject = PublishRelay.create<Unit>()
    val backSubject = PublishRelay.create<Unit>()
    val submitSubject = PublishRelay.create<Boolean>()
    val completeSubject = PublishRelay.create<Unit>()
    val retrySubject = PublishRelay.create<Boolean>()
    /**
     * Reading args before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var args: DeleteAccountConfirmFragmentArgs

    fun submitWithdrawal() {
        // Reasons are sent as numeric codes; unknown reasons map to 6
        val reasons = args.reasons.map {
            when (it) {
                WithdrawalReasonParam.NO_LONGER_INTERESTED.paramName -> 0
                WithdrawalReasonParam.BORING_CONTENT.paramName -> 1
                WithdrawalReasonParam.UPDATE_CONTENT_INFREQUENTLY.paramName -> 2
                WithdrawalReasonParam.BAD_SUPPORT.paramName -> 3
                WithdrawalReasonParam.HIGH_PRICE.paramName -> 4
                WithdrawalReasonParam.OTHER.paramName -> 5
                else -> 6
            }
        }
        AccountFacade
                .withdraw(reasons, args.note, args.otherNote)
                .setLoading()
                .handleError()
                .subscribeBy {
                    completeSubject.acceptDefault()
                }
                .disposedBySelf()
    }

    fun loadSettings() {
        AccountFacade.getSettingWithCoinBalance()
                .setLoading()
                .handleError()
                .subscribeBy {
                    // Only the first element of the returned pair, the Setting, is used; the coin
                    // balance is ignored here.
                    handleSetting(it.first)
                }.disposedBySelf()
    }

    /**
     * The branches are checked in this order: FREE with a retry period, then APPLE, then WEB, and
     * anything else withdraws immediately. A null subscriptionPlan, or a FREE plan outside its
     * retry period, therefore reaches submitWithdrawal.
     */
    private fun handleSetting(setting: Setting) {
        val isFree = setting.subscriptionPlan?.subscriptionStatus == SubscriptionPlan.SubscriptionStatus.FREE
        val isInRetryPeriod = setting.subscriptionPlan?.inRetryPeriod ?: false
        if (isFree && isInRetryPeriod) {
            retrySubject.accept(false)
            return
        }
        val isApple = setting.subscriptionPlan?.subscriptionStatus == SubscriptionPlan.SubscriptionStatus.APPLE
        // isCanceling is computed here but also decides between the two WEB branches below.
        val isCanceling = setting.subscriptionPlan?.isCanceling ?: false
        if (isApple && isCanceling) {
            // An APPLE plan that is canceling emits true; any other APPLE plan emits false on the
            // next branch.
            retrySubject.accept(true)
            return
        } else if (isApple) {
            retrySubject.accept(false)
            return
        }
        val isWeb = setting.subscriptionPlan?.subscriptionStatus == SubscriptionPlan.SubscriptionStatus.WEB
        when {
            isWeb && isCanceling -> {
                submitSubject.accept(true)
            }
            isWeb -> {
                submitSubject.accept(false)
            }
            else -> {
                submitWithdrawal()
            }
        }

    }
}
