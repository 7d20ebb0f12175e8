package facade

import com.talsania.mooos.app_basic.entity.BelveTixDetail
import com.talsania.mooos.app_basic.repository.CustomerRepository
import io.reactivex.rxjava3.core.Single

/**
 * One stamp rally with its event items: GET v1/customer/stamp_rallies/{id}.
 */
class StampRallyFacade private constructor() {
    fun fetchDetail(id: Int): Single<BelveTixDetail> =
        CustomerRepository.fetchBelveTixDetail(id)

    companion object {
        val instance = StampRallyFacade()
    }
}
