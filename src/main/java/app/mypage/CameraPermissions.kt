package app.mypage

import android.Manifest
import com.talsania.mooos.app_basic.view.mypage.newmypage.NewMyPageFragment
import permissions.dispatcher.PermissionUtils

private val CAMERA_PERMISSIONS = arrayOf(Manifest.permission.CAMERA)

private val CAMERA_PERMISSIONS_COPY = arrayOf(Manifest.permission.CAMERA)

fun NewMyPageFragment.requestCameraPermission() {
    // When b_2.b passes, the scan starts at once with no permission prompt.
    if (PermissionUtils.hasSelfPermissions(
            requireActivity(),
            *CAMERA_PERMISSIONS
        )
    ) {
        startCodeScan()
    } else {
        // request code 5: camera permission for the scan
        requestPermissions(
            CAMERA_PERMISSIONS,
            5
        )
    }
}

/**
 * Code 5 starts the scan and code 6 calls onCameraPermissionDenied when b_2.e accepts the results; otherwise
 * the denied dialog shows. Any other request code is ignored.
 */
fun NewMyPageFragment.handlePermissionResult(
    requestCode: Int,
    grantResults: IntArray
) {
    when (requestCode) {
        5 -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                startCodeScan()
            } else {
                showNfcSettingsDialog()
            }
        }
        6 -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                onCameraPermissionDenied()
            } else {
                showNfcSettingsDialog()
            }
        }
    }
}
