/*
 * Turns an incoming Intent into a DeeplinkAction. parseIntent takes the intent's data URI and
 * passes it to parseUri, which first checks the host against the app's configured host string and
 * then picks an action by the URI path. Each path reads the first value of query parameters such
 * as id, code, error or customer_id. Missing values become empty strings, except the receive-nft
 * code and the scan_type, which stay nullable.
 */
package com.talsania.mooos.app_basic.view.main.action

import android.content.Intent
import android.net.Uri
import com.talsania.mooos.app_basic.MOOOSApplication
import resources.R

/**
 * An intent without data yields DeeplinkAction.None, so any launching intent can be passed in.
 */
fun parseIntent(intent: Intent): DeeplinkAction {
    val uri = intent.data
    return if (uri != null) parseUri(uri) else DeeplinkAction.None
}

/** Maps a deeplink of the app's own host to its action; any other link maps to [DeeplinkAction.None]. */
fun parseUri(uri: Uri): DeeplinkAction {
    // The host is compared with a string resource read through the application context, so that
    // context must exist before parsing; a null host never equals it and maps to None.
    if (uri.host != MOOOSApplication.applicationContext.getString(R.string.scheme_host_mooos)) {
        return DeeplinkAction.None
    }
    // Paths must match exactly, so "/notice/" or "/Notice" fall through to None. With repeated
    // parameters only the first counts, e.g. "/notice?id=5&id=7" gives Notice("5").
    return when (uri.path) {
        "/timeline-post" -> DeeplinkAction.Timeline(
            uri.getQueryParameters("id").firstOrNull().orEmpty()
        )

        "/notice" -> DeeplinkAction.Notice(
            uri.getQueryParameters("id").firstOrNull().orEmpty()
        )

        "/archive" -> DeeplinkAction.ArchiveShop(
            uri.getQueryParameters("id").firstOrNull().orEmpty()
        )

        "/live" -> DeeplinkAction.Live

        "/video" -> DeeplinkAction.VideoShop(
            uri.getQueryParameters("id").firstOrNull().orEmpty()
        )

        "/ec" -> DeeplinkAction.EcShopify

        "/my-page/edit" -> DeeplinkAction.MyPageEdit(
            uri.getQueryParameters("error").firstOrNull().orEmpty()
        )

        "/event-scratch" -> DeeplinkAction.ScratchEvent(
            uri.getQueryParameters("id").firstOrNull().orEmpty()
        )

        "/receive-nft" -> DeeplinkAction.ReceivedNft(
            uri.getQueryParameters("id").firstOrNull().orEmpty(),
            uri.getQueryParameters("code").firstOrNull()
        )

        "/exchange_friend" -> DeeplinkAction.ExchangeFriend(
            uri.getQueryParameters("customer_id").firstOrNull().orEmpty(),
        )

        "/membership/welcome" -> DeeplinkAction.Membership

        "/qr_scanner_events" -> DeeplinkAction.ScanQr(
            uri.getQueryParameters("id").firstOrNull().orEmpty(),
            uri.getQueryParameters("code").firstOrNull().orEmpty(),
            uri.getQueryParameter("scan_type")
        )

        "/form" -> DeeplinkAction.FormEvent(
            uri.getQueryParameters("id").firstOrNull().orEmpty(),
        )

        else -> DeeplinkAction.None
    }
}
