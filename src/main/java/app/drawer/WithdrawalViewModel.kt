/*
 * Runs account withdrawal. loadReasons fetches the settings, and updateSubscriptionState then
 * either reports an active subscription through appleCancelRelay or webCancelRelay, or goes
 * straight on to submitWithdrawal. submitWithdrawal maps the reason strings in args to integer
 * codes, sends them with both notes, and emits on doneRelay when the call succeeds. args must be
 * assigned before submitWithdrawal runs.
 */
package app.drawer

import com.jakewharton.rxrelay3.PublishRelay
import app.facade.SettingFacade
import app.ui.acceptUnit
import com.talsania.mooos.app_basic.entity.Setting
import com.talsania.mooos.app_basic.entity.SubscriptionPlan
import com.talsania.mooos.app_basic.repository.param.WithdrawalReasonParam
import com.talsania.mooos.core.base.BaseRxViewModel
import io.reactivex.rxjava3.kotlin.subscribeBy

class WithdrawalViewModel : BaseRxViewModel() {
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var args: DeleteAccountConfirmFragmentArgs

    val submitRelay = PublishRelay.create<Unit>()
    val resultRelay = PublishRelay.create<Unit>()

    val appleCancelRelay = PublishRelay.create<Boolean>()
    val webCancelRelay = PublishRelay.create<Boolean>()
    val doneRelay = PublishRelay.create<Unit>()

    /**
     * The checks run in order and the first match emits once and returns, so the withdrawal goes
     * out only when no case matches. For example, a FREE plan in its retry period emits false on
     * appleCancelRelay even though the plan is not Apple.
     */
    private fun updateSubscriptionState(setting: Setting) {
        val isFree = setting.subscriptionPlan?.subscriptionStatus == SubscriptionPlan.SubscriptionStatus.FREE
        // With no plan at all, every status test is false and both flags default to false, so
        // control falls through to submitWithdrawal.
        val isInRetryPeriod = setting.subscriptionPlan?.inRetryPeriod ?: false
        if (isFree && isInRetryPeriod) {
            appleCancelRelay.accept(false)
            return
        }

        val isApple = setting.subscriptionPlan?.subscriptionStatus == SubscriptionPlan.SubscriptionStatus.APPLE
        // The same isCanceling flag serves the Apple and web cases; only the status tells them
        // apart.
        val isCancelApple = setting.subscriptionPlan?.isCanceling ?: false
        if (isApple && isCancelApple) {
            appleCancelRelay.accept(true)
            return
        } else if (isApple) {
            appleCancelRelay.accept(false)
            return
        }

        val isWeb = setting.subscriptionPlan?.subscriptionStatus == SubscriptionPlan.SubscriptionStatus.WEB
        val isCancelWeb = setting.subscriptionPlan?.isCanceling ?: false
        if (isWeb && isCancelWeb) {
            webCancelRelay.accept(true)
            return
        } else if (isWeb) {
            webCancelRelay.accept(false)
            return
        }

        submitWithdrawal()
    }

    fun submitWithdrawal() {
        // Order and duplicates are kept, and any string not listed maps to 6, so
        // [HIGH_PRICE.paramName, an unmatched string] becomes [4, 6].
        val reasons = args.reasons.map {
            when (it) {
                WithdrawalReasonParam.NO_LONGER_INTERESTED.paramName ->
                    0
                WithdrawalReasonParam.BORING_CONTENT.paramName ->
                    1
                WithdrawalReasonParam.UPDATE_CONTENT_INFREQUENTLY.paramName ->
                    2
                WithdrawalReasonParam.BAD_SUPPORT.paramName ->
                    3
                WithdrawalReasonParam.HIGH_PRICE.paramName ->
                    4
                WithdrawalReasonParam.OTHER.paramName ->
                    5
                else ->
                    6
            }
        }

        disposedBySelf(
            handleError(setLoading(SettingFacade.withdraw(reasons, args.note, args.otherNote))).subscribeBy {
                showDone(it)
            }
        )
    }

    /**
     * The Unit result carries nothing and is ignored.
     */
    private fun showDone(it: Unit) {
        doneRelay.acceptUnit()
    }

    /**
     * Fetches the settings together with coins and hands them to updateSubscriptionState, so this
     * call can end in submitWithdrawal with no further step.
     */
    fun loadReasons() {
        disposedBySelf(
                handleError(setLoading(SettingFacade.fetchSettingWithCoins())).subscribeBy {
                    // The cast throws ClassCastException if the pair's first value is not a Setting.
                    updateSubscriptionState(it.first as Setting)
                }
        )
    }
}
