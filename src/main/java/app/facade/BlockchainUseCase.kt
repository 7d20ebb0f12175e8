package app.facade

import com.talsania.mooos.app_basic.repository.BlockChainRepository
import app.reactive.ObservableTask

/**
 * Forwards to BlockChainRepository. Null tokens are passed through unchanged.
 */
object BlockchainUseCase {

    /**
     * Named differently from the repository call it forwards to: blockchainRequestsPresentBox.
     */
    fun blockchainPresentBox(requestId: String): ObservableTask<*> {
        return BlockChainRepository.blockchainRequestsPresentBox(requestId)
    }

    fun checkStatusRequest(requestId: String): ObservableTask<*> {
        return BlockChainRepository.checkStatusRequest(requestId)
    }

    fun receiveNftEvent(nfcEventId: String, token: String?): ObservableTask<*> {
        return BlockChainRepository.receiveNftEvent(nfcEventId, token)
    }

    fun requestGetInfoNfcEvent(nfcEventId: String, token: String?): ObservableTask<*> {
        return BlockChainRepository.requestGetInfoNfcEvent(nfcEventId, token)
    }
}
