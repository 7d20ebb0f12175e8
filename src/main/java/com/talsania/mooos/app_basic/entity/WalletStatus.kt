/*
 * Carries the wallet creation status string from JSON and maps wire strings to request kinds and
 * to request states.
 */
package com.talsania.mooos.app_basic.entity

import com.squareup.moshi.Json

import java.io.Serializable

data class WalletStatus(@Json(name = "wallet_creation_status") val walletCreationStatus: String?) :
    Serializable {
    enum class RequestType(val value: String) {
        CREATE_WALLET("create_wallet"),
        TRANSFER_NFT("transfer_nft"),
        MINT_NFT("mint_nft"),
        BURN_NFT("burn_nft");

        companion object {

            /**
             * Exact, case-sensitive match on value, so "mint_nft" gives MINT_NFT while "MINT_NFT"
             * or an unknown word gives null.
             */
            fun getRequestType(keyword: String): RequestType? {
                return values().firstOrNull {
                    it.value == keyword
                }
            }
        }
    }

    enum class RequestStatus(val value: String) {
        NONE("none"),
        PROCESSING("processing"),
        COMPLETED("completed"),
        FAILED("failed");

        companion object {
            /**
             * A null keyword matches no constant and returns null, just like any unknown string.
             */
            fun getStatusWallet(keyword: String?): RequestStatus? {
                return values().firstOrNull {
                    it.value == keyword
                }
            }
        }
    }
}
