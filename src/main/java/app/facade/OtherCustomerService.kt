/*
 * Loads another customer's profile together with the caller's blocked-customer list and joins them
 * into an OtherProfile. Report, block and unblock calls forward to OtherCustomerRepository
 * unchanged.
 */
package app.facade

import io.reactivex.rxjava3.core.Single
import com.talsania.mooos.app_basic.entity.Customer
import com.talsania.mooos.app_basic.repository.OtherCustomerRepository
import com.talsania.mooos.core.domain.entity.OtherProfile
import io.reactivex.rxjava3.functions.BiFunction

object OtherCustomerService {

    /**
     * Emits only when both requests succeed; a failure in either fails the whole Single.
     */
    fun fetchOtherProfileWithBlocked(id: String) =
        Single.zip(
            OtherCustomerRepository.fetchOtherProfile(id),
            OtherCustomerRepository.fetchBlockedCustomers(),
            OtherProfileCombiner
        )

    fun reportCustomer(id: String, reason: String, reasonOther: String?) =
        OtherCustomerRepository.reportCustomer(id, reason, reasonOther)

    fun blockCustomer(id: String) = OtherCustomerRepository.blockCustomer(id)

    fun unblockCustomer(id: String) = OtherCustomerRepository.unblockCustomer(id)

    /**
     * Stateless and shared; the profile goes first and the blocked list second into OtherProfile.
     */
    private object OtherProfileCombiner :
        BiFunction<Customer, List<Customer>, OtherProfile> {
        override fun apply(customer: Customer, blockedCustomer: List<Customer>) =
            OtherProfile(customer, blockedCustomer)
    }
}
