/*
 * Fetches and accepts policy rules through BbsUseCase and reports the results to observers.
 * fetchPolicy stores the loaded Policy in policy and messageStore, and on request emits
 * ruleRequiredSignal. acceptPolicy emits acceptedSignal after success. Each request goes through
 * setLoading and handleError and is registered with disposedBySelf.
 */
package app.bbs.thread

import com.jakewharton.rxrelay3.PublishRelay
import app.facade.BbsUseCase
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.util.Optional
import app.util.acceptDefault
import com.talsania.mooos.app_basic.view.bbs.message.temp_base.SingleLiveData
import com.talsania.mooos.core.base.BaseViewModel
import com.talsania.mooos.core.domain.entity.Policy

open class PolicyViewModel : BaseViewModel() {

    /**
     * Stays null until fetchPolicy completes, and is set back to null when a result holds no
     * Policy.
     */
    var policy: Policy? = null
    val acceptedSignal = PublishRelay.create<Unit>()
    val ruleRequiredSignal = PublishRelay.create<Policy>()
    val dialogSignal = PublishRelay.create<Any>()
    val messageStore = SingleLiveData<Policy?>()


    fun acceptPolicy(policy: Policy) {
        disposedBySelf(
            BbsUseCase.acceptPolicyRules(policy)
                .setLoading()
                .handleError()
                .subscribeBy {
                    acceptedSignal.acceptDefault()
                }
        )
    }

    /**
     * Passing true makes a loaded but unaccepted Policy emit on ruleRequiredSignal. The default
     * only refreshes policy and messageStore.
     */
    fun fetchPolicy(checkMustAcceptRule: Boolean = false) {
        disposedBySelf(
            BbsUseCase.fetchPolicyRules()
                .setLoading()
                .handleError()
                .subscribeBy { it: Optional ->
                    policy = it.value as? Policy
                    messageStore.value = policy

                    // Only ask for acceptance when the caller requested it and the rules are still unaccepted
                    if (checkMustAcceptRule) {
                        policy?.let { policyRule ->
                            if (!policyRule.isBbsRuleAccepted()) {
                                ruleRequiredSignal.accept(policyRule)
                            }
                        }
                    }
                }
        )
    }
}
