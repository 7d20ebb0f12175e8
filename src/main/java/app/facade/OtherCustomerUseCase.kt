package app.facade

import com.talsania.mooos.app_basic.entity.Customer
import com.talsania.mooos.app_basic.repository.OtherCustomerRepository
import com.talsania.mooos.core.domain.entity.OtherProfile
import app.reactive.ObservableTask

object OtherCustomerUseCase {
    fun customerProfileWithBlockStatus(
        id: String
    ): ObservableTask<*> {
        // The profile and the blocked-customer list are fetched as two tasks. Their order must
        // match the combine parameters.
        return ObservableTask.zip(
            OtherCustomerRepository.fetchOtherProfile(id),
            OtherCustomerRepository.fetchBlockedCustomers(),
            OtherProfileCombiner::combine
        )
    }

    fun reportCustomer(
        id: String,
        reason: String,
        comment: String?
    ): ObservableTask<*> {
        return OtherCustomerRepository.reportCustomer(id, reason, comment)
    }

    fun blockCustomer(
        id: String
    ): ObservableTask<*> {
        return OtherCustomerRepository.blockCustomer(id)
    }

    fun unblockCustomer(
        id: String
    ): ObservableTask<*> {
        return OtherCustomerRepository.unblockCustomer(id)
    }

    private object OtherProfileCombiner {
        fun combine(
            customer: Customer,
            blockedCustomer: List<*>
        ): OtherProfile {
            // The cast is unchecked because of type erasure. Elements are not verified here, so a
            // non-Int element fails only when it is read.
            return OtherProfile(customer, blockedCustomer as List<Int>)
        }
    }
}
