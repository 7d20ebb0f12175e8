/*
 * Holds the questionnaire list screen's state in single-shot live values and fills them through Rx
 * use cases, handing each subscription to disposedBySelf. The first start only runs the
 * mark-all-as-read call. The list itself comes from loadQuestionnaires or onRefresh, and
 * removeQuestionnaire edits the held list in place. After both a fetch and a removal, the
 * empty-state flag is posted on the main thread after a short delay rather than with the list.
 */
package app.form

import io.reactivex.rxjava3.kotlin.subscribeBy
import android.os.Handler
import android.os.Looper
import app.billing.ThreadUtils
import app.facade.CustomerSelfUseCase
import app.facade.CustomerUseCase
import com.talsania.mooos.app_basic.entity.CustomerSelf
import com.talsania.mooos.app_basic.entity.Questionnaire
import com.talsania.mooos.app_basic.entity.SubscriptionPlan
import com.talsania.mooos.app_basic.view.bbs.message.temp_base.SingleLiveData
import com.talsania.mooos.core.base.BaseViewModel

class QuestionnaireListViewModel : BaseViewModel() {
    val questionnaires = SingleLiveData<List<Questionnaire>>()
    val emptyState = SingleLiveData<Boolean>()
    val loading = SingleLiveData<Boolean>()
    var selectedPlan: SubscriptionPlan? = null
    var customerSelf: CustomerSelf? = null

    /**
     * Observers get an empty list and loading off before any fetch has run.
     */
    init {
        questionnaires.setValue(emptyList())
        loading.setValue(false)
    }

    override fun onFirstStart() {
        super.onFirstStart()
        loadInitialData()
    }

    fun onRefresh() {
        loadQuestionnaires()
    }

    fun loadQuestionnaires() {
        CustomerUseCase.fetchShopifyCollection()
                .setLoading()
                .handleError()
                .subscribeBy { list ->
                    questionnaires.setValue(list)
                    loading.setValue(false)
                    val handler = Handler(Looper.getMainLooper())
                    // The empty-state value is posted 500 ms after the new list is set, from the
                    // list captured by this callback.
                    handler.postDelayed({ emptyState.setValue(list.isEmpty()) }, 500)
                }.disposedBySelf()
    }

    private fun loadInitialData() {
        CustomerUseCase.markAllAsRead()
                .handleError()
                .setLoading()
                .subscribeBy {}.disposedBySelf()
    }

    /**
     * The fetched profile is only stored in customerSelf and is not published to any observer.
     */
    fun loadCustomer() {
        CustomerSelfUseCase.fetchProfile()
                .setLoading()
                .handleError()
                .subscribeBy {
                    customerSelf = it
                }.disposedBySelf()

    }

    fun removeQuestionnaire(id: Int?) {
        // With no list held, an empty list is published; a null id removes entries whose id is null.
        val currentList = questionnaires.value?.toMutableList()
        currentList?.removeIf { it.id == id }
        questionnaires.setValue(currentList ?: emptyList())

        ThreadUtils.postDelayedOnMain(300) {
            emptyState.setValue(questionnaires.value?.isEmpty() == true)
        }
    }
}
