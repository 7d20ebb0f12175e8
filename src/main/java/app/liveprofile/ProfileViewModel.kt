package app.liveprofile

import P5.g
import androidx.lifecycle.E_2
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
import n3.a_2

class ProfileViewModel : NewMyPageViewModel() {
    private var bioEditing = false
    var customer: Customer? = null
    val customerData = E_2<Customer?>()
    val blockedFlag = E_2<Boolean?>()
    val dismissSignal = a_2.create<Unit>()
    val reportResultSignal = a_2.create<Unit>()
    val blockSignal = a_2.create<Unit>()
    val unblockSignal = a_2.create<Unit>()
    val reloadSignal = a_2.create<Unit>()
    val xAccountLiveData: E_2<String> = E_2()
    val instagramLiveData: E_2<String> = E_2("")
    var flag: Boolean? = false
    val bioButtonText = E_2(getString(AppResources.ResourceIdTable.resIdP6))

    /**
     * Does nothing until a profile is loaded. A null blockedFlag counts as not blocked, so the
     * customer gets blocked.
     */
    fun toggleBlock() {
        customerData.f()?.let { customer ->
            if (blockedFlag.f() == true) OtherCustomerUseCase.instance.unblockCustomer(customer.id)
                .setLoading()
                .handleError()
                .g {
                    unblockSignal.acceptDefault()
                    // Reloading refreshes blockedFlag from the server, so the next toggle picks
                    // the other action.
                    loadProfile(customer.id)
                }
            else OtherCustomerUseCase.instance.blockCustomer(customer.id)
                .setLoading()
                .handleError()
                .g {
                    blockSignal.acceptDefault()
                    loadProfile(customer.id)
                }
        }
    }

    /**
     * Does nothing if no profile is loaded.
     */
    fun reportCustomer(reason: String, text: String?) {
        customerData.f()?.let { customer ->
            OtherCustomerUseCase.instance.reportCustomer(
                customerId = customer.id,
                option = reason,
                // free text is only sent for the "other" reason
                reason = text.takeIf { reason == FeedbackCategory.OTHER.valueString }
            )
                .setLoading()
                .handleError()
                .g {
                    reportResultSignal.acceptDefault()
                }
        }
    }

    /**
     * `customer` holds the untranslated profile. Leaving edit mode restores it, and entering edit
     * mode asks for the translated Bio field.
     */
    fun toggleBioEditing() {
        if (bioEditing) {
            customerData.l(customer)
            bioButtonText.n(getString(AppResources.ResourceIdTable.resIdP6))
            bioEditing = false
        } else {
            bioEditing = true
            bioButtonText.n(getString(AppResources.ResourceIdTable.resIdT6))
            customerData.f()?.let { customer ->
                disposedBySelf(
                    CustomerUseCase.instance.translateCustomer(
                        customerId = customer.id,
                        entityName = "Customer",
                        field = Field.Bio.value
                    ).setLoading()
                        .handleError()
                        .g { response ->
                            this.customer?.let {
                                // The translated copy is built from the stored profile, so only
                                // the message differs from it.
                                customerData.l(it.copy(message = response.data.message))
                            }
                        }
                )
            }
        }
    }

    fun loadProfile(customerId: String) {
        disposedBySelf(
            OtherCustomerUseCase.instance.customerProfileWithBlockStatus(customerId)
                .setLoading()
                .handleError()
                .g { profile ->
                    customer = profile.customer
                    customerData.l(profile.customer)
                    // Blocked means the viewed id appears in the returned blocked list.
                    blockedFlag.n(profile.blockedCustomers.any { it.id == customerId })

                    // Only X and Instagram handles are published, with a missing snsId becoming an
                    // empty string. A handle from an earlier load stays if the new profile has
                    // none.
                    profile.customer.sns?.forEach { sns ->
                        when (CustomerSelf.SnsType.getSnsTypeByString(sns.snsType)) {
                            CustomerSelf.SnsType.X -> {
                                xAccountLiveData.n(sns.snsId ?: "")
                            }
                            CustomerSelf.SnsType.INSTAGRAM -> {
                                instagramLiveData.n(sns.snsId ?: "")
                            }
                            else -> {}
                        }
                    }

                    // Null collections are sent as an empty list.
                    loadingLive.n(profile.customer.nfts ?: emptyList())

                    // Items are tagged in place with their collection name. Collections of 2 and 3
                    // items, for example, give 5 items; a null item list adds none.
                    val nftList = profile.customer.nfts?.flatMap { collection ->
                        (collection.items ?: emptyList()).map { item -> item.apply { item.titleCollection = collection.name } }
                    }

                    // Stays null when the profile has no collections. Tapping a cell pushes its
                    // item to loadMoreSubject.
                    errorLive.n(nftList?.map { item -> ShopViewModel.ItemCell(item) { loadMoreSubject.accept(item) } })
                }
        )
    }
}
