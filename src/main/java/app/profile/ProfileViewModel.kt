/*
 * Loads another customer's profile and carries out block, unblock, report and bio-translation
 * actions on it, exposing the results as LiveData and one-shot relay signals. loadProfile fetches
 * the profile together with block information, and applyProfile spreads it over customerLiveData,
 * blockedState, the SNS ids and the item list. The other actions read customerLiveData and do
 * nothing until a profile has arrived. Successful block and unblock calls emit their relay and
 * then reload the profile so blockedState catches up, while customerSnapshot keeps the loaded
 * customer so the bio toggle can switch between translated and original text.
 */
package app.profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.facade.CustomerUseCase
import app.facade.OtherCustomerService
import app.mypage.MyPageViewModel
import app.mypage.ShopViewModel
import app.dialog.FeedbackCategory
import app.billing.RemoteConfigManager
import app.util.acceptDefault
import com.jakewharton.rxrelay3.PublishRelay
import com.talsania.mooos.R
import com.talsania.mooos.app_basic.AppDisplayConfig
import com.talsania.mooos.app_basic.entity.Customer
import com.talsania.mooos.app_basic.entity.CustomerSelf
import com.talsania.mooos.app_basic.entity.Field
import com.talsania.mooos.app_basic.entity.ItemInfo
import com.talsania.mooos.app_basic.view.bbs.message.temp_base.SingleLiveData
import com.talsania.mooos.core.domain.DefaultResponse
import com.talsania.mooos.core.domain.entity.OtherProfile
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.coroutines.launch

class ProfileViewModel :
    MyPageViewModel() {

    /**
     * True while the translated bio is shown; toggleBioEdit flips it.
     */
    private var editingBio = false
    /**
     * Last loaded customer, never changed by translation, used to restore the original bio.
     */
    private var customerSnapshot: Customer? = null

    val customerLiveData =
        MutableLiveData<Customer?>()

    val blockedState =
        MutableLiveData<Boolean>()

    val closeSignal =
        PublishRelay.create<Unit>()

    val reportSignal =
        PublishRelay.create<Unit>()

    val blockSignal =
        PublishRelay.create<Unit>()

    val unblockSignal =
        PublishRelay.create<Unit>()

    val blockedSignal =
        PublishRelay.create<Unit>()

    val xSnsId =
        MutableLiveData<String?>()

    val instagramSnsId =
        MutableLiveData("")

    var classicEnabled: Boolean? = false
    /**
     * Starts with the translate label because the original bio is shown first.
     */
    val titleText = MutableLiveData(getString(R.string.bio_translate))
    private val classicStatus = SingleLiveData<Boolean?>()
    private val classicEnabledLiveData = MutableLiveData(false)

    /**
     * Reads the cached remote config flag at once, then rereads it after a fetch; a failed fetch
     * leaves the cached value in place.
     */
    init {
        classicEnabledLiveData.value = RemoteConfigManager.getBoolean("isClassicEnabled")
        viewModelScope.launch {
            val isSuccess = RemoteConfigManager.fetchAndActivate2()
            if (isSuccess) {
                classicEnabledLiveData.value =
                    RemoteConfigManager.getBoolean("isClassicEnabled")
            }
        }
    }

    /**
     * Chooses the call by blockedState: true unblocks, false or null blocks. Example: blockedState
     * true for customer c1 leads to unblockCustomer(c1), and on success emitUnblock signals the
     * view and reloads c1.
     */
    fun toggleBlock() {
        val customer = customerLiveData.value ?: return

        if (blockedState.value == true) {
            customer.id
                .let {
                    OtherCustomerService.unblockCustomer(it)
                }
                .setLoading()
                .handleError()
                .subscribeBy {
                    emitUnblock(customer)
                }
        } else {
            customer.id
                .let {
                    OtherCustomerService.blockCustomer(it)
                }
                .setLoading()
                .handleError()
                .subscribeBy {
                    emitBlock(customer)
                }
        }
    }

    /**
     * applyProfile receives the requested id rather than one from the response, because blocked
     * status is decided by matching this id.
     */
    fun loadProfile(customerId: String) {
        customerId
            .let {
                OtherCustomerService.fetchOtherProfileWithBlocked(id = it)
            }
            .setLoading()
            .handleError()
            .subscribeBy {
                applyProfile(customerId, it)
            }
            .disposedBySelf()
    }

    fun reportCustomer(
        reason: String,
        otherText: String?
    ) {
        val customer = customerLiveData.value ?: return
        // Example: a reason equal to FeedbackCategory.OTHER.value sends otherText; any other
        // reason sends null even if text was typed.
        OtherCustomerService
            .reportCustomer(customer.id, reason, if (reason == FeedbackCategory.OTHER.value) otherText else null)
            .setLoading()
            .handleError()
            .subscribeBy {
                emitReport()
            }
    }

    /**
     * The first call shows the translated bio and switches the title to the show-original label;
     * the next call restores customerSnapshot and the translate label. With no customer loaded,
     * the first branch returns without changing state.
     */
    fun toggleBioEdit() {
        if (editingBio) {
            customerLiveData.postValue(customerSnapshot)
            titleText.value = getString(R.string.bio_translate)
            editingBio = false
        } else {
            val customer = customerLiveData.value ?: return
            editingBio = true
            titleText.value = getString(R.string.bio_show_original)
            CustomerUseCase
                .translateCustomer(customer.id, "Customer", Field.Bio.value)
                .setLoading()
                .handleError()
                .subscribeBy { result ->
                    applyBioUpdate(result)
                }
                .disposedBySelf()
        }
    }

    /**
     * Called from each item cell's click callback and forwards the item to refreshSubject.
     */
    private fun emitItemSelect(it: ItemInfo) {
        refreshSubject.accept(it)
    }

    private fun emitReport() {
        reportSignal.acceptDefault()
    }

    /**
     * Signals first, then reloads so blockedState and the rest of the profile reflect the new
     * block.
     */
    private fun emitBlock(customer: Customer) {
        blockSignal.acceptDefault()
        loadProfile(customer.id)
    }

    private fun emitUnblock(customer: Customer) {
        unblockSignal.acceptDefault()
        loadProfile(customer.id)
    }

    private fun applyProfile(
        customerId: String,
        profile: OtherProfile
    ) {
        customerSnapshot = profile.customer
        customerLiveData.postValue(profile.customer)

        // True only when blockedCustomers has an entry whose id equals the requested customerId;
        // for example ids [a, b] with customerId b give true, and an empty list gives false.
        blockedState.value =
            profile.blockedCustomers.firstOrNull {
                it.id == customerId
            } != null

        // Both paid flags must be true.
        val isClassic = profile.customer.isClassicPaid && profile.customer.isKkMemberPaid
        classicStatus.value = isClassic

        // A null sns list counts as empty. Other SNS types are ignored, a later entry of the same
        // type overwrites an earlier one, and a null snsId becomes an empty string.
        val sns = profile.customer.sns ?: emptyList()
        for (s in sns) {
            when (CustomerSelf.SnsType.getSnsTypeByString(s.snsType)) {
                CustomerSelf.SnsType.X -> {
                    xSnsId.value = s.snsId ?: ""
                }

                CustomerSelf.SnsType.INSTAGRAM -> {
                    instagramSnsId.value = s.snsId ?: ""
                }

                else -> {}
            }
        }
        // When the image collection config is off, collections become an empty list, so both
        // values set below are empty.
        val showLimit = AppDisplayConfig.instance.isImageCollectionEnabled()
        val collections =
            if (showLimit) profile.customer.imageCollections else emptyList()

        loadingState.value =
            collections ?: emptyList<Any>()

        // Flattens every collection's items into one list, stamping each item with its collection
        // name (the items themselves are modified) and wrapping it in an ItemCell whose click
        // calls emitItemSelect.
        errorState.value =
            collections
                ?.flatMap { collection ->
                    (collection.items ?: emptyList()).map {
                        it.titleCollection = collection.name
                        it
                    }
                }?.map {
                    ShopViewModel.ItemCell(it) {
                        emitItemSelect(it)
                    }
                }
    }

    /**
     * Builds the translated customer by copying customerSnapshot with only comment replaced, so
     * the snapshot keeps the original for restoring; nothing is posted if no snapshot exists.
     */
    private fun applyBioUpdate(result: DefaultResponse) {
        customerSnapshot?.copy(
            comment = result.data.message
        )?.let {
            customerLiveData.postValue(it)
        }
    }
}
