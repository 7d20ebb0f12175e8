/*
 * Cases that carry nothing are objects; the rest are data classes, so two actions with equal
 * fields compare equal.
 */
package com.talsania.mooos.app_basic.view.main.action

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What a deep link of the app's own host asks for (DeeplinkMapper.parseUri). It travels in intent
 * extras and navigation arguments, hence Parcelable.
 */
sealed class DeeplinkAction : Parcelable {
    @Parcelize
    object None : DeeplinkAction()

    @Parcelize
    data class Timeline(val id: String) : DeeplinkAction()

    @Parcelize
    data class Notice(val id: String) : DeeplinkAction()

    @Parcelize
    data class ArchiveShop(val id: String) : DeeplinkAction()

    @Parcelize
    object Live : DeeplinkAction()

    @Parcelize
    data class VideoShop(val id: String) : DeeplinkAction()

    @Parcelize
    object EcShopify : DeeplinkAction()

    @Parcelize
    data class MyPageEdit(val error: String) : DeeplinkAction()

    @Parcelize
    data class ScratchEvent(val id: String) : DeeplinkAction()

    /**
     * Only code here and scanType in ScanQr may be null; every other String field is non-null.
     */
    @Parcelize
    data class ReceivedNft(val id: String, val code: String?) : DeeplinkAction()

    @Parcelize
    data class ExchangeFriend(val customerId: String) : DeeplinkAction()

    @Parcelize
    object Membership : DeeplinkAction()

    @Parcelize
    data class ScanQr(val id: String, val code: String, val scanType: String?) : DeeplinkAction()

    @Parcelize
    data class FormEvent(val id: String) : DeeplinkAction()
}
