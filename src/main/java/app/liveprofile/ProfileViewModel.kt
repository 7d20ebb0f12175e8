/*
 * Loads another customer's profile together with the block list and publishes it through LiveData
 * for the profile sheet. It also sends block, unblock, report and bio-translation requests. Each
 * success is announced on a PublishRelay that the fragment listens to. A successful block or
 * unblock reloads the profile, so blockedFlag follows the server. customer keeps the untranslated
 * profile so the bio can be restored after translation.
 */
package app.liveprofile

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.dialog.FeedbackCategory
import app.facade.CustomerUseCase
import app.facade.OtherCustomerUseCase
import app.ids.AppResources
import app.util.acceptDefault
import app.viewmodel.NewMyPageViewModel
import app.viewmodel.ShopViewModel
import com.talsania.mooos.app_basic.entity.Customer
import com.talsania.mooos.app_basic.entity.CustomerSelf
import com.talsania.mooos.app_basic.entity.Field
import com.jakewharton.rxrelay3.PublishRelay
import com.talsania.mooos.app_basic.view.mypage.newmypage.friend.FriendsViewModel

class ProfileViewModel : NewMyPageViewModel() {
    /**
     * True while the translated bio is on screen; the button then shows resIdT6 instead of
     * resIdP6.
     */
    private var bioEditing = false
    /**
     * The profile as last loaded; translation never overwrites it, only customerData.
     */
    var customer: Customer? = null
    val customerData = MutableLiveData<Customer?>()
    val blockedFlag = MutableLiveData<Boolean?>()
    val dismissSignal = PublishRelay.create<Unit>()
    val reportResultSignal = PublishRelay.create<Unit>()
    val blockSignal = PublishRelay.create<Unit>()
    val unblockSignal = PublishRelay.create<Unit>()
    val reloadSignal = PublishRelay.create<Unit>()
    val xAccountLiveData: MutableLiveData<String> = MutableLiveData()
    val instagramLiveData: MutableLiveData<String> = MutableLiveData("")
    var flag: Boolean? = false
    val bioButtonText = MutableLiveData(getString(AppResources.ResourceIdTable.resIdP6))
    val blockedLiveData: LiveData<Boolean?> get() = blockedFlag
    val friendList: LiveData<List<FriendsViewModel.FriendItem>> get() = friendsObservable
    private var customerId: String? = null
    /**
     * Holds the block, unblock and report requests, disposed in onCleared before the parent's
     * cleanup runs.
     */
    private val requests = CompositeDisposable()

    fun setCustomerId(id: String) { customerId = id }

    fun getCustomerId(): String? = customerId

    override fun onCleared() {
        requests.dispose()
        super.onCleared()
    }

    /**
     * Does nothing until a profile is in customerData. blockedFlag true picks unblock; false or
     * null picks block.
     */
    fun toggleBlock() {
        customerData.value?.let { customer ->
            if (blockedFlag.value == true) requests.add(OtherCustomerUseCase.unblockCustomer(customer.id)
                .setLoading()
                .handleError()
                .subscribeBy {
                    unblockSignal.acceptDefault()
                    // Reloading refreshes blockedFlag from the block list instead of flipping it
                    // locally.
                    loadProfile(customer.id)
                })
            else requests.add(OtherCustomerUseCase.blockCustomer(customer.id)
                .setLoading()
                .handleError()
                .subscribeBy {
                    blockSignal.acceptDefault()
                    loadProfile(customer.id)
                })
        }
    }

    /**
     * Skipped when no profile has loaded; success only emits reportResultSignal and does not
     * reload the profile.
     */
    fun reportCustomer(reason: String, text: String?) {
        customerData.value?.let { customer ->
            requests.add(OtherCustomerUseCase.reportCustomer(
                id = customer.id,
                reason = reason,
                // free text is only sent for the "other" reason
                comment = text.takeIf { reason == FeedbackCategory.OTHER.value }
            )
                .setLoading()
                .handleError()
                .subscribeBy {
                    reportResultSignal.acceptDefault()
                })
        }
    }

    /**
     * Flips between the original and a translated bio. Entering requests a translation of the Bio
     * field; leaving reposts the stored customer and restores the button text.
     */
    fun toggleBioEditing() {
        if (bioEditing) {
            customerData.postValue(customer)
            bioButtonText.value = getString(AppResources.ResourceIdTable.resIdP6)
            bioEditing = false
        } else {
            bioEditing = true
            bioButtonText.value = getString(AppResources.ResourceIdTable.resIdT6)
            customerData.value?.let { customer ->
                disposedBySelf(
                    CustomerUseCase.translateCustomer(
                        id = customer.id,
                        type = "Customer",
                        field = Field.Bio.value
                    ).setLoading()
                        .handleError()
                        .subscribeBy { response ->
                            this.customer?.let {
                                // The translated text is copied onto the stored original, so
                                // customer itself keeps the untranslated bio.
                                customerData.postValue(it.copy(comment = response.data.message))
                            }
                        }
                )
            }
        }
    }

    fun loadProfile(customerId: String) {
        disposedBySelf(
            OtherCustomerUseCase.customerProfileWithBlockStatus(customerId)
                .setLoading()
                .handleError()
                .subscribeBy { profile ->
                    customer = profile.customer
                    customerData.postValue(profile.customer)
                    // True only when the loaded customer's id appears in blockedCustomers; an
                    // empty list gives false.
                    blockedFlag.value = profile.blockedCustomers.any { it.id == customerId }

                    // Each entry whose type resolves to X or INSTAGRAM sets its LiveData, so a
                    // later entry of the same type overwrites an earlier one. Other types are
                    // ignored, and a null snsId becomes "".
                    profile.customer.sns?.forEach { sns ->
                        when (CustomerSelf.SnsType.getSnsTypeByString(sns.snsType)) {
                            CustomerSelf.SnsType.X -> {
                                xAccountLiveData.value = sns.snsId ?: ""
                            }
                            CustomerSelf.SnsType.INSTAGRAM -> {
                                instagramLiveData.value = sns.snsId ?: ""
                            }
                            else -> {}
                        }
                    }

                    itemsLive.value = profile.customer.nfts ?: emptyList()

                    // Flattens collections into one item list and stamps each item with its
                    // collection's name in place. For example, collection A with two items and B
                    // with one gives three items titled A, A, B. A collection with null items adds
                    // nothing.
                    val nftList = profile.customer.nfts?.flatMap { collection ->
                        (collection.items ?: emptyList()).map { item -> item.apply { item.titleCollection = collection.name } }
                    }

                    // Empty when the profile has no collections. Tapping a cell pushes its
                    // item to loadMoreSubject.
                    subItemsLive.value = nftList?.map { item -> ShopViewModel.ItemCell(item) { loadMoreSubject.accept(item) } } ?: emptyList()
                }
        )
    }
}
