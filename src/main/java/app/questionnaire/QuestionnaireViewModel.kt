/*
 * Holds questionnaire screen state: LiveData for the list, loading and empty flags, plus relays
 * for one-off events about a chosen questionnaire. Each load is an Rx chain disposed with the view
 * model. A list result goes to onQuestionnairesLoaded, which also resolves an id set beforehand
 * with setSelectedId. The customer type checked there starts as the stored user info and is
 * replaced when loadCustomer succeeds.
 */
package app.questionnaire

import com.jakewharton.rxrelay3.PublishRelay
import android.os.Handler
import android.os.Looper

import app.billing.MainThreadDispatcher
import app.facade.CustomerFacade
import app.facade.CustomerService
import app.ui.acceptUnit

import com.talsania.mooos.app_basic.entity.CustomerSelf
import com.talsania.mooos.app_basic.entity.Questionnaire
import com.talsania.mooos.app_basic.entity.SubscriptionPlan
import com.talsania.mooos.app_basic.entity.TargetQuestionnaire
import com.talsania.mooos.app_basic.repository.AuthRepository
import com.talsania.mooos.app_basic.view.bbs.message.temp_base.SingleLiveData
import com.talsania.mooos.core.base.BaseRxViewModel

class QuestionnaireViewModel : BaseRxViewModel() {

    val questions = SingleLiveData<List<Questionnaire>>()
    val emptyState = SingleLiveData<Boolean?>()
    val loading = SingleLiveData<Boolean>()
    val questionnaireSubject = PublishRelay.create<Questionnaire>()
    val errorSubject = PublishRelay.create<Unit>()
    /**
     * One-shot id, checked by the next list load and then cleared.
     */
    private var selectedId: Int? = null
    /**
     * Read once at construction; only loadCustomer replaces it.
     */
    var customer: CustomerSelf? = AuthRepository.getUserInfo()
        private set
    private var subscriptionPlan: SubscriptionPlan? = null

    init {
        questions.value = listOf()
        loading.value = false
    }

    private fun setCustomer(customer: CustomerSelf) {
        this.customer = customer
    }

    private fun updateEmptyState() {
        emptyState.value = questions.value?.isEmpty()
    }

    private fun loadInitial() {
        // Subscribes with a success callback only; mask 1 keeps the default error callback
        s6.b_2.g(
            CustomerService.markAllAsRead()
                .handleError()
                .setLoading(),
            null, {}, 1, null
        ).disposedBySelf()
    }

    fun loadCustomer() {
        s6.b_2.g(
            CustomerFacade.instance
                .fetchProfile()
                .setLoading()
                .handleError(),
            null, { setCustomer(it) }, 1, null
        ).disposedBySelf()
    }

    /**
     * Removes the first entry with the id; a null list or an unknown id changes nothing. The empty
     * flag follows 300 ms later.
     */
    fun removeQuestionnaire(questionnaireId: Int?) {
        val list = questions.value?.toMutableList() ?: return
        val index = list.indexOfFirst { it.id == questionnaireId }
        if (index == -1) return
        list.removeAt(index)
        questions.value = list
        MainThreadDispatcher.postDelayed(300) {
            updateEmptyState()
        }
    }

    private fun onQuestionnairesLoaded(questionnaires: List<Questionnaire>) {
        questions.value = questionnaires.toMutableList()
        loading.value = false
        // Sets the empty flag 500 ms later from this load's result, not from the list as it is at
        // that moment.
        with(Handler(Looper.getMainLooper())) {
            postDelayed({
                emptyState.value = questionnaires.isEmpty()
            }, 500)
        }
        // An entry whose target is paid or free is emitted only for a matching customer type, and
        // an unknown target emits nothing. errorSubject fires only when no entry has the id, since
        // run yields Unit whenever one is found.
        if (selectedId != null) {
            val questionnaire = questionnaires.find { it.id == selectedId }
            questionnaire?.run {
                when (target) {
                    TargetQuestionnaire.PAID_CUSTOMERS.value -> {
                        if (CustomerSelf.CustomerType.isPaidUser(customer?.customerType)) {
                            questionnaireSubject.accept(this)
                        }
                    }
                    TargetQuestionnaire.FREE_CUSTOMERS.value -> {
                        if (CustomerSelf.CustomerType.isFreeUser(customer?.customerType)) {
                            questionnaireSubject.accept(this)
                        }
                    }
                    TargetQuestionnaire.ALL.value -> {
                        questionnaireSubject.accept(this)
                    }
                }
            } ?: errorSubject.acceptUnit()
            // Cleared so a later refresh doesn't emit the same selection again.
            selectedId = null
        }
    }

    fun setSubscriptionPlan(subscriptionPlan: SubscriptionPlan?) {
        this.subscriptionPlan = subscriptionPlan
    }

    fun setSelectedId(selectedId: Int?) {
        this.selectedId = selectedId
    }

    /**
     * First start runs loadInitial only; the list comes from loadQuestionnaires or onRefresh.
     */
    override fun onFirstStart() {
        super.onFirstStart()
        loadInitial()
    }

    fun onRefresh() {
        loadQuestionnaires()
    }

    fun loadQuestionnaires() {
        s6.b_2.g(
            CustomerService.fetchShopifyCollection()
                .setLoading()
                .handleError(),
            null, { onQuestionnairesLoaded(it) }, 1, null
        ).disposedBySelf()
    }
}
