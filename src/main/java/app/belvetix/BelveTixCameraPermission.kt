/*
 * Puts the detail fragment's scan behind the camera permission. A request starts the scan at once
 * if the permission is already held, and otherwise asks the system. The result callback then
 * either starts the scan or falls back to allowCameraPermission. Both paths use
 * REQUEST_CODE_PERMISSION, so the handler picks out only its own request.
 */
package app.belvetix

import android.Manifest
import com.talsania.mooos.app_basic.view.mypage.newmypage.belvetix.BelveTixDetailFragment
import permissions.dispatcher.PermissionUtils

private val CAMERA_PERMISSIONS = arrayOf(Manifest.permission.CAMERA)

fun BelveTixDetailFragment.requestCameraPermission() {
    if (
        PermissionUtils.hasSelfPermissions(
            requireActivity(),
            *CAMERA_PERMISSIONS,
        )
    ) {
        startScanNow()
    } else {
        requestPermissions(
            CAMERA_PERMISSIONS,
            REQUEST_CODE_PERMISSION,
        )
    }
}

fun BelveTixDetailFragment.onRequestPermissionsResult(
    requestCode: Int,
    grantResults: IntArray,
) {
    // Results carrying any other request code fall through without effect.
    when (requestCode) {
        REQUEST_CODE_PERMISSION -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                startScanNow()
            } else {
                allowCameraPermission()
            }
        }
    }
}

/** The forms the detail screen calls them in: requestCameraPermission(this), onRequestPermissionsResult(this, code, results). */
@JvmName("requestCameraPermissionOf")
fun requestCameraPermission(fragment: BelveTixDetailFragment) = fragment.requestCameraPermission()

@JvmName("onRequestPermissionsResultOf")
fun onRequestPermissionsResult(fragment: BelveTixDetailFragment, requestCode: Int, grantResults: IntArray) =
    fragment.onRequestPermissionsResult(requestCode, grantResults)

private const val REQUEST_CODE_PERMISSION = 7
