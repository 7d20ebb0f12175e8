/*
 * Forwards blockchain present-box, request-status and NFC event calls to BlockChainRepository
 * unchanged.
 */
package app.facade

import com.talsania.mooos.app_basic.repository.BlockChainRepository
import io.reactivex.rxjava3.core.Single

object BlockchainUseCase {

    fun blockchainPresentBox(requestId: String) =
        BlockChainRepository.blockchainRequestsPresentBox(requestId)

    fun checkStatusRequest(requestId: String) =
        BlockChainRepository.checkStatusRequest(requestId)

    /**
     * A null token is passed straight through, so how it is handled depends on the repository.
     */
    fun receiveNftEvent(nfcEventId: String, token: String?) =
        BlockChainRepository.receiveNftEvent(nfcEventId, token)

    fun requestGetInfoNfcEvent(nfcEventId: String, token: String?) =
        BlockChainRepository.requestGetInfoNfcEvent(nfcEventId, token)
}
