/*
 * Camera-permission extensions for CodeScanActivity: checkCameraPermission resets decoding when
 * permission is already held, otherwise requests it with code 0; onCameraPermissionResult then
 * routes the grant result by request code.
 */
package qr

import android.Manifest
import androidx.core.app.ActivityCompat
import com.talsania.mooos.app_basic.view.scan.CodeScanActivity
import permissions.dispatcher.PermissionUtils

private val CAMERA_PERMISSIONS = arrayOf(Manifest.permission.CAMERA)
private val REQUIRED_PERMISSIONS = arrayOf(Manifest.permission.CAMERA)

fun CodeScanActivity.checkCameraPermission() {
    if (PermissionUtils.hasSelfPermissions(this, *CAMERA_PERMISSIONS)) {
        onDecodeReset()
    } else {
        ActivityCompat.requestPermissions(this, CAMERA_PERMISSIONS, 0)
    }
}

fun CodeScanActivity.onCameraPermissionResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        // Code 0 matches the request sent by checkCameraPermission; a denial calls onDecodeStarted
        // instead.
        0 -> if (PermissionUtils.verifyPermissions(*grantResults)) onDecodeReset() else onDecodeStarted()
        1 -> if (PermissionUtils.verifyPermissions(*grantResults)) onDecodeStopped() else onDecodeStarted()
    }
}
