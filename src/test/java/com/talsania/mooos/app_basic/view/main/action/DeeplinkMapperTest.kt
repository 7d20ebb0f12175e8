/*
 * Checks parseUri's mapping from links on the app's own host, read from the scheme_host_mooos
 * string resource, to DeeplinkAction values. Query parameters fill the action's fields, while
 * unknown paths and foreign hosts both give None.
 */
package com.talsania.mooos.app_basic.view.main.action

import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import resources.R

@RunWith(RobolectricTestRunner::class)
class DeeplinkMapperTest {
    private val host = ApplicationProvider.getApplicationContext<android.app.Application>().getString(R.string.scheme_host_mooos)

    @Test
    fun ownHostPathsMapToTheirActionsAndOtherLinksToNone() {
        // A missing code parameter becomes null in ReceivedNft.
        assertEquals(DeeplinkAction.ReceivedNft("7", null), parseUri(Uri.parse("https://$host/receive-nft?id=7")))
        assertEquals(
            DeeplinkAction.ScanQr("3", "c1", "stamp"),
            parseUri(Uri.parse("https://$host/qr_scanner_events?id=3&code=c1&scan_type=stamp")),
        )
        // The membership path still matches with a further segment after it.
        assertEquals(DeeplinkAction.Membership, parseUri(Uri.parse("https://$host/membership/welcome")))
        assertEquals(DeeplinkAction.None, parseUri(Uri.parse("https://$host/unknown")))
        assertEquals(DeeplinkAction.None, parseUri(Uri.parse("https://other.example/receive-nft?id=7")))
    }
}
