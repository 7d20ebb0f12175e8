package app.repository

import com.talsania.mooos.app_basic.entity.BelveTix
import com.talsania.mooos.app_basic.repository.CustomerRepository
import io.reactivex.rxjava3.core.Single

/**
 * Stamp rallies (BelveTix) of the customer: GET v1/customer/stamp_rallies.
 */
object StampRallyRepository {
    fun getListMuseums(): Single<List<BelveTix>> =
        CustomerRepository.fetchStampRallies()
}
