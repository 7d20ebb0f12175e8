/*
 * Loads another customer's profile together with the list of blocked customers. It also forwards
 * report, block and unblock calls to OtherCustomerRepository.
 */
package app.facade

import com.talsania.mooos.app_basic.entity.Customer
import com.talsania.mooos.app_basic.repository.OtherCustomerRepository
import com.talsania.mooos.core.domain.entity.OtherProfile
import io.reactivex.rxjava3.core.Single

object OtherCustomerUseCase {
    /**
     * Both requests run through Single.zip, so the result is emitted only when both succeed. An
     * error from either fails it.
     */
    fun customerProfileWithBlockStatus(
        id: String
    ) =
        Single.zip(
            OtherCustomerRepository.fetchOtherProfile(id),
            OtherCustomerRepository.fetchBlockedCustomers(),
            OtherProfileCombiner::combine
        )

    fun reportCustomer(
        id: String,
        reason: String,
        comment: String?
    ) =
        OtherCustomerRepository.reportCustomer(id, reason, comment)

    fun blockCustomer(
        id: String
    ) =
        OtherCustomerRepository.blockCustomer(id)

    fun unblockCustomer(
        id: String
    ) =
        OtherCustomerRepository.unblockCustomer(id)

    private object OtherProfileCombiner {
        // Wraps the profile and the full blocked list into an OtherProfile without filtering or
        // checking membership here.
        fun combine(
            customer: Customer,
            blockedCustomer: List<Customer>
        ): OtherProfile {
            return OtherProfile(customer, blockedCustomer)
        }
    }
}
