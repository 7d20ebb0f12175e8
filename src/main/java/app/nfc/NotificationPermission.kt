/*
 * Extension functions on MainActivity that ask for POST_NOTIFICATIONS and call
 * onNotificationPermissionGranted, either right away when the permission is already held or after
 * the user grants it. Both functions use request code 3, so the result handler must keep matching
 * the value passed to requestPermissions.
 */
package app.nfc

import android.Manifest
import androidx.core.app.ActivityCompat
import permissions.dispatcher.PermissionUtils
import com.talsania.mooos.app_basic.view.main.MainActivity

private val notificationPermissions = arrayOf(Manifest.permission.POST_NOTIFICATIONS)

fun MainActivity.onPermissionResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        // notification permission request
        3 -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                onNotificationPermissionGranted()
            }
        }
        else -> {
        }
    }
}

fun MainActivity.requestNotificationPermission() {
    // check permission
    if (PermissionUtils.hasSelfPermissions(this, *notificationPermissions)) {
        // permission was granted
        onNotificationPermissionGranted()
    } else {
        // permission was not granted, request permission
        ActivityCompat.requestPermissions(
                this, notificationPermissions, 3
        )
    }
}
