/*
 * Forwards present-box, request-status and NFC event calls to BlockChainRepository by string id,
 * passing encodeData through as given, possibly null, and returning results unchanged.
 */
package app.facade

import com.talsania.mooos.app_basic.repository.BlockChainRepository

object BlockChainService {
    fun requestPresentBox(requestId: String) =
        BlockChainRepository.blockchainRequestsPresentBox(requestId)

    fun checkStatusRequest(requestId: String) =
        BlockChainRepository.checkStatusRequest(requestId)

    fun receiveNftEvent(nfcEventId: String, encodeData: String?) = BlockChainRepository.receiveNftEvent(nfcEventId, encodeData)

    fun requestGetInfoNfcEvent(nfcEventId: String, encodeData: String?) = BlockChainRepository.requestGetInfoNfcEvent(nfcEventId, encodeData)
}
